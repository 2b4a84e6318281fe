/*
 * Maps a list index to a key by applying key to the community at that index; an out-of-range index
 * throws.
 */
package com.melrilor.suntuk.ui.profile

import com.fenvinix.service.db.entitiy.Community
import kotlin.jvm.internal.Lambda

class CommunityKeyLambda(
    val key: (Community) -> Any,
    val items: List<Community>
) : Lambda<Any?>(1), (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
