package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import wh.d0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

/**
 * Reads and writes BEOperationReplace. folderId, uploadMessageId and deleteMessageId are required;
 * commandState and idPendingCommand are optional on read.
 */
class MessagingControllerCommands_BEOperationReplaceJsonAdapter(moshi: d0_2) : r_2<BEOperationReplace>() {
    private val options: u_2.a_2 =
        u_2.a_2.a("folderId", "uploadMessageId", "deleteMessageId", "commandState", "idPendingCommand")
    /**
     * This one Long adapter reads and writes all four Long keys, idPendingCommand included, so a
     * change to it affects each of them.
     */
    private val folderIdAdapter: r_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "folderId")
    private val commandStateAdapter: r_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "commandState")

    override fun fromJson(reader: u_2): BEOperationReplace {
        var folderId: Long? = null
        var uploadMessageId: Long? = null
        var deleteMessageId: Long? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.b()
        while (reader.l()) {
            // Branch numbers are positions in options. -1 covers keys that are not listed and sets
            // nothing.
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.M()
                }

                0 -> folderId = folderIdAdapter.fromJson(reader)
                    ?: throw c_2.n("folderId", "folderId", reader)

                1 -> uploadMessageId = folderIdAdapter.fromJson(reader)
                    ?: throw c_2.n("uploadMessageId", "uploadMessageId", reader)

                2 -> deleteMessageId = folderIdAdapter.fromJson(reader)
                    ?: throw c_2.n("deleteMessageId", "deleteMessageId", reader)

                3 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw c_2.n("commandState", "commandState", reader)

                // idPendingCommand is optional on read, but an explicit null still throws.
                4 -> idPendingCommand = folderIdAdapter.fromJson(reader)
                    ?: throw c_2.n("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.h()

        // Required keys can only be found missing after the loop has seen every key.
        if (folderId == null) {
            throw c_2.h("folderId", "folderId", reader)
        }
        if (uploadMessageId == null) {
            throw c_2.h("uploadMessageId", "uploadMessageId", reader)
        }
        if (deleteMessageId == null) {
            throw c_2.h("deleteMessageId", "deleteMessageId", reader)
        }

        return BEOperationReplace(
            folderId = folderId,
            uploadMessageId = uploadMessageId,
            deleteMessageId = deleteMessageId
        ).apply {
            // An absent optional key keeps the constructor's value.
            this.commandState = commandState ?: this.commandState
            this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
        }
    }

    override fun toJson(writer: z_2, value_: BEOperationReplace?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.n("folderId")
        folderIdAdapter.toJson(writer, value_.folderId)
        writer.n("uploadMessageId")
        folderIdAdapter.toJson(writer, value_.uploadMessageId)
        writer.n("deleteMessageId")
        folderIdAdapter.toJson(writer, value_.deleteMessageId)
        writer.n("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.n("idPendingCommand")
        folderIdAdapter.toJson(writer, value_.idPendingCommand)
        writer.i()
    }

    /**
     * 68 = 21 for the prefix + 46 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationReplace")
        append(')')
    }
}
