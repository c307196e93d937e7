/*
 * Four fixed account kinds, declared as plain constants without extra data.
 */
package it.telberio.mail.services.domain.model

enum class ClubAccountType {
    ANON, LOGGED, EXTRA, UNKNOWN
}
