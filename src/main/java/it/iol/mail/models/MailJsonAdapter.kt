/*
 * Converts Mail objects to and from JSON with Moshi, using delegate adapters for string arrays,
 * strings, attachment arrays and a string map. fromJson reads keys into locals and records in a
 * bit mask which of the defaulted properties were present. It then builds the Mail through the
 * primary constructor when all were present, and otherwise through a reflectively found
 * constructor that fills in defaults for the masked properties. That constructor is looked up once
 * and cached. subject, plainText and htmlText are required in both paths, and toJson writes every
 * key in a fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Mail>() {
    /**
     * Index order must match the when branches in fromJson and the bits used in mask0: attachments
     * is index 6 and clears bit 6 (0x40).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "to",
            "cc",
            "bcc",
            "subject",
            "plainText",
            "htmlText",
            "attachments",
            "additionalHeaders",
        )

    /**
     * Shared by to, cc and bcc; GenericArrayTypeImpl describes String[] so Moshi returns an array
     * adapter rather than a list adapter.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(
            Util.GenericArrayTypeImpl(String::class.java),
            emptySet(),
            "to",
        )

    /**
     * Shared by subject, plainText and htmlText, none of which accept null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subject",
        )

    private val nullableArrayOfAttachmentAdapter: JsonAdapter<Array<Attachment>?> =
        moshi.adapter(
            Util.GenericArrayTypeImpl(Attachment::class.java),
            emptySet(),
            "attachments",
        )

    /**
     * Non-null map delegate; a JSON null for additionalHeaders is rejected in fromJson rather than
     * stored.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "additionalHeaders",
        )

    /**
     * Caches the defaults-aware constructor after its first reflective lookup; two threads racing
     * here each look it up and store an equivalent Constructor, so no locking is used.
     */
    @Volatile
    private var constructorRef: Constructor<Mail>? = null

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Mail)") }

    override fun fromJson(reader: JsonReader): Mail {
        reader.beginObject()
        // Starts with all 32 bits set; reading a defaulted property clears its bit, so a bit still
        // set means that property was absent and should take its default.
        var mask0 = -1
        var to: Array<String>? = null
        var cc: Array<String>? = null
        var bcc: Array<String>? = null
        var subject: String? = null
        var plainText: String? = null
        var htmlText: String? = null
        var attachments: Array<Attachment>? = null
        var additionalHeaders: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the Mail gets null here, not
                    // the default value.
                    to = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    cc = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    bcc = nullableArrayOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // Required property with no mask bit: a null value fails now, an absent key
                    // fails after the loop.
                    subject =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                }

                4 -> {
                    plainText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plainText", "plainText", reader)
                }

                5 -> {
                    htmlText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlText", "htmlText", reader)
                }

                6 -> {
                    attachments = nullableArrayOfAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    additionalHeaders =
                        mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "additionalHeaders",
                            "additionalHeaders",
                            reader,
                        )
                    // The bit is cleared only after a non-null map was read, which is what lets
                    // the primary-constructor branch cast additionalHeaders to a non-null map.
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        // Worked value: with to, cc, bcc, attachments and additionalHeaders all present, -1 with
        // 0x01, 0x02, 0x04, 0x40 and 0x80 cleared is 0xffffff38, since bits 0x38 are never
        // cleared; if cc alone is missing the mask is 0xffffff3a and the else branch runs.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        if (mask0 == 0xffffff38.toInt()) {
            // Arguments are named here, so their order does not matter, unlike the positional
            // reflective call below.
            return Mail(
                to = to,
                cc = cc,
                bcc = bcc,
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                plainText = plainText ?: throw Util.missingProperty("plainText", "plainText", reader),
                htmlText = htmlText ?: throw Util.missingProperty("htmlText", "htmlText", reader),
                attachments = attachments,
                additionalHeaders = additionalHeaders as Map<String, String>,
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing properties from the mask.
            val localConstructor =
                this.constructorRef
                    ?: Mail::class.java.getDeclaredConstructor(
                        Array<String>::class.java,
                        Array<String>::class.java,
                        Array<String>::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Array<Attachment>::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Cached only after a successful lookup; the parameter list must be the
                        // eight property types in Mail's declared order, then the int mask and the
                        // marker class, or getDeclaredConstructor throws NoSuchMethodException.
                        this.constructorRef = it
                    }
            // Arguments are positional and must follow that parameter list; absent properties go
            // in as null, mask0 tells the constructor which ones get defaults, and the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                to,
                cc,
                bcc,
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                plainText ?: throw Util.missingProperty("plainText", "plainText", reader),
                htmlText ?: throw Util.missingProperty("htmlText", "htmlText", reader),
                attachments,
                additionalHeaders,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all eight keys in declaration order; whether null arrays appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Mail?,
    ) {
        // Null cannot be written directly; wrap this adapter with nullSafe for nullable Mail
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("to")
        nullableArrayOfStringAdapter.toJson(writer, value_.to)
        writer.name("cc")
        nullableArrayOfStringAdapter.toJson(writer, value_.cc)
        writer.name("bcc")
        nullableArrayOfStringAdapter.toJson(writer, value_.bcc)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("plainText")
        stringAdapter.toJson(writer, value_.plainText)
        writer.name("htmlText")
        stringAdapter.toJson(writer, value_.htmlText)
        writer.name("attachments")
        nullableArrayOfAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("additionalHeaders")
        mapOfStringStringAdapter.toJson(writer, value_.additionalHeaders)
        writer.endObject()
    }
}
