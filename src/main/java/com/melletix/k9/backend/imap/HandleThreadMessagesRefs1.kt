/*
 * Wraps one reference string via ListFormatter.wrap using '[' and ']' delimiters.
 */
package com.melletix.k9.backend.imap

import support.text.format.util.ListFormatter

internal object HandleThreadMessagesRefs1 : (String) -> String {
    override fun invoke(p1: String): String = ListFormatter.wrap('[', p1, ']')
}
