/*
 * Converts UpdateSmartInboxActionMailBody to and from a JSON object with one required key, id.
 * fromJson ignores other keys and builds the instance only after the object closes. toJson writes
 * just id.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSmartInboxActionMailBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSmartInboxActionMailBody>() {
    /**
     * Name matching is exact: a key such as Id or ID returns -1 and is skipped, which leaves id
     * missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString() = "GeneratedJsonAdapter(UpdateSmartInboxActionMailBody)"

    @Suppress("INT_OVERFLOW")
    override fun fromJson(reader: JsonReader): UpdateSmartInboxActionMailBody {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws, and the error names both the property and the key as id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateSmartInboxActionMailBody(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateSmartInboxActionMailBody?) {
        // A null instance is refused before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
