/*
 * Holds text, link, image strings and a position list for one ad; only button and logo may be
 * null.
 */
package ads.config

data class AutopromoConfig(
    val title: String,
    val description: String,
    val link: String,
    val button: String?,
    val image: Image,
    val positions: List<String>
) {

    data class Image(
        val prefix: String,
        val logo: String?,
        val large: String
    )

}
