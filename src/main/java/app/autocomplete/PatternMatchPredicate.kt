/*
 * String predicate that is true only when the whole input matches pattern.
 */
package app.autocomplete

import java.util.regex.Pattern

internal class PatternMatchPredicate(private val pattern: Pattern): (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return pattern.matcher(p1).matches()
    }
}
