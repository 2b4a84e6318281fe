/*
 * Carries communities plus their member records, which Gson reads from the community_member key of
 * the JSON.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.Community
import com.fenvinix.service.db.entitiy.CommunityMember

class CommunityMemberResponse(
    val community: List<Community>,
    @SerializedName("community_member")
    val communityMember: List<CommunityMember>
)
