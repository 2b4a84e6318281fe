package com.fenvinix.service.socket

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenvinix.service.utils.shared.SharedPreference

/**
 * Wraps a payload in an envelope tagged with sender id, uid and type, returned as UTF-8 bytes.
 */
fun createSocketProtocol(payload: JsonObject, type: String, shared: SharedPreference, gson: Gson): ByteArray {
    val gsonJson = gson.toJson(payload)
    val json = JsonObject()
    json.addProperty("sender_id", shared.id)
    json.addProperty("sender_uid", shared.uid)
    json.addProperty("type", type)
    // the payload is embedded as a serialized JSON string
    json.addProperty("payload", gsonJson)
    val jsonString = gson.toJson(json)
    return jsonString.toByteArray(Charsets.UTF_8)
}
