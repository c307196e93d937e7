package com.melletix.k9.mail.internet

import com.melletix.k9.mail.Flag
import java.util.Date

/**
 * What a sync needs to know of a message already in the local store.
 */
class LocalMessageBE(
    val id: Long,
    val folderId: Long,
    val uid: String,
    val hidden: Boolean,
    val isBodyLoaded: Boolean,
    val internalDate: Date?,
    val flags: Set<Flag>,
    val references: Array<String>,
    val toMove: Boolean,
    val messageSize: Long
) {
    fun isSet(flag: Flag): Boolean = flags.contains(flag)
}
