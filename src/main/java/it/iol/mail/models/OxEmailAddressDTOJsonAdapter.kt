/*
 * Converts OxEmailAddressDTO to and from a JSON object holding name and email with Moshi. fromJson
 * collects both values while scanning, then fails if email never arrived or was null; name may be
 * absent or null. toJson writes name first, then email.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OxEmailAddressDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxEmailAddressDTO>() {
    /**
     * Index 0 is name and 1 is email, matching the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "email"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Unknown keys are skipped, name and value, so extra fields in the object do not stop parsing;
     * although the return type is nullable, this method returns a DTO or throws.
     */
    override fun fromJson(reader: JsonReader): OxEmailAddressDTO? {
        reader.beginObject()
        var name: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OxEmailAddressDTO(
            name = name,
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OxEmailAddressDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OxEmailAddressDTO)"
}
