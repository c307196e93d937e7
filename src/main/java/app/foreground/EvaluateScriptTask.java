/*
 * Runnable that defers a call to OmidBridge.evaluateScript with a fixed WebView and script, so the
 * evaluation can be posted to the WebView's own handler thread.
 */
package app.foreground;

import android.webkit.WebView;

public final class EvaluateScriptTask implements Runnable {
    public final OmidBridge owner;
    public final WebView webView;
    public final String   script;

    public EvaluateScriptTask(OmidBridge owner, WebView webView, String script) {
        this.owner   = owner;
        this.webView = webView;
        this.script  = script;
    }


    @Override
    public final void run() { owner.evaluateScript(webView, script); }
}
