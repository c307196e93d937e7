package text

/**
 * Joins the parts as they are, with no separator: ("https://x/img/", "12", ".png") gives
 * "https://x/img/12.png".
 */
object TextJoiner {
    fun join(vararg parts: String): String = parts.joinToString("")
}
