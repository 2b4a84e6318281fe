/*
 * Draws a padded row holding one overflow-menu icon button, with the icon supplied by a lambda
 * kept in a singleton object so each composition reuses it.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is stored once in this object, so IconButton receives the same content instance on
 * every recomposition.
 */
object ComposableSingletonsItemPerson {
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = ""
        )
    }
}

/**
 * A person row of the moderator and member lists: so far only its overflow-menu button.
 */
@Composable
fun ItemPerson() {
    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = {}, content = ComposableSingletonsItemPerson.lambda_1)
    }
}
