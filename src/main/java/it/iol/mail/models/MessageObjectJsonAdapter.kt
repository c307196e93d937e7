/*
 * Converts a MessageObject to and from a JSON object with the string keys code and text, using one
 * String adapter for both. fromJson reads the keys in any order, skips unknown names, and builds
 * the object after endObject. It throws when either key is absent or holds null. toJson writes
 * code, then text.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MessageObject].
 */
class MessageObjectJsonAdapter(moshi: Moshi) : JsonAdapter<MessageObject>() {

    /**
     * The indices match the when branches: code is 0, text is 1, and any other name is -1.
     */
    private val options = JsonReader.Options.of("code", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): MessageObject? {
        var code: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value: {"code":"a","code":"b","text":"t"}
                // yields code b.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object closes, so a missing code fails even when text
        // was read.
        return MessageObject(code ?: throw Util.missingProperty("code", "code", reader), text ?: throw Util.missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter, value: MessageObject?) {
        // Null is refused; nullSafe() would write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageObject)"
}
