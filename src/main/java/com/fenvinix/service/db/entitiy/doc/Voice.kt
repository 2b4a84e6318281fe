/*
 * Realm-persisted audio file record whose toUI copies every field unchanged into an immutable
 * VoiceUI.
 */
package com.fenvinix.service.db.entitiy.doc

import io.realm.RealmObject

open class Voice : RealmObject {

    var path = ""                                   // путь к файлу
    var filename = ""                               // имя файла
    var size = 0L                                   // размер файла
    var duration = 0L                               // длительность аудио

    /**
     * Realm creates instances through this public no-argument constructor.
     */
    constructor() : super()

    fun toUI() : VoiceUI {
        return VoiceUI( path, filename,size, duration )
    }
}
