/*
 * Wraps a FolderInfo2 store in a class with no further behavior.
 */
package app.imap

import mail.imap.operation.FolderInfo2

class StoreWrapper(val store: FolderInfo2)
