/*
 * Shows a web page in an embedded WebView and reports back when a sign-up or password-recovery
 * flow reaches its end. onCreate reads the intent extras. It seeds the CookieManager from
 * JSON-serialized cookies, loads the URL, and installs a WebViewClient that sends every navigation
 * through handleShouldOverrideUrlLoading. That handler decides whether the page loads in place,
 * finishes the activity (with a username result after sign-up), or hands the URL to another app.
 * The layout is drawn edge to edge. An insets listener on root then moves the toolbar below the
 * status bar and keeps the rest clear of system bars.
 */
package it.iol.mail.ui.webview

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Insets
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import com.google.android.material.appbar.AppBarLayout
import extensions.applyCustomColor
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.HttpCookieDB
import it.iol.mail.ui.base.BaseActivity
import java.net.HttpCookie

class WebviewActivity : BaseActivity() {

    private lateinit var webView: WebView
    /**
     * Holds the JSON strings from KEY_COOKIES. It stays null when the extra is absent, and then
     * the CookieManager is not touched before loading.
     */
    private var cookies: Array<String>? = null
    private lateinit var webpage: String
    /**
     * Set only when the URL exactly equals a configured recovery or sign-up URL plus
     * "?reg=mailapp". Either flag makes back leave the activity instead of walking WebView
     * history.
     */
    private var isPwdRecovery = false
    private var isAccountRegister = false
    /**
     * Stays null when KEY_TYPE is missing or -1. In that case both completion checks return false.
     */
    private var userType: Int? = null
    private var isOauth = false
    /**
     * When present, back sends this intent and does nothing else.
     */
    private var cancelIntent: PendingIntent? = null
    private lateinit var toolbar: Toolbar
    private lateinit var root: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        webView = findViewById(R.id.webview)
        root = findViewById(R.id.root_webview)
        toolbar = findViewById(R.id.toolbar_webview)
        val title = findViewById<TextView>(R.id.title_webview)

