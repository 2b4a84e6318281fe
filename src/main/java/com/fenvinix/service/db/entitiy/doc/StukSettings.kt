/*
 * Realm-persisted comment, reply and chat flags, false by default, copied by toUI into
 * StukSettingsUI.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class StukSettings : RealmObject {

    var comment = false
    var reply = false
    var chat = false

    constructor() : super()

    fun toUI() : StukSettingsUI {
        return StukSettingsUI( comment, reply, chat )
    }
}
