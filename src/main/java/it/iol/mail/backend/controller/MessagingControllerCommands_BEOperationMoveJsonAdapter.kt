package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.domain.FolderServerId
import wh.d0_2
import wh.h0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

/**
 * Reads and writes BEOperationMove. Both folder ids and messageIds are required on read;
 * commandState and idPendingCommand are optional.
 */
class MessagingControllerCommands_BEOperationMoveJsonAdapter(moshi: d0_2) : r_2<BEOperationMove>() {
    /**
     * Each name's position is the index the when branches below match on, so keep the two lists in
     * the same order.
     */
    private val options: u_2.a_2 =
        u_2.a_2.a("sourceFolderServerId", "destFolderServerId", "messageIds", "commandState", "idPendingCommand")
    /**
     * One FolderServerId adapter serves both the source key and the destination key.
     */
    private val folderServerIdAdapter: r_2<FolderServerId> =
        moshi.c(FolderServerId::class.java, emptySet(), "sourceFolderServerId")
    /**
     * Elements use the boxed Long type because generic list elements cannot be primitives.
     */
    private val messageIdsAdapter: r_2<List<Long>> =
        moshi.c(h0_2.d(List::class.java, Long::class.javaObjectType), emptySet(), "messageIds")
    private val commandStateAdapter: r_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "commandState")
    private val idPendingCommandAdapter: r_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: u_2): BEOperationMove {
        var sourceFolderServerId: FolderServerId? = null
        var destFolderServerId: FolderServerId? = null
        var messageIds: List<Long>? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.b()
        while (reader.l()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.M()
                }

                0 -> sourceFolderServerId = folderServerIdAdapter.fromJson(reader)
                    ?: throw c_2.n("sourceFolderServerId", "sourceFolderServerId", reader)

                1 -> destFolderServerId = folderServerIdAdapter.fromJson(reader)
                    ?: throw c_2.n("destFolderServerId", "destFolderServerId", reader)

                // A null list throws. An empty list is accepted, since only null is rejected.
                2 -> messageIds = messageIdsAdapter.fromJson(reader)
                    ?: throw c_2.n("messageIds", "messageIds", reader)

                3 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw c_2.n("commandState", "commandState", reader)

                4 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw c_2.n("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.h()

        if (sourceFolderServerId == null) {
            throw c_2.h("sourceFolderServerId", "sourceFolderServerId", reader)
        }
        if (destFolderServerId == null) {
            throw c_2.h("destFolderServerId", "destFolderServerId", reader)
        }
        // Required checks run after the loop because a missing key is only known once the object
        // is fully read.
        if (messageIds == null) {
            throw c_2.h("messageIds", "messageIds", reader)
        }

        return BEOperationMove(
            sourceFolderServerId = sourceFolderServerId,
            destFolderServerId = destFolderServerId,
            messageIds = messageIds
        ).apply {
            // commandState and idPendingCommand are set outside the constructor. An absent key
            // leaves the constructor's value in place.
            this.commandState = commandState ?: this.commandState
            this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
        }
    }

    override fun toJson(writer: z_2, value_: BEOperationMove?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are always written, so the optional ones survive a write and read back.
        writer.b()
        writer.n("sourceFolderServerId")
        folderServerIdAdapter.toJson(writer, value_.sourceFolderServerId)
        writer.n("destFolderServerId")
        folderServerIdAdapter.toJson(writer, value_.destFolderServerId)
        writer.n("messageIds")
        messageIdsAdapter.toJson(writer, value_.messageIds)
        writer.n("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.n("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
        writer.i()
    }

    /**
     * 65 = 21 for the prefix + 43 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationMove")
        append(')')
    }
}
