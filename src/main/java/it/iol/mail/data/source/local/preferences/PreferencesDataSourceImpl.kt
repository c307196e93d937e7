/*
 * Keeps the app-wide settings in the app's default SharedPreferences, one key per property, with
 * no cached copies. Each getter reads its key and falls back to a fixed default when the key is
 * absent. Each setter writes through androidx's edit block, which applies the change
 * asynchronously, so the new value is visible in memory at once. clearAll is the one write that
 * commits synchronously. The consent flags are three-state, dark mode is stored in the class's own
 * codes and translated to AppCompatDelegate modes, and handleRotation reads enableRotation on
 * every call to pick an orientation.
 */
package it.iol.mail.data.source.local.preferences

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.blockautomatically.BlockAutomaticallyTime
import it.iol.mail.ui.pin.activity.PinActivity
import it.iol.mail.ui.splash.SplashActivity

class PreferencesDataSourceImpl(private val context: Context, private val moshi: Moshi) :
    PreferencesDataSource {

    /**
     * Each stored key string equals its constant's name. Changing a string makes the app lose the
     * value already saved under the old key.
     */
    companion object {
        private const val KEY_ALLOW_SCREENSHOT = "KEY_ALLOW_SCREENSHOT"
        private const val KEY_ALWAYS_IN_CCN = "KEY_ALWAYS_IN_CCN"
        private const val KEY_ATTACHMENT_DOWNLOAD_MODE = "KEY_ATTACHMENT_DOWNLOAD_MODE"
        private const val KEY_BADGE_ICON = "KEY_BADGE_ICON"
        private const val KEY_BATTERY_OPTIMIZATION = "KEY_BATTERY_OPTIMIZATION"
        private const val KEY_BLOCK_AUTOMATICALLY_TIME = "KEY_BLOCK_AUTOMATICALLY_TIME"
        private const val KEY_BLOCK_IMAGES_UNSECURED = "KEY_BLOCK_IMAGES_UNSECURED"
        private const val KEY_CONSENSO_NOTIFICHE_ADV = "KEY_CONSENSO_NOTIFICHE_ADV"
        private const val KEY_CONSENSO_NOTIFICHE_PRODOTTO = "KEY_CONSENSO_NOTIFICHE_PRODOTTO"
        private const val KEY_CONSENSO_NOTIFICHE_SERVIZIO = "KEY_CONSENSO_NOTIFICHE_SERVIZIO"
        private const val KEY_DARK_THEME = "KEY_DARK_THEME"
        private const val KEY_ENABLE_ROTATION = "KEY_ENABLE_ROTATION"
        private const val KEY_FIST_ACCESS = "KEY_FIST_ACCESS"
        private const val KEY_HAS_BEEN_PREMIUM = "KEY_HAS_BEEN_PREMIUM"
        private const val KEY_HEADERS = "KEY_HEADERS"
        private const val KEY_IMAGE_DOWNLOAD_MODE = "KEY_IMAGE_DOWNLOAD_MODE"
        private const val KEY_LAST_POLLING_TIMESTAMP = "KEY_LAST_POLLING_TIMESTAMP"
        private const val KEY_LAST_VERSION_CODE = "KEY_LAST_VERSION_CODE"
        private const val KEY_OPEN_LINK_INTERNALLY = "KEY_OPEN_LINK_INTERNALLY"
        private const val KEY_PERMISSIONS = "KEY_PERMISSIONS"
        private const val KEY_POLLING_CONFIG = "KEY_POLLING_CONFIG"
        private const val KEY_POLLING_CONFIG_TEXT = "KEY_POLLING_CONFIG_TEXT"
        private const val KEY_PRIVACY_DISCLOSURE = "KEY_PRIVACY_DISCLOSURE"
        private const val KEY_PUSHER_NOTIFICATIONS_ASKED = "KEY_PUSHER_NOTIFICATIONS_ASKED"
        private const val KEY_RECEIVE_NOTIFICATION = "KEY_RECEIVE_NOTIFICATION"
        private const val KEY_SHOW_SPAM_SWIPE_DIALOG = "KEY_SHOW_SPAM_SWIPE_DIALOG"
        private const val KEY_TS_BACKGROUND = "KEY_TS_BACKGROUND"
        private const val KEY_TUTORIAL = "KEY_TUTORIAL"
        private const val KEY_IS_PIN_ENABLED = "KEY_IS_PIN_ENABLED"
        private const val KEY_WAS_MAIL_NEW_ATTACHMENT = "KEY_WAS_MAIL_NEW_ATTACHMENT"

        /**
         * These are the codes actually saved on disk, kept apart from the AppCompatDelegate
         * constants. The saved value stays the same even if the mapping to the library changes.
         */
        object DarkThemeType {
            const val MODE_NIGHT_NO = 0
            const val MODE_NIGHT_YES = 1
            const val MODE_NIGHT_FOLLOW_SYSTEM = 2
        }

        /**
         * Reads the same key as the darkMode getter, using only a Context and no instance. The two
         * mappings must stay identical: a missing key gives MODE_NIGHT_NO, a stored 1 gives
         * MODE_NIGHT_YES, and any other stored number, such as 2 or 7, gives
         * MODE_NIGHT_FOLLOW_SYSTEM.
         */
        fun getDarkTheme(context: Context): Int {
            return when (PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                .getInt(KEY_DARK_THEME, DarkThemeType.MODE_NIGHT_NO)) {
                DarkThemeType.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
                DarkThemeType.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
    }

    /**
     * Built from the application context, so the store never holds on to an activity. Any other
     * code that uses the default preferences file sees the same keys.
     */
    private val prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    private fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    private fun getInt(key: String, defaultValue: Int): Int =
        prefs.getInt(key, defaultValue)

    private fun getLong(key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    /**
     * Returns null when the key is absent. If the stored text is not valid JSON for the adapter,
     * Moshi's fromJson throws rather than returning null.
     */
    private inline fun <reified T> getSerializable(key: String, adapter: JsonAdapter<T>): T? =
        getString(key)?.let { adapter.fromJson(it) }

    private fun getString(key: String): String? =
        prefs.getString(key, null)

    /**
     * SharedPreferences hands back its own set instance, so a caller that wants to modify the
     * result must copy it first.
     */
    private fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? =
        prefs.getStringSet(key, defaultValue)

    /**
     * Like every single-value setter here, this goes through the edit block without commit, so the
     * disk write happens asynchronously through apply.
     */
    private fun setBoolean(key: String, value: Boolean) {
        prefs.edit { putBoolean(key, value) }
    }

    private fun setInt(key: String, value: Int) {
        prefs.edit { putInt(key, value) }
    }

    private fun setLong(key: String, value: Long) {
        prefs.edit { putLong(key, value) }
    }

    /**
     * Stores the JSON text under the key as a plain string, so getString on the same key returns
     * the raw JSON.
     */
    private fun <T> setSerializable(key: String, value: T, adapter: JsonAdapter<T>) {
        setString(key, adapter.toJson(value))
    }

    /**
     * A null value removes the key, so the matching getter returns null again afterwards.
     */
    private fun setString(key: String, value: String?) {
        prefs.edit { putString(key, value) }
    }

    private fun setStringSet(key: String, value: Set<String>?) {
        prefs.edit { putStringSet(key, value) }
    }

    /**
     * Commits synchronously, so the empty file is on disk before this returns. Every key is
     * removed, including PIN and consent values, so every getter then returns its default and
     * every consent reads null.
     */
    override fun clearAll() {
        prefs.edit(commit = true) { clear() }
    }

    /**
     * Every key here is app-wide (none is stored per account), so deleting an account leaves them
     * all in place.
     */
    override fun deleteConfigurationByAccount(email: String) {
    }

    /**
     * Defaults to true, so screenshots are allowed until the user turns them off.
     */
    override var allowScreenshot: Boolean
        get() = getBoolean(KEY_ALLOW_SCREENSHOT, true)
        set(value) = setBoolean(KEY_ALLOW_SCREENSHOT, value)

    override var alwaysInCCN: Boolean
        get() = getBoolean(KEY_ALWAYS_IN_CCN, false)
        set(value) = setBoolean(KEY_ALWAYS_IN_CCN, value)

    /**
     * With no stored value, attachments default to the User NEVER mode.
     */
    override var attachmentDownloadMode: Int
        get() = getInt(KEY_ATTACHMENT_DOWNLOAD_MODE, User.AttachmentDownloadMode.NEVER)
        set(value) = setInt(KEY_ATTACHMENT_DOWNLOAD_MODE, value)

    override var badgeIcon: Boolean
        get() = getBoolean(KEY_BADGE_ICON, true)
        set(value) = setBoolean(KEY_BADGE_ICON, value)

    override var batteryOptimization: Boolean
        get() = getBoolean(KEY_BATTERY_OPTIMIZATION, false)
        set(value) = setBoolean(KEY_BATTERY_OPTIMIZATION, value)

    /**
     * With no stored value, the automatic-lock delay is BlockAutomaticallyTime.IMMEDIATELY.
     */
    override var blockAutomaticallyTime: Int
        get() = getInt(KEY_BLOCK_AUTOMATICALLY_TIME, BlockAutomaticallyTime.IMMEDIATELY)
        set(value) = setInt(KEY_BLOCK_AUTOMATICALLY_TIME, value)

    override var blockImagesUnsecured: Boolean
        get() = getBoolean(KEY_BLOCK_IMAGES_UNSECURED, false)
        set(value) = setBoolean(KEY_BLOCK_IMAGES_UNSECURED, value)

    /**
     * Three-state: the contains check returns null when no answer was ever stored, so the false
     * passed to getBoolean only matters if the key vanishes between the two calls. The setter
     * ignores null, so once an answer is saved it cannot go back to null except through clearAll.
     */
    override var consensoNotificheAdv: Boolean?
        get() = if (prefs.contains(KEY_CONSENSO_NOTIFICHE_ADV)) {
            getBoolean(KEY_CONSENSO_NOTIFICHE_ADV, false)
        } else {
            null
        }
        set(value) {
            if (value != null) {
                setBoolean(KEY_CONSENSO_NOTIFICHE_ADV, value)
            }
        }

    /**
     * Same three-state pattern as the advertising consent: absent reads as null, and assigning
     * null leaves the stored answer unchanged.
     */
    override var consensoNotificheProdotto: Boolean?
        get() = if (prefs.contains(KEY_CONSENSO_NOTIFICHE_PRODOTTO)) {
            getBoolean(KEY_CONSENSO_NOTIFICHE_PRODOTTO, false)
        } else {
            null
        }
        set(value) {
            if (value != null) {
                setBoolean(KEY_CONSENSO_NOTIFICHE_PRODOTTO, value)
            }
        }

    /**
     * Same three-state pattern: absent reads as null, and assigning null changes nothing.
     */
    override var consensoNotificheServizio: Boolean?
        get() = if (prefs.contains(KEY_CONSENSO_NOTIFICHE_SERVIZIO)) {
            getBoolean(KEY_CONSENSO_NOTIFICHE_SERVIZIO, false)
        } else {
            null
        }
        set(value) {
            if (value != null) {
                setBoolean(KEY_CONSENSO_NOTIFICHE_SERVIZIO, value)
            }
        }

    /**
     * Translates a stored code into an AppCompatDelegate mode. For example, a stored 1 becomes
     * MODE_NIGHT_YES, and an empty store gives MODE_NIGHT_NO.
     */
    override var darkMode: Int
        get() = when (getInt(KEY_DARK_THEME, DarkThemeType.MODE_NIGHT_NO)) {
            DarkThemeType.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
            DarkThemeType.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        set(value) {
            // Any mode other than NO or YES, for example MODE_NIGHT_AUTO_BATTERY, is saved as 2
            // and so reads back as MODE_NIGHT_FOLLOW_SYSTEM.
            setInt(
                KEY_DARK_THEME,
                when (value) {
                    AppCompatDelegate.MODE_NIGHT_NO -> DarkThemeType.MODE_NIGHT_NO
                    AppCompatDelegate.MODE_NIGHT_YES -> DarkThemeType.MODE_NIGHT_YES
                    else -> DarkThemeType.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }

    override var enableRotation: Boolean
        get() = getBoolean(KEY_ENABLE_ROTATION, false)
        set(value) = setBoolean(KEY_ENABLE_ROTATION, value)

    override var fistAccess: Boolean
        get() = getBoolean(KEY_FIST_ACCESS, true)
        set(value) = setBoolean(KEY_FIST_ACCESS, value)

    override var hasBeenPremium: Boolean
        get() = getBoolean(KEY_HAS_BEEN_PREMIUM, false)
        set(value) = setBoolean(KEY_HAS_BEEN_PREMIUM, value)

    /**
     * Null when never written. Assigning null removes the key instead of storing an empty set.
     */
    override var headers: Set<String>?
        get() = getStringSet(KEY_HEADERS, null)
        set(value) = setStringSet(KEY_HEADERS, value)

    override var imageDownloadMode: Int
        get() = getInt(KEY_IMAGE_DOWNLOAD_MODE, User.ImageDownloadMode.ALWAYS)
        set(value) = setInt(KEY_IMAGE_DOWNLOAD_MODE, value)

    /**
     * Reads 0 until a timestamp has been written.
     */
    override var lastPollingTimestamp: Long
        get() = getLong(KEY_LAST_POLLING_TIMESTAMP, 0L)
        set(value) = setLong(KEY_LAST_POLLING_TIMESTAMP, value)


    /**
     * Reads -1 when no version code has been stored.
     */
    override var lastVersionCode: Int
        get() = getInt(KEY_LAST_VERSION_CODE, -1)
        set(value) = setInt(KEY_LAST_VERSION_CODE, value)

    override var openLinkInternally: Boolean
        get() = getBoolean(KEY_OPEN_LINK_INTERNALLY, true)
        set(value) = setBoolean(KEY_OPEN_LINK_INTERNALLY, value)

    override var permissions: Boolean
        get() = getBoolean(KEY_PERMISSIONS, false)
        set(value) = setBoolean(KEY_PERMISSIONS, value)

    /**
     * Stored as raw text with no parsing. Assigning null removes the key.
     */
    override var pollingConfig: String?
        get() = getString(KEY_POLLING_CONFIG)
        set(value) = setString(KEY_POLLING_CONFIG, value)

    override var pollingConfigText: String?
        get() = getString(KEY_POLLING_CONFIG_TEXT)
        set(value) = setString(KEY_POLLING_CONFIG_TEXT, value)

    override var privacyDisclosurePreLogin: Boolean
        get() = getBoolean(KEY_PRIVACY_DISCLOSURE, false)
        set(value) = setBoolean(KEY_PRIVACY_DISCLOSURE, value)

    override var pusherNotificationsAsked: Boolean
        get() = getBoolean(KEY_PUSHER_NOTIFICATIONS_ASKED, false)
        set(value) = setBoolean(KEY_PUSHER_NOTIFICATIONS_ASKED, value)

    override var receiveNotifications: Boolean
        get() = getBoolean(KEY_RECEIVE_NOTIFICATION, true)
        set(value) = setBoolean(KEY_RECEIVE_NOTIFICATION, value)

    override var showSpamSwipeDialog: Boolean
        get() = getBoolean(KEY_SHOW_SPAM_SWIPE_DIALOG, true)
        set(value) = setBoolean(KEY_SHOW_SPAM_SWIPE_DIALOG, value)

    /**
     * Reads -1 when no timestamp has been stored.
     */
    override var tsBackground: Long
        get() = getLong(KEY_TS_BACKGROUND, -1L)
        set(value) = setLong(KEY_TS_BACKGROUND, value)

    override var tutorial: Boolean
        get() = getBoolean(KEY_TUTORIAL, false)
        set(value) = setBoolean(KEY_TUTORIAL, value)

    /**
     * Picks the orientation from three inputs. With rotation disabled, allowAll and landscape give
     * LANDSCAPE, allowAll alone gives PORTRAIT, and no allowAll gives PORTRAIT. With rotation
     * enabled, splash and PIN screens get UNSPECIFIED only with allowAll and PORTRAIT otherwise,
     * and every other activity gets UNSPECIFIED. Because enableRotation is read from prefs on each
     * call, a changed setting takes effect the next time this runs.
     */
    override fun handleRotation(activity: Activity, allowAll: Boolean, landscape: Boolean) {
        if (!enableRotation) {
            /** Rotation disabled: activities that allow it follow the landscape flag, all others stay portrait */
            when {
                // The two branches cover both values of landscape, so an activity that allows all
                // orientations always gets an explicit orientation here.
                allowAll -> when {
                    !landscape -> activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                    landscape -> activity.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
                }
                else -> {
                    activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                }
            }
        } else {
            /** Rotation enabled: free orientation, except splash and PIN screens which stay portrait unless allowed */
            if (activity is SplashActivity || activity is PinActivity) {
                when {
                    allowAll -> activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                    else -> activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                }
            } else {
                // Other activities follow the device freely, whatever allowAll and landscape say.
                activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }


    /**
     * False until it is set.
     */
    override var isPinEnabled: Boolean
        get() = getBoolean(KEY_IS_PIN_ENABLED, false)
        set(value) = setBoolean(KEY_IS_PIN_ENABLED, value)

    /**
     * Kept under KEY_WAS_MAIL_NEW_ATTACHMENT. Renaming that key string would reset this flag to
     * false for existing installs.
     */
    override var isPinRequestEnabled: Boolean
        get() = getBoolean(KEY_WAS_MAIL_NEW_ATTACHMENT, false)
        set(value) = setBoolean(KEY_WAS_MAIL_NEW_ATTACHMENT, value)
}
