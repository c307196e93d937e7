/*
 * Holds a catalogue plan's permalink, name, two prices and an optional promo with its own expiry
 * date.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class CatalogueItem(
	val permalink: String,
	val planName: String,
	val priceNoIva: Float,
	val price: Float,
	val promo: Promo?
) {
	data class Promo(
		val priceNoIva: Float,
		val price: Float,
		val expireDate: Date
	)
}
