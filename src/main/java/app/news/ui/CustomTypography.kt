/*
 * Groups the app's twenty-one named text styles into one immutable value, which IolThemeAccessor
 * reads from AppTheme's composition local alongside the colors.
 */
package app.news.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Fields are not in numeric order: the plain text07, text10 and text11 to text13 styles come after
 * the bold variants, which matters for positional construction and destructuring.
 */
@Immutable
data class CustomTypography(
    val text01: TextStyle,
    val text02: TextStyle,
    val text03: TextStyle,
    val text03Bold: TextStyle,
    val text04: TextStyle,
    val text04Bold: TextStyle,
    val text05: TextStyle,
    val text06: TextStyle,
    val text07Bold: TextStyle,
    val text08: TextStyle,
    val text08Bold: TextStyle,
    val text09: TextStyle,
    val text10Extrabold: TextStyle,
    val text10Bold: TextStyle,
    val text11Bold: TextStyle,
    val text12Bold: TextStyle,
    val text07: TextStyle,
    val text10: TextStyle,
    val text11: TextStyle,
    val text12: TextStyle,
    val text13: TextStyle,
)
