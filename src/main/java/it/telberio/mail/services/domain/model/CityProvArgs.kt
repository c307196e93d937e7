/*
 * Holds a city and province; toString upper-cases the province in parentheses.
 */
package it.telberio.mail.services.domain.model

import java.util.Locale

data class CityProvArgs(val city: String, val prov: String) {
    override fun toString(): String = "$city (${prov.uppercase(Locale.ROOT)})"
}
