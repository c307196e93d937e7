/*
 * Data model for a showcase configuration: an optional target domain, an intro block, products
 * with their buttons, a contents list, sections and an optional start and end date. The nested
 * types hold data only, with no behaviour, and Product's catalogueItem is the one var, so it can
 * be set after construction.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

data class ShowcaseConfig(
    val domain: Domain? = null,
    val intro: Intro = Intro(),
    val products: List<Product>? = null,
    val productsSubtitle: ProductSubtitle? = null,
    val list: ContentsList? = null,
    val sections: List<Section>? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
) {
    /**
     * Each constant carries a lowercase rawValue string, and ALL is a third choice beside the two
     * named domains.
     */
    enum class Domain(val rawValue: String) {
        LIBERO("libero"),
        VIRGILIO("virgilio"),
        ALL("all")
    }

    data class Intro(
        val line01: String? = null,
        val line02: String? = null,
        val line03: String? = null,
        val line04: String? = null,
        val link: String? = null
    )

    data class ProductSubtitle(
        val line01: String,
        val line02: String? = null
    )

    data class ContentsList(
        val intro: String,
        val items: List<String>
    )

    data class Section(
        val line01: String,
        val line02: String?
    )

    /**
     * Only title, id, the two flags, button and size lack defaults, so callers must pass size
     * explicitly even though it may be null.
     */
    data class Product(
        val title: String,
        val desc: String? = null,
        val id: String,
        val prefix: String? = null,
        val promo: String? = null,
        val subtitle: String? = null,
        val priceNoIva: Boolean,
        val asterisk: Boolean,
        val button: Button,
        var catalogueItem: CatalogueItem? = null,
        val size: Long?
    )

    data class Button(
        val text: String,
        val link: String? = null,
        val show: Boolean
    )
}
