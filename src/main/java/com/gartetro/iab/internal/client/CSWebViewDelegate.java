/*
 * Hosts the consent page inside a WebView and acts as both its WebViewClient and its JavaScript
 * bridge. The constructor loads everything the page needs up front: a bundled script, optional
 * CSS, the config JSON and stored preferences. Page events arrive through the bridge methods, are
 * moved onto the handler's thread, and are then routed to overridable hooks. Navigation and load
 * errors go through handleUrl and handleError, which decide what the WebView loads and what gets
 * reported to subclasses.
 */
package com.gartetro.iab.internal.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gartetro.iab.GartetroCMPConfig;
import com.gartetro.iab.internal.GartetroCMPInternal;
import com.gartetro.iab.internal.storage.InternalCMPStorage;
import com.gartetro.iab.internal.utils.AssetReader;

import it.telberio.virgiliomailapp.R;

import java.io.File;
import java.io.FileInputStream;

/**
 * Base class to implement Web View client contract.
 */
public abstract class CSWebViewDelegate extends WebViewClient {
    public static final int defaultCode = 0;

    /**
     * A no-argument Handler binds to the thread that builds the delegate, so bridge calls made on
     * the WebView's JavaScript thread are posted back here before any hook runs.
     */
    public final Handler handler = new Handler();
    public final GartetroCMPConfig config;
    public final WebView webView;

    /**
     * Raw script text that runJavascript puts in front of every call.
     */
    public final String javascript;
    /**
     * Null when the config names no style source; otherwise line breaks are replaced by spaces.
     */
    public final String cssContent;
    public final String configJson;
    public final String preferences;

    /**
     * Set to true by the "csready" event and never reset here.
     */
    public boolean csReady;

    /**
     * The bundled script and the call are sent as one evaluation, so the call runs after that
     * script has been evaluated; the result is ignored because no callback is passed.
     */
    public final void runJavascript(String function) {
        StringBuilder sb = new StringBuilder();
        sb.append(javascript);
        sb.append(" ");
        sb.append(function);
        webView.evaluateJavascript(sb.toString(), null);
    }

    public void handleError(String url) {
        // Failed favicon requests are dropped so they never reach onDelegateError.
        if (!url.contains("favicon.ico")) {
            onDelegateError(url);
        }
    }

    public boolean handleUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri parsedUri;
        try {
            parsedUri = Uri.parse(url);
        } catch (Exception e) {
            return false;
        }

        // Any consent: URL is consumed, but only the "link" host triggers a hook.
        if ("consent".equals(parsedUri.getScheme())) {
            if ("link".equalsIgnoreCase(parsedUri.getHost())) {
                onLinkClicked(parsedUri.getQueryParameter("url"));
            }
            return true;
        }

        final String host = parsedUri.getHost();
        // URLs with no host or a host outside gartetro.com are passed to onExternalLink and not
        // loaded; only gartetro.com hosts return false and load.
        if (host == null || !host.contains("gartetro.com")) {
            onExternalLink(parsedUri);
            return true;
        }
        return false;
    }

    public CSWebViewDelegate(Context context, WebView webView, GartetroCMPConfig cmpConfig) {
        this.webView = webView;
        this.config = cmpConfig;

        final AssetReader assetReader = new AssetReader(context);
        javascript = assetReader.readRawResource(R.raw.gartetro_javascript);

        final AssetReader configReader = new AssetReader(GartetroCMPInternal.context);
        String cssContent = null;
        // The CSS source is chosen in priority order: an inline string, then a file, then a raw
        // resource id, where 0 means none.
        if (cmpConfig.getCssContent() != null && !cmpConfig.getCssContent().isEmpty()) {
            cssContent = cmpConfig.getCssContent().replaceAll("[\r\n]", " ");
        } else if (cmpConfig.getCssFile() != null) {
            File f = cmpConfig.getCssFile();
            String content = "";

            // If reading the file fails, content stays "", so an empty style is still injected
            // later.
            try {
                content = configReader.readStream(new FileInputStream(f));
            } catch (Exception ignored) {
            }
            cssContent = content.replaceAll("[\r\n]", " ");
        } else if (cmpConfig.getCssResource() != 0) {
            String content = configReader.readRawResource(cmpConfig.getCssResource());
            cssContent = content != null ? content.replaceAll("[\r\n]", " ") : null;
        }
        this.cssContent = cssContent;
        configJson = GartetroCMPInternal.readConfigJson(config);

        SharedPreferences pref = new InternalCMPStorage(context).getPreferences();
        // Stored preferences are inlined into JavaScript, and the default is "", which makes the
        // jsready call window.setPreference().
        preferences = pref.getString("GartetroCMP_Preferences", "").replaceAll("([\r\n])", " ");
    }

    @JavascriptInterface
    public void emit(final String payload) {
        emit(payload, null);
    }

    /**
     * The one-argument form passes null as the value, so only events that need no value work
     * through it. Event names that are not listed are ignored.
     */
    @JavascriptInterface
    public void emit(final String name, final String value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                switch (name) {
                    case "jsready":
                        StringBuilder jsCall = new StringBuilder();
                        jsCall.append("window.setCSConfiguration(").append(configJson).append(");");
                        // The config and preferences are pushed only after the page reports
                        // jsready, so both setters exist before they are called.
                        jsCall.append("window.setPreference(").append(preferences).append(");");

                        runJavascript(jsCall.toString());
                        break;
                    case "csready":
                        csReady = true;
                        break;
                    case "onPreferenceExpressed":
                        onPreferenceExpressed(value);
                        break;
                }
            }
        });
    }

    public void onDelegateError(String url) {
        //no op
    }

    /**
     * Receives the value of the page's onPreferenceExpressed event on the handler's thread.
     */
    public abstract void onPreferenceExpressed(String preference);

    public void onLinkClicked(String uri) {
        //no op
    }

    public void onExternalLink(Uri uri) {
        //no op
    }

    public void onLargePopup() {
        //no op
    }

    public void onSmallPopup() {
        //no op
    }

    @JavascriptInterface
    public void largePopup() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onLargePopup();
            }
        });
    }

    @JavascriptInterface
    public void smallPopup() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSmallPopup();
            }
        });
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        //no op
    }

    /**
     * The style is injected on each page finish, after the page has loaded.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (cssContent != null) {
            // The CSS sits inside a single-quoted JavaScript literal, which is why its quotes are
            // escaped and its line breaks were removed in the constructor.
            runJavascript("sdk_injectStyle('" + cssContent.replace("'", "\\'") + "');");
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        handleError(failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        error.getUrl();
        error.toString();
        // Cancelling stops the load instead of proceeding past the certificate error, and the
        // failure is then reported like any other.
        handler.cancel();
        handleError(error.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

}
