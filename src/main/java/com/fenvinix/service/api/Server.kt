package com.fenvinix.service.api

/**
 * The one setting that points the app at its backend: the system property `suntuk.server`, a base
 * such as `http://127.0.0.1:8080`, from which the API, socket and media addresses follow. Unset,
 * the code's own hosts stay.
 */
object Server {
    private val base: String? get() = System.getProperty("suntuk.server")?.trimEnd('/')

    val api: String
        get() = base?.let { "$it/v1/android/" } ?: "https://api.chatapp.example/v1/android/"

    /**
     * Only the leading scheme changes: http becomes ws, and https becomes wss.
     */
    val socket: String
        get() = base?.let { "${it.replaceFirst("http", "ws")}/v1/android/connection/websocket?format=protobuf" }
            ?: "wss://api.messaging.example/v1/android/connection/websocket?format=protobuf"

    val media: String
        get() = base?.let { "$it/media/" } ?: "https://bucket.cdn.example/media/"
}
