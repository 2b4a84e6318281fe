/*
 * Supplies eleven ready-made composable lambdas, each drawing one Material icon with a fixed
 * content description for the create stuk screen. Each value is built once, when the object is
 * first used, by composableLambdaInstance with its own key and tracked set to false. It is then
 * cast to (Composer, Int) -> Unit, which is why unchecked-cast warnings are suppressed. When
 * invoked, every lambda reads its changed flags and the composer's skipping state, and either
 * jumps to the end of its group or emits a single Icon. The lambdas share no state, so callers may
 * invoke them in any order.
 */
@file:Suppress("ktlint", "UNCHECKED_CAST")

package com.melrilor.suntuk.ui.create

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Stop
import androidx.compose.material.icons.outlined.TextFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton composable lambdas used by the create stuk screen
 */
internal object `ComposableSingletons$CreateStukScreenKt` {
    /**
     * Navigation back icon
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985536038,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                // Kotlin's infix and and xor bind left to right, so the test is ((changed and 11)
                // xor 2) == 0, which holds only when the masked bits equal 2. For changed = 2 the
                // mask gives 2 and xor 2 gives 0, so with composer.skipping true the body is
                // skipped. For changed = 0 the result is 2, so the Icon is emitted even while the
                // composer is skipping.
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // Only the back icon uses the filled set; every other lambda here draws an outlined
            // icon.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Navigation back"
            )
        } as (Composer, Int) -> Unit

    /**
     * Settings icon
     */
    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985536339,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                // skipToGroupEnd leaves the Icon emitted on an earlier pass in place instead of
                // emitting it again.
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // The content description is the text accessibility services announce for this icon,
            // since the Icon shows no visible label.
            Icon(
                imageVector = Icons.Outlined.Settings,
                contentDescription = "Settings Stuk"
            )
        } as (Composer, Int) -> Unit

    /**
     * Delete voice icon
     */
    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985535776,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // The same outlined Delete image appears in lambda_11; only the content description
            // tells the two apart.
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = "Delete voice"
            )
        } as (Composer, Int) -> Unit

    /**
     * Image stuk icon
     */
    internal val lambda_4: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985535438,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            Icon(
                imageVector = Icons.Outlined.Image,
                contentDescription = "Image Stuk"
            )
        } as (Composer, Int) -> Unit

    /**
     * Voice stuk icon
     */
    internal val lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985534851,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // Mic is also drawn by lambda_7, so the voice option and the start-record control look
            // alike and differ only in their descriptions.
            Icon(
                imageVector = Icons.Outlined.Mic,
                contentDescription = "Voice Stuk"
            )
        } as (Composer, Int) -> Unit

    /**
     * Text stuk icon
     */
    internal val lambda_6: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985542592,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            Icon(
                imageVector = Icons.Outlined.TextFormat,
                contentDescription = "Text Stuk"
            )
        } as (Composer, Int) -> Unit

    /**
     * Start record icon
     */
    internal val lambda_7: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985553395,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            Icon(
                imageVector = Icons.Outlined.Mic,
                contentDescription = "Start record"
            )
        } as (Composer, Int) -> Unit

    /**
     * Stop record icon
     */
    internal val lambda_8: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985552880,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            Icon(
                imageVector = Icons.Outlined.Stop,
                contentDescription = "Stop record"
            )
        } as (Composer, Int) -> Unit

    /**
     * Stop record icon
     */
    internal val lambda_9: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985552243,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // lambda_8 and lambda_9 draw identical icons with identical descriptions but carry
            // different keys, so they are distinct instances that can each fill their own slot.
            Icon(
                imageVector = Icons.Outlined.Stop,
                contentDescription = "Stop record"
            )
        } as (Composer, Int) -> Unit

    /**
     * Play record icon
     */
    internal val lambda_10: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985551729,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // Nothing in this object switches between play and stop, so each state needs its own
            // lambda chosen where it is used.
            Icon(
                imageVector = Icons.Outlined.PlayArrow,
                contentDescription = "Play record"
            )
        } as (Composer, Int) -> Unit

    /**
     * Delete record icon
     */
    internal val lambda_11: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -985551154,
            tracked = false
        ) { composer: Composer, changed: Int ->
            if ((changed and 11 xor 2) == 0 && composer.skipping) {
                return@composableLambdaInstance composer.skipToGroupEnd()
            }
            // No modifier or tint is passed, so size and colour come from Icon's defaults and the
            // surrounding content colour.
            Icon(
                imageVector = Icons.Outlined.Delete,
                contentDescription = "Delete record"
            )
        } as (Composer, Int) -> Unit
}
