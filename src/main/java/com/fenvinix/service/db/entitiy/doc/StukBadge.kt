/*
 * Realm object with four string fields, which toUI passes into a StukBadgeUI in the same order.
 */
package com.fenvinix.service.db.entitiy.doc

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class StukBadge : RealmObject() {
    var badge = ""
    /**
     * Gson reads and writes this field under the JSON key user_badge.
     */
    @SerializedName("user_badge")
    var userBadge = ""
    var name = ""
    var path = ""

    fun toUI(): StukBadgeUI =
        StukBadgeUI(badge, userBadge, name, path)
}
