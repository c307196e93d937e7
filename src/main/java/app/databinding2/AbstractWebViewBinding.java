package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a screen with an included app bar, a frame container and a web view.
 */
public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final AppBarBinding appBarBinding;
    public final FrameLayout container;
    public final WebView webView;

    static {
        int i = 0;
        // Always 0.
        defaultTag = i;
    }

    public AbstractWebViewBinding(Object obj, View view, AppBarBinding appBarBinding, FrameLayout frameLayout, WebView webView) {
        // One local field id is reserved, which is used for the included app bar.
        super(view, 1, obj);
        this.appBarBinding = appBarBinding;
        this.container = frameLayout;
        this.webView = webView;
    }
}
