/*
 * Abstract binding base that keeps the app-bar binding, the frame container and the web view
 * supplied by a subclass, and passes the component, root and local field count on to
 * ViewDataBinding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaytipperIframeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WebView webView;

    public FragmentPaytipperIframeBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarBinding appBar, FrameLayout container, WebView webView) {
        // The superclass must be set up before the final view fields are assigned, each exactly
        // once.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.webView = webView;
    }

    public static final int layoutId = 0;

}
