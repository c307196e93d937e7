/*
 * Serializes BEOperationSend to and from JSON through Moshi. fromJson reads each key by its index
 * in options, requires messageId and applies the optional commandState and idPendingCommand
 * afterwards. One Long adapter handles both messageId and the pending-command id. toJson writes
 * all three keys in a fixed order.
 */
package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationSendJsonAdapter(moshi: Moshi) : JsonAdapter<BEOperationSend>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("messageId", "commandState", "idPendingCommand")
    /**
     * This adapter is shared with idPendingCommand, the other Long value.
     */
    private val messageIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "messageId")
    private val commandStateAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commandState")

    override fun fromJson(reader: JsonReader): BEOperationSend {
        var messageId: Long? = null
        var commandState: Int? = null
        // Locals start as null so a missing key can be told apart from a zero value. A repeated
        // key keeps the last value read.
        var idPendingCommand: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside options gives -1; it and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> messageId = messageIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageId", "messageId", reader)

                1 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commandState", "commandState", reader)

                2 -> idPendingCommand = messageIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.endObject()

        // messageId is required because it is the only constructor argument.
        if (messageId == null) {
            throw Util.missingProperty("messageId", "messageId", reader)
        }

        return BEOperationSend(
            messageId = messageId
        ).apply {
            // When a key is absent, the constructor's value stays. For example, {"messageId":5}
            // keeps the default commandState and pendingCommandId.
            this.commandState = commandState ?: this.commandState
            this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
        }
    }

    override fun toJson(writer: JsonWriter, value_: BEOperationSend?) {
        if (value_ == null) {
            // Writing null is refused here; wrap with nullSafe() for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageId")
        messageIdAdapter.toJson(writer, value_.messageId)
        writer.name("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.name("idPendingCommand")
        messageIdAdapter.toJson(writer, value_.pendingCommandId)
        writer.endObject()
    }

    /**
     * 65 = 21 for the prefix, 43 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationSend")
        append(')')
    }
}
