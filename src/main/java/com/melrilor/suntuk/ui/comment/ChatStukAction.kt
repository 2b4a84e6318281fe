/*
 * Wraps a StukUI and an onChat callback as a no-argument function that hands the StukUI's users
 * value to onChat.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.StukUI

internal class ChatStukAction(
    private val onChat: (name: String) -> Unit,
    private val stuk: StukUI
) : () -> Unit {
    override fun invoke() {
        onChat(stuk.users)
    }
}
