/*
 * Abstract binding over a web view and an included button panel binding. Its static inflate
 * helpers create the binding from one fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;
    public final ButtonPanelBinding toolbarBinding;
    public final WebView webView;

    public WebViewBinding(View root, WebView webView, ButtonPanelBinding toolbarBinding, Object bindingComponent) {
        // Declares one observable local field, which subclasses report by index 0.
        super(bindingComponent, root, 1);
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
    }

  public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding created for that layout as this type, without a custom component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_web_view, root, attachToRoot, null);
  }
}
