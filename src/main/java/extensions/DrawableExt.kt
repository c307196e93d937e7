package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables

/**
 * Tints the drawable with the accent colour of the user's current theme, as the custom-colour
 * widgets do. The drawable is mutated first, so other users of the same resource keep their colour.
 */
fun Drawable.applyCustomColor(context: Context) {
    val color = Themes.colorSolidAccent[Variables.getLastTheme(context)].toInt()
    mutate().setTint(color)
}
