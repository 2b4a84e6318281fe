/*
 * Sealed player states; OnPlaying and RequestVoice carry a title, RequestVoice also a link.
 */
package com.melrilor.suntuk

sealed class PlayerStatus {
    object Standby : PlayerStatus()
    class OnPlaying(val title: String) : PlayerStatus()
    object OnLoading : PlayerStatus()
    class RequestVoice(val title: String, val link: String) : PlayerStatus()
}
