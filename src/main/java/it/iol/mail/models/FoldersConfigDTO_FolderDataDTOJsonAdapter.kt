/*
 * Converts FoldersConfigDTO.FolderDataDTO to and from a JSON object whose string fields "name" and
 * "type" are both required and non-null. Reading walks the object one key at a time and matches
 * each key against a fixed option table. It builds the DTO only after the closing brace. Writing
 * emits both fields in a fixed order through one shared string adapter.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FoldersConfigDTO_FolderDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FoldersConfigDTO.FolderDataDTO>() {
    /**
     * The index order drives the when branches in fromJson, where 0 is "name" and 1 is "type";
     * reordering these strings without changing the branches would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

    /**
     * This one adapter is reused for both the "name" and "type" values.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(FoldersConfigDTO.FolderDataDTO)"

    override fun fromJson(reader: JsonReader): FoldersConfigDTO.FolderDataDTO {
        reader.beginObject()
        var name: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so in
            // {"name":"Inbox","id":3,"type":"x"} the "id" key is dropped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, so a null value and an absent key give
                // different errors.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                -1 -> {
                    // The name and the value must both be skipped so the reader is left on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so a missing key is reported once the
        // whole object has been consumed.
        return FoldersConfigDTO.FolderDataDTO(
            name = name
                ?: throw Util.missingProperty(
                    "name",
                    "name", reader
                ),
            type = type ?: throw Util.missingProperty(
                "type", "type",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: FoldersConfigDTO.FolderDataDTO?) {
        // Writing a null value throws; nullable references need the nullSafe wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
