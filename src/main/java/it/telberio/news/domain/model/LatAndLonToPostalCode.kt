/*
 * Carries one postal code string in a single-field data class.
 */
package it.telberio.news.domain.model

data class LatAndLonToPostalCode(
    val geopluginPostCode: String
)
