/*
 * Full-screen image viewer: a top bar whose back arrow calls onBack, and a Coil AsyncImage that
 * fills the rest, loaded from link passed through plusMediaSuntuk.
 */
package com.melrilor.suntuk.ui.preview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.fenvinix.service.utils.plusMediaSuntuk

/**
 * Full-screen view of a stuk's image; [link] is the image's media path on the server.
 */
@Composable
fun PreviewImage(link: String, onBack: () -> Unit) {
    // The Scaffold padding goes to the image, so it starts below the top bar; the link also serves
    // as the content description read by accessibility services.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Image") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        AsyncImage(
            model = link.plusMediaSuntuk(),
            contentDescription = link,
            modifier = Modifier.padding(paddingValues).fillMaxSize()
        )
    }
}
