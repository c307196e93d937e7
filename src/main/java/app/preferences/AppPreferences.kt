/*
 * Gives two preference stores that open lazily: the app's default store and a private named store
 * for the Criteo publisher SDK.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class AppPreferences(private val context: Context) {

    /**
     * Shared preferences to save all the other preferences
     */
    val defaultPreferences: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }
    /**
     * Each store is created on first access, so building this class reads no storage.
     */
    val sdkPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "com.criteo.publisher.sdkSharedPreferences",
            Context.MODE_PRIVATE
        )
    }
}
