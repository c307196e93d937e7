/*
 * Abstract binding for the sync configuration layout: an empty view, a recycler view and an
 * included toolbar binding, with one observable local field and static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View empty;
    public final RecyclerView recyclerView;
    public final ButtonPanelBinding toolbar;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public RecyclerLayoutBinding(Object bindingComponent, View view, View empty, RecyclerView recyclerView, ButtonPanelBinding toolbar) {
        super(bindingComponent, view, 1);
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_sync_config, root, attachToRoot, null);
  }
}
