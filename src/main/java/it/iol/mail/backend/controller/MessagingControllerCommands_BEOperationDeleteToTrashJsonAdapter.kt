/*
 * Moshi adapter between BEOperationDeleteToTrash and a JSON object with seven keys. fromJson reads
 * the keys in any order and records in mask0 which of the two defaulted constructor parameters,
 * messageUids and callbackId, it saw. If it saw both, it calls the normal constructor. Otherwise
 * it calls, through reflection, the constructor variant that takes a bitmask and a marker, so
 * absent parameters get their Kotlin defaults. commandState and idPendingCommand are set
 * afterwards only if present, and toJson writes all seven keys.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import it.iol.mail.domain.FolderServerId
import java.lang.reflect.Constructor

class MessagingControllerCommands_BEOperationDeleteToTrashJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessagingControllerCommands.BEOperationDeleteToTrash>() {
  @Volatile
  private var constructorRef: Constructor<MessagingControllerCommands.BEOperationDeleteToTrash>? = null

  /**
   * Key position is the selectName index; positions 3 and 4 are the defaulted parameters tracked
   * by bits 3 and 4 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceFolderServerId",
      "destFolderServerId", "messageIds", "messageUids", "callbackId", "commandState",
      "idPendingCommand")

  /**
   * This adapter serves both sourceFolderServerId and destFolderServerId.
   */
  private val sourceFolderServerIdAdapter: JsonAdapter<FolderServerId> =
      moshi.adapter(FolderServerId::class.java, emptySet(), "sourceFolderServerId")

  private val messageIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "messageIds")

  /**
   * Declared nullable, so a JSON null for messageUids is accepted rather than thrown.
   */
  private val messageUidsAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "messageUids")

  /**
   * A boxed Int lets callbackId hold null.
   */
  private val callbackIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "callbackId")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "commandState")

  private val idPendingCommandAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "idPendingCommand")

  override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationDeleteToTrash {
    var sourceFolderServerId: FolderServerId? = null
    var destFolderServerId: FolderServerId? = null
    var messageIds: List<Long>? = null
    var messageUids: List<Long>? = null
    var callbackId: Int? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null
    // Bits are cleared for each parameter with a default value that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sourceFolderServerId = sourceFolderServerIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sourceFolderServerId", "sourceFolderServerId",
                reader)
        1 -> destFolderServerId = sourceFolderServerIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destFolderServerId", "destFolderServerId",
                reader)
        2 -> messageIds = messageIdsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageIds", "messageIds", reader)
        3 -> {
          messageUids = messageUidsAdapter.fromJson(reader)
          // Clears bit 3 even when the value read is null: -1 and the inverse of 8 gives -9.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          callbackId = callbackIdAdapter.fromJson(reader)
          // Clears bit 4: after both keys, -9 and the inverse of 16 gives -25.
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> commandState = commandStateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commandState", "commandState", reader)
        6 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("idPendingCommand", "idPendingCommand", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: MessagingControllerCommands.BEOperationDeleteToTrash
    // -25 is -1 with bits 3 and 4 (values 8 and 16) cleared; any other value means at least one
    // defaulted key was absent. A key present with a JSON null still counts as read, so null is
    // passed instead of the default.
    if (mask0 == -25) {
      // Both defaulted parameters were read, so the constructor can be called directly
      result = MessagingControllerCommands.BEOperationDeleteToTrash(
        sourceFolderServerId = sourceFolderServerId ?:
            throw Util.missingProperty("sourceFolderServerId", "sourceFolderServerId", reader),
        destFolderServerId = destFolderServerId ?:
            throw Util.missingProperty("destFolderServerId", "destFolderServerId", reader),
        messageIds = messageIds ?: throw Util.missingProperty("messageIds",
            "messageIds", reader),
        messageUids = messageUids,
        callbackId = callbackId,
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val localConstructor = this.constructorRef
          ?: MessagingControllerCommands.BEOperationDeleteToTrash::class.java.getDeclaredConstructor(
              FolderServerId::class.java, FolderServerId::class.java, List::class.java,
              List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, then null for the marker slot.
      // For example, if only messageUids was present, mask0 is -9 and bit 4 stays set, so
      // callbackId takes its default. The three required values still throw a missing-property
      // error when absent.
      result = localConstructor.newInstance(
        sourceFolderServerId ?:
            throw Util.missingProperty("sourceFolderServerId", "sourceFolderServerId", reader),
        destFolderServerId ?:
            throw Util.missingProperty("destFolderServerId", "destFolderServerId", reader),
        messageIds ?: throw Util.missingProperty("messageIds", "messageIds", reader),
        messageUids,
        callbackId,
        mask0,
        null
      )
    }
    // Both branches share this step: an absent key keeps the value the constructor produced.
    result.commandState = commandState ?: result.commandState
    result.idPendingCommand = idPendingCommand ?: result.idPendingCommand
    return result
  }

  override fun toJson(writer: JsonWriter, value_: MessagingControllerCommands.BEOperationDeleteToTrash?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceFolderServerId")
    sourceFolderServerIdAdapter.toJson(writer, value_.sourceFolderServerId)
    writer.name("destFolderServerId")
    sourceFolderServerIdAdapter.toJson(writer, value_.destFolderServerId)
    writer.name("messageIds")
    messageIdsAdapter.toJson(writer, value_.messageIds)
    writer.name("messageUids")
    messageUidsAdapter.toJson(writer, value_.messageUids)
    writer.name("callbackId")
    callbackIdAdapter.toJson(writer, value_.callbackId)
    writer.name("commandState")
    commandStateAdapter.toJson(writer, value_.commandState)
    writer.name("idPendingCommand")
    idPendingCommandAdapter.toJson(writer, value_.idPendingCommand)
    writer.endObject()
  }

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("MessagingControllerCommands.BEOperationDeleteToTrash")
      append(')') }
}
