/*
 * Maps one reference string through ListFormatter.wrap with '[' and ']' delimiters.
 */
package com.melletix.k9.backend.imap

import support.text.format.util.ListFormatter

internal object DownloadLargeMessagesRefs : (String) -> String {
    override fun invoke(p1: String): String = ListFormatter.wrap('[', p1, ']')

}
