/*
 * Navigation arguments for a web view screen, with fromBundle rebuilding them from a Bundle.
 * title, webViewLink and enable_dom_storage must be present. icon, use_cookies and go_to_home fall
 * back to the same defaults the constructor uses. title and webViewLink are stored under their
 * property names, while the other values use snake_case keys, so a bundle built by hand must use
 * those keys.
 */
package app.ui

import android.os.Bundle

import it.telberio.mail.services.R

data class IolWebViewFragmentArgs(
    val title: String?,
    val webViewLink: String,
    val enableDomStorage: Boolean,
    val icon: Int = R.drawable.ic_dismiss,
    val useCookies: Boolean = true,
    val goToHome: Boolean = false
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IolWebViewFragmentArgs {
            bundle.setClassLoader(IolWebViewFragmentArgs::class.java.classLoader)
            val __title: String?
            if (bundle.containsKey("title")) {
                // title may be null even when its key is present.
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __webViewLink: String
            if (bundle.containsKey("webViewLink")) {
                // webViewLink must be both present and non-null; either failure throws
                // IllegalArgumentException.
                __webViewLink = bundle.getString("webViewLink")
                    ?: throw IllegalArgumentException("Argument \"webViewLink\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"webViewLink\" is missing and does not have an android:defaultValue")
            }
            // Falls back to ic_dismiss, matching the constructor default.
            val __icon: Int = if (bundle.containsKey("icon")) {
                bundle.getInt("icon")
            } else {
                R.drawable.ic_dismiss
            }
            // Defaults to true, so cookies are used unless the bundle turns them off.
            val __useCookies: Boolean = if (bundle.containsKey("use_cookies")) {
                bundle.getBoolean("use_cookies")
            } else {
                true
            }
            val __goToHome: Boolean = if (bundle.containsKey("go_to_home")) {
                bundle.getBoolean("go_to_home")
            } else {
                false
            }
            val __enableDomStorage: Boolean
            if (bundle.containsKey("enable_dom_storage")) {
                // Required with no default, unlike the other two Booleans.
                __enableDomStorage = bundle.getBoolean("enable_dom_storage")
            } else {
                throw IllegalArgumentException("Required argument \"enable_dom_storage\" is missing and does not have an android:defaultValue")
            }
            // Named arguments keep the mapping right even though enable_dom_storage is read last
            // but declared third.
            return IolWebViewFragmentArgs(
                title = __title,
                webViewLink = __webViewLink,
                enableDomStorage = __enableDomStorage,
                icon = __icon,
                useCookies = __useCookies,
                goToHome = __goToHome
            )
        }
    }
}
