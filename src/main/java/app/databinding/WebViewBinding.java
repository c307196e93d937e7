package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding a web view and an included toolbar binding. Both are set once, in the
 * constructor.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;
    public final ButtonPanelBinding toolbarBinding;
    public final WebView webView;

    public WebViewBinding(View root, WebView webView, ButtonPanelBinding toolbarBinding, Object bindingComponent) {
        super(root, 1, bindingComponent);
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
    }
}
