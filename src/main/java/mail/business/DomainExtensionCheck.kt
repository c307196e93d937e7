/*
 * True when there is no dot, or when fewer than two characters follow the first dot: "a.i" gives
 * true, "a.it" false.
 */
package mail.business

internal object DomainExtensionCheck : (String?) -> Boolean {
    override fun invoke(str: String?) = str.toString().substring(str.toString().indexOf(".") + 1).length < 2 || !str.toString().contains(".")
}
