/*
 * Orders replies newest first by their log's creation time.
 */
package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.db.entitiy.ReplyUI

class ReplyCreatedDescending : Comparator<ReplyUI> {

    override fun compare(o1: ReplyUI, o2: ReplyUI): Int {
        // Swapping the arguments reverses the order, so replies with a null time sort last.
        return compareValues(o2.log?.created, o1.log?.created)
    }
}
