package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the contacts list layout (ContactsBinding3 builds it): the contacts tab and add row,
 * the list, the empty box, and the emptyStateInclude include, which is the one observed local field.
 */
public abstract class ContactsBindingBase extends ViewDataBinding {
  public final LinearLayout addContactLayout;
  public final AbstractScrollBinding emptyStateInclude;
  public final ConstraintLayout container;
  public final RecyclerView recyclerView;
  public final LinearLayout emptyState;
  public final LinearLayout footer;

  public ContactsBindingBase(Object _bindingComponent, View _root, LinearLayout addContactLayout,
      AbstractScrollBinding emptyStateInclude, ConstraintLayout container, RecyclerView recyclerView,
      LinearLayout emptyState, LinearLayout footer) {
    super(_bindingComponent, _root, 1);
    this.addContactLayout = addContactLayout;
    this.emptyStateInclude = emptyStateInclude;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.footer = footer;
  }
}
