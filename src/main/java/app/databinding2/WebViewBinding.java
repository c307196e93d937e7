package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final AppBarBinding appBarSection;

    public final FrameLayout webContainer;

    public final WebView webView;

    public WebViewBinding(Object obj, View view, AppBarBinding appBarBinding, FrameLayout frameLayout, WebView webView2) {
        super(obj, view, 1);
        this.appBarSection = appBarBinding;
        this.webContainer = frameLayout;
        this.webView = webView2;
    }

    public static final int ROOT_INDEX;
    static {
        ROOT_INDEX = 0;
    }

  /**
   * Inflates detached, with no parent and no attaching.
   */
  public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A null binding component makes the library use its default one. The generic return of
    // inflateInternal supplies the WebViewBinding type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_paypal_iframe, root, attachToRoot, null);
  }
}
