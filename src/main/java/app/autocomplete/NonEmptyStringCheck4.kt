/*
 * Predicate object that is true for every string except the empty one.
 */
package app.autocomplete

private object NonEmptyStringCheck4 : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
