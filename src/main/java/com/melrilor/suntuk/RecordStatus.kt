/*
 * Five recording states, from StandBy through recording and file loading to playback.
 */
package com.melrilor.suntuk

enum class RecordStatus {
    StandBy,
    OnRecord,
    OnLoadFile,
    OnReady,
    OnPlaying
}
