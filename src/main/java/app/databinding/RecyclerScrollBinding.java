package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final ButtonPanelBinding viewButtonPanel;

  static {
    NONE = 0;
  }

  public RecyclerScrollBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, NestedScrollView scrollView, ButtonPanelBinding viewButtonPanel) {
    // The 1 is the local field count, as in MessageActionsBinding, which also carries a nested
    // ButtonPanelBinding.
    super(_root, 1, _bindingComponent);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.viewButtonPanel = viewButtonPanel;
  }
}
