/*
 * Reads and writes OxQuotaResponseDTO, whose "quota" and "use" numbers may both be null. fromJson
 * has no null or presence checks: a null or absent key leaves its local null, and unknown keys are
 * skipped.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OxQuotaResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxQuotaResponseDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("quota", "use")
    /**
     * The boxed Long type is requested so that Moshi's standard adapter accepts JSON null and
     * returns null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "quota")

    override fun fromJson(reader: JsonReader): OxQuotaResponseDTO? {
        reader.beginObject()
        var quota: Long? = null
        var use: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quota = nullableLongAdapter.fromJson(reader)
                1 -> use = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"quota": 1024} gives quota 1024 and use null.
        return OxQuotaResponseDTO(
            /* quota = */ quota,
            /* use = */ use
        )
    }

    override fun toJson(writer: JsonWriter, dto: OxQuotaResponseDTO?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quota")
        nullableLongAdapter.toJson(writer, dto.quota)
        writer.name("use")
        nullableLongAdapter.toJson(writer, dto.use)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxQuotaResponseDTO)"
}
