/*
 * Builds a JavaScript-enabled WebView on the application context and attaches one consent client
 * to it, both as its WebViewClient and as the page's bridge object. The client reports back to the
 * held session. On a preference it saves the consent with the current time, and on a preference or
 * an error it removes the session from its store. Session must be set before those callbacks fire
 * for them to do anything.
 */
package consent.webview;

import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cmp.CmpConfigUtils;

import com.gartetro.iab.GartetroCMPConfig;

import session.ConsentSession;
import store.SessionStore;

/**
 * Holds a WebView set up with the consent client and the session it reports to.
 */
public final class ConsentWebViewHolder {
    public final WebView webView;

    public Session session;

    public ConsentWebViewHolder(final Context context, final GartetroCMPConfig config) {
        // The application context ties the WebView to the process rather than to an activity.
        this.webView = new WebView(context.getApplicationContext());

        // From API 23 the client also handles the request-based resource and HTTP error callbacks.
        // Older versions get only the URL override handling.
        final SessionClient client = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                new ErrorReportingClient(context, webView, config) :
                new UrlOverrideClient(context, webView, config);

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // The same object is registered as the bridge and the client, so page calls to emit or the
        // popup methods drive this client's callbacks.
        webView.addJavascriptInterface(client, "gartetro_sdk");
        webView.setWebViewClient(client);

    }


    /**
     * Routes request-level load errors and HTTP error responses through the favicon-filtered error
     * path.
     */
    public final class ErrorReportingClient extends UrlOverrideClient {

        public ErrorReportingClient(final Context context, final WebView webView, final GartetroCMPConfig config) {
            super(context, webView, config);
        }

        @Override
        public final void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
            handleLoadError(request.getUrl().toString());
        }

        @Override
        public final void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
            handleLoadError(request.getUrl().toString());
        }

    }

    /**
     * Marker type. The callbacks cast it to ConsentSession, so any other implementation fails with
     * a ClassCastException.
     */
    public interface Session {
    }

    public class SessionClient extends ConsentWebViewClient {

        public SessionClient(final Context context, final WebView webView, final GartetroCMPConfig config) {
            super(context, webView, config);
        }


        /**
         * Saves the consent before dropping the session. A null session means the preference is
         * neither saved nor acted on.
         */
        @Override
        public final void onPreferenceExpressed(final String preferences) {
            if (session != null) {
                final long               timestamp = System.currentTimeMillis();
                final ConsentSession s         = (ConsentSession) session;

                CmpConfigUtils.saveConsent(timestamp, preferences);


                final SessionStore r = (SessionStore) s.store;
                r.sessions.remove(s);
            }
        }

        /**
         * On error the session is removed without saving any consent.
         */
        @Override
        public final void onError() {
            if (session != null) {
                final ConsentSession s = (ConsentSession) session;


                final SessionStore r = (SessionStore) s.store;
                r.sessions.remove(s);
            }
        }

    }

    public class UrlOverrideClient extends SessionClient {

        public UrlOverrideClient(final Context context, final WebView webView, final GartetroCMPConfig config) {
            super(context, webView, config);
        }

        /**
         * String.valueOf turns a null request URL into "null" instead of throwing.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) { return handleUrlOverride(String.valueOf(request.getUrl())); }

    }
}
