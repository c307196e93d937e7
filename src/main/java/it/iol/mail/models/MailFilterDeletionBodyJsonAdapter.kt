/*
 * Converts MailFilterDeletionBody to and from a JSON object with one required id key. Unlike in
 * the response adapters, id is non-null, so fromJson throws instead of returning an object when
 * the key is missing or null.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MailFilterDeletionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MailFilterDeletionBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * javaPrimitiveType asks Moshi for the plain int adapter rather than the boxed, nullable one.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter(MailFilterDeletionBody)")
        .toString()

    override fun fromJson(reader: JsonReader): MailFilterDeletionBody {
        reader.beginObject()
        var id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id ends in a JsonDataException rather than leaving id unset.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is still null here only when the key never appeared. That case also throws, and the
        // error names id and the reader's path.
        return MailFilterDeletionBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MailFilterDeletionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
