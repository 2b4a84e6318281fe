// Stand-in for eazypermissions (com.sagar:coroutinespermission), not served: the result of a
// permission request.
package com.eazypermissions.common.model

/**
 * Unlike the library, there is no ShowRational or PermissionDeniedPermanently result.
 */
sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDenied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
}
