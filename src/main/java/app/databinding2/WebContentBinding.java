/*
 * Pairs an included toolbar binding with a FrameLayout container and a WebView, and offers static
 * inflate helpers that build the concrete binding from its web-content layout.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
   public static final int UNSET;
   public final AppBarBinding toolbar;
   public final FrameLayout containerLayout;
   public final WebView webView;

   static {
      UNSET = 0;
   }

   public WebContentBinding(Object _bindingComponent, View _root, AppBarBinding toolbar, FrameLayout containerLayout, WebView webView) {
      // Reserves one observable-field slot for the implementing subclass.
      super(_bindingComponent, _root, 1);
      this.toolbar = toolbar;
      this.containerLayout = containerLayout;
      this.webView = webView;
   }

  /**
   * Inflates detached, with no parent, for the caller to place.
   */
  public static WebContentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_paytipper_iframe, root, attachToRoot, null);
  }
}
