/*
 * WebViewClient that also serves as the JavaScript bridge object for a consent page. The
 * constructor loads the bridge script, the optional CSS, the configuration JSON and the stored
 * preference string once, up front. Page calls to emit, smallPopup and largePopup arrive off the
 * main thread and are reposted to a handler. On a "jsready" event it sends the configuration and
 * preferences back to the page. When a page finishes loading it injects the CSS. URL loads are
 * split between consent scheme links, which are consumed, hosts outside the SDK domain, which go
 * to onExternalUrl, and hosts inside it, which load normally. Load and SSL errors funnel into
 * onError.
 */
package consent.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.c_2;
import androidx.camera.core.impl.b1_2;

import cmp.CmpConfigUtils;

import com.gartetro.iab.GartetroCMPConfig;
import com.gartetro.iab.sdk.R;

import java.io.File;
import java.io.FileInputStream;

import ioutil.IoUtils;

public abstract class ConsentWebViewClient extends WebViewClient {
    public final String bridgeScript;
    public final String cssContent;
    public final String configJson;
    public final String preferences;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * client. JavaScript interface calls are hopped onto that thread.
     */
    public final Handler handler = new Handler();

    public final WebView            webView;
    public final GartetroCMPConfig config;

    /**
     * Set by the page's "csready" event. Until then shouldPreventDismiss always returns false.
     */
    public boolean consentReady;

    public ConsentWebViewClient(final Context context, final WebView webView, final GartetroCMPConfig config) {
        this.webView = webView;
        this.config  = config;


        final int id = R.raw.gartetro_javascript;
        String script = "";
        // A failed read leaves the bridge script as an empty string rather than failing
        // construction.
        try {
            script = IoUtils.readString(context.getResources().openRawResource(id));
        } catch (final Exception ignored) { }
        this.bridgeScript = script;


        final Context appContext = CmpConfigUtils.appContext;
        String css;
        // The CSS source is picked in a fixed precedence: inline content first, then a file, then
        // a raw resource id. Without any of these the CSS stays null and onPageFinished injects
        // nothing. Line breaks become spaces so the CSS fits on one line inside a JavaScript
        // string literal.
        if (config.getCssContent() != null && !config.getCssContent().isEmpty()) {
            css = config.getCssContent().replaceAll("[\r\n]", " ");
        } else if (config.getCssFile() != null) {
            final File cssFile = config.getCssFile();
            String fileContent = "";
            try {
                // A file read failure yields an empty string, so an empty style is still injected.
                fileContent = IoUtils.readString(new FileInputStream(cssFile));
            } catch (final Exception ignored) { }
            css = fileContent.replaceAll("[\r\n]", " ");
        } else if (config.getCssResource() != 0) {
            final int cssResource = config.getCssResource();
            css = "";
            try {
                css = IoUtils.readString(appContext.getResources().openRawResource(cssResource)).replaceAll("[\r\n]", " ");
            } catch (final Exception ignored) { }
        } else {
            css = null;
        }
        this.cssContent = css;


        this.configJson = CmpConfigUtils.buildConfigJson(config);

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Defaults to an empty string when no preference is stored. Line breaks are flattened here
        // for the same reason as the CSS.
        this.preferences = preferences.getString("GartetroCMP_Preferences", "").replaceAll("[\r\n]", " ");
    }


    /**
     * Dismissal is blocked only after the page has signalled readiness and the config asks for it.
     */
    public final boolean shouldPreventDismiss() {
        if (!consentReady) return false;
        return config.getPreventDismissWhenLoaded();
    }

    public void onError() { }


    public void onExternalUrl(Uri uri) { }

    public abstract void onPreferenceExpressed(String preference);



    public void onSmallPopup() { }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void smallPopup() {
        // Reposted so the overridable callback runs on the handler thread rather than the
        // JavaScript bridge thread.
        handler.post(new Runnable() {
            @Override
            public void run() { onSmallPopup(); }
        });
    }

