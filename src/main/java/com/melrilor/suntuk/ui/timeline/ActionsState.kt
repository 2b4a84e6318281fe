/*
 * Defines a closed set of action states: one shared Idle object, plus subclasses carrying the
 * StukUI item or user strings that each state acts on.
 */
package com.melrilor.suntuk.ui.timeline

import com.fenvinix.service.db.entitiy.StukUI

sealed class ActionsState {

    object Idle: ActionsState()
    class OptionsMine(val stuk: StukUI): ActionsState()
    /**
     * When callers omit isAdmin, it defaults to false.
     */
    class OptionsOther(val stuk: StukUI, val isAdmin: Boolean=false): ActionsState()
    class OptionsWithChat(val stuk: StukUI, val isAdmin: Boolean=false) : ActionsState()
    class RequestDelete(val stuk: StukUI): ActionsState()
    class RequestReport(val stuk: StukUI): ActionsState()
    class RequestBlock(val users: String) : ActionsState()
    class OptionsAdmin(val userID: String, val content: String): ActionsState()
}
