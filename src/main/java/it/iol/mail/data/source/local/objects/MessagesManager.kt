/*
 * Resolves UI strings from Android resources, either by id or by looking up a resource name at
 * runtime. It also builds the snackbar text shown after mail is moved. Both
 * buildSpamMoveToastMessage overloads reduce their move to a count, a folder type and a folder
 * server id, then share buildSpamMessage. Name-based lookups return null instead of throwing when
 * the resource does not exist.
 */
package it.iol.mail.data.source.local.objects

import android.content.Context
import app.folder.FolderType
import folder.parseFolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.models.ActionMove
import it.iol.mail.models.VirtualActionMove
import it.iol.mail.util.FolderNameFormatter
import logging.Logger

class MessagesManager(private val context: Context) : Messages {

    /**
     * Throws a Resources.NotFoundException when resId is not a string resource, unlike the
     * name-based lookups.
     */
    override fun getMessage(resId: Int): String = context.getString(resId)

    override fun getStringResourceByName(key: String): String? {
        return getStringResourceByName(context = context, id = key)
    }

    /**
     * Looks up by name instead of id, and returns null for unknown names.
     */
    fun getMessage(key: String): String? = getStringResourceByName(key)

    /** The string of a dotted key ("mail_detail.snackbar.save_pdf_success" names mail_detail_snackbar_save_pdf_success). */
    fun getString(key: String): String? = getStringResourceByName(key.replace('.', '_'))

    /** An error text by its dotted key, as getString. */
    fun getErrorString(key: String): String? = getString(key)

    companion object {
        fun getDefaultSignature(context: Context): String =
            context.getString(R.string.default_signature_android_virgilio)

        private fun buildSpamMessage(
            context: Context,
            folderNameFormatter: FolderNameFormatter,
            user: User?,
            mailCount: Int,
            toFolderType: FolderType?,
            toFolderServerId: FolderServerId
        ): String {
            // IOL accounts get a message naming the destination folder. Other accounts, and a null
            // user, get the generic plural text.
            return if (user?.isIOLAccount() == true) {
                // Only counts above 1 pick the many-message wording; 1, 0 or a negative count pick
                // the single wording.
                val resId = if (mailCount > 1) {
                    R.string.mail_listing_snackbar_moveMany_message
                } else {
                    R.string.mail_listing_snackbar_moveOne_message
                }
                val message = context.getString(resId)
                // The quoted display name of the destination folder, which String.format inserts
                // as the message's first format argument.
                val folderDisplayName = folderNameFormatter.quotedDisplayName(
                    serverId = toFolderServerId.rawValue,
                    type = toFolderType
                )
                String.format(message, folderDisplayName)
            } else {
                // Android picks the plural variant for mailCount under the device locale's rules;
                // in English, for example, 1 selects "one" and 3 selects "other".
                context.resources.getQuantityText(R.plurals.snackbar_spam_message, mailCount)
                    .toString()
            }
        }

        fun buildSpamMoveToastMessage(
            context: Context,
            folderNameFormatter: FolderNameFormatter,
            user: User?,
            actionMove: ActionMove
        ): String = buildSpamMessage(
            context = context,
            folderNameFormatter = folderNameFormatter,
            user = user,
            mailCount = actionMove.mailCount,
            toFolderType = actionMove.toFolderType,
            toFolderServerId = actionMove.toFolderServerId
        )

        fun buildSpamMoveToastMessage(
            context: Context,
            folderNameFormatter: FolderNameFormatter,
            user: User?,
            actionMove: VirtualActionMove
        ): String = buildSpamMessage(
            context = context,
            folderNameFormatter = folderNameFormatter,
            user = user,
            mailCount = actionMove.mailCount,
            toFolderType = actionMove.toFolderType.parseFolderType(),
            toFolderServerId = actionMove.toFolderId.toFolderServerId()
        )

        private fun getStringResourceByName(context: Context, id: String): String? {
            val packageName = context.packageName

            // getIdentifier returns 0 for an unknown name, and getString(0) throws, so the catch
            // below turns a missing name into null.
            val resId = context.resources.getIdentifier(id, "string", packageName)
            return try {
                context.getString(resId)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }
}
