/*
 * Merges three id lists into one new mutable list.
 */
package com.fenvinix.service.usecase

/**
 * Concatenates the three id lists -> List<String>
 */
internal class SyncJoinMineWithMessage {
    /**
     * Keeps the order mine, request, message, and keeps any duplicates.
     */
    suspend fun combine(mine: List<String>, request: List<String>, message: List<String>) =
        mutableListOf<String>().apply {
            addAll(mine)
            addAll(request)
            addAll(message)
        }
}
