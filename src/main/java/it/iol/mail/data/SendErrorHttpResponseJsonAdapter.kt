/*
 * Converts SendErrorHttpResponse to and from JSON with Moshi. Each field is handled by a nested
 * adapter taken from the Moshi instance when this adapter is built. Reading matches each name to
 * an index in options, keeps each value in a nullable local and skips unknown names, then builds
 * the object only if all three fields were seen. Writing emits the three fields in a fixed order.
 * A JSON null for any field, or a missing field, throws instead of falling back to a default.
 */
package it.iol.mail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SendErrorHttpResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendErrorHttpResponse>() {
    /**
     * The order of these names fixes the indexes that selectName returns (0 errorCode, 1 status, 2
     * smtpErrors), so a reorder here must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("errorCode", "status", "smtpErrors")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "errorCode",
        )

    /**
     * Requested as the primitive int class; the last argument only names the field in Moshi's
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "status",
        )

    private val listOfSmtpErrorResponseAdapter: JsonAdapter<List<SmtpErrorResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SmtpErrorResponse::class.java,
            ),
            emptySet(),
            "smtpErrors",
        )

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(SendErrorHttpResponse)": 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendErrorHttpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SendErrorHttpResponse {
        // Each local starts as null, so a null after the loop means that name never appeared in
        // the object.
        var errorCode: String? = null
        var status: Int? = null
        var smtpErrors: List<SmtpErrorResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for a name not listed; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    errorCode =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "errorCode",
                                "errorCode",
                                reader,
                            )

                1 ->
                    status =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("status", "status", reader)

                2 ->
                    smtpErrors =
                        listOfSmtpErrorResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "smtpErrors",
                                "smtpErrors",
                                reader,
                            )

                -1 -> {
                    // Unknown names and their whole values are consumed and dropped, so extra
                    // fields from the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"errorCode":"E","status":500} has no smtpErrors, so missingProperty is
        // thrown for smtpErrors.
        return SendErrorHttpResponse(
            errorCode =
                errorCode
                    ?: throw missingProperty(
                        "errorCode",
                        "errorCode",
                        reader,
                    ),
            status =
                status
                    ?: throw missingProperty(
                        "status",
                        "status",
                        reader,
                    ),
            smtpErrors =
                smtpErrors
                    ?: throw missingProperty(
                        "smtpErrors",
                        "smtpErrors",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SendErrorHttpResponse?,
    ) {
        // A null value cannot be written as JSON null here; callers must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(
            writer,
            value_.errorCode,
        )
        writer.name("status")
        intAdapter.toJson(
            writer,
            value_.status,
        )
        writer.name("smtpErrors")
        listOfSmtpErrorResponseAdapter.toJson(
            writer,
            value_.smtpErrors,
        )
        writer.endObject()
    }
}
