/*
 * Rebuilds a queued BEOperation from a stored PendingCommand row. The single stateless function
 * maps each of fourteen fixed commandType strings to one operation class, asks the supplied Moshi
 * for that class's adapter and parses the row's imapOperation text with it. Nothing is cached
 * between calls: every call looks up its adapter again. The caller receives either a fully built
 * operation or null, never an exception of type Exception.
 */
package it.iol.mail.backend.controller

import com.squareup.moshi.Moshi

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperation
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationCreateFolder
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteFolder
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteToTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeleteTrashSpam
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationFetchMessage
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationMove
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationPostLogin
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationRenameFolder
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSendReadReceipt
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.source.local.database.entities.PendingCommand

object PendingCommandSerializer {
    /**
     * Turns a stored row back into its operation: commandType chooses the class and imapOperation holds
     * that class's JSON. It returns null when command is not one of the names below, when data is the
     * JSON literal null, or when reading throws, so callers cannot tell these cases apart.
     */
    fun deserialize(moshi: Moshi, pendingCommand: PendingCommand): BEOperation? {
        // The try covers both the adapter lookup and the parsing. Malformed JSON, a missing
        // required key such as folderServerId for delete_trash_spam, and a class Moshi cannot
        // build an adapter for all end up as null.
        return try {
            // Matching is exact and case-sensitive on the stored text, so "Append" or "move "
            // falls through to else. Adding a new operation type requires a branch here that uses
            // the same string written when the row was stored.
            when (pendingCommand.commandType) {
                "append" -> {
                    moshi
                            .adapter(BEOperationAppend::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "send_message" -> {
                    // The stored name send_message maps to BEOperationSend, so the type string and
                    // the class name do not always match word for word.
                    moshi
                            .adapter(BEOperationSend::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "delete_folder" -> {
                    moshi
                            .adapter(BEOperationDeleteFolder::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "move" -> {
                    moshi
                            .adapter(BEOperationMove::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "sync" -> {
                    moshi
                            .adapter(BEOperationSync::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "fetch_message" -> {
                    moshi
                            .adapter(BEOperationFetchMessage::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "send_read_receipt" -> {
                    moshi
                            .adapter(BEOperationSendReadReceipt::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "rename_folder" -> {
                    moshi
                            .adapter(BEOperationRenameFolder::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "replace" -> {
                    moshi
                            .adapter(BEOperationReplace::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "set_flag" -> {
                    moshi
                            .adapter(BEOperationSetFlag::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "delete_to_trash" -> {
                    // delete_to_trash and delete_trash_spam are distinct types backed by different
                    // classes, so swapping these two strings would parse a row with the wrong
                    // shape.
                    moshi
                            .adapter(BEOperationDeleteToTrash::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "delete_trash_spam" -> {
                    // For this type, a row whose JSON lacks folderServerId, or holds null for it,
                    // makes the adapter throw, and the catch below then turns that into null.
                    moshi
                            .adapter(BEOperationDeleteTrashSpam::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "post_login" -> {
                    moshi
                            .adapter(BEOperationPostLogin::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                "create_folder" -> {
                    moshi
                            .adapter(BEOperationCreateFolder::class.java)
                            .fromJson(pendingCommand.imapOperation ?: "null")
                }
                else -> {
                    // For an unknown type, imapOperation is never read, so a row with an
                    // unrecognized commandType yields null even if its JSON is valid.
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }
}
