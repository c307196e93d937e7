/*
 * Converts a MessagingControllerCommands.BEOperationSetFlag to and from a JSON object of six keys
 * through Moshi adapters. fromJson accepts keys in any order and skips unknown ones.
 * folderServerId, messageIds, flag and isSetFlag are required and passed to the constructor, while
 * commandState and idPendingCommand are optional and applied to the built object afterwards.
 * toJson writes all six keys in the order listed in options.
 */
package it.iol.mail.backend.controller

import com.melletix.k9.mail.Flag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING", "DEPRECATION")
public class MessagingControllerCommands_BEOperationSetFlagJsonAdapter(moshi: Moshi) : JsonAdapter<MessagingControllerCommands.BEOperationSetFlag>() {
  /**
   * 68 is the exact length of the result: 21 prefix characters, 46 for the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(")
          append("MessagingControllerCommands.BEOperationSetFlag")
          append(')')
      }

  /**
   * selectName gives the index of the matching name, 0 for folderServerId through 5 for
   * idPendingCommand, and each when branch in fromJson must use the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folderServerId", "messageIds",
      "flag", "isSetFlag", "commandState", "idPendingCommand")

  private val folderServerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "folderServerId")

  /**
   * Built from a parameterized List type whose element is the boxed Long, since a generic type
   * argument cannot be a primitive; the result is used as List<Long>.
   */
  private val messageIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(), "messageIds")

  private val flagAdapter: JsonAdapter<Flag> = moshi.adapter(Flag::class.java, emptySet(), "flag")

  private val isSetFlagAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isSetFlag")

  private val commandStateAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "commandState")

  private val idPendingCommandAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "idPendingCommand")

  public override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationSetFlag? {
    // Each local starts null so the code after endObject can tell an absent key from a present
    // one.
    var folderServerId: String? = null
    var messageIds: List<Long>? = null
    var flag: Flag? = null
    var isSetFlag: Boolean? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> folderServerId = folderServerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folderServerId", "folderServerId", reader)

        // A JSON null for any known key throws at once; a required key that never appears throws
        // missingProperty after the loop instead.
        1 -> messageIds = messageIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageIds", "messageIds", reader)

        2 -> flag = flagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)

        3 -> isSetFlag = isSetFlagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSetFlag", "isSetFlag",
            reader)

        4 -> commandState = commandStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commandState", "commandState", reader)

        5 -> idPendingCommand = idPendingCommandAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idPendingCommand", "idPendingCommand",
            reader)
      }
    }
    reader.endObject()
    // Example: JSON with folderServerId, messageIds, flag and isSetFlag but no commandState yields
    // an object whose commandState stays at the constructor value.
    return MessagingControllerCommands.BEOperationSetFlag(
        folderServerId = folderServerId ?: throw Util.missingProperty("folderServerId", "folderServerId", reader),
        messageIds = messageIds ?: throw Util.missingProperty("messageIds", "messageIds", reader),
        flag = flag ?: throw Util.missingProperty("flag", "flag", reader),
        isSetFlag = isSetFlag ?: throw Util.missingProperty("isSetFlag", "isSetFlag", reader)
    ).also {
        // When these keys are absent, commandState and pendingCommandId keep the values the constructor
        // set.
        it.commandState  = commandState    ?: it.commandState
        it.pendingCommandId  = idPendingCommand    ?: it.pendingCommandId
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: MessagingControllerCommands.BEOperationSetFlag?) {
    `value` ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("folderServerId")
    folderServerIdAdapter.toJson(writer, `value`.folderServerId)
    writer.name("messageIds")
    messageIdsAdapter.toJson(writer, `value`.messageIds)
    writer.name("flag")
    flagAdapter.toJson(writer, `value`.flag)
    writer.name("isSetFlag")
    isSetFlagAdapter.toJson(writer, `value`.isSetFlag)
    writer.name("commandState")
    commandStateAdapter.toJson(writer, `value`.commandState)
    writer.name("idPendingCommand")
    idPendingCommandAdapter.toJson(writer, `value`.pendingCommandId)
    writer.endObject()
  }
}
