/*
 * Converts BEOperationFetchMessage objects to and from JSON objects with Moshi. fromJson reads the
 * object's keys in a single pass and matches each one against options by index. It decodes each
 * value with an adapter built once in the constructor, then checks the three required keys and
 * builds the object. commandState and idPendingCommand are optional on input. toJson always writes
 * all five keys in one fixed order, and stores pendingCommandId under the key idPendingCommand.
 */
package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationFetchMessageJsonAdapter(moshi: Moshi) : JsonAdapter<BEOperationFetchMessage>() {
    /**
     * selectName returns the index of a name in this list, so the list order must match the when
     * branches below: 0 is folderServerId and 4 is idPendingCommand.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("folderServerId", "messageServerId", "notificationId", "commandState", "idPendingCommand")
    private val folderServerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "folderServerId")
    private val messageServerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageServerId")
    /**
     * This Int adapter also reads and writes commandState, since both values are Int.
     */
    private val notificationIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "notificationId")
    private val idPendingCommandAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: JsonReader): BEOperationFetchMessage {
        // Each local starts as null, so a null after the loop means its key never appeared. If a
        // key repeats, the last value wins.
        var folderServerId: String? = null
        var messageServerId: String? = null
        var notificationId: Int? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for an unknown key, so the key and its value are skipped
                    // and extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a JSON null fails here. A key that is absent is only
                // checked after the loop.
                0 -> folderServerId = folderServerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("folderServerId", "folderServerId", reader)

                1 -> messageServerId = messageServerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageServerId", "messageServerId", reader)

                2 -> notificationId = notificationIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationId", "notificationId", reader)

                3 -> commandState = notificationIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commandState", "commandState", reader)

                4 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.endObject()

        // Only the three constructor arguments are required. Each missing one raises
        // missingProperty with its key name.
        if (folderServerId == null) {
            throw Util.missingProperty("folderServerId", "folderServerId", reader)
        }
        if (messageServerId == null) {
            throw Util.missingProperty("messageServerId", "messageServerId", reader)
        }
        if (notificationId == null) {
            throw Util.missingProperty("notificationId", "notificationId", reader)
        }

        return BEOperationFetchMessage(
            folderServerId = folderServerId,
            messageServerId = messageServerId,
            notificationId = notificationId
        ).apply {
            // An absent optional key keeps the value the constructor already set. For example,
            // input without commandState leaves the object's own commandState unchanged.
            this.commandState = commandState ?: this.commandState
            this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
        }
    }

    override fun toJson(writer: JsonWriter, value_: BEOperationFetchMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("folderServerId")
        folderServerIdAdapter.toJson(writer, value_.folderServerId)
        writer.name("messageServerId")
        messageServerIdAdapter.toJson(writer, value_.messageServerId)
        writer.name("notificationId")
        notificationIdAdapter.toJson(writer, value_.notificationId)
        writer.name("commandState")
        notificationIdAdapter.toJson(writer, value_.commandState)
        writer.name("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.pendingCommandId)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 73 = 21 for the prefix, 51 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationFetchMessage")
        append(')')
    }
}
