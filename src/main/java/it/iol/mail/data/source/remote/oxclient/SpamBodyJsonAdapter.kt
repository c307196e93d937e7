/*
 * Converts SpamBody to and from a JSON object with the keys message_id and folder. Both fields
 * share one non-null string adapter. fromJson collects the values into locals in whatever order
 * they arrive, and only after the closing brace checks that each one was present.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpamBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SpamBody>() {
    /**
     * Index order matters: selectName returns 0 for message_id and 1 for folder, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_id",
            "folder")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "messageId")

    override fun toString() = "GeneratedJsonAdapter(SpamBody)"

    @Suppress("INT_OVERFLOW")
    override fun fromJson(reader: JsonReader): SpamBody {
        var messageId: String? = null
        var folder: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the JSON key, for example
                // messageId and message_id.
                0 -> messageId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("messageId", "message_id", reader)
                1 -> folder = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("folder", "folder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue consume an unmatched key and its value, so the next
                    // hasNext sees the following entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpamBody(
                messageId = messageId ?: throw Util.missingProperty("messageId", "message_id", reader),
                folder = folder ?: throw Util.missingProperty("folder", "folder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpamBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order, message_id then folder, whatever order the input had.
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("folder")
        stringAdapter.toJson(writer, value.folder)
        writer.endObject()
    }
}
