/*
 * Invoking this no-argument action launches the permission request for the Accompanist permission
 * state passed at construction.
 */
package com.melrilor.suntuk

import com.google.accompanist.permissions.PermissionState

class MainScreenSecondPermissionAction(private val permissionLocation: PermissionState) :
    () -> Unit {
    override fun invoke() {
        permissionLocation.launchPermissionRequest()
    }
}
