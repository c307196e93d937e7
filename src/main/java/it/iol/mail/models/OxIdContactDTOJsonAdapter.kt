/*
 * Converts between OxIdContactDTO and a JSON object whose only key read is the string "id". It
 * uses a string adapter taken from the Moshi instance at construction.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OxIdContactDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxIdContactDTO>() {
    /**
     * selectName returns a key's position in this list, so branch 0 means "id" and any other key
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): OxIdContactDTO? {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                -1 -> {
                    // An unmatched key is left unread, so both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null "id" throws inside the loop, and an absent one throws here. If the key repeats,
        // the last value wins.
        return OxIdContactDTO(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, dto: OxIdContactDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxIdContactDTO)"
}
