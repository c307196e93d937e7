/*
 * Holds a titled list layout: a separator, a title, a RecyclerView, a NestedScrollView and a
 * nested ButtonPanelBinding for the footer, with inflate helpers for the fragment_color_users
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final View separatorView;
    /**
     * A nested binding rather than a view; its views are reached through its own fields.
     */
    public final ButtonPanelBinding footerSection;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextViewCustomColor titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerContentBinding(Object _bindingComponent, View _root
        , View separatorView, TextViewCustomColor titleView, RecyclerView recyclerView
        , NestedScrollView scrollView, ButtonPanelBinding footerSection
    ) {
        // Reserves one local field slot for observables.
        super(_bindingComponent, _root, 1);
        this.separatorView = separatorView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerSection = footerSection;
    }

  public static RecyclerContentBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static RecyclerContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes no binding component.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_color_users, root, attachToRoot, null);
  }
}
