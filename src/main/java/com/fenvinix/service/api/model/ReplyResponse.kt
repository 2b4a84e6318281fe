/*
 * Carries replies plus their like records, which Gson reads from the reply_like key.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.Reply
import com.fenvinix.service.db.entitiy.ReplyLike

class ReplyResponse(
    val reply: List<Reply>,
    @SerializedName("reply_like")
    val likes: List<ReplyLike>
)
