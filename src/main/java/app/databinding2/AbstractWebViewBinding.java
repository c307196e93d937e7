/*
 * Exposes an app bar binding, a container frame and a WebView for the web-view screen, and can
 * inflate its layout. The single local field slot is there for the app bar child.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public static final int defaultTag;
    public final AppBarBinding appBarBinding;
    public final FrameLayout container;
    public final WebView webView;

    static {
        int i = 0;
        defaultTag = i;
    }

    public AbstractWebViewBinding(Object obj, View view, AppBarBinding appBarBinding, FrameLayout frameLayout, WebView webView) {
        // One observed local field, which the subclass uses for the app bar binding.
        super(obj, view, 1);
        this.appBarBinding = appBarBinding;
        this.container = frameLayout;
        this.webView = webView;
    }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  public static AbstractWebViewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbstractWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_iol_web_view, root, attachToRoot, null);
  }
}
