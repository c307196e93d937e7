/*
 * Abstract binding for a layout that shows a WebView under a toolbar with a title text, inside a
 * CoordinatorLayout. It registers no observable fields and provides inflate helpers for the
 * fragment_help layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class WebContentBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final TextViewCustomColor titleText;
    public final WebView webView;

    /**
     * The title text comes before the toolbar among the parameters, though it is declared after
     * it.
     */
    public WebContentBinding(Object component, View root, CoordinatorLayout coordinatorLayout, TextViewCustomColor titleText, Toolbar toolbar, WebView webView)
    {
        super(component, root, 0);
        this.rootLayout = coordinatorLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.webView = webView;
    }


  /**
   * Inflates with no parent and without attaching.
   */
  public static WebContentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the binding class registered
   * for this layout id is returned as a WebContentBinding.
   */
  public static WebContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_help, root, attachToRoot, null);
  }
}
