/*
 * Converts a MessagingControllerCommands.BEOperationSync to and from a JSON object of twelve keys
 * through Moshi adapters, several of them shared by fields of the same type. fromJson stores each
 * key in a nullable local; eight fields must be present and non-null, while filters and callbackId
 * may be null. The mask variable records whether callbackId appeared, and that decides between
 * calling the Kotlin constructor directly and calling a reflected constructor that takes the mask.
 * Afterwards the commandState and idPendingCommand values, when present, overwrite attempts and
 * lastAttempt, and toJson writes those two properties back under the same keys.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.folder.FolderType
import java.lang.reflect.Constructor
import mail.search.RemoteStore

@Suppress("NAME_SHADOWING", "DEPRECATION")
public class MessagingControllerCommands_BEOperationSyncJsonAdapter(moshi: Moshi) :
  JsonAdapter<MessagingControllerCommands.BEOperationSync>() {
  /**
   * 65 is the final length: 21 prefix characters, 43 for the class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(")
          append("MessagingControllerCommands.BEOperationSync")
          append(')')
      }

  /**
   * The when in fromJson switches on the index of a name in this list, from 0 for folderId up to
   * 11 for idPendingCommand.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folderId", "folderType",
      "filters", "syncType", "isIOLAccount", "startingDate", "searchMore", "isPolling",
      "isFirstSync", "callbackId", "commandState", "idPendingCommand")

  /**
   * This Long adapter also reads and writes startingDate and idPendingCommand; only the name
   * folderId is passed when it is created.
   */
  private val folderIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "folderId")

  private val folderTypeAdapter: JsonAdapter<FolderType> = moshi.adapter(FolderType::class.java,
      emptySet(), "folderType")

  private val filtersAdapter: JsonAdapter<List<RemoteStore.SearchFilter>> =
      moshi.adapter(Types.d(MutableList::class.java, RemoteStore.SearchFilter::class.java), emptySet(), "filters")

  /**
   * This Int adapter also reads and writes commandState.
   */
  private val syncTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "syncType")

  /**
   * One Boolean adapter serves isIOLAccount, searchMore, isPolling and isFirstSync.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isIOLAccount")

  /**
   * Built on the boxed Integer class so a JSON null can come back as null, which is why the
   * callbackId branch has no throw.
   */
  private val callbackIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "callbackId")

  @Volatile
  private var constructor: Constructor<MessagingControllerCommands.BEOperationSync>? =
      null

  public override fun fromJson(reader: JsonReader): MessagingControllerCommands.BEOperationSync? {
    var folderId: Long? = null
    var folderType: FolderType? = null
    var filters: List<RemoteStore.SearchFilter>? = null
    var syncType: Int? = null
    var isIOLAccount: Boolean? = null
    var startingDate: Long? = null
    var searchMore: Boolean? = null
    var isPolling: Boolean? = null
    var isFirstSync: Boolean? = null
    var callbackId: Int? = null
    var commandState: Int? = null
    var idPendingCommand: Long? = null
    // -1 has every bit set. Reading callbackId clears bit 9: -1 and 0x200.inv() gives 0x200.inv(),
    // so mask matches that value only when the callbackId key was present, whatever its value.
    var mask: Int = -1

    reader.b()
    while (reader.l()) {
      when (reader.I(options)) {
        -1 -> {
          reader.K()
          reader.M()
        }
        0 -> {
          folderId = folderIdAdapter.fromJson(reader) ?: throw Util.n("folderId", "folderId", reader)
        }
        1 -> {
          folderType = folderTypeAdapter.fromJson(reader) ?: throw Util.n("folderType", "folderType", reader)
        }
        // filters has no null check: a JSON null and an absent key both leave it null, and it is
        // passed on as is.
        2 -> filters = filtersAdapter.fromJson(reader)
        3 -> syncType = syncTypeAdapter.fromJson(reader) ?: throw Util.n("syncType", "syncType", reader)
        4 -> isIOLAccount = booleanAdapter.fromJson(reader) ?: throw Util.n("isIOLAccount", "isIOLAccount",
              reader)
        5 -> startingDate = folderIdAdapter.fromJson(reader) ?: throw Util.n("startingDate", "startingDate", reader)
        6 -> searchMore = booleanAdapter.fromJson(reader) ?: throw Util.n("searchMore", "searchMore", reader)
        7 -> isPolling = booleanAdapter.fromJson(reader) ?: throw Util.n("isPolling", "isPolling", reader)
        8 -> isFirstSync = booleanAdapter.fromJson(reader) ?: throw Util.n("isFirstSync", "isFirstSync", reader)
        9 -> {
          callbackId = callbackIdAdapter.fromJson(reader)
          // Clear the bit of callbackId to mark it as read
          mask = mask and 0x200.inv()
        }
        10 -> commandState = syncTypeAdapter.fromJson(reader) ?: throw Util.n("commandState", "commandState", reader)
        11 -> idPendingCommand = folderIdAdapter.fromJson(reader) ?: throw Util.n("idPendingCommand", "idPendingCommand", reader)
      }
    }
    reader.h()
    // Example: JSON containing callbackId, even as null, takes the first branch; JSON without it
    // leaves mask at -1 and goes to the reflected constructor.
    return if (mask == 0x200.inv()) {
    MessagingControllerCommands.BEOperationSync(
        folderId = folderId ?: throw Util.h("folderId", "folderId", reader),
        folderType = folderType ?: throw Util.h("folderType", "folderType", reader),
        filters = filters,
        syncType = syncType ?: throw Util.h("syncType", "syncType", reader),
        isIOLAccount = isIOLAccount ?: throw Util.h("isIOLAccount", "isIOLAccount", reader),
        startingDate = startingDate ?: throw Util.h("startingDate", "startingDate", reader),
        searchMore = searchMore ?: throw Util.h("searchMore", "searchMore", reader),
        isPolling = isPolling ?: throw Util.h("isPolling", "isPolling", reader),
        isFirstSync = isFirstSync ?: throw Util.h("isFirstSync", "isFirstSync", reader),
        callbackId = callbackId
    )
    } else {
        // The synthetic constructor fills in the default of every parameter whose bit is still set in mask
        val localConstructor: Constructor<MessagingControllerCommands.BEOperationSync> = this.constructor ?: MessagingControllerCommands.BEOperationSync::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, FolderType::class.java, List::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.c).also { this.constructor = it }
        // Arguments follow the parameter types given to getDeclaredConstructor: ten property
        // values, then mask, then null; required fields still throw through Util.h here, as in the
        // direct call.
        localConstructor.newInstance(
            folderId ?: throw Util.h("folderId", "folderId", reader),
            folderType ?: throw Util.h("folderType", "folderType", reader),
            filters,
            syncType ?: throw Util.h("syncType", "syncType", reader),
            isIOLAccount ?: throw Util.h("isIOLAccount", "isIOLAccount", reader),
            startingDate ?: throw Util.h("startingDate", "startingDate", reader),
            searchMore ?: throw Util.h("searchMore", "searchMore", reader),
            isPolling ?: throw Util.h("isPolling", "isPolling", reader),
            isFirstSync ?: throw Util.h("isFirstSync", "isFirstSync", reader),
            callbackId,
            mask,
            null // DefaultConstructorMarker
        )
    }.also {
        // commandState is stored in attempts and idPendingCommand in lastAttempt; an absent key
        // leaves the constructor's value in place.
        it.attempts  = commandState    ?: it.attempts
        it.lastAttempt  = idPendingCommand    ?: it.lastAttempt
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: MessagingControllerCommands.BEOperationSync?) {
    `value` ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.n("folderId")
    folderIdAdapter.toJson(writer, `value`.folderId)
    writer.n("folderType")
    folderTypeAdapter.toJson(writer, `value`.folderType)
    writer.n("filters")
    filtersAdapter.toJson(writer, `value`.filters)
    writer.n("syncType")
    syncTypeAdapter.toJson(writer, `value`.syncType)
    writer.n("isIOLAccount")
    booleanAdapter.toJson(writer, `value`.isIOLAccount)
    writer.n("startingDate")
    folderIdAdapter.toJson(writer, `value`.startingDate)
    writer.n("searchMore")
    booleanAdapter.toJson(writer, `value`.searchMore)
    writer.n("isPolling")
    booleanAdapter.toJson(writer, `value`.isPolling)
    writer.n("isFirstSync")
    booleanAdapter.toJson(writer, `value`.isFirstSync)
    writer.n("callbackId")
    callbackIdAdapter.toJson(writer, `value`.callbackId)
    // attempts and lastAttempt are written under commandState and idPendingCommand, the keys
    // fromJson reads them back from.
    writer.n("commandState")
    syncTypeAdapter.toJson(writer, `value`.attempts)
    writer.n("idPendingCommand")
    folderIdAdapter.toJson(writer, `value`.lastAttempt)
    writer.i()
  }
}
