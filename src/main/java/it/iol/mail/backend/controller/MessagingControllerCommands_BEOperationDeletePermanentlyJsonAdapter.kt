/*
 * Moshi adapter between BEOperationDeletePermanently and a JSON object with five keys.
 * folderServerId is required and may not be null. subFolderServerIds and messageIds are read
 * without a null check and passed to the constructor as read, so both an absent key and a JSON
 * null give null. commandState and idPendingCommand are applied after construction only when
 * present. toJson writes all five keys, handing the lists to their adapters as they are.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import it.iol.mail.domain.FolderServerId

class MessagingControllerCommands_BEOperationDeletePermanentlyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessagingControllerCommands.BEOperationDeletePermanently>() {
  /**
   * Positions 0 to 4 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folderServerId",
      "subFolderServerIds", "messageIds", "commandState", "idPendingCommand")

  private val folderServerIdAdapter: JsonAdapter<FolderServerId> =
      moshi.adapter(FolderServerId::class.java, emptySet(), "folderServerId")

  /**
   * Each FolderServerId element is encoded by whatever adapter this Moshi instance resolves for
   * that type, the same one used for folderServerId.
   */
  private val subFolderServerIdsAdapter: JsonAdapter<List<FolderServerId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FolderServerId::class.java), emptySet(),
      "subFolderServerIds")

  /**
   * Long::class.javaObjectType is used because list elements are boxed Longs.
   */
  private val messageIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "messageIds")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "commandState")

  private val idPendingCommandAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "idPendingCommand")

  override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationDeletePermanently {
    var folderServerId: FolderServerId? = null
    var subFolderServerIds: List<FolderServerId>? = null
    var messageIds: List<Long>? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> folderServerId = folderServerIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("folderServerId", "folderServerId", reader)
        // Unlike the other keys, this has no unexpectedNull check: a JSON null here simply leaves
        // the list null.
        1 -> subFolderServerIds = subFolderServerIdsAdapter.fromJson(reader)
        // The same holds for messageIds: a null or absent value reaches the constructor as null.
        2 -> messageIds = messageIdsAdapter.fromJson(reader)
        3 -> commandState = commandStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commandState", "commandState", reader)
        4 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only folderServerId can raise a missing-property error; the two lists may stay null.
    return MessagingControllerCommands.BEOperationDeletePermanently(
      folderServerId = folderServerId ?: throw Util.missingProperty("folderServerId",
          "folderServerId", reader),
      subFolderServerIds = subFolderServerIds,
      messageIds = messageIds,
    ).apply {
      this.commandState = commandState ?: this.commandState
      // If a key was absent, the value the constructor set is kept.
      this.idPendingCommand = idPendingCommand ?: this.idPendingCommand
    }
  }

  override fun toJson(writer: JsonWriter, value_: MessagingControllerCommands.BEOperationDeletePermanently?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("folderServerId")
    folderServerIdAdapter.toJson(writer, value_.folderServerId)
    writer.name("subFolderServerIds")
    subFolderServerIdsAdapter.toJson(writer, value_.subFolderServerIds)
    writer.name("messageIds")
    messageIdsAdapter.toJson(writer, value_.messageIds)
    writer.name("commandState")
    commandStateAdapter.toJson(writer, value_.commandState)
    writer.name("idPendingCommand")
    idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
    writer.endObject()
  }

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("MessagingControllerCommands.BEOperationDeletePermanently")
      append(')') }
}
