/*
 * Binds one item to a voice callback, giving a no-argument action that passes that item.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

internal class VoiceAction(
    private val onVoice: (StukUI) -> Unit,
    private val item: StukUI,
) : () -> Unit {
    override fun invoke() = onVoice(item)
}
