package com.melletix.k9.mail.internet

import java.util.Date

/**
 * A message to show in a virtual folder: its local id, folder, server uid and date.
 */
class BEMessageInfoVirtual(
    val id: Long,
    val folderId: Long,
    val uid: String,
    val internalDate: Date?
)