    public void onLargePopup() { }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void largePopup() {
        handler.post(new Runnable() {
            @Override
            public void run() { onLargePopup(); }
        });
    }

    public void onConsentLink(final String link) { }


    /**
     * Called only from handler-posted runnables and onPageFinished, which keeps evaluateJavascript
     * off the bridge thread.
     */
    public final void runJs(final String cmd) {
        final String script = b1_2.d(new StringBuilder(), bridgeScript, " ", cmd);

        webView.evaluateJavascript(script, null);
    }

    /**
     * Errors for favicon requests are ignored, because a missing favicon should not count as a
     * page failure.
     */
    public final void handleLoadError(final String url) { if (!url.contains("favicon.ico")) onError(); }

    /**
     * Returning true tells the WebView the URL was handled and must not be loaded. Null or
     * unparsable URLs fall through to normal loading.
     */
    public final boolean handleUrlOverride(final String url) {
        if (url == null) return false;

        final Uri uri;
        try {
            uri = Uri.parse(url);
        } catch (final Exception ignored) { return false; }

        // Every consent scheme URL is consumed. Only the "link" host, matched without regard to
        // case, forwards its "url" query parameter, which is null when absent.
        if ("consent".equals(uri.getScheme())) {
            if ("link".equalsIgnoreCase(uri.getHost())) {
                onConsentLink(uri.getQueryParameter("url"));
            }
            return true;
        }

        // A URL with no host, or one outside the SDK domain, is handed to onExternalUrl and
        // consumed. For example, an https link to another domain never loads inside the consent
        // page.
        if (!isGartetroHost(uri.getHost())) {
            onExternalUrl(uri);
            return true;
        }

        return false;
    }

    /**
     * Matches the exact domain or a subdomain. The leading dot in the suffix check keeps a host
     * that only ends in the same letters from matching.
     */
    private static boolean isGartetroHost(final String host) {
        return host != null && (host.equals("gartetro.com") || host.endsWith(".gartetro.com"));
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Javascript binding
    // ---------------------------------------------------------------------------------------------------------------

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void emit(final String event) { emit(event, null); }

    /**
     * The page sends bare event names. "csready" arms shouldPreventDismiss,
     * "onPreferenceExpressed" forwards the data, and "jsready" answers with the configuration.
     * Unknown events are dropped.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void emit(final String event, final String data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                switch (event) {
                    case "csready":
                        consentReady = true;
                        break;

                    case "onPreferenceExpressed":
                        onPreferenceExpressed(data);
                        break;

                    case "jsready":
                        // Both branches pass the configuration JSON. They differ only in
                        // setPreference: one calls it with no argument, the other with the stored
                        // preference string placed directly in the call.
                        if (com.gartetro.iab.a_2.j()) { runJs("window.setCSConfiguration(" + configJson + ");window.setPreference();"); } else { runJs(c_2.f("window.setCSConfiguration(", configJson, ");window.setPreference(").append(preferences).append(");").toString()); }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------------------------------
    // WebViewClient implementation
    // ---------------------------------------------------------------------------------------------------------------

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) { }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // Single quotes are escaped so the CSS stays inside the quoted argument. For example,
        // a[title='x'] becomes a[title=\'x\'].
        final String css = cssContent;
        if (css != null) {
            runJs("sdk_injectStyle('" + css.replace("'", "\\'") + "');");
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        // Pre-request form of the error callback, routed to the same favicon-filtered error path.
        handleLoadError(failingUrl);
    }

    /**
     * An SSL error is reported through the same path as a load error, using the certificate
     * error's URL.
     */
    @Override
    public final void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        error.getUrl();
        error.toString();
        handleLoadError(error.getUrl());
    }

    /**
     * Deprecated string overload, kept for older platforms. Newer platforms reach
     * handleUrlOverride through UrlOverrideClient.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) { return handleUrlOverride(url); }
}
