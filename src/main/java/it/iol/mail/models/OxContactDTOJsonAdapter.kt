/*
 * Reads and writes OxContactDTO as one JSON object with Moshi. fromJson walks the object's names
 * through the options table, hands each value to one of three delegate adapters, and builds the
 * DTO only after the whole object is read, so a missing name or email is reported at the end.
 * toJson writes the eight fields in one fixed order. A JSON null for name or email fails while
 * reading its value; a key that never appears fails when the object is built.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OxContactDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OxContactDTO>() {
    /**
     * The index of each name here is what the when in fromJson matches on: 0 is id, 1 is name, and
     * so on up to 7 for suggestion. Reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "surname", "note",
            "email", "phone", "company", "suggestion")
    /**
     * The third argument only names the field in Moshi's error messages; this one String adapter
     * serves both required fields, name and email.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null comes back as null instead of
     * failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suggestion")

    override fun toString() = "GeneratedJsonAdapter(OxContactDTO)"

    override fun fromJson(reader: JsonReader): OxContactDTO {
        var id: String? = null
        var name: String? = null
        var surname: String? = null
        var note: String? = null
        var email: String? = null
        var phone: String? = null
        var company: String? = null
        var suggestion: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, which falls to the skip branch; a
            // name repeated in the object overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                2 -> surname = nullableStringAdapter.fromJson(reader)
                3 -> note = nullableStringAdapter.fromJson(reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> company = nullableStringAdapter.fromJson(reader)
                7 -> suggestion = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields that never appeared stay null: {"name":"A","email":"a@b"} yields a DTO
        // with id, surname, note, phone, company and suggestion all null.
        return OxContactDTO(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                surname = surname,
                note = note,
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phone = phone,
                company = company,
                suggestion = suggestion
        )
    }

    /**
     * Fields go out in the same order as the options table; whether null optional fields appear as
     * JSON null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OxContactDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, value.surname)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("suggestion")
        nullableBooleanAdapter.toJson(writer, value.suggestion)
        writer.endObject()
    }
}
