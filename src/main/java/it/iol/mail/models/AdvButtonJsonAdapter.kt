/*
 * Reads and writes AdvButton as a JSON object with the keys "text" and "url". Both keys go through
 * one shared nullable String adapter. fromJson accepts the keys in any order, skips unknown keys
 * and leaves absent ones null, so {} yields a button with both fields null. toJson always emits
 * both keys in the same order and rejects a null AdvButton instead of writing a JSON null.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdvButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdvButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(AdvButton)"

    override fun fromJson(reader: JsonReader): AdvButton {
        reader.beginObject()
        var text: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // A repeated key keeps its last value. For -1, both the unknown name and its value are
            // consumed so the loop stays aligned on key/value pairs.
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdvButton(
            text = text,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdvButton?,
    ) {
        // Writing a nullable AdvButton requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
