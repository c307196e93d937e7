package it.iol.mail.data.source.local.objects

/**
 * Colour tables of the account themes, indexed by the theme number stored in User.themeColor
 * (0 is the pearl gray theme, 1..11 the coloured ones). Colours are ARGB values kept as longs;
 * callers narrow them with toInt().
 */
object Themes {
    const val defaultTheme = 0

    val colorSolidMain: List<Long> = listOf(
        0xFFECEFF1, 0xFF1E88E5, 0xFFD32F2F, 0xFF388E3C, 0xFFF57C00, 0xFF7B1FA2,
        0xFF00897B, 0xFFC2185B, 0xFF3949AB, 0xFF6D4C41, 0xFF546E7A, 0xFF0097A7
    )

    val colorSolidAccent: List<Long> = listOf(
        0xFF1E88E5, 0xFF1565C0, 0xFFB71C1C, 0xFF1B5E20, 0xFFE65100, 0xFF4A148C,
        0xFF004D40, 0xFF880E4F, 0xFF1A237E, 0xFF3E2723, 0xFF263238, 0xFF006064
    )

    // Text and icons drawn on the main colour: dark on pearl gray, white on the others.
    val colorText: List<Long> = listOf(0xFF000000) + List(11) { 0xFFFFFFFF }

    val colorGradientMain: List<Pair<Long, Long>> = colorSolidMain.zip(colorSolidAccent)

    val colorGradientAccent: List<Pair<Long, Long>> = colorSolidAccent.zip(colorSolidMain)

    val colorPaletteAvatar: List<List<Long>> = colorSolidMain.indices.map { theme ->
        listOf(colorSolidAccent[theme], colorSolidMain[(theme + 1) % 12], colorSolidMain[(theme + 5) % 12],
            colorSolidAccent[(theme + 7) % 12])
    }
}
