/*
 * Reads and writes a MessagingControllerCommands.BEOperationDeleteTrashSpam as a JSON object with
 * five keys, using one Moshi adapter per field, each obtained from the Moshi instance passed to
 * the constructor. fromJson accepts the keys in any order, stores each value in a nullable local,
 * and only builds the object once the whole JSON object has been read. The constructor receives
 * three fields, and commandState and pendingCommandId are then overwritten only if they were
 * present. toJson always writes all five keys, in a fixed order.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationDeleteTrashSpamJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessagingControllerCommands.BEOperationDeleteTrashSpam>() {
    /**
     * The position in this list is the index that selectName returns in fromJson (0 folderServerId
     * through 4 idPendingCommand), so reordering it without changing the when branches sends
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("folderServerId", "subFolderServerIds", "messageIds", "commandState", "idPendingCommand")

    private val folderServerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "folderServerId")

    private val subFolderServerIdsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "subFolderServerIds")

    /**
     * javaObjectType supplies the boxed Long, because the type argument of a parameterized List
     * must be a reference type.
     */
    private val messageIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType), emptySet(), "messageIds")

    private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "commandState")

    private val idPendingCommandAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "idPendingCommand")

    override fun toString(): String = "GeneratedJsonAdapter(${"MessagingControllerCommands.BEOperationDeleteTrashSpam"})"

    override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationDeleteTrashSpam {
        var folderServerId: String? = null
        var subFolderServerIds: List<String>? = null
        var messageIds: List<Long>? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws right away, so the missing-property check further down
                // only fires when the key is absent altogether.
                0 -> folderServerId = folderServerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folderServerId", "folderServerId", reader)
                // The two lists treat a JSON null and an absent key the same way: the local stays
                // null and null reaches the constructor.
                1 -> subFolderServerIds = subFolderServerIdsAdapter.fromJson(reader)
                2 -> messageIds = messageIdsAdapter.fromJson(reader)
                // commandState and idPendingCommand reject an explicit null just as folderServerId
                // does, even though their absence is allowed.
                3 -> commandState = commandStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commandState", "commandState", reader)
                4 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value can be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only three properties go through the constructor, so the other two must be assignable
        // after construction.
        return MessagingControllerCommands.BEOperationDeleteTrashSpam(
                folderServerId = folderServerId ?: throw Util.missingProperty("folderServerId", "folderServerId", reader),
                subFolderServerIds = subFolderServerIds,
                messageIds = messageIds
        ).also {
            // When the key is absent, the value the object received during construction is kept,
            // so a JSON object without commandState still yields a usable object.
            it.commandState = commandState ?: it.commandState
            it.pendingCommandId = idPendingCommand ?: it.pendingCommandId
        }
    }

    /**
     * A null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MessagingControllerCommands.BEOperationDeleteTrashSpam?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("folderServerId")
        folderServerIdAdapter.toJson(writer, value.folderServerId)
        writer.name("subFolderServerIds")
        subFolderServerIdsAdapter.toJson(writer, value.subFolderServerIds)
        writer.name("messageIds")
        messageIdsAdapter.toJson(writer, value.messageIds)
        writer.name("commandState")
        commandStateAdapter.toJson(writer, value.commandState)
        writer.name("idPendingCommand")
        // The pendingCommandId property is written under the key idPendingCommand, which matches
        // index 4 in fromJson, so a round trip preserves it.
        idPendingCommandAdapter.toJson(writer, value.pendingCommandId)
        writer.endObject()
    }
}
