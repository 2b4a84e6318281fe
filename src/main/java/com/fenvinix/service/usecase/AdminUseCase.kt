/*
 * Wraps admin moderation calls as cold flows, so nothing is sent until a flow is collected. Each
 * call reads the bearer token from shared preferences at that time. Banning, comment deletion and
 * reply deletion emit the endpoint result unchanged. Deleting a stuk also fetches that stuk again,
 * saves it to the local Realm store and emits it.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointAdmin
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.db.dao.DaoStuk
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class AdminUseCase(
    private val admin: EndPointAdmin,
    private val stukEnd: EndPointStuk,
    private val stukDao: DaoStuk,
    private val shared: SharedPreference
) {
    /**
     * The minutes are sent as text, so 30 becomes "30".
     */
    fun bannedTimeline(targetID: String, minutes: Long) = flowOf(true).flatMapLatest{
        flow {emit(admin.bannedTimeline(
            shared.bearer(),
            targetID,
            minutes.toString()
        ))
        }
    }
    fun deleteComment(targetID: String, commentID: String) = flowOf(true).flatMapLatest{
        flow {emit(admin.commentDelete(
            shared.bearer(),
            targetID,
            commentID
        ))
        }
    }
    fun deleteReply(targetID: String, replyID: String) = flowOf(true).flatMapLatest{
        flow {emit(admin.replyDelete(
            shared.bearer(),
            targetID,
            replyID
        ))
        }
    }
    /**
     * The chained flatMapLatest ignores the delete result and starts the refetch only after the
     * delete call has returned.
     */
    fun deleteStuk(targetID: String, stukID: String) = flowOf(true).flatMapLatest{
        flow {emit(
            admin.stukDelete(
                shared.bearer(),
                targetID,
                stukID
            ))
        }
    }.flatMapLatest {
        // Reload the stuk from the server and store it locally
        flow {
            emit(handleResponse(stukEnd.get(
                shared.bearer(),
                stukID
            )))
        }.flatMapLatest { stuk->
            flow {
                // A default Realm instance is opened just for this write and closed before the
                // stuk is emitted.
                val randomInstance = Realm.getDefaultInstance()
                stukDao.add(randomInstance,stuk)
                randomInstance.close()
                emit(stuk)
            }
        }
    }
}
