/*
 * Search-screen action states; every case but Idle carries the stuk it acts on, except BannedUser,
 * which carries a user id.
 */
package com.melrilor.suntuk.ui.search

import com.fenvinix.service.db.entitiy.StukUI

sealed class ActionsState {
    object Idle : ActionsState()
    class OptionsMine(val stuk: StukUI) : ActionsState()
    class OptionsOther(val stuk: StukUI) : ActionsState()
    class OptionsWithChat(val stuk: StukUI) : ActionsState()
    class BannedUser(val userID: String) : ActionsState()
    class DeleteStuk(val stuk: StukUI) : ActionsState()
    class ReportStuk(val stuk: StukUI) : ActionsState()
}
