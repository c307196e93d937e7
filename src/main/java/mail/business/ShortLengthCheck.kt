/*
 * Returns true for text shorter than two characters; a null argument becomes "null", four
 * characters long, and gives false.
 */
package mail.business

internal object ShortLengthCheck : (String?) -> Boolean {
    override fun invoke(str: String?) = str.toString().length < 2
}
