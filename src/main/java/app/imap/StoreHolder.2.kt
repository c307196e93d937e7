package app.imap

import mail.imap.operation.FolderInfo2

/**
 * Holds a single FolderInfo2 reference; no behaviour of its own.
 */
class StoreHolder(val store: FolderInfo2)
