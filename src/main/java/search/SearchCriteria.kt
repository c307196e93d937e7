/*
 * Builds the text of a search command from a list of pre-formatted terms. Each add method appends
 * one term, with addresses and headers quoted and SINCE dates written as dd-MMM-yyyy in the US
 * locale. build joins the terms with single spaces, and each subclass fixes how many terms build
 * accepts.
 */
package search

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

sealed class SearchCriteria {
    protected abstract val expectedCount: Int?

    val terms = ArrayList<String>()

    val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)

    /** Converts terms to command string. */
    fun build(): String {
        // A null expectedCount, as in the RETURN subclass, accepts any number of terms.
        if (expectedCount != null) {
            require(terms.size == expectedCount) { "Search term size ${terms.size} not equal to $expectedCount!" }
        }
        val builtTerms = java.lang.StringBuffer()
        for (s in terms) {
            builtTerms.append(s).append(" ")
        }
        if (builtTerms.isNotEmpty()) {
            // Drops the trailing space; with no terms the result is an empty string.
            builtTerms.setLength(builtTerms.length - 1)
        }
        return builtTerms.toString()
    }

    fun addFrom(address: String) {
        terms.add("FROM \"$address\"")
    }

    fun addTo(address: String) {
        terms.add("TO \"$address\"")
    }

    fun addSince(date: Date) {
        terms.add("SINCE ${dateFormat.format(date)}")
    }

    fun addHeader(headerName: String, headerValue: String){
        terms.add("HEADER \"$headerName\" \"$headerValue\"")
    }

    /**
     * Add an OR search term with secondary criteria
     * @param operation secondary search operations: (OR searchkey1 searchkey2)
     */
    fun addOr(operation: (SearchSecondaryCriteria) -> Unit) {
        SearchSecondaryCriteria().apply {
            operation(this)
            // build() here is the nested criteria's own, so it throws unless the lambda added
            // exactly two terms.
            this@SearchCriteria.terms.add("(OR ${build()})")
        }
    }

}
