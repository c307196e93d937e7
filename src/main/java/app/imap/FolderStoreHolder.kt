/*
 * Holds a single FolderInfo2 instance as a read-only property.
 */
package app.imap

import mail.imap.operation.FolderInfo2

class FolderStoreHolder(val store: FolderInfo2)
