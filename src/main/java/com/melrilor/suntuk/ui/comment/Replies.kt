package com.melrilor.suntuk.ui.comment

import com.fenvinix.service.api.model.ReplyResponse

data class Replies(val commentID: String, val replies: ReplyResponse, val hasBefore: Boolean)
