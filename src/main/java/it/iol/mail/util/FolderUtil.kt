/*
 * Orders mail folders for display and builds a synthetic "add folder" entry. The folderOrder
 * comparator ranks folders by type and then by name; sortFolders then takes a list that splits
 * into a leading block of non-regular folders and a trailing block starting at the first REGULAR
 * one. It moves each trailing folder whose server path lies under a leading folder's path into
 * that leading block, and reports the leading block's final size through an optional
 * AtomicInteger.
 */
package it.iol.mail.util

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.toFolderServerId
import app.folder.FolderType
import java.util.concurrent.atomic.AtomicInteger

object FolderUtil {

    /**
     * Each step compares a Boolean descending, so true sorts first: INBOX, SENT, TO_READ,
     * FAVORITES, WITH_ATTACHMENTS, DRAFTS, OUTBOX, SPAM, TRASH, ARCHIVE, REGULAR, then any other
     * type.
     */
    @JvmField
    val folderOrder: Comparator<Folder> = compareByDescending<Folder> {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.INBOX)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.SENT)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.TO_READ)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.FAVORITES)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.WITH_ATTACHMENTS)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.DRAFTS)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.OUTBOX)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.SPAM)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.TRASH)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.ARCHIVE)
    }.thenByDescending {
        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.REGULAR)
    }.thenBy(String.CASE_INSENSITIVE_ORDER) {
        it.name
    }


    // Moves regular folders nested under one of the leading folders into the leading part,
    // right after the group of folders of their parent's type.
    fun sortFolders(folders: List<Folder>, maxPositionDisable: AtomicInteger?): List<Folder> {
        // Everything before this index counts as the leading block; -1 means there are no regular
        // folders and the list is returned unchanged.
        val firstRegularFolderIndex = folders.indexOfFirst {
            it.type == FolderTypeConverter.fromFolderType(IOLFolderType.REGULAR)
        }
        if (firstRegularFolderIndex != -1) {
            val firstPartFolders = ArrayList(folders.subList(0, firstRegularFolderIndex))
            var secondPartFolders: List<Folder> = folders.subList(firstRegularFolderIndex, folders.size).toMutableList()

            // Folders of these three types are never used as parents when matching paths.
            val firstOrder = firstPartFolders.filterNot {
                it.type == FolderTypeConverter.fromFolderType(IOLFolderType.WITH_ATTACHMENTS) ||
                        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.TO_READ) ||
                        it.type == FolderTypeConverter.fromFolderType(IOLFolderType.FAVORITES)
            }

            // The iterator runs over the list first built here, so reassigning secondPartFolders
            // below does not change what is visited.
            val folderIterator = secondPartFolders.iterator()
            while (folderIterator.hasNext()) {
                val folder = folderIterator.next()
                val i = firstOrder.indexOfFirst {
                    val path = folder.serverId?.rawValue
                    val parentPath = it.serverId?.rawValue
                    // The trailing "/" stops "INBOXOLD" from counting as nested under "INBOX".
                    path != null && parentPath != null && path.startsWith("$parentPath/")
                }
                if (i != -1) {
                    // Drops every trailing folder that has this serverId.
                    secondPartFolders = secondPartFolders.filter { it.serverId != folder.serverId }
                    val item = firstOrder[i].type
                    val index = firstPartFolders.indexOfFirst { it.type == item }
                    // Scans forward past the parent-type group and the regular folders already
                    // moved there. Example: with [INBOX, SENT] and "INBOX/Work", index 0 is INBOX
                    // and index 1 is SENT, so the result is [INBOX, INBOX/Work, SENT].
                    for (j in index..firstPartFolders.size) {
                        if (j == firstPartFolders.size) {
                            firstPartFolders.add(j, folder)
                            break
                        }
                        if (firstPartFolders[j].type != item &&
                            firstPartFolders[j].type != FolderTypeConverter.fromFolderType(IOLFolderType.REGULAR)
                        ) {
                            firstPartFolders.add(j, folder)
                            break
                        }
                    }
                }
            }

            // Set to the size of the leading block after the moves.
            maxPositionDisable?.set(firstPartFolders.size)
            return firstPartFolders + secondPartFolders
        }

        maxPositionDisable?.set(folders.size)
        return folders
    }

    /**
     * Uses an empty label when the message lookup returns null.
     */
    fun createAddFolderItem(messagesManager: MessagesManager): Folder = Folder(
        messagesManager.getMessage("drawer.btn_add_folder").orEmpty(),
        0,
        "add_folder".toFolderServerId(),
        FolderType.TYPE_ITEM_ADD_FOLDER,
        "",
        "",
        false,
        0L,
        0,
    )

}
