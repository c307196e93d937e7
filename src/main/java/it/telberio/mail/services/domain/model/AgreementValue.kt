/*
 * Three single-letter agreement values with no extra data attached.
 */
package it.telberio.mail.services.domain.model

enum class AgreementValue {
    S,
    E,
    N
}
