/*
 * Nickname and profile pair returned by the random profile call.
 */
package com.fenvinix.service.api.model

class NicknameProfile(
    val nickname: String,
    val profile: String
) {
}
