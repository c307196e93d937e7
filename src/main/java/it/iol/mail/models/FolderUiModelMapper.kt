/*
 * Turns a stored Folder into a FolderUiModel for the drawer. map passes the folder's type through
 * three private lookups to pick the badge, icon and button text. The formatter supplies the
 * display name, and the counts are copied across unchanged. Selection, expansion and margin flags
 * keep their defaults.
 */
package it.iol.mail.models

import androidx.annotation.DrawableRes
import app.folder.FolderType
import app.folder.isSpamOrTrash
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.util.FolderNameFormatter

class FolderUiModelMapper(
    private val folderNameFormatter: FolderNameFormatter,
    private val messagesManager: MessagesManager
) : Mapper<Folder, FolderUiModel> {

    private fun getBadgeType(type: FolderType): BadgeType =
        when (type) {
            FolderType.TRASH,
            FolderType.SPAM -> BadgeType.CLEAR

            // These three types show no badge. Every other type that is not trash or spam,
            // including INBOX and custom folders, falls to the unread count.
            FolderType.WITH_ATTACHMENTS,
            FolderType.TO_READ,
            FolderType.FAVORITES -> BadgeType.NO_BADGE

            else -> BadgeType.UNREAD_COUNT

        }

    /**
     * Every type except trash and spam gets an empty string, so only those rows carry a label.
     */
    private fun getBtnText(type: FolderType): String = when (type) {
        FolderType.TRASH -> messagesManager.getMessage(R.string.drawer_btn_clear)
        FolderType.SPAM -> messagesManager.getMessage(R.string.drawer_btn_clear)
        else -> ""
    }

    @DrawableRes
    private fun getIconRes(type: FolderType): Int = when(type) {
        FolderType.INBOX -> R.drawable.ic_mail
        FolderType.OUTBOX -> R.drawable.ic_outbox
        FolderType.SPAM -> R.drawable.ic_spam
        FolderType.TRASH -> R.drawable.ic_trash
        FolderType.DRAFTS -> R.drawable.ic_draft_drawer
        FolderType.SENT -> R.drawable.ic_sent
        FolderType.ARCHIVE -> R.drawable.ic_archive
        FolderType.TO_READ -> R.drawable.ic_not_to_read
        FolderType.FAVORITES -> R.drawable.ic_star
        FolderType.WITH_ATTACHMENTS -> R.drawable.ic_attachment
        FolderType.TYPE_ITEM_ADD_FOLDER -> R.drawable.ic_add_folder
        else -> R.drawable.ic_folder
    }


    /**
     * The clear button needs isSpamOrTrash to hold and some content. For example, a trash with 0
     * mails and no subfolders still gets the CLEAR badge and label, but showClearBtn is false.
     */
    override fun map(t: Folder): FolderUiModel = FolderUiModel(
        name = folderNameFormatter.formatFolderName(t),
        type = t.type,
        badgeType = getBadgeType(t.type),
        iconRes = getIconRes(t.type),
        unreadCount = t.unreadCount,
        mailCount = t.mailCount,
        btnText = getBtnText(t.type),
        showClearBtn = t.type.isSpamOrTrash() && (t.mailCount > 0 || t.hasSubFolders)
    )
}
