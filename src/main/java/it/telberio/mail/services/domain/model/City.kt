package it.telberio.mail.services.domain.model

import java.util.Locale

/**
 * cityProv is computed once at construction, and copy() recomputes it from the new values.
 */
data class City(
    val name: String,
    val cap: String,
    val prov: String,
    val fraz: String? = null
) {
    // Name with its first letter capitalised, followed by the upper-case province
    val cityProv: String =
        "${name.replaceFirstChar {
            if (it.isLowerCase()) it.uppercase(
                Locale.ROOT
            ) else it.toString()
        }} (${prov.uppercase(Locale.ROOT)})"

    /**
     * Returns only the name. Use cityProv wherever the province must be shown.
     */
    override fun toString(): String = name
}
