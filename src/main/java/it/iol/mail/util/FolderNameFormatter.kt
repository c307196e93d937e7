package it.iol.mail.util

import app.folder.FolderType
import folder.parseFolderType
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager

class FolderNameFormatter(private val messagesManager: MessagesManager) {

    fun localizeName(name: String, type: FolderType?): String = getLocalizedFolderName(type, name)

    fun formatFolderName(folder: Folder): String = getDisplayName(folder)

    /**
     * The type is matched against each converted folder type. An unknown type, or a
     * message lookup that returns null, falls back to the raw folder name.
     */
    fun getLocalizedFolderName(type: FolderType?, name: String): String =
        when (type) {
            FolderTypeConverter.fromFolderType(IOLFolderType.INBOX) -> messagesManager.getMessage("drawer.folder_inbox")
            FolderTypeConverter.fromFolderType(IOLFolderType.OUTBOX) -> messagesManager.getMessage("drawer.folder_outbox")
            FolderTypeConverter.fromFolderType(IOLFolderType.DRAFTS) -> messagesManager.getMessage("drawer.folder_drafts")
            FolderTypeConverter.fromFolderType(IOLFolderType.SENT) -> messagesManager.getMessage("drawer.folder_sent")
            FolderTypeConverter.fromFolderType(IOLFolderType.TRASH) -> messagesManager.getMessage("drawer.folder_trash")
            FolderTypeConverter.fromFolderType(IOLFolderType.SPAM) -> messagesManager.getMessage("drawer.folder_spam")
            FolderTypeConverter.fromFolderType(IOLFolderType.ARCHIVE) -> messagesManager.getMessage("drawer.folder_archive")
            FolderTypeConverter.fromFolderType(IOLFolderType.TO_READ) -> messagesManager.getMessage("drawer.folder_to_read")
            FolderTypeConverter.fromFolderType(IOLFolderType.FAVORITES) -> messagesManager.getMessage("drawer.folder_favourites")
            FolderTypeConverter.fromFolderType(IOLFolderType.WITH_ATTACHMENTS) -> messagesManager.getMessage("drawer.folder_with_attachments")
            else -> null
        } ?: name

    /**
     * Returns the fallback when no message exists for idString.
     */
    fun resolveString(idString: String, fallback: String) = messagesManager.getMessage(idString) ?: fallback

    /**
     * Keeps only the text after the last "/", so "Work/Clients" shows as "Clients". A name without
     * "/" is returned whole.
     */
    fun getDisplayName(folder: Folder) = getLocalizedFolderName(folder.type, folder.name).split("/").last()

    // Returns null when type or name is null
    fun getFirstSegment(folderType: String?, folderName: String?) = if (folderType != null && folderName != null)
        /**
         * This is the segment after the last "/", the same value getDisplayName gives.
         */
        getLocalizedFolderName(folderType.parseFolderType(), folderName).split("/").last() else null

    /**
     * The display name (the segment after the last "/") of a folder known by name and type, or
     * null when there is no name.
     */
    fun displayNameOrNull(folderName: String?, type: FolderType?): String? =
        folderName?.let { getLocalizedFolderName(type, it).split("/").last() }

    /**
     * The quoted display name of the folder a message is moved to.
     */
    fun quotedDisplayName(serverId: String, type: FolderType?): String =
        "\"${getLocalizedFolderName(type, serverId).split("/").last()}\""

    // Returns null when type or name is null
    fun getQuotedFolderName(folderType: String?, folderName: String?) = if (folderType != null && folderName != null)
        "\"${getFirstSegment(folderType, folderName)}\""
    else null
}
