/*
 * Describes a catalogue product through its brand and title data, its product options, and its
 * articles, each with its own prices, fees and options.
 */
package it.telberio.mail.services.domain.model

data class CatalogueProduct(
	val articleList: List<Article>,
	val brand: String,
	val description: String,
	val idBrand: Int,
	val idProduct: Int,
	val options: List<OptionX>,
	val title: String
) {
	/**
	 * images is a var, so reassigning it changes this article's equals and hashCode.
	 */
	data class Article(
		val articleQuantity: Int,
		val completePrice: Float,
		val discount: Float,
		val idArticle: Int,
		var images: List<String>,
		val offeredPrice: Float,
		val options: List<OptionX>,
		val shippingFees: Float,
		val sku: String
	)
	
	data class OptionX(
		val description: String?,
		val id: Int,
		val list: List<String>?,
		val value: String?
	)
}
