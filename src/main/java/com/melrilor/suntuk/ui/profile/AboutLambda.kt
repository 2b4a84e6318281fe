/*
 * Fills a lazy list with two fixed items, adding the two prebuilt composable contents from the
 * profile screen singletons in that order.
 */
package com.melrilor.suntuk.ui.profile

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Lambda

internal object AboutLambda : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = `ComposableSingletons$ProfileScreenKt`.`lambda-5`)
        lazyColumn.item(content = `ComposableSingletons$ProfileScreenKt`.`lambda-6`)
    }
}
