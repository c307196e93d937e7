@file:JvmName("MailDetailLinkTrackingDataKt")

package it.iol.mail.ui.maildetail.view

import com.melletix.k9.mail.Part

// A mail counts as certified when any x-fbsn header value starts with one of the known prefixes.
fun Part.isCertifiedMail(): Boolean {
    val fbsnValues = getHeader("x-fbsn")
    var foundCertified = false
    for (headerValue in fbsnValues) {
        // Prefixes match case-insensitively, so "newsletter_x" counts too. The first match ends
        // the scan. With no matching values, including none at all, the result stays false.
        if (headerValue.startsWith("Certified_", ignoreCase = true) ||
            headerValue.startsWith("Newsletter_", ignoreCase = true)
        ) {
            foundCertified = true
            break
        }
    }

    return foundCertified
}
