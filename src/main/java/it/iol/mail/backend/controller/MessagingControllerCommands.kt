/*
 * Defines the backend operations that a MailEngine runs for one User, each a subclass of
 * BEOperation. Most execute methods pass the operation itself to a matching MailEngine method,
 * which reads the fields it needs from it; the delete-folder, fetch-message and set-flag
 * operations call the backend or a command object directly. Every operation can turn itself into
 * JSON through a Moshi adapter and names itself with one of the private constants at the end. The
 * shared commandState field lets the set-flag operation skip its backend step on a later run. On
 * failure, handleError either calls a rollback method on MailEngine or only logs.
 */
package it.iol.mail.backend.controller

import com.melletix.k9.backend.api.Backend
import com.melletix.k9.backend.api.SyncConfig
import com.melletix.k9.mail.Flag
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import it.iol.mail.backend.GenericException
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.command.CommandFetchMessage
import it.iol.mail.backend.command.CommandSetFlag
import it.iol.mail.backend.command.CommandSync
import it.iol.mail.backend.command.FolderCommands
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.MessageBody
import timber.log.Timber

/**
 * Launch commands to BEOperation wrapper
 * Wrap commands to the backend in BEOperation
 *
 */
class MessagingControllerCommands
{
    // Base type for every operation. Subclasses carry their inputs as constructor properties, so
    // the generated Moshi adapters write those properties to JSON.
    abstract class BEOperation
    {
        // Starts at 0 and is never assigned in this file; BEOperationCreateFolder and
        // BEOperationSync only print it in toString.
        var pendingCommandId: Long = 0
        // 0 means no step has run yet; BEOperationSetFlag compares it with 0 to decide whether to
        // update the flag on the backend.
        var commandState: Int = 0

        // Runs the operation for the given user; exceptions from the MailEngine or backend calls
        // propagate to the caller.
        abstract fun execute( controller: MailEngine, user: User )

        // Each subclass returns a fixed string from the companion constants.
        // BEOperationDeleteToTrash overrides the name it would otherwise inherit from
        // BEOperationMove, so the two kinds stay distinct.
        abstract fun getOperationName(): String

        // Each class builds an adapter for its own class. The two open classes use javaClass
        // instead, so a subclass instance gets the adapter for its runtime type.
        abstract fun toJson(moshi: Moshi): String

        // Receives the same controller and user as execute, so an implementation can undo partial
        // work; several subclasses only log here.
        abstract fun handleError(controller: MailEngine, user: User, exception: Exception )

        companion object {
            // State recorded once the backend-side step of BEOperationSetFlag has finished, so a
            // later execute does not repeat it.
            const val BE_OPERATION_COMMAND_POST_BE = 1
        }
    }

