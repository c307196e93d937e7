/*
 * True when the text contains '@'. Null becomes "null", which gives false.
 */
package mail.business

object ContainsAtSignValidator : (String?) -> Boolean {

    override fun invoke(domainName: String?): Boolean {
        return domainName.toString().contains("@")
    }
}
