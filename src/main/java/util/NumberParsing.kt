package util

object NumberParsing {

    /**
     * The whole number that [text] holds, or null when it holds none (empty or partial input).
     */
    fun parseNumber(text: String): Int? = text.trim().toIntOrNull()
}
