/*
 * Holds a category id, level, description and parent id, all required.
 */
package it.telberio.mail.services.domain.model

data class CatalogueCategory(
    val id: Int,
    val level: Int,
    val description: String,
    val idParent: Int
)
