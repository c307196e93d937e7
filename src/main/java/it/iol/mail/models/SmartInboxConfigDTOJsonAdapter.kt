/*
 * Reads and writes SmartInboxConfigDTO as a JSON object with two required keys, free and plus,
 * each holding a SmartInboxProfileDTO. A single delegate adapter from Moshi handles both nested
 * objects, so any change to how a profile is parsed affects both keys. fromJson collects the keys
 * in any order, skips unknown ones, and builds the DTO after endObject. toJson writes free, then
 * plus.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartInboxConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SmartInboxConfigDTO>() {

    private val options = JsonReader.Options.of(
        "free",
        "plus"
    )

    /**
     * One delegate serves both keys because both hold the same profile type.
     */
    private val smartInboxProfileDTOAdapter = moshi.adapter<SmartInboxConfigDTO.SmartInboxProfileDTO>(
        SmartInboxConfigDTO.SmartInboxProfileDTO::class.java, emptySet(), "free")

    override fun fromJson(reader: JsonReader): SmartInboxConfigDTO {
        // These stay null until their key is read. A repeated key replaces the earlier profile.
        var free: SmartInboxConfigDTO.SmartInboxProfileDTO? = null
        var plus: SmartInboxConfigDTO.SmartInboxProfileDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either key fails at once, at that key. A key that never
                    // appears fails only in the constructor call below.
                    free = smartInboxProfileDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("free", "free", reader)
                }
                1 -> {
                    plus = smartInboxProfileDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plus", "plus", reader)
                }
                else -> {
                    // For {"free":{...},"plus":{...},"beta":1}, beta gets -1 from selectName and
                    // is skipped, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // free is checked before plus, so when both keys are absent, the error names free.
        return SmartInboxConfigDTO(
            free = free ?: throw Util.missingProperty("free", "free", reader),
            plus = plus ?: throw Util.missingProperty("plus", "plus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: SmartInboxConfigDTO?) {
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("free")
        smartInboxProfileDTOAdapter.toJson(writer, dto.free)
        writer.name("plus")
        smartInboxProfileDTOAdapter.toJson(writer, dto.plus)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("SmartInboxConfigDTO")
        append(')')
    }

}
