/*
 * Exposes the views of a layout: an app bar binding, a frame container, a close button and a web
 * view. One observed local field slot is reserved, and the layout is inflated through the data
 * binding library.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WebViewBinding3 extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final AppBarBinding appBarBinding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final WebView webView;

  static {
    ZERO = 0;
  }

  /**
   * Each view is stored exactly as passed.
   */
  public WebViewBinding3(Object _bindingComponent, View _root, AppBarBinding appBarBinding, FrameLayout container,
      MaterialButton closeButton, WebView webView) {
    super(_bindingComponent, _root, 1);
    this.appBarBinding = appBarBinding;
    this.container = container;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  public static WebViewBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach choice go straight to the inflater, with no binding component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mirilio_iframe, root, attachToRoot, null);
  }
}
