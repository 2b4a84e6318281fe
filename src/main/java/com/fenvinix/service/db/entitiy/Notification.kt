/*
 * Realm-persisted notification whose JSON key create_at maps to createAt through Gson; toUI copies
 * all seven fields into a NotificationUI value.
 */
package com.fenvinix.service.db.entitiy

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

open class Notification : RealmObject {

    /**
     * Primary key, so each stored notification needs a distinct uid.
     */
    @PrimaryKey
    var uid = ""

    var title = ""

    var description = ""

    var payload = ""

    var action = ""

    @SerializedName("create_at")
    var createAt: Long = 0

    var isOpen = false

    constructor()

    fun toUI(): NotificationUI{
        return NotificationUI(
                uid,
                title,
                description,
                payload,
                action,
                createAt,
                isOpen
        )
    }
}
