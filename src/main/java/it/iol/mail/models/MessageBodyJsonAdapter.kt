/*
 * Converts MessageBody to and from JSON with Moshi, and passes the nested mail object to whatever
 * adapter Moshi supplies for Mail, so that adapter's rules apply to the inner object. Both from
 * and mail are required: a null value fails as soon as it is read, and an absent key fails after
 * the closing brace. Unknown keys are skipped.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MessageBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("from", "mail")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "from")

    /**
     * Reads and writes the whole nested mail object in one call, so the reader must be on that
     * object's opening brace.
     */
    private val mailAdapter: JsonAdapter<Mail> =
        moshi.adapter(Mail::class.java, emptySet(), "mail")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(MessageBody)") }

    override fun fromJson(reader: JsonReader): MessageBody {
        reader.beginObject()
        var from: String? = null
        var mail: Mail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    from =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)

                1 ->
                    mail =
                        mailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail", "mail", reader)
            }
        }
        reader.endObject()
        // Either required property that never appeared throws missingProperty here.
        return MessageBody(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            mail = mail ?: throw Util.missingProperty("mail", "mail", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MessageBody?,
    ) {
        // Null cannot be written directly; wrap this adapter with nullSafe for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("mail")
        mailAdapter.toJson(writer, value_.mail)
        writer.endObject()
    }
}
