/*
 * Holds a search query with a list of checkbox states. Equality and hashing use both fields, so
 * two filters match only when the query and every checkbox state agree.
 */
package it.iol.mail.models

data class SearchFilter(
    val query: String,
    val checkboxFilters: List<Boolean>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchFilter

        if (query != other.query) return false
        // The checkbox lists are compared in full, including their lengths.
        if (checkboxFilters != other.checkboxFilters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + checkboxFilters.hashCode()
        return result
    }
}
