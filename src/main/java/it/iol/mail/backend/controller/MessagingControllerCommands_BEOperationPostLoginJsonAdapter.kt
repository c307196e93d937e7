/*
 * Serializes BEOperationPostLogin to JSON and back with Moshi. fromJson reads the object's keys,
 * matching each by its position in options, and requires only partialCommand. commandState and
 * idPendingCommand are applied to the new object only when they appear. toJson always writes all
 * three keys, with pendingCommandId under the name idPendingCommand.
 */
package it.iol.mail.backend.controller

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationPostLoginJsonAdapter(moshi: Moshi) : JsonAdapter<BEOperationPostLogin>() {
    /**
     * Index 0, 1 and 2 of this list are the branch numbers used in fromJson, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("partialCommand", "commandState", "idPendingCommand")
    /**
     * This is the primitive boolean adapter; a key present with a JSON null is rejected rather
     * than read as false.
     */
    private val partialCommandAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "partialCommand")
    private val commandStateAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "commandState")
    private val idPendingCommandAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "idPendingCommand")

    override fun fromJson(reader: JsonReader): BEOperationPostLogin {
        var partialCommand: Boolean? = null
        var commandState: Int? = null
        var idPendingCommand: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and skipping both its name and its value keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> partialCommand = partialCommandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partialCommand", "partialCommand", reader)

                1 -> commandState = commandStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commandState", "commandState", reader)

                2 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
            }
        }
        reader.endObject()

        // partialCommand is the only key that must be present, because it is the sole constructor
        // argument.
        if (partialCommand == null) {
            throw Util.missingProperty("partialCommand", "partialCommand", reader)
        }

        return BEOperationPostLogin(
            partialCommand = partialCommand
        ).apply {
            // A missing key leaves the constructor's value in place. For example,
            // {"partialCommand":true} yields an object whose commandState is the one the
            // constructor set.
            this.commandState = commandState ?: this.commandState
            this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
        }
    }

    override fun toJson(writer: JsonWriter, value_: BEOperationPostLogin?) {
        // A null value cannot be written; a nullable property of this type needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("partialCommand")
        partialCommandAdapter.toJson(writer, value_.partialCommand)
        writer.name("commandState")
        commandStateAdapter.toJson(writer, value_.commandState)
        writer.name("idPendingCommand")
        idPendingCommandAdapter.toJson(writer, value_.pendingCommandId)
        writer.endObject()
    }

    /**
     * 70 = 21 for the prefix, 48 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(")
        append("MessagingControllerCommands.BEOperationPostLogin")
        append(')')
    }
}
