/*
 * Predicate object returning true for any string of length one or more.
 */
package app.autocomplete

private object NonEmptyStringCheck2 : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
