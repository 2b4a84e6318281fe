/*
 * Renders two kinds of menu rows: a switch row with title and caption on the left and a toggle at
 * the end, and a tappable text row with a bold title, a subtitle and a divider. Neither keeps
 * state, so a toggle shows only once the caller passes an item with the new flag.
 */
package com.melrilor.suntuk.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The enabled parameter only decides whether the switch is drawn; its checked state comes from
 * item.enabled, and the default empty callback leaves it unchanged.
 */
@Composable
fun ItemSheetSwitch(
    item: MenuSheetSwitch,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all width the switch leaves, so long text wraps instead
        // of pushing the switch out.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = item.title,
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            )

            Text(
                text = item.content,
                style = MaterialTheme.typography.overline.copy(color = MaterialTheme.colors.onSurface),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            )
        }

        // The switch is only shown when the item can be toggled
        if (enabled) Switch(
            checked = item.enabled,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .padding(PaddingValues(end = 8.dp))
        )
    }
}

@Composable
fun ItemSheetText(
    item: MenuSheetText,
    onClick: () -> Unit,
) {
    // The whole column, divider included, is the click target, so a tap anywhere on the row calls
    // onClick.
    Column(
        modifier = Modifier
            .clickable { onClick() }
    ) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.subtitle1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp)
        )

        Text(
            text = item.content,
            style = MaterialTheme.typography.subtitle2.copy(color = MaterialTheme.colors.onSurface),
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp)
        )

        // Drawn in the background colour after each item, separating consecutive rows.
        Divider(color = MaterialTheme.colors.background)
    }

}
