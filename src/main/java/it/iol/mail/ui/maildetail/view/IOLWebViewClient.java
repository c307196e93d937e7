/*
 * Routes a message web view's page-finished and scale-change callbacks to listeners set after
 * construction, and sends every link tap to an outside ACTION_VIEW activity instead of loading it
 * in the view. Instances come only from newInstance, through the private constructor.
 */
package it.iol.mail.ui.maildetail.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import it.iol.mail.data.source.local.database.entities.Folder;

import timber.log.Timber;

/**
 * The message web view's client: tells the listeners when the page has loaded and when the zoom
 * changes, and opens the links of the message outside the web view.
 */
public class IOLWebViewClient extends WebViewClient {
    private final Folder folder;
    private final boolean isMarketingMail;
    private final boolean isEnableAmpSDKAsyncTrack;
    private final MailDetailLinkTrackingData linkTrackData;
    private OnPageFinishedListener onPageFinishedListener;
    private OnPageFinishedListener webViewPageFinishedListener;
    private ZoomStatusListener zoomStatusListener;

    private IOLWebViewClient(Folder folder, boolean isMarketingMail, boolean isEnableAmpSDKAsyncTrack,
                             MailDetailLinkTrackingData linkTrackData) {
        this.folder = folder;
        this.isMarketingMail = isMarketingMail;
        this.isEnableAmpSDKAsyncTrack = isEnableAmpSDKAsyncTrack;
        this.linkTrackData = linkTrackData;
    }

    public static IOLWebViewClient newInstance(Folder folder, Boolean isMarketingMail,
                                               Boolean isEnableAmpSDKAsyncTrack,
                                               MailDetailLinkTrackingData linkTrackData) {
        // Boolean.TRUE.equals turns a null Boolean into false, so callers may pass null; for
        // example newInstance(f, null, true, d) stores false and true.
        return new IOLWebViewClient(folder, Boolean.TRUE.equals(isMarketingMail),
                Boolean.TRUE.equals(isEnableAmpSDKAsyncTrack), linkTrackData);
    }

    /**
     * Both listeners are replaced together, and passing null for either one silences it.
     */
    public void setOnPageFinishedListener(OnPageFinishedListener listener, OnPageFinishedListener webView) {
        this.onPageFinishedListener = listener;
        this.webViewPageFinishedListener = webView;
    }

    public void setOnZoomStatusChangeListener(ZoomStatusListener listener) {
        this.zoomStatusListener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The web view's own listener runs before the screen's listener, so its work is done by
        // the time the screen hears the page has finished.
        if (webViewPageFinishedListener != null) {
            webViewPageFinishedListener.onPageFinished();
        }
        if (onPageFinishedListener != null) {
            onPageFinishedListener.onPageFinished();
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        // Both scales are forwarded unchanged; with no listener, the change only reaches the
        // superclass.
        if (zoomStatusListener != null) {
            zoomStatusListener.onZoomStatusChanged(oldScale, newScale);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openLink(view, request.getUrl());
    }

    /**
     * Older platforms call this deprecated String overload; it parses the url so both paths share
     * openLink.
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openLink(view, Uri.parse(url));
    }

    private boolean openLink(WebView view, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets the start work even when the view's context is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the uri, the tap only logs a warning.
            Timber.w(e, "No activity for %s", uri);
        }
        // Returning true in every case, even when no activity was found, keeps the web view from
        // loading the link itself.
        return true;
    }
}
