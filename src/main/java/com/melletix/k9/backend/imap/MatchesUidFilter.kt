/*
 * Predicate that matches a BEMessageInfo whose uid equals the captured message's uid under Kotlin
 * == equality, so two null uids also match.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.internet.BEMessageInfo
import com.melletix.k9.mail.store.imap.ImapMessage

internal class MatchesUidFilter(private val message: ImapMessage) : (BEMessageInfo) -> Boolean {
    override fun invoke(p1: BEMessageInfo): Boolean {
        return this.matchesUid(p1)
    }

    fun matchesUid(info: BEMessageInfo): Boolean = info.uid == this.message.uid

}
