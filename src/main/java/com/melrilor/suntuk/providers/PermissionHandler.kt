/*
 * Lets callers suspend until the user answers a runtime permission request made through the held
 * activity.
 */
package com.melrilor.suntuk.providers

import androidx.appcompat.app.AppCompatActivity
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager

class PermissionHandler(private val context: AppCompatActivity) {
    suspend fun requestPermissions(
        requestCode: Int,
        permissions: Array<String>
    ): PermissionResult {
        // The spread operator passes the array as the library's varargs.
        return PermissionManager.requestPermissions(context, requestCode, *permissions)
    }
}
