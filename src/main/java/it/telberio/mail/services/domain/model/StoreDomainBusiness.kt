/*
 * Holds a next step as a plain string and a nullable user message.
 */
package it.telberio.mail.services.domain.model

data class StoreDomainBusiness(
    val nextStep: String,
    val messageToUser: String?
)
