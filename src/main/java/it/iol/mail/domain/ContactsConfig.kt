/*
 * Groups contact settings: store and sync phases share one interval-and-limit shape, plus an
 * avatar blacklist.
 */
package it.iol.mail.domain

data class ContactsConfig(
    val store: ContactPhase,
    val sync: ContactPhase,
    val avatar: Avatar
) {
    data class ContactPhase(
        val timeIntervalMinutes: Int,
        val maxContacts: Int
    )

    data class Avatar(
        val clearbitBlacklist: List<String>
    )
}
