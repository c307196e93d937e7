package com.melletix.k9.mail.internet

import java.util.Date

/**
 * A local message's id, server uid and state, as a sync compares them with the server's list.
 */
class BEMessageInfo @JvmOverloads constructor(
    val id: Long,
    val uid: String,
    val hidden: Boolean,
    val isBodyLoaded: Boolean,
    val internalDate: Date?,
    val isVirtual: Boolean = false
)