        // Any exception here is swallowed so that onCreate continues.
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: Exception) {
        }

        // On R and later the decor no longer fits system windows, so content draws behind the
        // bars. Before R, legacy layout flags give the same edge-to-edge result. The insets
        // listener set up in manageToolbar adds the spacing back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        // Must run after root and toolbar are assigned, because it uses both.
        manageToolbar()

        // Clears the light-status-bar appearance so status icons use their light style. Before R
        // the same bit is masked out with inv().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        title.text = getString(R.string.web_page_label0)
        cancelIntent =
            intent.getParcelableExtra(KEY_CANCEL_INTENT) as PendingIntent?

        val url = intent.getStringExtra(KEY_URL)
        // Everything from the flag checks to loadUrl runs only when KEY_URL is given; with no URL
        // nothing is loaded.
        url?.let {
            // The match is by exact string, so the same URL with any other query string leaves the
            // flag false.
            isPwdRecovery =
                it == ConfigImpl.getUrlPwdRecovery(User.AccountType.TYPE_VIRGILIO, this) + "?reg=mailapp" || it == ConfigImpl.getUrlPwdRecovery(
                    User.AccountType.TYPE_LIBERO,
                    this
                ) + "?reg=mailapp"
            isAccountRegister =
                it == ConfigImpl.getUrlSignUp(User.AccountType.TYPE_VIRGILIO, this) + "?reg=mailapp" || it == ConfigImpl.getUrlSignUp(
                    User.AccountType.TYPE_LIBERO,
                    this
                ) + "?reg=mailapp"
            webpage = it
            isOauth = intent.getBooleanExtra(KEY_IS_OAUTH, false)
            if (!isWebUrl(webpage)) {
                webpage = "http://$webpage"
            }

            // The local cookies shadows the field. The field is assigned only when the extra is
            // non-null.
            intent?.apply {
                val cookies = getStringArrayExtra(KEY_COOKIES)
                if (cookies != null) {
                    this@WebviewActivity.cookies = cookies
                }
            }

            if (this.cookies != null) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptThirdPartyCookies(webView, true)

                val parser = moshi
                this.cookies?.let { serialized ->
                    val parsedCookies = LinkedHashSet<HttpCookie>()
                    for (json in serialized) {
                        try {
                            // Each string is decoded through the HttpCookieDB adapter. A null
                            // result or any exception skips only that entry.
                            parser.adapter(HttpCookieDB::class.java).fromJson(json)?.toHttpCookie()?.let { cookie ->
                                parsedCookies.add(cookie)
                            }
                        } catch (e: Exception) {
                            // Cookies that cannot be parsed are skipped
                        }
                    }
                    // This array is the value of let, so forEach iterates the parsed cookies.
                    parsedCookies.toTypedArray()
                }?.forEach { cookie ->
                    cookieManager.setCookie("." + cookie.domain, cookie.toString())
                }

                // Flushes before loadUrl so the seeded cookies are stored before the first
                // request.
                cookieManager.flush()
            }

            webView.loadUrl(webpage)
        }

        intent?.let {
            // -1 marks a missing extra.
            val type = it.getIntExtra(KEY_TYPE, -1)
            if (type != -1) {
                userType = type
            }
        }

        // Both overloads funnel into the same handler. Only a null String URL falls back to the
        // default behaviour.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request produces the string "null". That is not a web URL, so it goes
                // through the remaining checks.
                val url = request?.url.toString()
                return handleShouldOverrideUrlLoading(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val u = url
                if (u != null) {
                    return handleShouldOverrideUrlLoading(u)
                }

                return super.shouldOverrideUrlLoading(view, url as String?)
            }

        }

        webView.settings.javaScriptEnabled = true
    }

    /**
     * Returns false to let the WebView load the URL and true when the URL is consumed. Any http(s)
     * URL loads in place first, so the completion endpoints are matched only for URLs with other
     * schemes.
     */
    private fun handleShouldOverrideUrlLoading(url: String): Boolean {
        return if (isWebUrl(url)) {
            false
        } else if (isUrlRegistrationCompleted(url)) {
            setResult(RESULT_OK, Intent().putExtra(KEY_USERNAME, getUsernameFromRegistration(url)))
            finish()
            true
        } else if (isUrlRecoverPwdCompleted(url)) {
            finish()
            true
        } else if (isOauth && isAppScheme(url)) {
            val output = Intent(Intent.ACTION_VIEW)
            output.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            output.data = Uri.parse(url)
            startActivity(output)
            true
        } else {
            // Other schemes go to the system. If no app handles them the exception is ignored, and
            // true still stops the WebView from loading the URL.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
            }
            true
        }
    }

    private fun isUrlEnabled(view: WebView): Boolean {
        val result: WebView.HitTestResult = view.hitTestResult
        return result.type <= 0
    }

    /**
     * Plain prefix test; no "://" is required after the scheme.
     */
    private fun isAppScheme(url: String): Boolean {
        return url.startsWith("virgiliomail") || url.startsWith("virgiliomail") || url.startsWith("it.iol.mail")
    }

    private fun isWebUrl(url: String): Boolean {
        return url.startsWith("http://") || url.startsWith("https://")
    }

    private fun isUrlRecoverPwdCompleted(url: String): Boolean {
        // Returns false when userType is null or the config has no end URL for that type.
        return userType?.let {
            ConfigImpl.getEndUrlPwdRecovery(it, this)?.let { end ->
                url.startsWith(end)
            }
        } ?: false
    }

    private fun isUrlRegistrationCompleted(url: String): Boolean {
        return userType?.let {
            ConfigImpl.getEndUrlSignUp(it, this)?.let { end ->
                url.startsWith(end)
            }
        } ?: false
    }

    private fun getUsernameFromRegistration(url: String): String? =
        Uri.parse(url).getQueryParameter("email")

    override fun onBackPressed() {
        // send() returns Unit, so when cancelIntent exists the elvis branch is skipped. Without
        // it, recovery and sign-up exit at once, while other pages step back through history until
        // there is none.
        cancelIntent?.send() ?: if (isPwdRecovery || isAccountRegister) {
            super.onBackPressed()
        } else webView.apply {
            if (canGoBack()) {
                goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun manageToolbar() {
        this.setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    baseContext.resources,
                    R.drawable.ic_arrow_left_white,
                    null
                )?.apply {
                    applyCustomColor(baseContext)
                }
            )
        }

        // On R and later the mask includes the IME, so an open keyboard enlarges the bottom
        // margin. Older versions use the system-window insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetTypes = WindowInsets.Type.systemBars() or WindowInsets.Type.ime()
            root.setOnApplyWindowInsetsListener { v, insets ->
                applyInsetsForType(insetTypes, v, insets)
            }
        } else {
            root.setOnApplyWindowInsetsListener { v, insets ->
                onRootWindowInsetsApplied(v, insets)
            }
        }
    }

    /**
     * Only the top margin changes. The cast requires the toolbar's layout params to be
     * AppBarLayout.LayoutParams.
     */
    private fun updateToolbarMargin(topInset: Int) {
        val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        layoutParams.setMargins(0, topInset, 0, 0)
        toolbar.layoutParams = layoutParams
    }

    /**
     * For insets (10,60,10,120), root gets margins 10,0,10,120 and the toolbar gets a top margin
     * of 60. Children then receive insets of (0,60,0,0).
     */
    private fun onRootWindowInsetsApplied(v: View?, insets: WindowInsets): WindowInsets {
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            insets.systemWindowInsetLeft,
            0,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )

        root.layoutParams = layoutParams

        updateToolbarMargin(insets.systemWindowInsetTop)

        return insets.replaceSystemWindowInsets(
            0,
            insets.systemWindowInsetTop,
            0,
            0
        )
    }

    /**
     * The result depends only on typeMask and root's current window insets.
     */
    private fun applyInsetsForType(
        typeMask: Int,
        v: View?,
        insets: WindowInsets
    ): WindowInsets = applyInsets(listOf(typeMask))

    private fun applyInsets(currentInsetTypes: List<Int>): WindowInsets {
        // The fold ORs the masks together; an empty list gives 0.
        val combinedInsetType = currentInsetTypes.fold(0) { acc, i -> acc or i }
        // Insets are read from root.rootWindowInsets, not from the listener argument; only the
        // top inset of the combined types is passed on.
        val insets = root.rootWindowInsets.getInsets(combinedInsetType)
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams

        updateToolbarMargin(insets.top)
        layoutParams.setMargins(insets.left, 0, insets.right, insets.bottom)
        root.layoutParams = layoutParams
        // The returned insets carry only the top value, for the combined types.
        return WindowInsets.Builder().setInsets(combinedInsetType, Insets.of(0, insets.top, 0, 0)).build()
    }

    /**
     * The up arrow behaves exactly like back, cancel intent included.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Removes every cookie in the app-wide CookieManager, not only the seeded ones, before
     * releasing the WebView.
     */
    override fun onDestroy() {
        CookieManager.getInstance().removeAllCookies(null)

        webView.destroy()

        super.onDestroy()
    }

    /**
     * KEY_USERNAME names the result extra; the other keys name the input extras.
     */
    companion object {
        const val KEY_URL = "KEY_URL"
        const val KEY_COOKIES = "KEY_COOKIES"
        const val KEY_CANCEL_INTENT = "KEY_CANCEL_INTENT"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_IS_OAUTH = "KEY_IS_OAUTH"
        const val KEY_USERNAME = "KEY_USERNAME"
    }
}
