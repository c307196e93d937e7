package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.domain.FolderServerId
import wh.d0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

/**
 * Reads and writes BEOperationFetchMessage as one JSON object. folderServerId, messageServerId and
 * notificationId are required on read; commandState and idPendingCommand may be absent.
 */
class MessagingControllerCommands_BEOperationFetchMessageJsonAdapter(moshi: d0_2) : r_2<BEOperationFetchMessage>() {
    /**
     * Each name's position in this list is the number the when branches in fromJson match on.
     * Reordering these names means reordering those branches.
     */
    private val options: u_2.a_2 =
        u_2.a_2.a("folderServerId", "messageServerId", "notificationId", "commandState", "idPendingCommand")
    private val folderServerIdAdapter: r_2<FolderServerId> =
        moshi.c(FolderServerId::class.java, emptySet(), "folderServerId")
    private val messageServerIdAdapter: r_2<String> =
        moshi.c(String::class.java, emptySet(), "messageServerId")
    /**
     * This Int adapter also reads and writes commandState, so a change to it affects both keys.
     */
    private val notificationIdAdapter: r_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "notificationId")
    private val idPendingCommandAdapter: r_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: u_2): BEOperationFetchMessage {
        var folderServerId: FolderServerId? = null
        var messageServerId: String? = null
        var notificationId: Int? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.b()
        while (reader.l()) {
            // -1 is not a position in options, so a key that is not listed sets no field.
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.M()
                }

                // A key that is present with a null value throws at once. This holds even for the
                // two optional keys.
                0 -> folderServerId = folderServerIdAdapter.fromJson(reader)
                    ?: throw c_2.n("folderServerId", "folderServerId", reader)

                1 -> messageServerId = messageServerIdAdapter.fromJson(reader)
                    ?: throw c_2.n("messageServerId", "messageServerId", reader)

                2 -> notificationId = notificationIdAdapter.fromJson(reader)
                    ?: throw c_2.n("notificationId", "notificationId", reader)

                3 -> commandState = notificationIdAdapter.fromJson(reader)
                    ?: throw c_2.n("commandState", "commandState", reader)

                4 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw c_2.n("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.h()

        // A missing key is only known once the whole object has been read, so the required checks
        // come after the loop.
        if (folderServerId == null) {
            throw c_2.h("folderServerId", "folderServerId", reader)
        }
        if (messageServerId == null) {
            throw c_2.h("messageServerId", "messageServerId", reader)
        }
        if (notificationId == null) {
            throw c_2.h("notificationId", "notificationId", reader)
        }

        return BEOperationFetchMessage(
            folderServerId = folderServerId,
            messageServerId = messageServerId,
            notificationId = notificationId
        ).apply {
            // When the key was absent, the property keeps the value the constructor gave it.
            this.commandState = commandState ?: this.commandState
            this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
        }
    }

    override fun toJson(writer: z_2, value_: BEOperationFetchMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.n("folderServerId")
        folderServerIdAdapter.toJson(writer, value_.folderServerId)
        writer.n("messageServerId")
        messageServerIdAdapter.toJson(writer, value_.messageServerId)
        writer.n("notificationId")
        notificationIdAdapter.toJson(writer, value_.notificationId)
        writer.n("commandState")
        notificationIdAdapter.toJson(writer, value_.commandState)
        writer.n("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
        writer.i()
    }

    /**
     * Capacity 73 is the exact output length: 21 for the prefix, 51 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationFetchMessage")
        append(')')
    }
}
