/*
 * Realm object that holds optional text, an optional Image, an Int type and an nsfw flag.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class MessageContent : RealmObject() {
    var text : String? = null
    var image : Image? = null
    var type = 0
    var nsfw = false

    /**
     * The nested image is converted as well, so the result holds no Realm objects, and a missing
     * image stays null.
     */
    fun toUI(): MessageContentUI =
        MessageContentUI(text, image?.toUI(), type, nsfw)
}
