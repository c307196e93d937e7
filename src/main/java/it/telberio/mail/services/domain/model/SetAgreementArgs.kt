/*
 * Pairs an agreement type with the value to set for it.
 */
package it.telberio.mail.services.domain.model

data class SetAgreementArgs(
    val agreementType: AgreementType,
    val agreementValue: AgreementValue
)
