/*
 * Immutable product record; nullable fields may be missing, and paramToCartMap holds string
 * key-value pairs for the cart.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class PremiumApiProduct(
  val permalink: String,
  val name: String,
  val autoRenew: Boolean,
  val expireDate: Date?,
  val upgradeActionLabel: String?,
  val upgradePermalink: String?,
  val linkWebview: String?,
  val operation: String?,
  val help: String?,
  val paramToCartMap: Map<String, String>
)
