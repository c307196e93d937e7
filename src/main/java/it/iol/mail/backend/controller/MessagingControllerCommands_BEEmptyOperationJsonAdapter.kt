/*
 * Moshi adapter that converts BEEmptyOperation to and from a JSON object keyed commandState and
 * idPendingCommand. fromJson reads the keys in any order and skips unknown ones. It builds the
 * object with its no-argument constructor and then overwrites only the properties whose keys were
 * present. toJson writes both keys on every call.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEEmptyOperationJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessagingControllerCommands.BEEmptyOperation>() {
  /**
   * selectName returns each key's position here: 0 for commandState and 1 for idPendingCommand,
   * matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("commandState", "idPendingCommand")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "commandState")

  private val idPendingCommandAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "idPendingCommand")

  override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEEmptyOperation {
    var commandState: Int? = null
    var idPendingCommand: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws, while an absent key leaves the local null so the
        // constructed value survives.
        0 -> commandState = commandStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commandState", "commandState", reader)
        1 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessagingControllerCommands.BEEmptyOperation().apply {
      // For example, {"commandState":2} sets commandState to 2 and leaves idPendingCommand at
      // whatever the constructor gave it.
      this.commandState = commandState ?: this.commandState
      this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessagingControllerCommands.BEEmptyOperation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commandState")
    commandStateAdapter.toJson(writer, value_.commandState)
    writer.name("idPendingCommand")
    idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("MessagingControllerCommands.BEEmptyOperation").append(')') }
}
