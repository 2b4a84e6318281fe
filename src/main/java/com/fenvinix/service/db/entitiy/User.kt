package com.fenvinix.service.db.entitiy

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model with private fields behind explicit getters and setters; the class stays open
 * because Realm requires model classes to be subclassable.
 */
open class User : RealmObject() {

    @PrimaryKey
    private lateinit var id : String

    /**
     * Gson reads this flag from the snake_case key is_admin; without the annotation it would look
     * for isAdmin and leave false.
     */
    @SerializedName("is_admin")
    private var isAdmin : Boolean = false

    private var log: Log? = null

    private lateinit var nickname : String

    private lateinit var profile : String
    private lateinit var uid : String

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

    fun getId() : String = id

    fun getNickname() : String = nickname

    fun getUid() : String = uid

    fun setId(id : String) {this.id = id}

    fun setNickname(nickname: String) {this.nickname = nickname}

    fun setUid(uid: String) {this.uid = uid}

    fun getProfile() : String = profile

    fun setProfile(profile: String) {this.profile = profile}

    fun isAdmin() : Boolean = this.isAdmin

    fun setAdmin(isAdmin: Boolean) {this.isAdmin = isAdmin}

    fun getLog() : Log? = log

    fun setLog(log: Log?) {this.log = log}
}
