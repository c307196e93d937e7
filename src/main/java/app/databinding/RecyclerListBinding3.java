/*
 * Abstract binding holding a RecyclerView and two included bindings, listContent and emptyState;
 * the super call reserves two observed local field slots, equal in number to those two child
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public RecyclerListBinding3(Object _bindingComponent, View _root,
      RecyclerView recyclerView, RootLayoutBinding2 listContent, AbstractMultiRowBinding emptyState) {
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.listContent = listContent;
    this.emptyState = emptyState;
  }
  public final RecyclerView recyclerView;
  public final RootLayoutBinding2 listContent;
  public final AbstractMultiRowBinding emptyState;
  public static final int viewIndex = 0;
}
