/*
 * Records where a contact's image for an address came from, and when.
 */
package it.iol.mail.data.source.local.database.entities

import java.util.Date

data class IOLContactImageCache(
    var emailAddress: String,
    var timestamp: Date,
    var dataSource: DataSource,
    var domain: String?
) {
    enum class DataSource {
        PHONE, GRAVATAR, CLEARBIT, DEFAULT
    }
}
