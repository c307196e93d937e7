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

  public AbstractWebPageBinding(View _root, WebView webView, ButtonPanelBinding toolbar,
      Object _bindingComponent) {
    // The 1 matches the single nested binding, toolbar; keep it in step if nested bindings change.
    super(_root, 1, _bindingComponent);
    this.toolbar = toolbar;
    this.webView = webView;
  }

}
