/*
 * Realm object that describes an image file; toUI copies its four fields into an immutable
 * ImageUI.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class Image : RealmObject() {
    var path = ""
    var filename = ""
    var size = 0L
    var ext = ""

    fun toUI(): ImageUI =
        ImageUI(path, filename, size, ext)

}
