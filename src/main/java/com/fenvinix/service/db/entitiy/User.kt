package com.fenvinix.service.db.entitiy

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model; the class stays open because Realm requires model classes to be subclassable.
 */
open class User : RealmObject() {

    @PrimaryKey
    lateinit var id : String

    /**
     * Gson reads this flag from the snake_case key is_admin; without the annotation it would look
     * for isAdmin and leave false.
     */
    @SerializedName("is_admin")
    var isAdmin : Boolean = false

    var log: Log? = null

    lateinit var nickname : String

    lateinit var profile : String
    lateinit var uid : String

    /**
     * The lateinit fields start as empty strings so a freshly created object never throws on read
     * before its setters run.
     */
    init {
        this.id = ""
        this.uid = ""
        this.profile = ""
        this.nickname = ""
    }
}
