/*
 * Builds the profile screen's lazy list by adding entries in a fixed order: header, blocks entry,
 * settings, settings actions, an About section, then a footer. The header and both settings
 * builders get the same view model, and both settings builders get the same settings state. The
 * About rows use the stored context to open external pages when tapped.
 */
package com.melrilor.suntuk.ui.profile

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserCount
import com.fenvinix.service.db.entitiy.UserCurrency
import com.fenvinix.service.utils.shared.Settings

private class ProfileLazyContent(
    private val currentIndex: MutableState<Int>,
    private val account: State<User?>,
    private val currency: State<UserCurrency?>,
    private val count: State<UserCount?>,
    private val viewModel: ProfileViewModel,
    private val onBlocks: () -> Unit,
    private val settings: State<Settings?>,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    /**
     * Each scope.item call appends one list entry, so the order of these calls is the order on
     * screen.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = headerContent(currentIndex, account, currency, count, viewModel))
        scope.item(content = blocksContent(onBlocks))
        scope.item(content = settingsContent(settings, viewModel))
        scope.item(content = settingsActionsContent(settings, viewModel))
        // The About heading and its three rows are composed inside one list item.
        scope.item {
            Text(
                text = "About",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.h6.copy(
                    MaterialTheme.colors.onBackground
                )
            )
            // The first two rows get their click handlers from factory functions given the
            // context, while the third calls openBrowserLink inline with a fixed address.
            ItemAbout(title = "Icon License",
                subtitle = "Profile icon provide by flaticon click to see the license",
                onClick = iconLicenseAction(context)
            )
            ItemAbout(title = "Privacy Policy", subtitle = "Click to see the Privacy Policy",
                onClick = privacyPolicyAction(context)
            )
            ItemAbout(title = "Terms & Conditions", subtitle = "Click to see the Terms & Conditions",
                onClick = {
                    openBrowserLink(
                        context,
                        "https://api.service.example/v1/android/public/terms.html"
                    )
                }
            )
        }
        // Added after the About item, so the footer is the last entry in the list.
        scope.item(content = footerContent())
    }
}
