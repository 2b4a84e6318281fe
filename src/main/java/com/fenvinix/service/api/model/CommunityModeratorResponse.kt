/*
 * Carries communities plus their moderator records, which Gson reads from the community_moderator
 * key of the JSON reply.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.CommunityModerator

class CommunityModeratorResponse(
    val community: List<Community>,
    @SerializedName("community_moderator")
    val communityModerator: List<CommunityModerator>
)
