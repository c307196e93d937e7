package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps a WebView with a toolbar binding and a container, all held by final references.
 */
public abstract class WebContentBinding extends ViewDataBinding {
   public static final int UNSET;
   public final AddressBlockBinding toolbar;
   public final FrameLayout containerLayout;
   public final WebView webView;

   static {
      UNSET = 0;
   }

   public WebContentBinding(Object _bindingComponent, View _root, AddressBlockBinding toolbar, FrameLayout containerLayout, WebView webView) {
      // Passes 1 up, although three views are stored.
      super(_root, 1, _bindingComponent);
      this.toolbar = toolbar;
      this.containerLayout = containerLayout;
      this.webView = webView;
   }
}
