package it.iol.mail.data.source.local.objects

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

/**
 * App-wide state: the last theme chosen (an index into the Themes tables, kept in the default
 * preferences so it survives restarts), the dark-mode setting and whether the network answered
 * last time.
 */
object Variables {
    private const val KEY_LAST_THEME = "KEY_LAST_THEME"

    /**
     * Characters a folder name or parent path may not hold: the IMAP list wildcards '*' and '%',
     * and the quoted-string specials '"' and '\\'. (The path's '/' delimiter is allowed.)
     */
    const val CHAR_NOT_ALLOWED_REGEX = "*%\"\\"

    @Volatile
    var online: Boolean = true

    /** The HTTP code of the configuration's last network answer (304: not modified). */
    @Volatile
    var configNetworkResponse: Int = 0

    @Volatile
    private var lastTheme: Int? = null

    @JvmStatic
    fun getLastTheme(context: Context): Int {
        lastTheme?.let { return it }
        val theme = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
            .getInt(KEY_LAST_THEME, Themes.defaultTheme)
        lastTheme = theme
        return theme
    }

    @JvmStatic
    fun setTheme(context: Context, theme: Int) {
        lastTheme = theme
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putInt(KEY_LAST_THEME, theme).apply()
    }

    /** The accent color of the current theme. */
    @JvmStatic
    fun fetchAccentColor(context: Context): Int = Themes.colorSolidAccent[getLastTheme(context)].toInt()

    /** The text selection color of a theme: its accent color at 40% opacity. */
    @JvmStatic
    fun retrieveHighlightColor(context: Context, theme: Int): Int =
        androidx.core.graphics.ColorUtils.setAlphaComponent(Themes.colorSolidAccent[theme].toInt(), 0x66)

    /** mode is one of the AppCompatDelegate.MODE_NIGHT_* values. */
    @JvmStatic
    fun setDarkMode(context: Context, mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    /** True when dark mode is in effect: set on, or following a system that is dark. */
    @JvmStatic
    fun getLastDarkModeStatus(context: Context): Boolean =
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_YES -> true
            AppCompatDelegate.MODE_NIGHT_NO -> false
            else -> Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
        }
}
