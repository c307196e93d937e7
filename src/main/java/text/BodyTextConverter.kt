package text

/**
 * Turns text shared with the app (a mailto body, an EXTRA_TEXT) into the plain text of a message
 * body.
 */
object BodyTextConverter {
    fun fromString(text: String): String = text

    /** Styled text (spans) keeps its characters only. */
    fun fromCharSequence(text: CharSequence): String = text.toString()
}
