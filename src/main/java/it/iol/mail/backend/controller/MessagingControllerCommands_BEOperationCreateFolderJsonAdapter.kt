package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Only folderName is required. commandState and idPendingCommand fall back to the defaults
 * set after construction.
 */
class MessagingControllerCommands_BEOperationCreateFolderJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessagingControllerCommands.BEOperationCreateFolder>() {
  /**
   * The stored key is "folderName", the property's name. Renaming the
   * property changes the key, so JSON written under the old key would no longer fill it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folderName", "commandState",
      "idPendingCommand")

  /**
   * How the folder name is encoded depends on the adapter this Moshi instance resolves for that
   * type.
   */
  private val folderServerIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "folderName")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "commandState")

  private val idPendingCommandAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "idPendingCommand")

  override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationCreateFolder {
    var folderName: String? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> folderName = folderServerIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("folderName", "folderName", reader)
        1 -> commandState = commandStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commandState", "commandState", reader)
        2 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws missingProperty if the key never appeared. A key present with a null value has
    // already thrown unexpectedNull.
    return MessagingControllerCommands.BEOperationCreateFolder(
      folderName = folderName ?: throw Util.missingProperty("folderName",
          "folderName", reader)
    ).apply {
      this.commandState = commandState ?: this.commandState
      this.pendingCommandId = idPendingCommand ?: this.pendingCommandId
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessagingControllerCommands.BEOperationCreateFolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("folderName")
    folderServerIdAdapter.toJson(writer, value_.folderName)
    writer.name("commandState")
    commandStateAdapter.toJson(writer, value_.commandState)
    writer.name("idPendingCommand")
    idPendingCommandAdapter.toJson(writer, value_.pendingCommandId)
    writer.endObject()
  }

  /**
   * 73 = 21 for "GeneratedJsonAdapter(" + 51 for the class name + 1 for ')'.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("MessagingControllerCommands.BEOperationCreateFolder")
      append(')') }
}
