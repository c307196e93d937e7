/*
 * Holds final references to a recycler view, a label and a toolbar from an inflated layout. These
 * are assigned after the binding component, root and observed-field count are passed to
 * ViewDataBinding. The concrete subclass supplies the views.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public abstract class FragmentContactsBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  
  @NonNull
  public final RecyclerView contactsList;
  
  @NonNull
  public final TextView label0;
  
  @NonNull
  public final Toolbar toolbar;
  
  public FragmentContactsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView contactsList, TextView label0, Toolbar toolbar, AppBarLayoutCustomColor toolbarBox) {
    super(bindingComponent, root, localFieldCount);
    this.contactsList = contactsList;
    this.label0 = label0;
    this.toolbar = toolbar;
  }
}
