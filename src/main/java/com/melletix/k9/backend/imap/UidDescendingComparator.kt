/*
 * Compares UIDs as Long values, largest first: UID 10 sorts before UID 9.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.store.imap.ImapMessage

val uidDescendingComparator: Comparator<ImapMessage> = Comparator { message1, message2 ->
    val uid1 = message1.uid.toLong()
    val uid2 = message2.uid.toLong()
    uid2.compareTo(uid1)
}
