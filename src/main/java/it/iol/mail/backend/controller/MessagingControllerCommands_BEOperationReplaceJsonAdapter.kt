/*
 * Reads and writes BEOperationReplace as JSON with Moshi. Four of its five values are Long, and
 * one Long adapter decodes and encodes all of them, including idPendingCommand. fromJson takes
 * each key by its index in options and requires folderId, uploadMessageId and deleteMessageId. It
 * sets commandState and pendingCommandId only when their keys are present. toJson always writes
 * all five keys in one order.
 */
package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationReplaceJsonAdapter(moshi: Moshi) : JsonAdapter<BEOperationReplace>() {
    /**
     * Each name's index here is its branch number in fromJson: 0 to 2 are the three ids, 3 is
     * commandState and 4 is idPendingCommand.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("folderId", "uploadMessageId", "deleteMessageId", "commandState", "idPendingCommand")
    /**
     * This Long adapter also serves uploadMessageId, deleteMessageId and idPendingCommand, so a
     * change to it affects all four keys.
     */
    private val folderIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "folderId")
    private val commandStateAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commandState")

    override fun fromJson(reader: JsonReader): BEOperationReplace {
        // A null after the loop means the key never came. If a key repeats, the last value
        // overwrites the earlier one.
        var folderId: Long? = null
        var uploadMessageId: Long? = null
        var deleteMessageId: Long? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1 and are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> folderId = folderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("folderId", "folderId", reader)

                1 -> uploadMessageId = folderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uploadMessageId", "uploadMessageId", reader)

                2 -> deleteMessageId = folderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deleteMessageId", "deleteMessageId", reader)

                3 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commandState", "commandState", reader)

                // idPendingCommand is read as a Long with the shared adapter. A JSON null here
                // fails at once rather than falling back.
                4 -> idPendingCommand = folderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.endObject()

        // Each missing id raises missingProperty naming its key. The checks run in declaration
        // order, so the first missing id is the one reported.
        if (folderId == null) {
            throw Util.missingProperty("folderId", "folderId", reader)
        }
        if (uploadMessageId == null) {
            throw Util.missingProperty("uploadMessageId", "uploadMessageId", reader)
        }
        if (deleteMessageId == null) {
            throw Util.missingProperty("deleteMessageId", "deleteMessageId", reader)
        }

        return BEOperationReplace(
            folderId = folderId,
            uploadMessageId = uploadMessageId,
            deleteMessageId = deleteMessageId
        ).apply {
            // Absent optional keys keep the object's own values. For example, input with only the
            // three ids keeps both the constructor's commandState and its pendingCommandId.
            this.commandState = commandState ?: this.commandState
            this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
        }
    }

    override fun toJson(writer: JsonWriter, value_: BEOperationReplace?) {
        // Non-null input only; a nullable property of this type needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("folderId")
        folderIdAdapter.toJson(writer, value_.folderId)
        writer.name("uploadMessageId")
        folderIdAdapter.toJson(writer, value_.uploadMessageId)
        writer.name("deleteMessageId")
        folderIdAdapter.toJson(writer, value_.deleteMessageId)
        writer.name("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.name("idPendingCommand")
        folderIdAdapter.toJson(writer, value_.pendingCommandId)
        writer.endObject()
    }

    /**
     * 68 = 21 for the prefix, 46 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationReplace")
        append(')')
    }
}
