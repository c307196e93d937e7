/*
 * Pairs a province string with an integer code, which may be null.
 */
package it.telberio.mail.services.domain.model

data class Province(
  val prov: String,
  val cod: Int?
)
