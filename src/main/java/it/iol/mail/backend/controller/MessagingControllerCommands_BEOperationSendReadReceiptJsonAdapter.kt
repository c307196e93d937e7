/*
 * Converts a MessagingControllerCommands.BEOperationSendReadReceipt to and from a JSON object with
 * the keys message, commandState and idPendingCommand, handing each value to an adapter obtained
 * from the Moshi instance. fromJson collects values in any key order and builds the object from
 * message alone. It then overwrites commandState and pendingCommandId only for keys that were
 * present. toJson writes all three keys.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import it.iol.mail.models.MessageBody

@Suppress("NAME_SHADOWING", "DEPRECATION")
public class MessagingControllerCommands_BEOperationSendReadReceiptJsonAdapter(moshi: Moshi) :
  JsonAdapter<MessagingControllerCommands.BEOperationSendReadReceipt>() {
  /**
   * The capacity 76 equals the finished length: 21 characters of prefix, 54 of the class name and
   * one closing parenthesis.
   */
  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(")
          append("MessagingControllerCommands.BEOperationSendReadReceipt")
          append(')')
      }

  /**
   * The position of each name here is the index the when in fromJson switches on, so reordering
   * this list without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "commandState",
      "idPendingCommand")

  private val messageAdapter: JsonAdapter<MessageBody> = moshi.adapter(MessageBody::class.java,
      emptySet(), "message")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "commandState")

  private val idPendingCommandAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "idPendingCommand")

  public override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationSendReadReceipt? {
    // A local still null after the loop means its key never appeared; for message that ends in
    // missingProperty, and for the other two the constructor's value is kept.
    var message: MessageBody? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null

    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A message that is present but null fails here, while an absent one fails after
        // endObject.
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        1 -> commandState = commandStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commandState",
              "commandState", reader)
        2 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPendingCommand",
              "idPendingCommand", reader)
      }
    }
    reader.endObject()
    return MessagingControllerCommands.BEOperationSendReadReceipt(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    ).also {
        // If either key is absent from the JSON, commandState or pendingCommandId keeps the value the
        // constructor set.
        it.commandState  = commandState    ?: it.commandState
        it.pendingCommandId  = idPendingCommand    ?: it.pendingCommandId
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: MessagingControllerCommands.BEOperationSendReadReceipt?) {
    `value` ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // The property pendingCommandId is written under the key idPendingCommand, the same key
    // fromJson reads it from.
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, `value`.message)
    writer.name("commandState")
    commandStateAdapter.toJson(writer, `value`.commandState)
    writer.name("idPendingCommand")
    idPendingCommandAdapter.toJson(writer, `value`.pendingCommandId)
    writer.endObject()
  }
}
