package com.melrilor.suntuk

import androidx.compose.runtime.Composable

/**
 * Interim, not first-commit code: MainScreen.kt needs the UI screens, which are not in the build
 * yet, while MainActivity (which the generated DI names) must be. Bringing MainScreen.kt into the
 * build makes this clash with it, so that change deletes this file.
 */
@Composable
fun MainScreen(onFinish: () -> Unit) {
}
