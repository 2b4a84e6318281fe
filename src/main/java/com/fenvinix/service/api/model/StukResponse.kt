/*
 * Carries Stuk records plus their likes, which Gson reads from the stuk_like key.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName
import com.fenvinix.service.db.entitiy.Stuk
import com.fenvinix.service.db.entitiy.StukLike

class StukResponse(
    val stuk: List<Stuk>,
    @SerializedName("stuk_like")
    val likes: List<StukLike>
)
