/*
 * Stateless callback that ignores every StukUI it gets; Body receives it from
 * CommunityDetailsContent.
 */
package com.melrilor.suntuk.ui.community.details

import com.fenvinix.service.db.entitiy.StukUI

internal object NoopCommentClick : (StukUI) -> Unit {
    override fun invoke(stuk: StukUI) {
    }
}
