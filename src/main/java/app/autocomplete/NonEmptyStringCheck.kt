/*
 * Predicate object that is true exactly when the given string has at least one character.
 */
package app.autocomplete

private object NonEmptyStringCheck : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
