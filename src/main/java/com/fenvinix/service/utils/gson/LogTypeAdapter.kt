/*
 * A Gson adapter that reads and writes only the created and updated times of a Log, as epoch
 * milliseconds. read() takes each time either as an ISO-8601 string or as an object whose T field
 * holds the value. write() always emits the object form through writeItem, so the output reads
 * back through handlerItem.
 */
package com.fenvinix.service.utils.gson

import android.annotation.SuppressLint
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.fenvinix.service.db.entitiy.doc.Log
import java.time.Instant

class LogTypeAdapter : TypeAdapter<Log>() {
    private fun handlerItem(reader: JsonReader): Long {
        var time = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "T" -> time = reader.nextLong()
                "I" -> reader.nextLong()
            }
        }
        reader.endObject()
        return time
    }

    private fun writeItem(writer: JsonWriter, unix: Long) {
        writer.beginObject()
        writer.name("T").value(unix)
        writer.name("I").value(0L)
        writer.endObject()
    }

    /**
     * Instant comes from java.time, which Android provides from API 26, so this silences lint's
     * new-API check.
     */
    @SuppressLint("NewApi")
    override fun read(reader: JsonReader?): Log? {
        if (reader == null) return null

        // Times that are missing from the JSON keep whatever values a new Log() starts with.
        val log = Log()
        reader.beginObject()
        while (reader.hasNext()) {
            // Dates are read as ISO-8601 strings, e.g. "1970-01-01T00:00:01Z" becomes 1000 ms, or in
            // the {T, I} object form. Other token types are skipped; unknown names are not.
            when (reader.nextName()) {
                "created" -> when (reader.peek()) {
                    JsonToken.STRING -> log.created = Instant.parse(reader.nextString()).toEpochMilli()
                    JsonToken.BEGIN_OBJECT -> log.created = handlerItem(reader)
                    else -> reader.skipValue()
                }
                "updated" -> when (reader.peek()) {
                    JsonToken.STRING -> log.updated = Instant.parse(reader.nextString()).toEpochMilli()
                    JsonToken.BEGIN_OBJECT -> log.updated = handlerItem(reader)
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        return log
    }

    override fun write(writer: JsonWriter?, log: Log?) {
        // A null writer or log writes nothing at all, not even a JSON null.
        if (writer == null || log == null) return
        // Writing uses the {T, I} object form, not the ISO string; read() accepts both
        // forms.
        writer.beginObject()
        writer.name("created")
        // For example, created = 1000 is written as "created":{"T":1000,"I":0}, and read() turns
        // it back into 1000.
        writeItem(writer, log.created)
        writer.name("updated")
        writeItem(writer, log.updated)
        writer.endObject()
    }
}
