/*
 * Reads and writes SmtpErrorResponse as a JSON object with Moshi. The message goes through a
 * String adapter and invalidAddresses through a List<AddressResponse> adapter, both built once
 * from the Moshi instance. fromJson collects the two fields in any order and ignores other keys.
 * It throws if either field is null or absent. toJson always writes message first, then
 * invalidAddresses.
 */
package it.iol.mail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SmtpErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SmtpErrorResponse>() {
    /**
     * Index 0 is message and 1 is invalidAddresses; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("message", "invalidAddresses")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
        )

    /**
     * A parameterized List<AddressResponse> type is built so that Moshi resolves an adapter for
     * the element type, not for a raw List.
     */
    private val listOfAddressResponseAdapter: JsonAdapter<List<AddressResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AddressResponse::class.java,
            ),
            emptySet(),
            "invalidAddresses",
        )

    /**
     * 39 is the length of "GeneratedJsonAdapter(SmtpErrorResponse)": 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SmtpErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SmtpErrorResponse {
        // Null here means the key has not been read yet, which lets the end of the method tell
        // absent keys from present ones.
        var message: String? = null
        var invalidAddresses: List<AddressResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; -1 marks a name that is not in options.
            when (reader.selectName(options)) {
                0 ->
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )

                1 ->
                    invalidAddresses =
                        listOfAddressResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "invalidAddresses",
                                "invalidAddresses",
                                reader,
                            )

                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"message":"m"} alone throws missingProperty for invalidAddresses, while an
        // empty list [] is accepted.
        return SmtpErrorResponse(
            message =
                message
                    ?: throw missingProperty(
                        "message",
                        "message",
                        reader,
                    ),
            invalidAddresses =
                invalidAddresses
                    ?: throw missingProperty(
                        "invalidAddresses",
                        "invalidAddresses",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SmtpErrorResponse?,
    ) {
        // Null input is rejected outright; nullSafe() is the way to allow writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value_.message,
        )
        writer.name("invalidAddresses")
        listOfAddressResponseAdapter.toJson(
            writer,
            value_.invalidAddresses,
        )
        writer.endObject()
    }
}
