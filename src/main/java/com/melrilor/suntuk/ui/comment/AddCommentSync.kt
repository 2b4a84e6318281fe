/*
 * Re-syncs the stuk identified by the view model's stukId.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.CommentResponse
import com.fenvinix.service.db.entitiy.Stuk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * Upstream errors are logged, then the flow completes instead of throwing.
 */
inline fun CommentViewModel.syncStuk(response: CommentResponse): Flow<Stuk> =
    stukUseCase.syncSingle(stukId).catch { Timber.e(it) }
