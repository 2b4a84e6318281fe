/*
 * Posts the given stuk JSON through api.createStuk with the bearer value from shared and returns
 * handleMessage's string.
 */
package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage

import com.google.gson.JsonObject

internal suspend fun StukUseCase.createStukMessage(stuk: JsonObject): String =
    api.createStuk(shared.bearer(), stuk).handleMessage()
