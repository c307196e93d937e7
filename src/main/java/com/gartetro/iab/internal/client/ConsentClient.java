/*
 * Creates a WebView that has JavaScript enabled and connects it to a CSWebViewDelegate subclass
 * chosen by OS level. That delegate is set both as the WebView's client and as its JavaScript
 * bridge. The inner delegates are non-static, so consent and error events reach whatever Callback
 * is stored in the field at the time they fire. The callback may therefore be assigned after
 * construction, and events are dropped while it is null.
 */
package com.gartetro.iab.internal.client;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.gartetro.iab.GartetroCMPConfig;

/**
 * This is the API client, it is able to handle consent layer (CMP) received from gartetro web service.
 */
public class ConsentClient {
    public final WebView webView;
    public Callback callback;

    /**
     * Maps the two base hooks onto Callback, so consent values and load errors both go through the
     * single callback field.
     */
    public class WebViewDelegate extends CSWebViewDelegate {
        public WebViewDelegate(Context context, WebView webView, GartetroCMPConfig cmpConfig) {
            super(context, webView, cmpConfig);
        }

        @Override
        public void onPreferenceExpressed(String preference) {
            if (callback != null) {
                callback.onConsentReceived(preference);
            }
        }

        @Override
        public void onDelegateError(String url) {
            if (callback != null) {
                callback.onError(url);
            }
        }
    }

    public class WebViewDelegateL extends WebViewDelegate {
        public WebViewDelegateL(Context context, WebView webView, GartetroCMPConfig cmpConfig) {
            super(context, webView, cmpConfig);
        }

        @RequiresApi(Build.VERSION_CODES.M)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(String.valueOf(request.getUrl()));
        }
    }

    public class WebViewDelegateM extends WebViewDelegateL {
        public WebViewDelegateM(Context context, WebView webView, GartetroCMPConfig cmpConfig) {
            super(context, webView, cmpConfig);
        }

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            handleError(request.getUrl().toString());
        }

        @TargetApi(23)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP errors on subresources are ignored; only a failing top-level page is reported.
            if (request.isForMainFrame()) {
                handleError(request.getUrl().toString());
            }
        }
    }

    public interface Callback {
        void onConsentReceived(String consent);
        void onError(String url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ConsentClient(Context context, GartetroCMPConfig cmpConfig) {
        // The application context is used so the WebView does not hold on to the caller's context.
        webView = new WebView(context.getApplicationContext());

        CSWebViewDelegate delegate;
        // On API 23 and later the M variant adds the request-based error callbacks; earlier
        // versions use the L variant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate = new WebViewDelegateM(context, webView, cmpConfig);
        } else {
            delegate = new WebViewDelegateL(context, webView, cmpConfig);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach emit, largePopup and smallPopup through the global name gartetro_sdk.
        webView.addJavascriptInterface(delegate, "gartetro_sdk");
        webView.setWebViewClient(delegate);
    }
}
