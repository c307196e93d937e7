package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationRenameFolder
import it.iol.mail.domain.FolderServerId
import wh.d0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

/**
 * Reads and writes BEOperationRenameFolder. Both folder names are required on read; commandState
 * and idPendingCommand are optional.
 */
class MessagingControllerCommands_BEOperationRenameFolderJsonAdapter(moshi: d0_2) : r_2<BEOperationRenameFolder>() {
    /**
     * Positions in this list are the indices the when branches match, so both must keep the same
     * order.
     */
    private val options: u_2.a_2 =
        u_2.a_2.a("folderServerIdName", "newFolderServerIdName", "commandState", "idPendingCommand")
    /**
     * Shared by the old and the new name, since both are FolderServerId values.
     */
    private val folderServerIdAdapter: r_2<FolderServerId> =
        moshi.c(FolderServerId::class.java, emptySet(), "folderServerIdName")
    private val commandStateAdapter: r_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "commandState")
    private val idPendingCommandAdapter: r_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: u_2): BEOperationRenameFolder {
        var folderServerIdName: FolderServerId? = null
        var newFolderServerIdName: FolderServerId? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.b()
        while (reader.l()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.M()
                }

                // A present key with a null value throws here rather than at the required check
                // below.
                0 -> folderServerIdName = folderServerIdAdapter.fromJson(reader)
                    ?: throw c_2.n("folderServerIdName", "folderServerIdName", reader)

                1 -> newFolderServerIdName = folderServerIdAdapter.fromJson(reader)
                    ?: throw c_2.n("newFolderServerIdName", "newFolderServerIdName", reader)

                2 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw c_2.n("commandState", "commandState", reader)

                3 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw c_2.n("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.h()

        // These checks come after the loop, since absence is only known once the object ends.
        if (folderServerIdName == null) {
            throw c_2.h("folderServerIdName", "folderServerIdName", reader)
        }
        if (newFolderServerIdName == null) {
            throw c_2.h("newFolderServerIdName", "newFolderServerIdName", reader)
        }

        return BEOperationRenameFolder(
            folderServerIdName = folderServerIdName,
            newFolderServerIdName = newFolderServerIdName
        ).apply {
            // Absent optional keys keep the values the constructor set.
            this.commandState = commandState ?: this.commandState
            this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
        }
    }

    override fun toJson(writer: z_2, value_: BEOperationRenameFolder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always holds all four keys, in the same order as options.
        writer.b()
        writer.n("folderServerIdName")
        folderServerIdAdapter.toJson(writer, value_.folderServerIdName)
        writer.n("newFolderServerIdName")
        folderServerIdAdapter.toJson(writer, value_.newFolderServerIdName)
        writer.n("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.n("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
        writer.i()
    }

    /**
     * 73 = 21 + 51 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationRenameFolder")
        append(')')
    }
}
