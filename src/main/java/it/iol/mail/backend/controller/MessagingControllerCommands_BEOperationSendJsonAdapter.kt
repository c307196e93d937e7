package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import wh.d0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

/**
 * Reads and writes BEOperationSend. Only messageId is required on read.
 */
class MessagingControllerCommands_BEOperationSendJsonAdapter(moshi: d0_2) : r_2<BEOperationSend>() {
    private val options: u_2.a_2 =
        u_2.a_2.a("messageId", "commandState", "idPendingCommand")
    /**
     * Also used for idPendingCommand, the only other Long key.
     */
    private val messageIdAdapter: r_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "messageId")
    private val commandStateAdapter: r_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "commandState")

    override fun fromJson(reader: u_2): BEOperationSend {
        var messageId: Long? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.b()
        while (reader.l()) {
            // Branch numbers are positions in options. -1 covers keys that are not listed.
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.M()
                }

                0 -> messageId = messageIdAdapter.fromJson(reader)
                    ?: throw c_2.n("messageId", "messageId", reader)

                1 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw c_2.n("commandState", "commandState", reader)

                2 -> idPendingCommand = messageIdAdapter.fromJson(reader)
                    ?: throw c_2.n("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.h()

        // This check comes after the loop because a missing key is only known once the object is
        // fully read.
        if (messageId == null) {
            throw c_2.h("messageId", "messageId", reader)
        }

        return BEOperationSend(
            messageId = messageId
        ).apply {
            // An absent optional key keeps the constructor's value. An explicit null has already
            // thrown in the loop.
            this.commandState = commandState ?: this.commandState
            this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
        }
    }

    override fun toJson(writer: z_2, value_: BEOperationSend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.n("messageId")
        messageIdAdapter.toJson(writer, value_.messageId)
        writer.n("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.n("idPendingCommand")
        messageIdAdapter.toJson(writer, value_.idPendingCommand)
        writer.i()
    }

    /**
     * 65 = 21 + 43 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationSend")
        append(')')
    }
}
