/*
 * A function object that takes no argument and always returns false.
 */
package app.autocomplete

private object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
