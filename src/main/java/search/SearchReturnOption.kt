package search

/**
 * Options listed in the RETURN clause of a search command.
 */
enum class SearchReturnOption(val rawValue: String) {
    /**
     * rawValue is the keyword written inside the RETURN parentheses.
     */
    Min("MIN"),
    Max("MAX"),
    All("ALL"),
    Count("COUNT")
}
