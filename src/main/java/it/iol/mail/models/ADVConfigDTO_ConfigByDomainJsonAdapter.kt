/*
 * Converts the per-domain ad settings, which has two required string keys "libero" and "virgilio",
 * to and from JSON through Moshi. fromJson reads the keys in any order and skips unknown ones. It
 * rejects a JSON null as soon as it appears and rejects a missing key after the object ends, using
 * Moshi's exception helpers, which report the reader path. toJson writes both keys in a fixed
 * order and refuses a null object.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ADVConfigDTO_ConfigByDomainJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ADVConfigDTO.ConfigByDomain>() {
    private val options: JsonReader.Options = JsonReader.Options.of("libero", "virgilio")

    /**
     * One String adapter serves both keys. It can still return null for a JSON null, which is why
     * each read is followed by an elvis throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "libero")

    override fun toString(): String = "GeneratedJsonAdapter(ADVConfigDTO.ConfigByDomain)"

    override fun fromJson(reader: JsonReader): ADVConfigDTO.ConfigByDomain {
        reader.beginObject()
        var libero: String? = null
        var virgilio: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "libero": null fails here as an unexpected null, instead of
                    // being reported later as missing.
                    libero =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "libero",
                            "libero",
                            reader,
                        )
                }
                1 -> {
                    virgilio =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "virgilio",
                            "virgilio",
                            reader,
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and is reported as a missing property; for
        // example, {"libero":"x"} fails on "virgilio".
        return ADVConfigDTO.ConfigByDomain(
            libero = libero ?: throw Util.missingProperty("libero", "libero", reader),
            virgilio = virgilio ?: throw Util.missingProperty("virgilio", "virgilio", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ADVConfigDTO.ConfigByDomain?,
    ) {
        // Writing requires a non-null value; nullSafe() is needed to emit a null object.
        if (value == null) {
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
