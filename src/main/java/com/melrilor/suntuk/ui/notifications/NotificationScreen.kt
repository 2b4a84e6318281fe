/*
 * Shows NotificationViewModel's notifications as a list and sends each tap through
 * read(notification). Navigation happens only when the view model later publishes a non-empty
 * route on its navigate flow, which the LaunchedEffect follows once. The clear button and the
 * trailing paging row are plain view-model calls.
 */
package com.melrilor.suntuk.ui.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ClearAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvinix.service.db.entitiy.NotificationUI
import com.melrilor.suntuk.ui.component.ItemLoading

/**
 * The notifications list. A tap marks the notification read and then opens its action route
 * through navigate; the top bar clears the read ones.
 */
@Composable
fun NotificationScreenActivity(viewModel: NotificationViewModel, navigate: (String) -> Unit) {
    val notifications by viewModel.notification.collectAsState()
    val route by viewModel.navigate.collectAsState()

    // The view model sets the route after marking the row read; it is cleared once followed.
    LaunchedEffect(route) {
        // The effect reruns on every route change; an empty string means nothing to follow, so a
        // change back to empty does nothing.
        if (route.isNotEmpty()) {
            viewModel.clearNavigation()
            navigate(route)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Notifications") },
                actions = {
                    IconButton(onClick = { viewModel.clearRead() }) {
                        Icon(imageVector = Icons.Outlined.ClearAll, contentDescription = "Clear read")
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Rows are keyed by uid; a row's tap goes to read, not straight to navigate.
            items(notifications, key = { it.uid }) { notification ->
                ItemNotification(notification) { viewModel.read(notification) }
                Divider()
            }
            // The paging row appears only when there is at least one notification; its loading
            // flag is fixed at false, and its lambda calls loadMore.
            if (notifications.isNotEmpty()) item {
                ItemLoading(isLoading = false) { viewModel.loadMore() }
            }
        }
    }
}

@Composable
private fun ItemNotification(notification: NotificationUI, onClick: () -> Unit) {
    // Unopened notifications stand out in bold.
    val weight = if (notification.isOpen) FontWeight.Normal else FontWeight.Bold
    // The whole row is the tap target; padding comes after clickable, so the padded area also
    // responds.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        Text(text = notification.title, style = MaterialTheme.typography.subtitle1, fontWeight = weight)
        Text(text = notification.description, style = MaterialTheme.typography.body2)
    }
}
