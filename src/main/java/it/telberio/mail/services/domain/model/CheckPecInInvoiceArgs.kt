/*
 * Wraps the single recipient value passed as check arguments.
 */
package it.telberio.mail.services.domain.model

data class CheckPecInInvoiceArgs(
	val recipient: String,
)
