/*
 * Passes a failed banned-user flow's error to send; nothing is emitted to the collector.
 */
package com.melrilor.suntuk.ui.message

import com.melrilor.suntuk.utils.send
import com.fenvinix.service.db.entitiy.UserBanned
import kotlinx.coroutines.flow.FlowCollector

class BannedError {
    suspend operator fun invoke(collector: FlowCollector<List<UserBanned>>, e: Throwable) {
        e.send()
    }
}
