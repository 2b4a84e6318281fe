/*
 * Builds the content of a sheet that holds three Boolean states: comment, reply and chat. It reads
 * each state's current value and gets a change handler for each state that writes back through
 * setCommentValue, setReplyValue or setChatValue. It then passes the three values and three
 * handlers to ItemControl along with the same composer.
 */
package com.melrilor.suntuk.ui.create

import m0.g_2
import m0.r0_2

import x.p_2

internal class CreateStukScreenSheetContent(
    private val comment: r0_2<Boolean>,
    private val reply: r0_2<Boolean>,
    private val chat: r0_2<Boolean>
) :
    Function3<p_2, g_2, Int, Unit> {
    /**
     * The suppression covers the casts at the ItemControl call, where the stored handlers, typed
     * Any?, are cast to (Boolean) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        sheetScope: p_2, composer: g_2, changed: Int
    ) {
        // The body runs when (changed and 81) xor 16 is non-zero or when composer.s() returns
        // false; otherwise only composer.A() is called.
        if (changed and 81 xor 16 != 0 || !composer.s()) {
            val commentEnabled = commentValue(comment)
            val replyEnabled = replyValue(reply)
            val chatEnabled = chatValue(chat)

            // Each change handler is cached in the composition and rebuilt only when its state changes
            composer.e(-3686930)
            val commentChanged = composer.Q(comment)
            var onCommentChange: Any? = composer.f()
            // A new lambda is made and passed to J when commentChanged is true or when f() returns
            // the same object as g_2.a_2.b; otherwise the value from f() is reused as the handler.
            if (commentChanged || onCommentChange === g_2.a_2.b) {
                onCommentChange = { value: Boolean ->
                    setCommentValue(comment, value)
                }
                composer.J(onCommentChange)
            }
            composer.N()

            composer.e(-3686930)
            val replyChanged = composer.Q(reply)
            var onReplyChange: Any? = composer.f()
            if (replyChanged || onReplyChange === g_2.a_2.b) {
                onReplyChange = { value: Boolean ->
                    setReplyValue(reply, value)
                }
                composer.J(onReplyChange)
            }
            composer.N()

            composer.e(-3686930)
            val chatChanged = composer.Q(chat)
            var onChatChange: Any? = composer.f()
            if (chatChanged || onChatChange === g_2.a_2.b) {
                onChatChange = { value: Boolean ->
                    setChatValue(chat, value)
                }
                composer.J(onChatChange)
            }
            composer.N()

            ItemControl(
                commentEnabled,
                replyEnabled,
                chatEnabled,
                onCommentChange as (Boolean) -> Unit,
                onReplyChange as (Boolean) -> Unit,
                onChatChange as (Boolean) -> Unit,
                composer,
                0
            )
        } else {
            composer.A()
        }
    }

}
