/*
 * On collection, writes each stuk and the likes of a response into the default Realm, closes it,
 * then emits the same response once.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.api.model.StukResponse

import io.realm.Realm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun StukUseCase.likeFlow(response: StukResponse): Flow<StukResponse> = flow {
    val realm = Realm.getDefaultInstance()
    response.stuk.forEach { dao.add(realm, it) }
    dao.like.add(realm, response.likes)
    realm.close()
    emit(response)
}
