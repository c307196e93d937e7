/*
 * Returns true for text longer than 63 characters; a null argument is measured as the
 * four-character "null".
 */
package mail.business

internal object LengthOver63Check : (String?) -> Boolean {
    override fun invoke(str: String?) = str.toString().length > 63
}
