/*
 * Lists mail providers, and each one prints as its lowercase raw name.
 */
package adv.model

enum class MailProvider(private val rawValue: String) {
    VIRGILIO("virgilio"),
    NEWS_VIRGILIO("virgilionews"),
    LIBERO("libero"),
    NEWS_LIBERO("liberonews");

    override fun toString() = rawValue

    companion object
}
