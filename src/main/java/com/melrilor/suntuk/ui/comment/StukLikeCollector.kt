/*
 * Turns each emitted list of likes into one copy of the fixed item, with isLike true only when
 * some like names its id.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.StukLike
import com.fenvinix.service.db.entitiy.StukUI
import kotlinx.coroutines.flow.FlowCollector

class StukLikeCollector(private val collector: FlowCollector<StukUI>, private val stk : StukUI) :
    FlowCollector<List<StukLike>> {
    override suspend fun emit(value: List<StukLike>) {
        val isStukLiked = value.firstOrNull { stk.id == it.stuk }
        val stkUI = stk.copy(isLike = isStukLiked != null)
        collector.emit(stkUI)
    }
}
