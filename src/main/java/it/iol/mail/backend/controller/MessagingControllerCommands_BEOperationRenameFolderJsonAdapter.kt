/*
 * Maps BEOperationRenameFolder to a JSON object and back using Moshi. fromJson scans the keys
 * once, decoding each with the adapter for its type chosen by its index in options. It then
 * requires the old and new folder names, which are the constructor arguments. The optional
 * commandState and idPendingCommand overwrite the object's own values only when present. toJson
 * emits all four keys in a fixed order.
 */
package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationRenameFolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationRenameFolderJsonAdapter(moshi: Moshi) : JsonAdapter<BEOperationRenameFolder>() {
    /**
     * The JSON key names equal the property names, except idPendingCommand, which holds
     * pendingCommandId. The when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("folderName", "newFolderName", "commandState", "idPendingCommand")
    /**
     * Shared by the old and the new name, since both are strings.
     */
    private val folderServerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "folderName")
    /**
     * A commandState number that cannot be represented exactly as an Int is rejected by this
     * adapter.
     */
    private val commandStateAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commandState")
    private val idPendingCommandAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: JsonReader): BEOperationRenameFolder {
        // A local that is still null after the loop marks an absent key. A duplicated key keeps
        // its last value.
        var folderName: String? = null
        var newFolderName: String? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> folderName = folderServerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("folderName", "folderName", reader)

                // An empty string is accepted here; only JSON null is refused.
                1 -> newFolderName = folderServerIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newFolderName", "newFolderName", reader)

                2 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commandState", "commandState", reader)

                3 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.endObject()

        // The missing-key checks come after endObject, so the reader has consumed the whole object
        // first.
        if (folderName == null) {
            throw Util.missingProperty("folderName", "folderName", reader)
        }
        if (newFolderName == null) {
            throw Util.missingProperty("newFolderName", "newFolderName", reader)
        }

        return BEOperationRenameFolder(
            folderName = folderName,
            newFolderName = newFolderName
        ).apply {
            // Absent optional keys fall back to whatever the constructor put in commandState and
            // pendingCommandId.
            this.commandState = commandState ?: this.commandState
            this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
        }
    }

    override fun toJson(writer: JsonWriter, value_: BEOperationRenameFolder?) {
        // This adapter does not write null; callers that may hold null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("folderName")
        folderServerIdAdapter.toJson(writer, value_.folderName)
        writer.name("newFolderName")
        folderServerIdAdapter.toJson(writer, value_.newFolderName)
        writer.name("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.name("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.pendingCommandId)
        writer.endObject()
    }

    /**
     * 73 = 21 for the prefix, 51 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationRenameFolder")
        append(')')
    }
}
