/*
 * Declares a binding base holding an included app bar binding and a WebView in final fields, with
 * one observed-field slot reserved in the superclass.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding5 extends ViewDataBinding {

  public WebViewBinding5(Object _bindingComponent, View _root,
      AppBarClubBinding includedBinding, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.webView = webView;
  }

  public final AppBarClubBinding includedBinding;

  public final WebView webView;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }
}
