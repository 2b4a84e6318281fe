/*
 * Connects comment operations for a stuk between the remote comment API and the local Realm store.
 * Each write or sync operation is a cold flow chained with flatMapConcat. Each chain makes a
 * network call authorized with the shared bearer token. Its last step opens the default Realm,
 * writes the returned comments and likes through the DAO, closes the Realm and re-emits the
 * response. Incremental syncs take their time cursor from the newest or oldest stored comment and
 * fall back to a full sync when none is stored. The read helpers use a Realm owned by the caller
 * instead of opening their own.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointComment
import com.fenvinix.service.db.dao.DaoComment
import com.fenvinix.service.db.dao.DaoReportComment
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.entitiy.ReportComment
import com.fenvinix.service.utils.handleMessage
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import java.time.Instant
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class CommentUseCase(
    internal val api: EndPointComment,
    private val dao: DaoComment,
    private val daoReport: DaoReportComment,
    private val daoUser: DaoUser,
    internal val shared: SharedPreference
) {

    /**
     * Requests comments newer than timestamp for one stuk, then stores them. Used by add and
     * syncAfter as the incremental path.
     */
    private fun fetchAfter(timestamp: Long, stukID: String) = flow {
        emit(
            handleResponse(
                api.fetchAfterComment(
                    authorization = shared.bearer(),
                    timestamp = timestamp.toString(),
                    stukId = stukID
                )
            )
        )
    }.flatMapConcat {
        flow {
            // The Realm is closed before emit, so it is not held open while downstream collectors
            // run.
            Realm.getDefaultInstance().run {
                dao.add(this, it.comment)
                dao.addLike(this, it.likes)
                close()
            }
            emit(it)
        }
    }

    /**
     * Reads the local user for profile and nickname and posts the comment. It then pulls comments
     * newer than the stored top comment, or does a full sync when none is stored.
     */
    fun add(stuk: String, community: String, anonymous: Boolean, content: String, badge: String?) =
        flow {
            val user = Realm.getDefaultInstance().run {
                // detached copy so it stays usable after the realm is closed
                val user = daoUser.user(this, shared.id, false)?.let { copyFromRealm(it) }
                close()
                user
            }
            // If no user with shared.id is stored, the flow fails with IllegalStateException and
            // no request is sent.
            emit(user ?: error("User should not be empty"))
        }.flatMapConcat {
            flow { emit(EndPointComment.createCommentBody(stuk, community, it.profile, it.nickname, anonymous, content, badge)) }
        }.flatMapConcat {
            flow { emit(handleMessage(api.createComment(shared.bearer(), it))) }
        }.flatMapConcat {
            flow {
                emit(Realm.getDefaultInstance().run {
                    // Detached with copyFromRealm so the next step can still read log after this
                    // Realm is closed.
                    val top = dao.getTop(this, stuk, false)?.let { copyFromRealm(it) }
                    close()
                    top
                })
            }
        }.flatMapConcat {
            // A top comment created at 1000 gives the cursor "1000". A top comment without log
            // uses the current epoch milliseconds instead.
            if (it != null) fetchAfter(it.log?.created ?: Instant.now().toEpochMilli(), stuk)
            else sync(stuk)
        }

    /**
     * After the removal, the same comment is fetched again and stored, so the local copy holds the
     * server's state instead of being dropped.
     */
    fun delete(commentID: String) = flow {
        emit(handleResponse(api.removeComment(shared.bearer(), commentID)))
    }.flatMapConcat {
        flow { emit(handleResponse(api.get(shared.bearer(), commentID))) }
    }.flatMapConcat {
        flow {
            Realm.getDefaultInstance().run {
                dao.add(this, it.comment)
                dao.addLike(this, it.likes)
                close()
            }
            emit(it)
        }
    }

    /**
     * Results stay live only while the caller keeps realm open.
     */
    fun fetch(realm: Realm, stukID: String, timestamp: Long, ascending: Boolean) =
        dao.fetch(realm, stukID, timestamp, ascending)

    fun fetchLike(realm: Realm, ids: List<String>, deleted: Boolean) =
        dao.fetchLike(realm, ids, deleted)

    fun getReport(realm: Realm, stukID: String, deleted: Boolean) =
        daoReport.fetch(realm, stukID, deleted)

    fun like(commentID: String) = flow {
        emit(handleResponse(api.like(shared.bearer(), commentID)))
    }.flatMapConcat {
        flow {
            Realm.getDefaultInstance().run {
                dao.add(this, it.comment)
                dao.addLike(this, it.likes)
                close()
            }
            emit(it)
        }
    }

    /**
     * Recorded only locally and stamped with the current epoch milliseconds. No API call is made.
     */
    fun report(stukId: String, commentID: String) = flow {
        val report = Realm.getDefaultInstance().run {
            val report = ReportComment().apply {
                this.id = commentID
                this.stukID = stukId
                this.created = Instant.now().toEpochMilli()
            }
            daoReport.add(this, report)
            close()
            report
        }
        emit(report)
    }

    /**
     * Full refresh: clearInsert replaces the stored comments for this stuk with the server list.
     */
    fun sync(stukID: String) = flow {
        emit(handleResponse(api.fetchComment(shared.bearer(), stukID)))
    }.flatMapConcat {
        flow {
            Realm.getDefaultInstance().run {
                dao.clearInsert(this, stukID, it.comment)
                dao.addLike(this, it.likes)
                close()
            }
            emit(it)
        }
    }

    fun syncAfter(stukID: String) = flow {
        emit(Realm.getDefaultInstance().run {
            val top = dao.getTop(this, stukID, false)?.let { copyFromRealm(it) }
            close()
            top
        })
    }.flatMapConcat {
        // The cursor choice matches add: newest stored comment, else a full sync.
        if (it != null) fetchAfter(it.log?.created ?: Instant.now().toEpochMilli(), stukID)
        else sync(stukID)
    }.flatMapConcat {
        flow {
            Realm.getDefaultInstance().run {
                dao.add(this, it.comment)
                dao.addLike(this, it.likes)
                close()
            }
            emit(it)
        }
    }

    /**
     * Pages backwards: asks for comments older than the oldest stored one, or does a full sync
     * when nothing is stored.
     */
    fun syncBefore(stukID: String) = flow {
        emit(Realm.getDefaultInstance().run {
            val bottom = dao.getBottom(this, stukID, false)?.let { copyFromRealm(it) }
            close()
            bottom
        })
    }.flatMapConcat {
        if (it != null) flow {
            emit(
                handleResponse(
                    api.fetchBeforeComment(
                        authorization = shared.bearer(),
                        timestamp = it.log?.created.toString(),
                        stukId = stukID
                    )
                )
            )
        }
        else sync(stukID)
    }.flatMapConcat {
        flow {
            Realm.getDefaultInstance().run {
                dao.add(this, it.comment)
                dao.addLike(this, it.likes)
                close()
            }
            emit(it)
        }
    }

}
