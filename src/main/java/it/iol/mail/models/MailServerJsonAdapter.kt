/*
 * Converts MailServer to and from a JSON object with Moshi. fromJson collects the five keys into
 * nullable locals, then requires hostname, port, type and socket and leaves authentication
 * optional. toJson writes all five keys in a fixed order. Unknown keys are skipped, and a repeated
 * key keeps its last value.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MailServerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MailServer>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("hostname", "port", "type", "socket", "authentication")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hostname")

    /**
     * Primitive int delegate: a JSON null, or a value that is not an int, fails the read instead
     * of yielding null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "port")

    /**
     * Used only for authentication, the one property allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authentication")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(MailServer)") }

    override fun fromJson(reader: JsonReader): MailServer {
        reader.beginObject()
        var hostname: String? = null
        var port: Int? = null
        var type: String? = null
        var socket: String? = null
        var authentication: String? = null
        while (reader.hasNext()) {
            // Branch indexes follow the options table, from 0 for hostname through 4 for
            // authentication.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    hostname =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostname", "hostname", reader)

                1 ->
                    port = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("port", "port", reader)

                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> socket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socket", "socket", reader)
                4 -> authentication = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required property that never appeared throws missingProperty; a missing
        // authentication just stays null.
        return MailServer(
            hostname = hostname ?: throw Util.missingProperty("hostname", "hostname", reader),
            port = port ?: throw Util.missingProperty("port", "port", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            socket = socket ?: throw Util.missingProperty("socket", "socket", reader),
            authentication = authentication,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MailServer?,
    ) {
        // Null cannot be written directly; callers wrap this adapter with nullSafe to write
        // nullable MailServer values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hostname")
        stringAdapter.toJson(writer, value_.hostname)
        writer.name("port")
        intAdapter.toJson(writer, value_.port)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("socket")
        stringAdapter.toJson(writer, value_.socket)
        writer.name("authentication")
        nullableStringAdapter.toJson(writer, value_.authentication)
        writer.endObject()
    }
}
