package graphics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables

object DrawableTinter {
    /** Tints a toolbar navigation icon with the current theme's text color (as the menu icons are). */
    @JvmStatic
    fun applyNavigationIconTint(drawable: Drawable, context: Context) {
        DrawableCompat.setTint(drawable, Themes.colorText[Variables.getLastTheme(context)].toInt())
    }
}
