/*
 * Returns true when the text contains an @; a null argument is tested as the text "null", so it
 * gives false.
 */
package mail.business

internal object ContainsAtSignCheck : (String?) -> Boolean {
    override fun invoke(str: String?) = str.toString().contains("@")
}
