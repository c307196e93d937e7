package app.foreground;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import logging.Logging;

/**
 * Utility class that abstracts the build and dispatch of messages from the SDK to the Omid JS.
 */
public final class OmidBridge {

    public static final OmidBridge instance = new OmidBridge();


    // ----------------------------------------------------------------------------------------------------
    // Auxiliary methods
    // ----------------------------------------------------------------------------------------------------

    public static void evaluateScript(final WebView webView, final String script) {
        if (null != webView && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (final IllegalStateException ignored) {
                // Fall back to a javascript: URL when the script cannot be evaluated
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    /**
     * Invokes the omidBridge JS bridge object that implements the Omid bridge commands specific to the
     * communication of this plugin.
     *
     * @param method the name of the method to be called.
     * @param args   optional arguments for the method call.
     */
    public final void callOmidBridge(final WebView webView, final String method, final Object... args) {
        if (null != webView) {
            final StringBuilder builder = new StringBuilder(128);
            builder.append("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');

            if (args.length > 0) {
                for (final Object arg : args) {
                    if (null == arg) {
                        builder.append('"').append('"');
                    } else if (arg instanceof String) {
                        final String stringArg = arg.toString();

                        if (stringArg.startsWith("{")) {
                            builder.append(stringArg);
                        } else {
                            builder.append('"').append(stringArg).append('"');
                        }
                    } else {
                        builder.append(arg);
                    }

                    builder.append(',');
                }

                builder.setLength(builder.length() - 1);
            }

            final String script = builder.append(")}").toString();

            final Handler handler = webView.getHandler();
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluateScript(webView, script);
            } else {
                handler.post(new EvaluateScriptTask(OmidBridge.this, webView, script));
            }
        } else {
            final String message = "The WebView is null for ".concat(method);
            if (Logging.enabled) {
                TextUtils.isEmpty(message);
            }
        }
    }


}
