/*
 * Predicate object that returns false only for the empty string.
 */
package app.autocomplete

private object NonEmptyStringCheck3 : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
