/*
 * Sealed base with the fields that every PEC item subtype shares.
 */
package it.telberio.mail.services.domain.model

sealed class PecItem(
  val title: String,
  val desc: String,
  val permalink: String,
  val prefix: String,
  val priceNoIva: Boolean
)