    // Carries the whole MessageBody, so toJson needs Moshi to be able to serialize MessageBody as
    // well.
    @JsonClass( generateAdapter = true )
    class BEOperationSendReadReceipt( val message: MessageBody ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_SEND_READ_RECEIPT
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.sendReadReceiptBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationSendReadReceipt::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationSendReadReceipt(message=$message)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }
    }

    // Holds only a message id; MailEngine.sendBE looks up everything else from it.
    @JsonClass( generateAdapter = true )
    class BEOperationSend( val messageId: Long ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_SEND
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.sendBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationSend::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationSend(uploadMessageId=$messageId)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }
    }

    // Append an uploaded message to a folder, both given by id; a failure is handed to
    // appendRollback with the operation only.
    @JsonClass( generateAdapter = true )
    class BEOperationAppend( val folderId: Long, val uploadMessageId: Long ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_APPEND
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.appendBE( this, user )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationAppend::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationAppend(folderId=$folderId, uploadMessageId=$uploadMessageId)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            // Unlike most rollbacks here, the user and the exception are not passed on.
            controller.appendRollback( this )
        }
    }

    // Uploads one message and removes another in the same folder; the failure path mirrors
    // BEOperationAppend through replaceRollback.
    @JsonClass( generateAdapter = true )
    class BEOperationReplace( val folderId: Long, val uploadMessageId: Long, val deleteMessageId: Long ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_REPLACE
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.replaceBE( this, user )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationReplace::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationReplace(folderId=$folderId, uploadMessageId=$uploadMessageId, deleteMessageId=$deleteMessageId)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            controller.replaceRollback( this )
        }
    }

    @JsonClass( generateAdapter = true )
    class BEOperationDeleteFolder( val folderName: String ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_DELETE_FOLDER
        }

        override fun execute(controller: MailEngine, user: User ) {
            val c: FolderCommands = controller.folderCommands.get()
            // getBackend returns a nullable Backend, so the null case has to be handled before any
            // backend call.
            val mailBackend: Backend? = controller.backendManager.getBackend(user)
            Timber.d("*---------- deleteFolder...")
            try {
                if (mailBackend != null) {
                    // A false result aborts with GenericException, so refreshFolders(false) runs only after deleteFolder
                    // succeeded for this folder name. With no backend for the user, nothing
                    // happens and execute returns normally.
                    if(!(mailBackend.deleteFolder( folderName )) )
                        throw GenericException()
                    mailBackend.refreshFolders( false )
                }

            } catch ( e: GenericException ) {
                throw e
            }

        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationDeleteFolder::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationDeleteFolder(folderName='$folderName')"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }
    }

    // Both the old and the new name travel inside the operation; MailEngine.moveFolderBE reads
    // them from it.
    @JsonClass( generateAdapter = true )
    class BEOperationRenameFolder( val folderName : String,  val newFolderName : String ): BEOperation() {
        override fun getOperationName(): String {
            return OPERATION_RENAME_FOLDER
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.moveFolderBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationRenameFolder::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationRenameFolder(folderName='$folderName', newFolderName='$newFolderName')"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }

    }


    // Only the folder name is stored; createFolderBE receives the whole operation.
    @JsonClass( generateAdapter = true )
    class BEOperationCreateFolder( val folderName: String ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_CREATE_FOLDER
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.createFolderBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationCreateFolder::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationCreateFolder(folderName='$folderName', idPendingCommand=$pendingCommandId)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception ) {
            Timber.d("Not yet implemented")
        }
    }

    // Identifies the message by folder and message server ids; notificationId travels with the
    // operation and is not read in this file.
    @JsonClass( generateAdapter = true )
    class BEOperationFetchMessage( val folderServerId: String, val messageServerId: String, val notificationId: Int): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_FETCH_MESSAGE
        }

        /**
         * This operation does nothing through execute except log. The fetch runs only through
         * fetchMessage.
         */
        override fun execute(controller: MailEngine, user: User ) {
            Timber.d("uncorrect execute method")
        }

        /**
         * The user, the operation and the engine are stored on the command before
         * loadMessageDetails starts, so its syncListener already holds them if the backend calls
         * back during the load. With no backend for the user, the fields are still set but nothing
         * is loaded.
         */
        fun fetchMessage( controller: MailEngine, user: User ) {
            val fetchMessageCommand: CommandFetchMessage = controller.commandFetchMessage.get()
            val mailBackend = controller.backendManager.getBackend(user)
            fetchMessageCommand.user = user
            fetchMessageCommand.operation = this
            fetchMessageCommand.backgroundMailEngine = controller
            // The SyncConfig asks for immediate expunge and reads its sync limit from ConfigImpl's
            // sync settings, using the command's context. Folder and message server ids are passed
            // with user.uuid.
            mailBackend?.loadMessageDetails(
                fetchMessageCommand.syncListener,
                SyncConfig(
                SyncConfig.ExpungePolicy.IMMEDIATELY,
                null,
                true,
                32768,
                ConfigImpl.getSyncSettings(
                    fetchMessageCommand.context
                ).full_sync_limit,
                CommandSync.SYNC_FLAGS
            ), user.uuid, folderServerId, messageServerId
            )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationFetchMessage::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationFetchMessage(folderServerId='$folderServerId')"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }
    }

    // All sync parameters are fixed at construction; smartInboxKeyword and filters may be null,
    // and MailEngine.synchronizeMailboxBE decides how each one is used.
    @JsonClass( generateAdapter = true )
    class BEOperationSync( val folderId: Long,
                           val folderType: String,
                           val smartInboxKeyword: String?,
                           val filters: List<Backend.Filters>?,
                           val syncType: Int,
                           val isIOLAccount: Boolean,
                           val startingDate: Long,
                           val searchMore: Boolean,
                           val isPolling: Boolean,
                           val isFirstSync: Boolean
    ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_SYNC
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.synchronizeMailboxBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationSync::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationSync(folderId=$folderId, folderType='$folderType', smartInboxKeyword=$smartInboxKeyword, " +
                "filters=$filters, syncType=$syncType, isIOLAccount=$isIOLAccount, startingDate=$startingDate, " +
                "searchMore=$searchMore, isPolling=$isPolling, isFirstSync=$isFirstSync, " +
                "idPendingCommand=$pendingCommandId)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }

        companion object {
            /**
             * Takes its arguments in the same order as the constructor and forwards them
             * unchanged.
             */
            fun create( folderId: Long,
                        folderType: String,
                        smartInboxKeyword: String?,
                        filters: List<Backend.Filters>?,
                        syncType: Int,
                        isIOLAccount: Boolean,
                        startingDate: Long,
                        searchMore: Boolean,
                        isPolling: Boolean,
                        isFirstSync: Boolean ): BEOperationSync {
                return BEOperationSync( folderId, folderType, smartInboxKeyword, filters, syncType, isIOLAccount,
                    startingDate, searchMore, isPolling, isFirstSync )
            }
        }
    }

    // Deletes either selected messages or everything in a trash or spam folder. subFolderServerIds
    // is carried for the engine and not read in this file.
    @JsonClass( generateAdapter = true )
    open class BEOperationDeleteTrashSpam( val folderServerId: String, val subFolderServerIds: List<String>?, val messageIds: List<Long>? ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_DELETE_TRASH_SPAM
        }

        /**
         * The branch depends only on whether messageIds is null. For example, listOf(5L, 9L) goes
         * to deleteMessagesFromTrashOrSpamBE, and so does an empty list, while null goes to
         * deleteAllMessagesFromTrashOrSpamBE.
         */
        override fun execute(controller: MailEngine, user: User ) {
            if ( messageIds != null ) {
                controller.deleteMessagesFromTrashOrSpamBE(
                    user,
                    this
                )
            } else {
                controller.deleteAllMessagesFromTrashOrSpamBE(
                    user,
                    this
                )
            }
        }

        override fun toJson( moshi: Moshi ): String {
            // javaClass keeps the runtime type if a subclass instance is serialized through this
            // method.
            val jsonAdapter = moshi.adapter( javaClass )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationDeleteTrashSpam(folderServerId='$folderServerId', messageIds=$messageIds)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            // Passes the user, the operation and the exception to deleteRollback.
            controller.deleteRollback( user, this, exception )
        }

        companion object {
            /**
             * The parameter order differs from the constructor, with messageIds before
             * subFolderServerIds, and the call below maps them back by position. create("Trash")
             * leaves both lists null, so execute deletes everything in that folder.
             */
            fun create( folderServerId: String, messageIds: List<Long>? = null, subFolderServerIds: List<String>? = null ): BEOperationDeleteTrashSpam {
                return BEOperationDeleteTrashSpam( folderServerId, subFolderServerIds, messageIds )
            }
        }
    }

    // Open properties let BEOperationDeleteToTrash redeclare them, so its own generated adapter
    // sees them as constructor properties.
    @JsonClass( generateAdapter = true )
    open class BEOperationMove( open val sourceFolderServerId: String,
                                open val destFolderServerId: String,
                                open val messageIds: List<Long> ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_MOVE
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.moveMessagesBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( javaClass )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationMove(sourceFolderServerId='$sourceFolderServerId', destFolderServerId='$destFolderServerId', messageIds=$messageIds)"
        }

        override fun handleError( controller: MailEngine, user: User, exception: Exception ) {
            // BEOperationDeleteToTrash inherits this, so a failed delete-to-trash also goes
            // through moveRollback.
            controller.moveRollback( this, user, exception )
        }
    }

    // Runs exactly like a move through moveMessagesBE and shares its rollback; only the operation
    // name, the JSON adapter and the toString label differ.
    @JsonClass( generateAdapter = true )
    class BEOperationDeleteToTrash( override val sourceFolderServerId: String,
                                    override val destFolderServerId: String,
                                    override val messageIds: List<Long> ): BEOperationMove( sourceFolderServerId, destFolderServerId, messageIds )
    {
        override fun getOperationName(): String {
            return OPERATION_DELETE_TO_TRASH
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.moveMessagesBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationDeleteToTrash::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationDelete(sourceFolderServerId='$sourceFolderServerId', destFolderServerId='$destFolderServerId', messageIds=$messageIds)"
        }
    }

    // isSetFlag tells whether the flag is being added or removed; flag selects which of the
    // follow-up steps runs.
    @JsonClass( generateAdapter = true )
    class BEOperationSetFlag( val folderServerId: String,
                              val messageIds: List<Long>,
                              val flag: Flag,
                              val isSetFlag: Boolean ): BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_SET_FLAG
        }

        override fun execute(controller: MailEngine, user: User ) {

            // The backend flag update runs only once; afterwards the command is marked as post-backend
            if ( commandState == 0 ) {
                val commandSetFlag: CommandSetFlag = controller.commandSetFlag.get()
                val backend = controller.backendManager.getBackend(user)
                // backend may be null here, and it is passed on as it is.
                commandSetFlag.updateBeFlag( this, backend )
                // Reached only if updateBeFlag returns normally. If it throws, the state is not
                // recorded, and the next execute runs the backend step again.
                controller.setPendingCommandState( this, MessagingControllerCommands.BEOperation.Companion.BE_OPERATION_COMMAND_POST_BE )
            }
            // This runs on every execute, including one where commandState is already 1. For
            // example, a retried SEEN operation skips the backend call and only runs
            // controller.updateBeFlag. Flags other than SEEN and DELETED do nothing at this point.
            when( this.flag ) {
                Flag.SEEN -> {
                    controller.updateBeFlag( user, this )
                }
                Flag.DELETED -> {
                    controller.updateBeFlag( user, this )
                }
                else -> {}
            }

        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationSetFlag::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "PendingSetFlag(folderServerId='$folderServerId', messageIds=$messageIds, flag=$flag, isSetFlag=$isSetFlag)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }
    }

    // partialCommand is stored so that postLoginBE can read it from the operation.
    @JsonClass( generateAdapter = true )
    class BEOperationPostLogin( val partialCommand: Boolean ) : BEOperation()
    {
        override fun getOperationName(): String {
            return OPERATION_POST_LOGIN_PRO
        }

        override fun execute(controller: MailEngine, user: User ) {
            controller.postLoginBE( user, this )
        }

        override fun toJson( moshi: Moshi ): String {
            val jsonAdapter = moshi.adapter( BEOperationPostLogin::class.java )
            return jsonAdapter.toJson( this )
        }

        override fun toString(): String {
            return "BEOperationPostLogin(partialCommand=$partialCommand)"
        }

        override fun handleError(controller: MailEngine, user: User, exception: Exception) {
            Timber.d("Not yet implemented")
        }
    }

    // Every string is distinct, so a name identifies exactly one operation class. They are
    // private, so other code gets them only through getOperationName.
    companion object {
        private const val OPERATION_POST_LOGIN_PRO = "post_login"
        private const val OPERATION_MOVE = "move"
        private const val OPERATION_SET_FLAG = "set_flag"
        private const val OPERATION_SYNC = "sync"
        private const val OPERATION_DELETE_TRASH_SPAM = "delete_trash_spam"
        private const val OPERATION_DELETE_TO_TRASH = "delete_to_trash"
        private const val OPERATION_CREATE_FOLDER = "create_folder"
        private const val OPERATION_RENAME_FOLDER = "rename_folder"
        private const val OPERATION_DELETE_FOLDER = "delete_folder"
        private const val OPERATION_REPLACE = "replace"
        private const val OPERATION_APPEND = "append"
        private const val OPERATION_SEND = "send_message"
        private const val OPERATION_SEND_READ_RECEIPT = "send_read_receipt"
        private const val OPERATION_FETCH_MESSAGE = "fetch_message"
    }
}
