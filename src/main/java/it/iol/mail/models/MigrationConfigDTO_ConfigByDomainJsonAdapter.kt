/*
 * Reads and writes MigrationConfigDTO.ConfigByDomain as a JSON object with two required string
 * keys, libero and virgilio. fromJson matches each key against options by index and builds the
 * value only after endObject. toJson writes both keys in a fixed order through one shared string
 * adapter.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MigrationConfigDTO_ConfigByDomainJsonAdapter(moshi: Moshi) : JsonAdapter<MigrationConfigDTO.ConfigByDomain>() {
    /**
     * The order here drives the when branches in fromJson: index 0 is libero and index 1 is
     * virgilio.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("libero", "virgilio")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "libero")
    override fun toString(): String = "GeneratedJsonAdapter(MigrationConfigDTO.ConfigByDomain)"

    override fun fromJson(reader: JsonReader): MigrationConfigDTO.ConfigByDomain {
        reader.beginObject()
        var libero: String? = null
        var virgilio: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> libero = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("libero", "libero", reader)
                1 -> virgilio = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("virgilio", "virgilio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty here. An
        // explicit JSON null has already thrown unexpectedNull inside the loop.
        return MigrationConfigDTO.ConfigByDomain(
            libero = libero ?: throw Util.missingProperty("libero", "libero", reader),
            virgilio = virgilio ?: throw Util.missingProperty("virgilio", "virgilio", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MigrationConfigDTO.ConfigByDomain?) {
        if (value == null) {
            // Null is rejected here rather than written; wrap the adapter with nullSafe() to allow
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("libero")
        stringAdapter.toJson(writer, value.libero)
        writer.name("virgilio")
        stringAdapter.toJson(writer, value.virgilio)
        writer.endObject()
    }
}
