/*
 * Holds final references to an included app bar binding, a FrameLayout and a WebView, which a
 * subclass fills from the mapped view tree.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentIolWebViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;
    @NonNull
    public final android.widget.FrameLayout webContainer;
    @NonNull
    public final android.webkit.WebView webView;
    public final static int DEFAULT_INDEX = 0;

    public FragmentIolWebViewBinding(Object c, View view, int i, it.telberio.mail.services.databinding.AppBarBinding appBar, android.widget.FrameLayout container, android.webkit.WebView webview) {
        super(c, view, i);
        this.appBar = appBar;
        // The container and webview parameters are stored as webContainer and webView.
        this.webContainer = container;
        this.webView = webview;
    }
}
