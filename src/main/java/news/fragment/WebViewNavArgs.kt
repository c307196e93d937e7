package news.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The news web view's arguments, as NewsMainPageFragment.navigateToWebView puts them: the page's
 * url and title, and whether the brand header is shown (true when absent).
 */
data class WebViewNavArgs(
    val url: String,
    val title: String,
    val showBrandHeader: Boolean = true,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewNavArgs {
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing or null")
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing or null")
            return WebViewNavArgs(url, title, bundle.getBoolean("showBrandHeader", true))
        }
    }
}
