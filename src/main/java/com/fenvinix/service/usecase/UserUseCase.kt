/*
 * Wraps the user's remote profile, counters, currency, FCM token, bans and notifications behind
 * Kotlin flows, with local storage in Realm. Each sync method calls the endpoint with the stored
 * bearer token and unwraps the reply through handleResponse. A second flow then opens the default
 * Realm, writes the value through a DAO, closes the Realm and emits the same value again. Update,
 * ban and unban first post a body and then chain into the matching sync, so callers receive
 * refreshed data. The plain readers take a Realm that the caller owns and select rows by the
 * stored user id.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.endpoint.EndPointUser
import com.fenvinix.service.api.model.NicknameProfile
import com.fenvinix.service.db.dao.DaoNotification
import com.fenvinix.service.db.dao.DaoUser
import com.fenvinix.service.db.dao.DaoUserBanned
import com.fenvinix.service.db.entitiy.Notification
import com.fenvinix.service.db.entitiy.User
import com.fenvinix.service.db.entitiy.UserBanned
import com.fenvinix.service.db.entitiy.UserCount
import com.fenvinix.service.db.entitiy.UserCurrency
import com.fenvinix.service.utils.handleMessage
import com.fenvinix.service.utils.handleResponse
import com.fenvinix.service.utils.shared.SharedPreference
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class UserUseCase(
    val endPoint: EndPointUser,
    val dao: DaoUser,
    val daoUserBanned: DaoUserBanned,
    private val daoNotification: DaoNotification,
    val shared: SharedPreference
) {
    /**
     * The caller owns the Realm passed in and decides when to close it. The id is read from
     * shared.id on every call, so a change in the stored user takes effect on the next read.
     */
    fun userCount(realm: Realm, withDeleted: Boolean): UserCount? {
        return dao.count(realm, shared.id, withDeleted)
    }
    fun userId(realm: Realm, withDeleted: Boolean): User? {
        return dao.user(realm, shared.id, withDeleted)
    }
    fun userCurrency(realm: Realm, withDeleted: Boolean): UserCurrency? {
        return dao.currency(realm, shared.id, withDeleted)
    }

    fun syncCount(): Flow<UserCount> = flow {
        emit(handleResponse(endPoint.getCount(shared.bearer())))
    }.flatMapLatest { count ->
        flow {
            // The default Realm is fetched inside the collecting coroutine because Realm instances
            // are bound to a thread. It is closed before emitting, so collectors receive the
            // network object rather than a Realm-managed one.
            val realm = Realm.getDefaultInstance()
            dao.insertCount(realm, count)
            realm.close()
            emit(count)
        }
    }

    fun syncCurrency(): Flow<UserCurrency> = flow {
        emit(handleResponse(endPoint.getCurrency(shared.bearer())))
    }.flatMapLatest { currency ->
        flow {
            val realm = Realm.getDefaultInstance()
            dao.insertCurrency(realm, currency)
            realm.close()
            emit(currency)
        }
    }

    fun syncUser(): Flow<User> = flow {
        emit(handleResponse(endPoint.getID(shared.bearer())))
    }.flatMapLatest { user ->
        flow {
            val realm = Realm.getDefaultInstance()
            dao.insertUsers(realm, user)
            realm.close()
            emit(user)
        }
    }

    fun login(
        email: String,
        displayName: String,
        phoneNumber: String,
        photoPath: String
    ): Flow<User> = flow {
        val body = EndPointUser.createLoginBody(email, displayName, phoneNumber, photoPath)
        // The login reply only goes through handleMessage, and its result is discarded. The
        // emitted user comes from a separate getID request made afterwards with the same bearer.
        handleMessage(endPoint.login(shared.bearer(), body))
        emit(handleResponse(endPoint.getID(shared.bearer())))
    }.flatMapLatest { user ->
        flow {
            val realm = Realm.getDefaultInstance()
            dao.insertUsers(realm, user)
            realm.close()
            emit(user)
        }
    }

    fun setFcm(token: String): Flow<String> = flow {
        emit(handleResponse(endPoint.setFcm(shared.bearer(), token)))
    }

    fun update(profile: String, nickname: String): Flow<Boolean> {
        return flowOf(EndPointUser.createUpdateBody(profile, nickname))
            .flatMapLatest {
                flow { emit(handleResponse(endPoint.update(shared.bearer(), it))) }
            }
            .flatMapLatest {
                // Any failure in the follow-up syncUser becomes false. A failure in the update
                // request itself is not caught here and reaches the collector.
                syncUser().map { true }.catch { emit(false) }
            }
    }

    fun userUid(): Flow<User?> = flow {
        val realm = Realm.getDefaultInstance()
        // copyFromRealm detaches the stored user so it remains usable after realm.close(). When no
        // row matches shared.uid, null is emitted.
        val user = dao.userUid(realm, shared.uid)?.let {
            realm.copyFromRealm(it)
        }
        realm.close()
        emit(user)
    }


    fun randomNicknameProfile(): Flow<NicknameProfile> = flow {
        emit(handleResponse(endPoint.randomNicknameProfile()))
    }

    /**
     * All banned.
     */
    fun syncBanned(): Flow<List<UserBanned>> = flow {
        emit(handleResponse(endPoint.fetchBanned(shared.bearer())))
    }.flatMapLatest { response ->
        flow {
            val realm = Realm.getDefaultInstance()
            // The stored ban list is cleared and replaced with the response, so bans missing from
            // the server reply disappear locally.
            daoUserBanned.clearAndInsert(realm, response)
            realm.close()
            emit(response)
        }
    }
    fun unBannedUsers(target: String): Flow<List<UserBanned>> {
        return flowOf(EndPointUser.createUnBannedBody(target))
            .flatMapLatest {
                flow { emit(handleResponse(endPoint.unBanned(shared.bearer(), it))) }
            }
            .flatMapLatest {
                // If the refresh after unbanning fails, the flow emits an empty list. An empty
                // emission can therefore mean either no bans or a failed sync.
                syncBanned().catch { emit(emptyList()) }
            }
    }
    fun bannedUsers(
        target: String,
        title: String,
        desc: String
    ): Flow<List<UserBanned>> {
        val body = EndPointUser.createBannedBody(target, title, desc)
        return flowOf(body)
            .flatMapLatest {
                flow { emit(handleResponse(endPoint.banned(shared.bearer(), it))) }
            }
            .flatMapLatest {
                syncBanned().catch { emit(emptyList()) }
            }
    }
    /**
     * Both ban queries use shared.id: fetchOwner passes it as the owner and fetchTarget as the
     * target.
     */
    fun fetchOwner(realm: Realm, withDeleted: Boolean): RealmResults<UserBanned> {
        return daoUserBanned.fetchByOwner(realm, shared.id, withDeleted)
    }
    fun fetchTarget(realm: Realm, withDeleted: Boolean): RealmResults<UserBanned> {
        return daoUserBanned.fetchByTarget(realm, shared.id, withDeleted)
    }

    /**
     * All notifications.
     */
    fun notification(realm: Realm, notificationId: Long, withDeleted: Boolean): RealmResults<Notification> {
        // Unlike the other readers, this query does not use shared.id. It selects rows only by
        // notificationId and withDeleted.
        return daoNotification.fetchNotification(realm, notificationId, withDeleted)
    }
}
