/*
 * True above 63 characters. Null reads as "null", which is four characters, so false.
 */
package mail.business

object LongNameValidator : (String?) -> Boolean {

    override fun invoke(domainName: String?): Boolean {
        return domainName.toString().length > 63
    }
}
