/*
 * Moshi adapter between BEOperationAppend and a JSON object with four keys. fromJson passes
 * folderId and uploadMessageId to the constructor, where both are required. It then applies
 * commandState and idPendingCommand only when they were present. toJson writes all four keys. One
 * Long adapter, folderIdAdapter, reads and writes folderId, uploadMessageId and idPendingCommand.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessagingControllerCommands_BEOperationAppendJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessagingControllerCommands.BEOperationAppend>() {
  /**
   * Key positions 0 to 3 are the indexes selectName returns to the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folderId", "uploadMessageId",
      "commandState", "idPendingCommand")

  private val folderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "folderId")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "commandState")

  override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationAppend {
    var folderId: Long? = null
    var uploadMessageId: Long? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> folderId = folderIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("folderId", "folderId", reader)
        // uploadMessageId reuses the folderId adapter, since both are plain Long values.
        1 -> uploadMessageId = folderIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uploadMessageId", "uploadMessageId", reader)
        2 -> commandState = commandStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commandState", "commandState", reader)
        // idPendingCommand is also read through the folderId Long adapter.
        3 -> idPendingCommand = folderIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent required key throws a missing-property error here, only after the whole object has
    // been consumed. A JSON null throws earlier, inside the loop.
    return MessagingControllerCommands.BEOperationAppend(
      folderId = folderId ?: throw Util.missingProperty("folderId", "folderId",
          reader),
      uploadMessageId = uploadMessageId ?: throw Util.missingProperty("uploadMessageId",
          "uploadMessageId", reader),
    ).apply {
      this.commandState = commandState ?: this.commandState
      // The JSON key idPendingCommand fills the property pendingCommandId, and toJson writes
      // pendingCommandId back under idPendingCommand, so the differing names still round-trip.
      this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessagingControllerCommands.BEOperationAppend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("folderId")
    folderIdAdapter.toJson(writer, value_.folderId)
    writer.name("uploadMessageId")
    folderIdAdapter.toJson(writer, value_.uploadMessageId)
    writer.name("commandState")
    commandStateAdapter.toJson(writer, value_.commandState)
    writer.name("idPendingCommand")
    folderIdAdapter.toJson(writer, value_.pendingCommandId)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("MessagingControllerCommands.BEOperationAppend")
      append(')') }
}
