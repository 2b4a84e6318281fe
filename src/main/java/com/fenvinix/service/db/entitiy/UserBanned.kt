/*
 * Stores a ban record as a Realm object whose private fields are reached through explicit getters
 * and setters, and converts it to the immutable UserBannedUI via toUI.
 */
package com.fenvinix.service.db.entitiy

import com.fenvinix.service.db.entitiy.doc.Log
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserBanned : RealmObject() {

    @PrimaryKey
    private lateinit var id : String

    private lateinit var owner : String
    private lateinit var target : String
    private var title: String? = null
    private var desc: String? = null
    private var log: Log? = null

    /**
     * Giving the lateinit strings empty values here means their getters never throw on a freshly
     * built object.
     */
    init {
        this.id = ""
        this.owner = ""
        this.target = ""
    }

    fun getId() : String = id

    fun setId(id: String) {this.id = id}

    fun getOwner() : String = owner

    fun setOwner(owner: String) {this.owner = owner}

    fun getTarget() : String = target

    fun setTarget(target: String) {this.target = target}

    fun getTitle() : String? = this.title

    fun setTitle(title: String?) {this.title = title}

    fun getDesc() : String? = this.desc

    fun setDesc(desc: String?) { this.desc = desc }

    fun getLog() : Log? = log

    fun setLog(log: Log?) {this.log = log}

    /**
     * A null title or desc becomes an empty string; a null log stays null.
     */
    fun toUI() : UserBannedUI {
        return UserBannedUI(
            this.getId(),
            this.getOwner(),
            this.getTarget(),
            this.getTitle() ?: "",
            this.getDesc() ?: "",
            this.getLog()?.toUI()
        )
    }
}
