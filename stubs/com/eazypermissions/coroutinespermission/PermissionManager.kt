// Stand-in for eazypermissions (com.sagar:coroutinespermission), not served: asks for the missing
// permissions through the activity's result registry and suspends until the user answers.
package com.eazypermissions.coroutinespermission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.eazypermissions.common.model.PermissionResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PermissionManager {
    companion object {
        suspend fun requestPermissions(
            activity: AppCompatActivity,
            requestId: Int,
            vararg permissions: String
        ): PermissionResult {
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            val denied = if (missing.isEmpty()) emptyList() else suspendCancellableCoroutine { cont ->
                var launcher: ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    "permissions#$requestId", ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    launcher?.unregister()
                    cont.resume(result.filterValues { granted -> !granted }.keys.toList())
                }
                launcher.launch(missing.toTypedArray())
            }
            // Every refusal comes back as PermissionDenied: this stub never returns the library's
            // ShowRational or PermissionDeniedPermanently results.
            return if (denied.isEmpty()) PermissionResult.PermissionGranted(requestId)
            else PermissionResult.PermissionDenied(requestId, denied)
        }
    }
}
