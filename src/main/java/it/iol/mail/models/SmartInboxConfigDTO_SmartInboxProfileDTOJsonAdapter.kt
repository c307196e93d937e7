/*
 * Reads and writes SmartInboxConfigDTO.SmartInboxProfileDTO as a JSON object with two required
 * booleans, active and default. fromJson matches each key against the options list by index,
 * stores its value in a nullable local, and skips any other key with its value. Both locals must
 * be set once the object closes. toJson writes active, then default, using the same primitive
 * boolean delegate that reading uses.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartInboxConfigDTO_SmartInboxProfileDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmartInboxConfigDTO.SmartInboxProfileDTO>() {

    /**
     * Index 0 is active and index 1 is default; the when in fromJson depends on this order.
     */
    private val options = JsonReader.Options.of(
        "active",
        "default"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

    override fun fromJson(reader: JsonReader): SmartInboxConfigDTO.SmartInboxProfileDTO {
        // Null here means not yet seen. For {"default":true,"active":false,"extra":1}, the result
        // has active false and default true, with extra skipped.
        var active: Boolean? = null
        var default: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for this key is rejected here rather than being treated as
                    // false.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                }
                1 -> {
                    default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default", reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "active" is missing, for example {"default":true}, the first elvis throws a
        // missing-property error before default is even checked.
        return SmartInboxConfigDTO.SmartInboxProfileDTO(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            default = default ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: SmartInboxConfigDTO.SmartInboxProfileDTO?) {
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, dto.active)
        writer.name("default")
        booleanAdapter.toJson(writer, dto.default)
        writer.endObject()
    }

    /**
     * The capacity of 62 is the exact length: 21 + 40 + 1.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("SmartInboxConfigDTO.SmartInboxProfileDTO")
        append(')')
    }

}
