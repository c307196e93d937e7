/*
 * Holds two fixed sets of sixteen colors, light and dark, passed to CustomColors by position, so
 * the same position in each set fills the same slot.
 */
package app.news.ui

import androidx.compose.ui.graphics.Color

internal object AppColorPalettes {
    val lightPalette = CustomColors(
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFAAAAAA),
        Color(0xFF262626),
        Color(0xFF8E8E8E),
        Color(0xFF666666),
        Color(0xFF404040),
        Color(0xFFFA6400),
        Color(0xFFCCCCCC),
        Color(0xFF979797),
        Color(0xFFF7F7F7),
        Color(0xFF666660),
        Color(0xFFEA5902),
        Color(0xB3000000),
        Color(0xFFFFFFFF),
        Color(0xFFFF914E),
    )

    /**
     * Entries 3, 8, 9, 10 and 13 to 16 are the same as in the light set, and only the other eight
     * differ.
     */
    val darkPalette = CustomColors(
        Color(0xFF3A3A3A),
        Color(0xFFFFFFFF),
        Color(0xFFAAAAAA),
        Color(0xFFFFFFFF),
        Color(0xFFCDCDCD),
        Color(0xFF999999),
        Color(0xFFAAAAAA),
        Color(0xFFFA6400),
        Color(0xFFCCCCCC),
        Color(0xFF979797),
        Color(0xFF080808),
        Color(0xFF99999F),
        Color(0xFFEA5902),
        Color(0xB3000000),
        Color(0xFFFFFFFF),
        Color(0xFFFF914E),
    )
}
