package it.telberio.mail.services.domain.model

/**
 * A category of a club brand; idParent points at the level above.
 */
data class BrandCategoriesLevels(
    val id: Int,
    val description: String,
    val idParent: Int
)
