/*
 * Renders the Settings section of the profile list: a padded heading styled from values read
 * through the composer, followed by three switches for the stuck image, default anonymity and dark
 * theme. Each switch takes its current value from the settings state and reports toggles through a
 * lambda that calls the matching view model change method.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvinix.service.utils.shared.Settings
import kotlin.jvm.internal.Lambda

internal class SettingsItemLambda(
    val settings: State<Settings>,
    val viewModel: ProfileViewModel
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when the inputs did not change
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "Settings", Modifier.padding(16.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                composer.consume(g0.h6_2.a_5).k.copy(color = composer.consume(g0.d0_2.a_5).i()),
                composer, 54, 0, 32764
            )
            // Each switch calls readSettings on its own rather than sharing one read, and the row
            // order here sets the on-screen order.
            SwitchSettings("Stuk image", "Show stuck image on Timeline (18+)", readSettings(settings).isNsfw, ChangeImageLambda(viewModel), composer, 54)
            SwitchSettings("Anonymous", "Default anonymous state on stuk,comment,reply. You can override later", readSettings(settings).defaultAnonymous, ChangeAnonLambda(viewModel), composer, 54)
            SwitchSettings("Dark Theme", "Just ordinary Dark theme", readSettings(settings).blackTheme, ChangeThemeLambda(viewModel), composer, 54)
        }
    }
}
