/*
 * Base binding for a layout with a WebView and a ButtonPanelBinding toolbar. Its static inflate
 * helpers inflate the fragment_change_password_webview layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebPageBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final ButtonPanelBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Unlike the sibling base classes, this takes the root view first and the binding component
   * last. It reserves one observed-field slot, which WebPageFragmentBinding's onFieldChange treats
   * as the toolbar.
   */
  public AbstractWebPageBinding(View _root, WebView webView, ButtonPanelBinding toolbar,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.webView = webView;
  }


  public static AbstractWebPageBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static AbstractWebPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from the generic inflateInternal, so no cast is written; the
    // binding component passed is null.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_change_password_webview, root, attachToRoot, null);
  }
}
