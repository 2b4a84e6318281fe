/*
 * ListMappingCollector shows the first limit replies; hasMore sets isLoadMore.
 */
package com.melrilor.suntuk.ui.comment

data class Replies(val commentId: String, val limit: Long, val hasMore: Boolean)
