/*
 * Holds fixed composable lambdas for the create-community screen: the title and field label texts,
 * a back-arrow icon with its content description, a loading spinner and a button label. Because
 * each lambda is a property of an object, it is created once and the same instance is reused on
 * every call.
 */
package com.melrilor.suntuk.ui.community.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CreateCommunityScreenKt` {
    val lambda_1: @Composable () -> Unit = { Text("Create Community") }
    val lambda_2: @Composable () -> Unit =
        {
            Icon(Icons.Filled.ArrowBack, "Navigation back")
        }
    /**
     * Its receiver lets it run only inside an AnimatedVisibility content block.
     */
    val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator()
    }
    val lambda_4: @Composable () -> Unit = {
        Text("Community name")
    }
    val lambda_5: @Composable () -> Unit = {
        Text("Description")
    }
    val lambda_6: @Composable () -> Unit = {
        Text("Language")
    }
    val lambda_7: @Composable RowScope.() -> Unit =
        {
            Text("Create Community")
        }
}
