/*
 * Object usable as a string predicate that accepts every id.
 */
package app.mail.backend

object AlwaysTrueStringFunction : (String) -> Boolean {
    override fun invoke(id: String): Boolean = true
}
