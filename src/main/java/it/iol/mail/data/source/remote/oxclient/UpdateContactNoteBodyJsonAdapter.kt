/*
 * Converts UpdateContactNoteBody to and from a JSON object with a single required note key. It
 * skips any other keys on read and writes only note.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateContactNoteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateContactNoteBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("note")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "note")

    override fun toString() = "GeneratedJsonAdapter(UpdateContactNoteBody)"

    @Suppress("INT_OVERFLOW")
    override fun fromJson(reader: JsonReader): UpdateContactNoteBody {
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null note fails immediately; an empty string is accepted as it is.
                0 -> note = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("note", "note", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value, even a nested object or array, are
                    // consumed before the next iteration.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject so that every key has been seen; a missing note
        // throws here.
        return UpdateContactNoteBody(
                note = note ?: throw Util.missingProperty("note", "note", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateContactNoteBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note")
        stringAdapter.toJson(writer, value.note)
        writer.endObject()
    }
}
