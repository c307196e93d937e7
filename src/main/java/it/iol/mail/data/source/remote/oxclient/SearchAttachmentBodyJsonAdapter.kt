/*
 * Converts SearchAttachmentBody to and from a JSON object with one key, filename. fromJson reads
 * keys in any order into a local variable and builds the instance only after the object closes.
 * toJson writes the single key.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchAttachmentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchAttachmentBody>() {
    /**
     * Prepared name list: selectName returns 0 for filename and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "filename")

    override fun toString() = "GeneratedJsonAdapter(SearchAttachmentBody)"

    @Suppress("INT_OVERFLOW")
    override fun fromJson(reader: JsonReader): SearchAttachmentBody {
        var filename: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored; a repeated key overwrites the
                // earlier value.
                0 -> filename = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("filename", "filename", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a body without filename, such as {}, fails here with a
        // missing-property error.
        return SearchAttachmentBody(
                filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchAttachmentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.endObject()
    }
}
