/*
 * Zero-argument callback that forwards each invocation to the stored onBlocks function.
 */
package com.melrilor.suntuk.ui.profile

import kotlin.jvm.internal.Lambda

internal class BlocksClickLambda(val onBlocks: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        onBlocks()
    }
}
