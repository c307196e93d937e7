/*
 * Maps a MessagesResponse to and from a JSON object with the keys configId, timestamp and
 * configuration. It uses primitive int and long adapters, plus the Message adapter that Moshi
 * supplies for the nested object. fromJson reads the keys in any order and skips unknown ones.
 * Once the object closes, it throws if any of the three keys is absent or was null. toJson writes
 * all three keys in that fixed order.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MessagesResponse].
 */
class MessagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponse>() {

    private val options = JsonReader.Options.of("configId", "timestamp", "configuration")

    /**
     * javaPrimitiveType requests the primitive int class. The !! cannot fail, since Int and Long
     * both have a primitive class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "configId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    private val configurationAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java, emptySet(), "configuration")

    override fun fromJson(reader: JsonReader): MessagesResponse? {
        var configId: Int? = null
        var timestamp: Long? = null
        var configuration: Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> configId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configId", "configId", reader)
                // timestamp is read as a Long, so values above 2147483647, such as 1700000000000,
                // still fit.
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                // The nested object goes through the Message adapter, so a missing messages or
                // error_messages key fails this whole read.
                2 -> configuration = configurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration", "configuration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessagesResponse(configId ?: throw Util.missingProperty("configId", "configId", reader), timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader), configuration ?: throw Util.missingProperty("configuration", "configuration", reader))
    }

    override fun toJson(writer: JsonWriter, value: MessagesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configId")
        intAdapter.toJson(writer, value.configId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("configuration")
        configurationAdapter.toJson(writer, value.configuration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessagesResponse)"
}
