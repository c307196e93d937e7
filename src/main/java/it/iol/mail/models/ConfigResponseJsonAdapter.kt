/*
 * Moshi adapter that turns a JSON object into a ConfigResponse and back. fromJson reads keys in
 * any order into nullable locals and skips unknown keys. It builds the object only after the
 * closing brace, so a missing key fails only once the whole object has been read. toJson always
 * writes the three keys in a fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigResponse>() {
    /**
     * The index of each name here is the branch number that selectName returns below: configId is
     * 0, timestamp is 1, configuration is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("configId", "timestamp",
            "configuration")

    /**
     * The last argument is the property name that Moshi uses when it reports an adapter error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "configId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestamp")

    /**
     * Delegates the nested object to whatever adapter Moshi has for ConfigurationObject.
     */
    private val configurationObjectAdapter: JsonAdapter<ConfigurationObject> =
            moshi.adapter(ConfigurationObject::class.java, emptySet(), "configuration")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ConfigResponse").append(')') }

    override fun fromJson(reader: JsonReader): ConfigResponse {
        var configId: Int? = null
        var timestamp: Long? = null
        var configuration: ConfigurationObject? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. A repeated key simply overwrites
            // the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. This is distinct from an absent key,
                    // which is caught after endObject.
                    configId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId",
                            "configId", reader)
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                }
                2 -> {
                    configuration = configurationObjectAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("configuration", "configuration", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"configId":1,"timestamp":5} parses without error up to here, then throws
        // missingProperty for configuration.
        return ConfigResponse(
            configId = configId ?: throw Util.missingProperty("configId", "configId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            configuration = configuration ?: throw Util.missingProperty("configuration",
                    "configuration", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
        // This adapter is not null-safe on its own; it refuses null rather than writing a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configId")
        intAdapter.toJson(writer, value_.configId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("configuration")
        configurationObjectAdapter.toJson(writer, value_.configuration)
        writer.endObject()
    }
}
