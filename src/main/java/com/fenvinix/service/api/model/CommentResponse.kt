/*
 * Carries comments plus their like records, which Gson reads from the comment_like key.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.Comment
import com.fenvinix.service.db.entitiy.CommentLike

class CommentResponse(
    val comment: List<Comment>,
    @SerializedName("comment_like")
    val likes: List<CommentLike>
)
