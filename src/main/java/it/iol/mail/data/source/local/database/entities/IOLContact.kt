/*
 * Holds a cached contact for one account. It can tell whether the cache entry is stale and can
 * turn itself into an OxContact.
 */
package it.iol.mail.data.source.local.database.entities

import it.iol.mail.domain.OxContact

import java.util.Date
import java.util.concurrent.TimeUnit

data class IOLContact(
    val emailAddress: String,
    var cachedDate: Date,
    var id: String? = null,
    var name: String,
    var surname: String? = null,
    var note: String? = null,
    var phone: String? = null,
    var company: String? = null,
    var suggestion: Boolean,
    var fromContactAll: Boolean = false,
    var contactSource: OxContact.ContactSource? = null,
    val account: String
) {
    /**
     * True while the entry is at most one day old, so one cached 25 hours ago is invalid.
     */
    val isValid: Boolean
        get() = System.currentTimeMillis() - cachedDate.time <= TimeUnit.DAYS.toMillis(1)

    /**
     * Drops cachedDate, fromContactAll and account, which OxContact does not receive.
     */
    fun toOxContact() = OxContact(
        this.id,
        this.name,
        this.surname,
        this.note,
        this.emailAddress,
        this.phone,
        this.company,
        this.suggestion,
        this.contactSource
    )
}
