/*
 * Picks one of two Material colour palettes from the caller's darkTheme flag and applies it to
 * content; the system setting is not read here.
 */
package com.melrilor.suntuk.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours are opaque ARGB; the dark palette sets background and surface to black, and the
 * light palette keeps Material defaults for anything unset.
 */
private val DarkColorPalette = darkColors(
    primary = Color(0xFF7986CB),
    primaryVariant = Color(0xFF3949AB),
    secondary = Color(0xFF4DB6AC),
    background = Color.Black,
    surface = Color.Black
)

private val LightColorPalette = lightColors(
    primary = Color(0xFF3949AB),
    primaryVariant = Color(0xFF283593),
    secondary = Color(0xFF00897B)
)

@Composable
fun SuntukDevTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        content = content
    )
}
