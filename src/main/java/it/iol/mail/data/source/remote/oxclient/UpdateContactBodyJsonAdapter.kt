/*
 * Converts UpdateContactBody to and from a JSON object with five keys. Required name and email go
 * through a non-null string adapter that rejects JSON null, while surname, company and phone use a
 * nullable adapter. fromJson fills locals in any key order and builds the object after the closing
 * brace. toJson emits all five names in declaration order.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateContactBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateContactBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "surname", "email", "company",
            "phone")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Separate adapter for the optional fields, so a JSON null is stored as null instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "surname")

    override fun toString() = "GeneratedJsonAdapter(UpdateContactBody)"

    @Suppress("INT_OVERFLOW")
    override fun fromJson(reader: JsonReader): UpdateContactBody {
        var name: String? = null
        var surname: String? = null
        var email: String? = null
        var company: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                // No null check here: an explicit null and an absent surname both end up as null.
                1 -> surname = nullableStringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                3 -> company = nullableStringAdapter.fromJson(reader)
                4 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name and email are checked here; for input {"name":"A","email":"b"} the result has
        // surname, company and phone set to null.
        return UpdateContactBody(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                surname = surname,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                company = company,
                phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateContactBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("surname")
        // Null optional values are handed to the nullable adapter; whether the key appears in the
        // output follows the writer's null settings.
        nullableStringAdapter.toJson(writer, value.surname)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
