package app.imap

import mail.imap.operation.FolderInfo2

// Holds the local folder store
class StoreHolder(val localStore: FolderInfo2)
