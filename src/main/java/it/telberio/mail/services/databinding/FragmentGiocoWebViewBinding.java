/*
 * Holds the views of a layout with an included app bar, a FrameLayout container and a WebView; it
 * declares no bindable variables.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// it.telberio.mail.services.databinding.FragmentGiocoWebViewBinding
public abstract class FragmentGiocoWebViewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WebView webView;

    /**
     * The subclass supplies the located views; wv is stored as webView.
     */
    public FragmentGiocoWebViewBinding(Object obj, View root, int i, AppBarBinding appBar, FrameLayout container, WebView wv) {
        super(obj, root, i);
        this.appBar = appBar;
        this.container = container;
        this.webView = wv;
    }
}
