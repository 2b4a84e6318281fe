/*
 * A shared singleton callback that does nothing when it is invoked.
 */
package com.melrilor.suntuk.ui.timeline

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
