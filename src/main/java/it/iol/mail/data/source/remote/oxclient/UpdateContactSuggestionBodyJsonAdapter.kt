/*
 * Converts UpdateContactSuggestionBody to and from a JSON object holding one boolean key,
 * suggestion. fromJson tracks the value as a nullable local so it can tell an absent key from
 * false.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateContactSuggestionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateContactSuggestionBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggestion")
    /**
     * Shared for both reading and writing the single boolean field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "suggestion")

    override fun toString() = "GeneratedJsonAdapter(UpdateContactSuggestionBody)"

    @Suppress("INT_OVERFLOW")
    override fun fromJson(reader: JsonReader): UpdateContactSuggestionBody {
        // Starts as null rather than false, so {} fails the missing-property check instead of
        // becoming suggestion = false.
        var suggestion: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps the last value, so {"suggestion":true,"suggestion":false}
                // yields false.
                0 -> suggestion = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suggestion", "suggestion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateContactSuggestionBody(
                suggestion = suggestion ?: throw Util.missingProperty("suggestion", "suggestion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateContactSuggestionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestion")
        // The flag is written as a JSON boolean literal, true or false, not as a string.
        booleanAdapter.toJson(writer, value.suggestion)
        writer.endObject()
    }
}
