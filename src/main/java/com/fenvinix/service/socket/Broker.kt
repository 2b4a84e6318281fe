package com.fenvinix.service.socket

import com.fenvinix.service.db.entitiy.doc.Log

/**
 * Inbound broker envelope; consume acknowledges it by id unless id is the all-zero placeholder.
 */
data class Broker(
    val id: String,
    val users: String,
    val payload: String,
    val channel: String,
    val log: Log
)
