/*
 * Carries a person's name, surname and fiscal code together for validation.
 */
package it.telberio.mail.services.domain.model

data class FiscalCodeValidationArgs(
  val name: String,
  val surname: String,
  val fiscalCode: String
)
