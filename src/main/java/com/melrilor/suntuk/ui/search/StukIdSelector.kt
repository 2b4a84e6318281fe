/*
 * Single shared function that returns an item's id as Any.
 */
package com.melrilor.suntuk.ui.search

import com.fenvinix.service.db.entitiy.StukUI

internal object StukIdSelector : (StukUI) -> Any {
    override fun invoke(it: StukUI): Any {
        return it.id
    }
}
