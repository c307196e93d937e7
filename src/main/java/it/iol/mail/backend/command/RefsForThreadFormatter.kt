/*
 * Wraps a string in square brackets, so abc becomes [abc].
 */
package it.iol.mail.backend.command

object RefsForThreadFormatter : (String) -> String {
    override fun invoke(value: String) = "[$value]"
}
