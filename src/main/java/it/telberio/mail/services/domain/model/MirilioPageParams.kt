/*
 * Immutable holder for twelve strings; all are required except prepopulateId, which may be null.
 */
package it.telberio.mail.services.domain.model

data class MirilioPageParams(
  val tenantId: String,
  val id: String,
  val token: String,
  val signature: String,
  val key: String,
  val url: String,
  val paymentGateway: String,
  val fieldPassthrough1: String,
  val fieldPassthrough2: String,
  val creditCardCountry: String,
  val email: String,
  val prepopulateId: String?
)
