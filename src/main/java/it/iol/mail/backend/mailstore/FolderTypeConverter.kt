package it.iol.mail.backend.mailstore

import app.folder.FolderType
import folder.parseFolderType
import folder.toFolderName
import com.melletix.k9.mail.Message

/**
 * Maps the engine's folder roles to the folder types stored with each folder.
 */
object FolderTypeConverter {

    /**
     * The raw value a folder type is stored and passed around as ("inbox", "trash"...).
     */
    @JvmStatic
    fun toRawValue(folderType: FolderType): String = folderType.toFolderName()

    /**
     * The folder type of a raw value; an unknown value gives DEFAULT.
     */
    @JvmStatic
    fun fromRawValue(rawValue: String): FolderType = rawValue.parseFolderType()

    /**
     * SEARCH has no stored counterpart and gives DEFAULT.
     */
    @JvmStatic
    fun fromFolderType(folderType: IOLFolderType): FolderType = when (folderType) {
        IOLFolderType.REGULAR -> FolderType.REGULAR
        IOLFolderType.INBOX -> FolderType.INBOX
        IOLFolderType.OUTBOX -> FolderType.OUTBOX
        IOLFolderType.DRAFTS -> FolderType.DRAFTS
        IOLFolderType.SENT -> FolderType.SENT
        IOLFolderType.TRASH -> FolderType.TRASH
        IOLFolderType.SPAM -> FolderType.SPAM
        IOLFolderType.ARCHIVE -> FolderType.ARCHIVE
        IOLFolderType.TO_READ -> FolderType.TO_READ
        IOLFolderType.FAVORITES -> FolderType.FAVORITES
        IOLFolderType.WITH_ATTACHMENTS -> FolderType.WITH_ATTACHMENTS
        IOLFolderType.SEARCH -> FolderType.DEFAULT
    }

    @JvmStatic
    fun fromIOLFolderType(folderType: IOLFolderType): FolderType = fromFolderType(folderType)

    /**
     * The message's Importance header (e.g. "high"), trimmed; "" when it has none.
     */
    @JvmStatic
    fun getImportanceHeader(message: Message): String = message.getHeader("Importance").firstOrNull()?.trim() ?: ""

    /**
     * The message's X-Priority header (e.g. "1 (Highest)"), trimmed; "" when it has none.
     */
    @JvmStatic
    fun getPriorityHeader(message: Message): String = message.getHeader("X-Priority").firstOrNull()?.trim() ?: ""
}
