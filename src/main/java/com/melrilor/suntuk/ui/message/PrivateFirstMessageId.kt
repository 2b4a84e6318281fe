/*
 * Returns the given message's id, or null when no message is given.
 */
package com.melrilor.suntuk.ui.message

import com.fenvinix.service.db.entitiy.MessageUI

object PrivateFirstMessageId {
    operator fun invoke(ui: MessageUI?): String? {
        return ui?.id
    }
}
