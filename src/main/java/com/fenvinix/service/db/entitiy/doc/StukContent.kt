/*
 * Realm-persisted record content: text with optional image and voice, converted by toUI into
 * StukContentUI.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class StukContent : RealmObject {

    var text = ""
    var image : Image? = null
    var voice : Voice? = null

    constructor() : super()

    fun toUI() : StukContentUI {
        return StukContentUI( text, image?.toUI(), voice?.toUI() )
    }
}
