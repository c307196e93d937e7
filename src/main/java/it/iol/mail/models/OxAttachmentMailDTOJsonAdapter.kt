/*
 * Converts OxAttachmentMailDTO to and from a JSON object with the required keys part, filename and
 * size. fromJson collects values by matching keys against options in any order and builds the DTO
 * after endObject. toJson writes the three keys in a fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OxAttachmentMailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxAttachmentMailDTO>() {
    /**
     * Indices 0, 1 and 2 here match the when branches in fromJson, so reordering one requires
     * reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("part", "filename", "size")
    /**
     * One long adapter serves both part and size.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "part")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "filename")

    override fun toString(): String = "GeneratedJsonAdapter(OxAttachmentMailDTO)"

    override fun fromJson(reader: JsonReader): OxAttachmentMailDTO {
        reader.beginObject()
        var part: Long? = null
        var filename: String? = null
        var size: Long? = null
        while (reader.hasNext()) {
            // An explicit null for part, filename or size throws unexpectedNull immediately, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> part = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("part", "part", reader)
                1 -> filename = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filename", "filename", reader)
                2 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OxAttachmentMailDTO(
            part = part ?: throw Util.missingProperty("part", "part", reader),
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OxAttachmentMailDTO?) {
        // This adapter never writes JSON null itself; callers with a nullable value must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("part")
        longAdapter.toJson(writer, value.part)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
