/*
 * Holds a FolderInfo2 store reference as a plain Java field.
 */
package app.imap

import mail.imap.operation.FolderInfo2

class ImapStoreHolder(
        @JvmField val store: FolderInfo2)
