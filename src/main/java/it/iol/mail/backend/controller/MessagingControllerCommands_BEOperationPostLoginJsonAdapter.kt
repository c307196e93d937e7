package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import wh.d0_2
import wh.r_2
import wh.u_2
import wh.z_2
import json.adapters.c_2

/**
 * Reads and writes BEOperationPostLogin. Only partialCommand is required on read.
 */
class MessagingControllerCommands_BEOperationPostLoginJsonAdapter(moshi: d0_2) : r_2<BEOperationPostLogin>() {
    private val options: u_2.a_2 =
        u_2.a_2.a("partialCommand", "commandState", "idPendingCommand")
    private val partialCommandAdapter: r_2<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType!!, emptySet(), "partialCommand")
    private val commandStateAdapter: r_2<Int> =
        moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "commandState")
    private val idPendingCommandAdapter: r_2<Long> =
        moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: u_2): BEOperationPostLogin {
        var partialCommand: Boolean? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.b()
        while (reader.l()) {
            // Branch numbers follow the order of names in options. -1 means the key is not listed,
            // and no field is set.
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.M()
                }

                // false is a valid value. Only a null or missing partialCommand is rejected.
                0 -> partialCommand = partialCommandAdapter.fromJson(reader)
                    ?: throw c_2.n("partialCommand", "partialCommand", reader)

                1 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw c_2.n("commandState", "commandState", reader)

                2 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw c_2.n("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.h()

        if (partialCommand == null) {
            throw c_2.h("partialCommand", "partialCommand", reader)
        }

        return BEOperationPostLogin(
            partialCommand = partialCommand
        ).apply {
            // A missing optional key leaves the property as the constructor set it. An explicit
            // null has already thrown in the loop.
            this.commandState = commandState ?: this.commandState
            this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
        }
    }

    override fun toJson(writer: z_2, value_: BEOperationPostLogin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.n("partialCommand")
        partialCommandAdapter.toJson(writer, value_.partialCommand)
        writer.n("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.n("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
        writer.i()
    }

    /**
     * 70 = 21 + 48 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationPostLogin")
        append(')')
    }
}
