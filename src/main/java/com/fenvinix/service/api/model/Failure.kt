/*
 * Server error body with snake_case keys that can itself be thrown.
 */
package com.fenvinix.service.api.model

import com.google.gson.annotations.SerializedName

class Failure(
    var code: Int,
    @SerializedName("error_message")
    var errorMessage: String?,
    @SerializedName("error_stack")
    var errorStack: String?
) : Throwable(errorMessage ?: "") {

}
