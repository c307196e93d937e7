/*
 * Converts OxAttachmentDTO to and from a JSON object with seven required keys; filename_sanitized
 * maps to filenameSanitized and mail is a nested object. fromJson reads keys in any order into
 * nullable locals, dispatching on each key's index to a string, long or OxMailDTO adapter. It
 * builds the DTO only after the whole object is consumed. toJson emits the keys in a fixed order
 * with the same adapters and hands the nested mail object entirely to the OxMailDTO adapter.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OxAttachmentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxAttachmentDTO>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * stay aligned with it, from 0 for id through 6 for mail.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "date", "filename", "mimetype", "size", "filename_sanitized", "mail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This adapter is requested for the primitive long type and is shared by date and size.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")

    private val oxMailDTOAdapter: JsonAdapter<OxMailDTO> = moshi.adapter(OxMailDTO::class.java, emptySet(), "mail")

    override fun toString(): String = "GeneratedJsonAdapter(OxAttachmentDTO)"

    override fun fromJson(reader: JsonReader): OxAttachmentDTO {
        reader.beginObject()
        // Each local stays null until its key is read, so a null at the end means the key was
        // absent.
        var id: String? = null
        var date: Long? = null
        var filename: String? = null
        var mimetype: String? = null
        var size: Long? = null
        var filenameSanitized: String? = null
        var mail: OxMailDTO? = null

        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit JSON null for any known key
            // throws unexpectedNull at once.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> filename = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filename", "filename", reader)
                3 -> mimetype = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mimetype", "mimetype", reader)
                4 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                5 -> filenameSanitized = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filenameSanitized", "filename_sanitized", reader)
                6 -> mail = oxMailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail", "mail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys never stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty here; for example, a payload lacking size fails
        // even if every other key is present.
        return OxAttachmentDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
            mimetype = mimetype ?: throw Util.missingProperty("mimetype", "mimetype", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            filenameSanitized = filenameSanitized ?: throw Util.missingProperty(
                "filenameSanitized",
                "filename_sanitized",
                reader
            ),
            mail = mail ?: throw Util.missingProperty("mail", "mail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OxAttachmentDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("mimetype")
        stringAdapter.toJson(writer, value.mimetype)
        writer.name("size")
        longAdapter.toJson(writer, value.size)
        writer.name("filename_sanitized")
        stringAdapter.toJson(writer, value.filenameSanitized)
        writer.name("mail")
        oxMailDTOAdapter.toJson(writer, value.mail)
        writer.endObject()
    }
}
