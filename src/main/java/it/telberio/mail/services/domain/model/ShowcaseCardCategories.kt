/*
 * Showcase slider card carrying catalog filter fields; ids and prices default to -1 when not
 * given.
 */
package it.telberio.mail.services.domain.model

data class ShowcaseCardCategories(
    val idBrand: Int = -1,
    val idCategory:  Int = -1,
    val idSubcategory: Int = -1,
    override var image: String,
    val maxPrice: Float = -1f,
    val minPrice: Float = -1f,
    val tags: String? = null,
    val tipoCatalogo: ClubTypeTCKey,
    override val title: String? = "",
) : ShowcaseSliders(image, title)
