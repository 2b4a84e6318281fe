/*
 * Stateless key selector that returns each StukUI's id.
 */
package com.melrilor.suntuk.ui.community.details

import com.fenvinix.service.db.entitiy.StukUI

object StukIdKey : (StukUI) -> Any {

    override fun invoke(stuk: StukUI): Any {
        return stuk.id
    }
}
