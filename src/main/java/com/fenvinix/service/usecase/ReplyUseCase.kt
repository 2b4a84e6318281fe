/*
 * Keeps replies to a comment in step between a remote reply endpoint and a local Realm store. Each
 * network call runs in a cold flow, and flatMapConcat chains a second flow that opens the default
 * Realm, writes the replies and likes from the response, closes the realm and re-emits the same
 * response. Paging uses the stored top or bottom reply of a comment, whose log creation time is
 * sent as a cursor; when no reply is stored, sync replaces the comment's replies. The query
 * methods borrow a Realm owned by the caller, while the flow-returning methods open and close
 * their own default instance for each read or write.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointReply
import com.fenvinix.service.api.model.ReplyResponse
import com.fenvinix.service.db.dao.DaoReply
import com.fenvinix.service.db.dao.DaoReportReply
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.entitiy.Reply
import com.fenvinix.service.db.entitiy.ReplyLike
import com.fenvinix.service.db.entitiy.ReportReply
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.utils.handleMessage
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import io.realm.RealmResults
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ReplyUseCase(
    val api: EndPointReply,
    val dao: DaoReply,
    private val daoReport: DaoReportReply,
    private val daoUser: DaoUser,
    val shared: SharedPreference
) {

    /**
     * Sends the timestamp as a decimal string cursor and merges the returned replies with add
     * rather than clearInsert, so rows already stored for the comment are kept.
     */
    private fun fetchAfter(timestamp: Long, commentID: String): Flow<ReplyResponse> {
        return flow {
            val response = handleResponse(
                api.fetchAfterReply(
                    shared.bearer(), commentID, timestamp.toString()
                )
            )
            emit(response)
        }.flatMapConcat { response ->
            flow {
                // The response comes from the API, not from Realm, so it can still be emitted
                // after the realm is closed.
                val realm = Realm.getDefaultInstance()
                dao.add(realm, response.reply)
                dao.addLike(realm, response.likes)
                realm.close()
                emit(response)
            }
        }
    }

    /**
     * Posts a new reply and then refreshes the comment's replies, so the emitted value is the
     * refresh response, not the create result. The author's profile and nickname come from the
     * locally cached user, and both become empty strings when no user is stored.
     */
    fun add(
        stuk: String, comment: String, community: String,
        anonymous: Boolean, content: String, badge: String?
    ): Flow<ReplyResponse> {
        return getUser().flatMapConcat { user ->
            flowOf(
                EndPointReply.createReplyBody(
                    stuk, comment, community,
                    user?.profile ?: "", user?.nickname ?: "", anonymous, content, badge
                )
            )
        }.flatMapConcat { body ->
            flow {
                // The value from handleMessage is only emitted to trigger the next stage; the
                // stage after it ignores it.
                val message = handleMessage(
                    api.createReply(shared.bearer(), body)
                )
                emit(message)
            }
        }.flatMapConcat {
            flow {
                val realm = Realm.getDefaultInstance()
                // copyFromRealm detaches the entity so that its fields can still be read in the
                // next stage, after this realm is closed.
                val top = dao.getTop(realm, comment, false)?.let { realm.copyFromRealm(it) }
                realm.close()
                emit(top)
            }
        }.flatMapConcat { record ->
            if (record != null) {
                /**
                 * If the top record has no log or no created value, the current time is used as
                 * the cursor; for example, a reply stored without a log makes the request ask from
                 * now onward.
                 */
                fetchAfter(record.log?.created ?: Instant.now().toEpochMilli(), comment)
            } else {
                sync(comment)
            }
        }
    }

    /**
     * After removal, the same reply id is fetched again and that response is stored, so the local
     * row is overwritten with what the server returns rather than deleted locally.
     */
    fun delete(replyID: String): Flow<ReplyResponse> {
        return flow {
            val deleted = handleResponse(
                api.removeReply(
                    shared.bearer(), replyID
                )
            )
            emit(deleted)
        }.flatMapConcat {
            flow {
                val response = handleResponse(
                    api.get(
                        shared.bearer(), replyID
                    )
                )
                emit(response)
            }
        }.flatMapConcat { response ->
            flow {
                val realm = Realm.getDefaultInstance()
                dao.add(realm, response.reply)
                dao.addLike(realm, response.likes)
                realm.close()
                emit(response)
            }
        }
    }

    /**
     * The results are live and bound to the caller's realm, so the caller must keep that realm
     * open while it reads them.
     */
    fun fetch(
        realm: Realm,
        commentID: String,
        timestamp: Long,
        gt: Boolean
    ): RealmResults<Reply> {
        return dao.fetch(
            realm, commentID, timestamp, gt
        )
    }

    fun fetchLike(
        realm: Realm,
        ids: List<String>,
        join: Boolean
    ): RealmResults<ReplyLike> {
        return dao.fetchLike(realm, ids, join)
    }

    fun fetchReplyComments(
        realm: Realm,
        commentsId: List<String>,
        join: Boolean
    ): RealmResults<Reply> {
        return dao.fetchReplyComment(realm, commentsId, join)
    }

    fun get(
        realm: Realm, id: String, join: Boolean
    ): Reply? {
        return dao.get(realm, id, join)
    }

    fun getReport(realm: Realm, commentID: List<String>, join: Boolean): RealmResults<ReportReply> {
        return daoReport.fetch(realm, commentID, join)
    }

    /**
     * The token is read once, before the request, and the reply and likes the server returns are
     * written over the local copies.
     */
    fun like(replyID: String): Flow<ReplyResponse> {
        return flow {
            val token = shared.bearer()
            val response = handleResponse(
                api.like(
                    token, replyID
                )
            )
            emit(response)
        }.flatMapConcat { response ->
            flow {
                val realm = Realm.getDefaultInstance()
                dao.add(realm, response.reply)
                dao.addLike(realm, response.likes)
                realm.close()
                emit(response)
            }
        }
    }

    /**
     * Creates the report only in the local store; no request is sent. The report's id is the reply
     * id, and its created field holds the current epoch milliseconds.
     */
    fun report(
        stukId: String,
        commentId: String,
        replyId: String
    ): Flow<ReportReply> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val report = ReportReply().apply {
                id = replyId
                commentID = commentId
                stukID = stukId
                created = Instant.now().toEpochMilli()
            }
            daoReport.add(realm, report)
            realm.close()
            emit(report)
        }
    }

    /**
     * A full fetch: clearInsert replaces the stored replies of this comment with the server's
     * list, and the likes are then added.
     */
    fun sync(commentID: String): Flow<ReplyResponse> {
        return flow {
            val response = handleResponse(
                api.fetchReply(
                    shared.bearer(), commentID
                )
            )
            emit(response)
        }.flatMapConcat { response ->
            flow {
                val realm = Realm.getDefaultInstance()
                dao.clearInsert(realm, commentID, response.reply)
                dao.addLike(realm, response.likes)
                realm.close()
                emit(response)
            }
        }
    }

    /**
     * Same refresh choice as in add. The last stage writes the response again with add, so rows
     * already stored by fetchAfter or by sync's clearInsert are written a second time.
     */
    fun syncAfter(commentID: String): Flow<ReplyResponse> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val top = dao.getTop(realm, commentID, false)?.let { entity ->
                realm.copyFromRealm(entity)
            }
            realm.close()
            emit(top)
        }.flatMapConcat { entity ->
            if (entity != null) {
                fetchAfter(entity.log?.created ?: Instant.now().toEpochMilli(), commentID)
            } else {
                sync(commentID)
            }
        }.flatMapConcat { response ->
            flow {
                val realm = Realm.getDefaultInstance()
                dao.add(realm, response.reply)
                dao.addLike(realm, response.likes)
                realm.close()
                emit(response)
            }
        }
    }

    /**
     * Uses the oldest stored reply's creation time as the cursor for fetchBeforeReply. Unlike
     * syncAfter, there is no fallback to the current time here; the value is passed to toString as
     * it is.
     */
    fun syncBefore(commentID: String): Flow<ReplyResponse> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val bottom = dao.getBottom(realm, commentID, false)?.let { entity ->
                realm.copyFromRealm(entity)
            }
            realm.close()
            emit(bottom)
        }.flatMapConcat { entity ->
            if (entity != null) {
                flow {
                    emit(
                        handleResponse(
                            api.fetchBeforeReply(
                                shared.bearer(),
                                commentID, entity.log?.created.toString()
                            )
                        )
                    )
                }
            } else {
                sync(commentID)
            }
        }.flatMapConcat { response ->
            flow {
                val realm = Realm.getDefaultInstance()
                dao.add(realm, response.reply)
                dao.addLike(realm, response.likes)
                realm.close()
                emit(response)
            }
        }
    }

    /**
     * Looks up the user under shared.id with refresh set to false, detaches the result so it
     * survives realm.close, and emits null when no user is stored.
     */
    private fun getUser(): Flow<User?> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val user = daoUser.user(
                realm, shared.id, refresh = false
            )?.let { realm.copyFromRealm(it) }
            realm.close()
            emit(user)
        }
    }
}
