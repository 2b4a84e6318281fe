package com.melrilor.suntuk.providers

import g.ComponentActivity
import x5.PermissionResult
import y5.Permissions

class PermissionHandler(private val context: ComponentActivity) {
    suspend fun requestPermissions(
        requestCode: Int,
        permissions: Array<String>
    ): PermissionResult {
        // The array is spread into varargs; an empty array is passed through as is.
        return Permissions.requestPermissions(context, requestCode, *permissions)
    }
}
