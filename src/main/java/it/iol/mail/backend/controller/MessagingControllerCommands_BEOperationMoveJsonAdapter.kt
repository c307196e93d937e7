/*
 * Reads and writes BEOperationMove as a JSON object through Moshi. fromJson collects up to five
 * keys in one pass, with each key picked by its index in options. It then requires the two folder
 * ids and the id list before it calls the constructor. The command state and the pending-command
 * id are applied afterwards, and only if they were present. toJson writes every key back in the
 * same fixed order, so the output can be read again by fromJson.
 */
package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationMoveJsonAdapter(moshi: Moshi) : JsonAdapter<BEOperationMove>() {
    /**
     * The position of each name is the number used in the when branches of fromJson, so adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sourceFolderServerId", "destFolderServerId", "messageIds", "commandState", "idPendingCommand")
    /**
     * One String adapter serves both the source key and the destination key.
     */
    private val folderServerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceFolderServerId")
    /**
     * The element type is the boxed Long, because a List cannot hold primitive longs. An empty
     * array is accepted; only a JSON null is rejected.
     */
    private val messageIdsAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "messageIds")
    private val commandStateAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commandState")
    private val idPendingCommandAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: JsonReader): BEOperationMove {
        var sourceFolderServerId: String? = null
        var destFolderServerId: String? = null
        // A null here after the loop means the key was missing. If a key appears twice, the later
        // value replaces the earlier one.
        var messageIds: List<Long>? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sourceFolderServerId = folderServerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sourceFolderServerId", "sourceFolderServerId", reader)

                1 -> destFolderServerId = folderServerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destFolderServerId", "destFolderServerId", reader)

                // An array value of null raises unexpectedNull at once, before any check for
                // missing keys.
                2 -> messageIds = messageIdsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageIds", "messageIds", reader)

                3 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commandState", "commandState", reader)

                4 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.endObject()

        // These checks run only after endObject, so every key has been seen before a missing one
        // is reported.
        if (sourceFolderServerId == null) {
            throw Util.missingProperty("sourceFolderServerId", "sourceFolderServerId", reader)
        }
        if (destFolderServerId == null) {
            throw Util.missingProperty("destFolderServerId", "destFolderServerId", reader)
        }
        if (messageIds == null) {
            throw Util.missingProperty("messageIds", "messageIds", reader)
        }

        return BEOperationMove(
            sourceFolderServerId = sourceFolderServerId,
            destFolderServerId = destFolderServerId,
            messageIds = messageIds
        ).apply {
            // The elvis keeps the constructor's value when the key was absent. For example,
            // {"sourceFolderServerId":"a","destFolderServerId":"b","messageIds":[]} leaves
            // commandState and pendingCommandId as the constructor set them.
            this.commandState = commandState ?: this.commandState
            this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
        }
    }

    override fun toJson(writer: JsonWriter, value_: BEOperationMove?) {
        // Only non-null values are written; for a nullable BEOperationMove, wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sourceFolderServerId")
        folderServerIdAdapter.toJson(writer, value_.sourceFolderServerId)
        writer.name("destFolderServerId")
        folderServerIdAdapter.toJson(writer, value_.destFolderServerId)
        writer.name("messageIds")
        messageIdsAdapter.toJson(writer, value_.messageIds)
        writer.name("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.name("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.pendingCommandId)
        writer.endObject()
    }

    /**
     * 65 = 21 for the prefix, 43 for the class name and 1 for the closing parenthesis, the exact
     * length of the string.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationMove")
        append(')')
    }
}
