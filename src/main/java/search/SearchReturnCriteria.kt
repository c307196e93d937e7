/*
 * Criteria pre-filled with a RETURN clause of the options' raw values: Min and Count give "RETURN
 * (MIN COUNT)", an empty list gives "RETURN ()", and null adds no term.
 */
package search

internal class SearchReturnCriteria(returnOptions: List<SearchReturnOption>?) : SearchCriteria() {

    override val expectedCount: Int? = null

    init {
        if (returnOptions != null) {
            val term = java.lang.StringBuffer("RETURN (")
            for (option in returnOptions) {
                term.append(option.rawValue).append(" ")
            }
            if (returnOptions.isNotEmpty()) {
                term.setLength(term.length - 1)
            }
            term.append(")")
            terms.add(term.toString())
        }
    }

}
