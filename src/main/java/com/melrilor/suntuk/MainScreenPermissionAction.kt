/*
 * No-argument action that launches the permission request of the Accompanist permission state it
 * holds.
 */
package com.melrilor.suntuk

import com.google.accompanist.permissions.PermissionState

class MainScreenPermissionAction(private val permissionLocation: PermissionState) : () -> Unit {
    override fun invoke() {
        permissionLocation.launchPermissionRequest()
    }
}
