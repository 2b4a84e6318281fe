/*
 * Builds a list row with two lines of text on the left and a trailing icon button, taking the
 * button's icon from a shared lambda held in a singleton object.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because this is a top-level object, its lambda is created once, so every row passes IconButton
 * the same content instance instead of a new one per composition.
 */
object ComposableSingletonsItemBlock {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Delete"
        )
    }
}

/**
 * One blocked account: its title and description, and a delete button that calls onClick.
 */
@Composable
fun ItemBlock(title: String, desc: String, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text column all the width the button leaves free, so long text
        // wraps inside the column and the button stays at the end of the row.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            Text(text = desc, style = MaterialTheme.typography.body2)
        }
        IconButton(onClick = onClick, content = ComposableSingletonsItemBlock.lambda_1)
    }
}
