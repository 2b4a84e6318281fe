package com.fenvinix.service.usecase

import com.fenvinix.service.utils.handleMessage

import nc.s_2

/**
 * Sends the post with the current bearer token and returns the text that handleMessage makes of
 * the reply.
 */
internal suspend fun StukUseCase.createStukMessage(stuk: s_2): String =
    api.createStuk(shared.bearer(), stuk).handleMessage()
