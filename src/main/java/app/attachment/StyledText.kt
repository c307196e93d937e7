package app.attachment

import android.text.style.CharacterStyle

/**
 * Pairs a resource id and text with zero or more spans.
 */
class StyledText(
    val resId: Int,
    val text: String,
    vararg val spans: CharacterStyle
)
