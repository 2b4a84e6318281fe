// Stand-in for the app's backend (see Backend.kt): the records it keeps in memory, shaped as the
// JSON the app reads (field names as in com.fenvinix.service.db.entitiy and api.model).
package backend

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.time.Instant

/** `{"created":"<ISO-8601>","updated":"<ISO-8601>"}`; [at] (epoch ms) orders and pages records. */
class Log(@Transient val at: Long) {
    val created: String = Instant.ofEpochMilli(at).toString()
    var updated: String = created
    fun touch() { updated = Instant.ofEpochMilli(System.currentTimeMillis()).toString() }
}

class User(val id: String, val uid: String, var nickname: String, var profile: String, val log: Log) {
    @SerializedName("is_admin") var isAdmin = false
    @Transient var email = ""
    @Transient var fcm = ""
    /** Admin timeline ban: no posting before this epoch ms. */
    @Transient var bannedUntil = 0L
}

class Account(val profile: String, val nickname: String, val anonymous: Boolean)

class Badge(val badge: String) {
    @SerializedName("user_badge") val userBadge = ""
    val name = ""
    val path = ""
}

class Image(val path: String, val filename: String, val size: Long, val ext: String)

class Voice(val path: String, val filename: String, val size: Long, val duration: Long)

class Content(val text: String, val image: Image?, val voice: Voice?)

class Settings(val comment: Boolean, val reply: Boolean, val chat: Boolean)

class Stuk(
    val id: String, val users: String, val child: String?, val thread: String?, val community: String,
    @SerializedName("community_name") val communityName: String, val account: Account, val content: Content,
    val badge: Badge?, val nsfw: Boolean, val settings: Settings, val log: Log
) {
    var like = 0L
    var comment = 0L
    var reply = 0L
    var available = true
    @SerializedName("delete_by") var deleteBy: String? = null
}

/** A comment, or a reply when [comment] (its parent comment id) is set. */
class Comment(
    val id: String, val stuk: String, val comment: String?, val users: String, val community: String,
    val content: String, val account: Account, val badge: Badge?, val log: Log
) {
    var like = 0L
    var reply = 0L
    var available = true
    @SerializedName("delete_by") var deleteBy: String? = null
}

/** A like of a stuk, a comment or a reply: exactly one of the three ids is set. */
class Like(val id: String, val users: String, val log: Log, val stuk: String? = null, val comment: String? = null, val reply: String? = null) {
    var available = true
    val target get() = stuk ?: comment ?: reply ?: ""
}

class Details(var name: String, var desc: String, var icon: String, var background: String)

class Community(val id: String, val owner: String, var details: Details, var language: String, var nsfw: Boolean, val log: Log) {
    val available = true
    var member = 0L
    var moderator = 0L
}

class Authorize(val active: Boolean = true, val time: Long = 0)

class Member(val id: String, val users: String, val community: String, val log: Log) {
    @SerializedName("create_timeline") val createTimeline = Authorize()
    @SerializedName("create_comment") val createComment = Authorize()
    @SerializedName("send_message") val sendMessage = Authorize()
    val account = Authorize()
    val active = true
}

class Moderator(val id: String, val users: String, val community: String, @SerializedName("invited_by") val invitedBy: String, val log: Log) {
    @SerializedName("create_timeline") val createTimeline = Authorize()
    @SerializedName("create_comment") val createComment = Authorize()
    @SerializedName("send_message") val sendMessage = Authorize()
    @SerializedName("add_moderator") val addModerator = Authorize()
    @SerializedName("edit_community") val editCommunity = Authorize()
    @SerializedName("kick_moderator") val kickModerator = Authorize()
    @SerializedName("kick_member") val kickMember = Authorize()
    val active = true
}

class UserBanned(val id: String, val owner: String, val target: String, val title: String?, val desc: String?, val log: Log)

class UserCount(val id: String, val like: Long, val reply: Long, val comment: Long, val message: Long, val messageCommunity: Long, val log: Log)

class UserCurrency(val id: String, val coins: Double, val karma: Double, val log: Log)

class Message(val id: String, val uid: String, val sender: String, val receiver: String, val content: JsonElement?, val log: Log) {
    var status = 1
}

class MessageCommunity(
    val id: String, val uid: String, val sender: String, val nickname: String, val profile: String,
    val community: String, val content: JsonElement?, val log: Log
) {
    val status = 1
}

class Notification(val uid: String, val title: String, val description: String, val payload: String, val action: String,
                   @SerializedName("create_at") val createAt: Long) {
    val isOpen = false
}

/** A socket publication: [payload] is the record's JSON as a string; acked by [id] unless all zeros. */
class Broker(val id: String, val users: String, val payload: String, val channel: String, val log: Log)

class MediaResponse(val original: String, @SerializedName("server_path") val serverPath: String, val size: Long)

class NicknameProfile(val nickname: String, val profile: String)

class Success(val data: Any)

class Failure(val code: Int, @SerializedName("error_message") val errorMessage: String) {
    @SerializedName("error_stack") val errorStack = ""
}

/** Thrown by a handler to answer with an error status. */
class Fail(val code: Int, message: String) : Exception(message)
