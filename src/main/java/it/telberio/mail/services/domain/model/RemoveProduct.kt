/*
 * Immutable data naming a partner, two external keys, a user id and an operation.
 */
package it.telberio.mail.services.domain.model

data class RemoveProduct(
  val extKeyPartner: String,
  val extUserKey: String,
  val idUser: Int,
  val op: String,
  val partner: String
)
