/*
 * Abstract binding base that keeps final references to an included app bar, a frame layout
 * container and a web view, and reserves one observable field slot.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebFrameBinding extends ViewDataBinding {

    public final AppBarBinding appBar;
    public final FrameLayout container;
    public final WebView webView;

    public WebFrameBinding(Object bindingComponent, View root
        , AppBarBinding appBar
        , FrameLayout container
        , WebView webView
    ) {
        super(bindingComponent, root, 1);
        this.appBar = appBar;
        this.container = container;
        this.webView = webView;
    }
}
