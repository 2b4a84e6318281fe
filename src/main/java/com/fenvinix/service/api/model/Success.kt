package com.fenvinix.service.api.model

/**
 * The server's success envelope: `{"message": ..., "data": ...}`.
 */
data class Success<T>(
    val message: String?,
    val data: T?
)
