/*
 * Holds the app's sixteen theme color slots as one immutable value, which IolThemeAccessor reads
 * from AppTheme's composition local.
 */
package app.news.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class CustomColors(
    val color01: Color,
    val color03: Color,
    val color04: Color,
    val color05: Color,
    val color06: Color,
    val color07: Color,
    val color08: Color,
    val color09: Color,
    val color10: Color,
    val color11: Color,
    val color12: Color,
    val color13: Color,
    val color14: Color,
    val color15: Color,
    val color16: Color,
    val color17: Color,
)
