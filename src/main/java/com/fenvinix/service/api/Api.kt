/*
 * Declares one property per backend endpoint service, so callers reach every server call through a
 * single Api object.
 */
package com.fenvinix.service.api

import com.fenvinix.service.api.endpoint.EndPointAdmin
import com.fenvinix.service.api.endpoint.EndPointComment
import com.fenvinix.service.api.endpoint.EndPointCommunity
import com.fenvinix.service.api.endpoint.EndPointCommunityMessage
import com.fenvinix.service.api.endpoint.EndPointMedia
import com.fenvinix.service.api.endpoint.EndPointReply
import com.fenvinix.service.api.endpoint.EndPointStuk
import com.fenvinix.service.api.endpoint.EndPointUser

/**
 * The backend's endpoint services, one a property.
 */
interface Api {
    /**
     * An implementing class has to override each of these eight properties under the same name.
     */
    val users: EndPointUser
    val admin: EndPointAdmin
    val comment: EndPointComment
    val community: EndPointCommunity
    val communityMessage: EndPointCommunityMessage
    val media: EndPointMedia
    val stuk: EndPointStuk
    val reply: EndPointReply
}
