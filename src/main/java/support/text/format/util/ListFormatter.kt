package support.text.format.util

object ListFormatter {
    /**
     * The value between the two marks, e.g. wrap('[', "a", ']') is "[a]".
     */
    @JvmStatic
    fun wrap(open: Char, value: String, close: Char): String = "$open$value$close"
}
