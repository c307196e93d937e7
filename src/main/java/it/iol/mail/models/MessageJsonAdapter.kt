/*
 * Reads and writes a Message as a JSON object with the keys messages and error_messages. Both keys
 * share one list adapter for MessageObject. fromJson accepts the keys in any order, skips unknown
 * ones, and builds the Message only after endObject. It throws if either key is missing or holds
 * null. toJson always writes both keys, messages first.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Message].
 */
class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    /**
     * selectName returns 0 for messages, 1 for error_messages, and -1 for any other key.
     */
    private val options = JsonReader.Options.of("messages", "error_messages")

    /**
     * A single adapter serves both keys, since both hold lists of MessageObject.
     */
    private val messagesAdapter: JsonAdapter<List<MessageObject>> = moshi.adapter(Types.newParameterizedType(List::class.java, MessageObject::class.java), emptySet(), "messages")

    override fun fromJson(reader: JsonReader): Message? {
        var messages: List<MessageObject>? = null
        var errorMessages: List<MessageObject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> messages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
                1 -> errorMessages = messagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error_messages", "error_messages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after the whole object has been read.
        return Message(messages ?: throw Util.missingProperty("messages", "messages", reader), errorMessages ?: throw Util.missingProperty("error_messages", "error_messages", reader))
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            // Null is refused; wrapping the adapter with nullSafe() makes it write JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.name("error_messages")
        messagesAdapter.toJson(writer, value.error_messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Message)"
}
