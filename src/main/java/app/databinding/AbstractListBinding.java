/*
 * Typed view references for the fragment_smart_inbox_account_list layout, namely a divider, a
 * RecyclerView and an included button panel, with static inflate helpers that build the binding
 * from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;

    public final View divider;
    public final RecyclerView recyclerView;
    public final ButtonPanelBinding toolbarBinding;

    public AbstractListBinding(Object bindingComponent, View root, View divider, RecyclerView recyclerView,
                                  ButtonPanelBinding toolbarBinding) {
        // Reserves one observable local field in the base class for change tracking.
        super(bindingComponent, root, 1);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

  public static AbstractListBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent and false give a detached view that the caller attaches later.
    return inflate(inflater, null, false);
  }

  public static AbstractListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_smart_inbox_account_list, root, attachToRoot, null);
  }
}
