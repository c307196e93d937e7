package it.iol.mail.ui.listing

import com.melletix.k9.mail.j_2

/**
 * Pairs an optional selected category with the categories to leave out of the listing.
 */
data class CategoryQueries 
/**
 * Email listing queries for the category filter
 */
(
    val selectedCategory: j_2?,
    val excludeCategories: List<j_2>
)
