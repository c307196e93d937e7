package app.attachment

import android.text.style.CharacterStyle

/**
 * Pairs a text, and its start offset in the text it is part of, with zero or more spans.
 */
class StyledText(
    val start: Int,
    val text: String,
    vararg val spans: CharacterStyle
)
