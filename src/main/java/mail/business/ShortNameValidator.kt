/*
 * True below 2 characters, as with "a". Null reads as "null", so false.
 */
package mail.business

object ShortNameValidator : (String?) -> Boolean {

    override fun invoke(domainName: String?): Boolean {
        return domainName.toString().length < 2
    }
}
