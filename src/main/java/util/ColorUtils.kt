package util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The colour as "#RRGGBB" (alpha dropped), as CSS reads it.
 */
fun toHexColor(color: Color): String = String.format("#%06X", 0xFFFFFF and color.toArgb())
