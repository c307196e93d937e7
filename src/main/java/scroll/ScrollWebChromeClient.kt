package scroll

import android.webkit.WebChromeClient

/**
 * The chrome client a scrollable WebView gets under the brand header, in place of being stretched.
 */
class ScrollWebChromeClient : WebChromeClient()
