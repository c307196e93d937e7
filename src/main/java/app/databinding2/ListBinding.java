/*
 * Groups a RecyclerView with three included-layout bindings and provides static inflate helpers
 * that build the concrete binding from its fixed list layout resource.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
   public static final int UNSET;
   public final AppBarClubBinding listHandler;
   public final RecyclerView recyclerView;
   public final ButtonLayoutBinding listHeader;
   public final PickerBindingBase listFooter;

   static {
      UNSET = 0;
   }

   public ListBinding(Object _bindingComponent, View _root, AppBarClubBinding listHandler, RecyclerView recyclerView, ButtonLayoutBinding listHeader, PickerBindingBase listFooter) {
      // Reserves three observable-field slots in ViewDataBinding for the implementing subclass.
      super(_bindingComponent, _root, 3);
      this.listHandler = listHandler;
      this.recyclerView = recyclerView;
      this.listHeader = listHeader;
      this.listFooter = listFooter;
   }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static ListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_club_my_orders, root, attachToRoot, null);
  }
}
