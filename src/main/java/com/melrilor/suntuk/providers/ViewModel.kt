/*
 * Declares the composition locals that carry activity-owned objects to composables: view models,
 * the back dispatcher, the permission and image picker handlers, the socket, the time formatter
 * and preferences. Each one throws if it is read with no provider above it.
 */
package com.melrilor.suntuk.providers

import android.content.Intent
import androidx.activity.OnBackPressedDispatcher
import com.melrilor.suntuk.MainViewModel
import com.melrilor.suntuk.ui.login.LoginViewModel
import com.fenvinix.service.socket.SocketCompose
import com.fenvinix.service.utils.shared.SharedPreference
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.github.dhaval2404.imagepicker.ImagePicker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.ocpsoft.prettytime.PrettyTime

val LocalMainViewModel = staticCompositionLocalOf<MainViewModel> { error("No MainViewModel provided") }

val LocalLoginViewModel =
    staticCompositionLocalOf<LoginViewModel> { error("No LoginViewModel provided") }

val LocalOnBackPressedDispatcher =
    staticCompositionLocalOf<OnBackPressedDispatcher> { error("No OnBackPressedDispatcher provided") }

val LocalPermissionHandler =
    staticCompositionLocalOf<PermissionHandler> { error("Permission handler is not initialized") }

val LocalImagePickerHandler =
    staticCompositionLocalOf<ImagePickerHandler> { error("ImagePickerHandler handler is not initialized") }

/**
 * Unlike the static locals above, these three track their readers, so a new instance recomposes
 * only the composables that read it.
 */
val LocalSocketCompose =
    compositionLocalOf<SocketCompose> { error("LocalSocketCompose is not initialized") }

val LocalPrettyTime =
    compositionLocalOf<PrettyTime> { error("LocalPrettyTime is not initialized") }

val LocalSharedPreference =
    compositionLocalOf<SharedPreference> { error("LocalSharedPreference is not initialized") }


/**
 * Turns the picker's callback into a Flow. Collecting the flow builds the intent, and runBlocking
 * lets the non-suspending callback call emit.
 */
private fun ImagePicker.Builder.startAwait(): Flow<Intent> {
    return flow {
        createIntent {
            runBlocking {
                emit(it)
            }
        }
    }
}
