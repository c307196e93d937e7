package folders

import app.folder.FolderType

/**
 * Spam and trash show how many messages they hold; the other folders show the unread ones.
 */
fun showsTotalCount(type: FolderType): Boolean = type == FolderType.SPAM || type == FolderType.TRASH
