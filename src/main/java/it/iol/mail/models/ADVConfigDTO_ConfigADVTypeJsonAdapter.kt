/*
 * Converts the ad-type settings object to and from a JSON object with snake_case keys through
 * Moshi. fromJson matches each key to its index in options and hands the value to a shared
 * nullable Int adapter or a List<String> adapter. It skips unknown keys and then builds the
 * object. Every field is optional, so an absent key or a JSON null leaves that field null. toJson
 * writes all five keys in a fixed order and passes each field, null or not, to the same delegates.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ADVConfigDTO_ConfigADVTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ADVConfigDTO.ConfigADVType>() {
    /**
     * The position of each name here must match the branch numbers in fromJson; for example,
     * "max_slot" sits at index 2, so selectName returns 2 and the value goes into maxSlot.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "frequency_cap",
            "refresh",
            "max_slot",
            "multiple_slot",
            "blacklist",
        )

    /**
     * One boxed-Int adapter serves all four numeric keys; javaObjectType asks for Integer rather
     * than int, so a JSON null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "frequencyCap",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "blacklist",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ADVConfigDTO.ConfigADVType)"

    override fun fromJson(reader: JsonReader): ADVConfigDTO.ConfigADVType {
        reader.beginObject()
        var frequencyCap: Int? = null
        var refresh: Int? = null
        var maxSlot: Int? = null
        var multipleSlot: Int? = null
        var blacklist: List<String>? = null
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one. A -1 means the
            // name is not in options, and both the name and its value must be consumed so that the
            // next hasNext starts at the following key.
            when (reader.selectName(options)) {
                0 -> frequencyCap = nullableIntAdapter.fromJson(reader)
                1 -> refresh = nullableIntAdapter.fromJson(reader)
                2 -> maxSlot = nullableIntAdapter.fromJson(reader)
                3 -> multipleSlot = nullableIntAdapter.fromJson(reader)
                4 -> blacklist = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} gives a ConfigADVType whose fields are all
        // null.
        return ADVConfigDTO.ConfigADVType(
            frequencyCap = frequencyCap,
            refresh = refresh,
            maxSlot = maxSlot,
            multipleSlot = multipleSlot,
            blacklist = blacklist,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ADVConfigDTO.ConfigADVType?,
    ) {
        // Only a non-null value can be written; callers that need to write a null object have to
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequency_cap")
        nullableIntAdapter.toJson(writer, value.frequencyCap)
        writer.name("refresh")
        nullableIntAdapter.toJson(writer, value.refresh)
        writer.name("max_slot")
        nullableIntAdapter.toJson(writer, value.maxSlot)
        writer.name("multiple_slot")
        nullableIntAdapter.toJson(writer, value.multipleSlot)
        writer.name("blacklist")
        nullableListOfStringAdapter.toJson(writer, value.blacklist)
        writer.endObject()
    }
}
