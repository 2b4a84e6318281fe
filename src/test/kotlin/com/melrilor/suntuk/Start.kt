package com.melrilor.suntuk

import com.melrilor.suntuk.AppStart.screenText
import com.melrilor.suntuk.AppStart.waitForText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the backend stand-in, then `App` and `MainActivity` from the manifest.
 * Prints the text of the screen that shows and writes its PNG (`-Dsuntuk.png`, default
 * `target/start.png`). A fresh start shows the Login screen; `-Dsuntuk.user=<uid>` signs that user
 * in through the Login screen first and shows the Timeline.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start : AppStartTest() {
    @Test
    fun start() {
        val user = System.getProperty("suntuk.user")?.takeIf { it.isNotBlank() }
        val activity = AppStart.launch(compose, user).get()
        compose.waitForText(if (user == null) "Login with Google" else "Timeline")
        println(compose.screenText())
        val png = File(System.getProperty("suntuk.png") ?: "target/start.png")
        AppStart.screenshot(activity, png)
        println("PNG: ${png.absolutePath}")
    }
}
