package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the contacts list layout (ContactsBinding3 builds it): the contacts tab and add row,
 * the list, the empty box, and the shimmer include, which is the one observed local field.
 */
public abstract class ContactsBindingBase extends ViewDataBinding {
  public final LinearLayout addContactLayout;
  public final AbstractScrollBinding shimmer;
  public final ConstraintLayout rootLayout;
  public final RecyclerView contactsRecyclerView;
  public final LinearLayout noContactsBox;
  public final LinearLayout tabContact;

  public ContactsBindingBase(Object _bindingComponent, View _root, LinearLayout addContactLayout,
      AbstractScrollBinding shimmer, ConstraintLayout rootLayout, RecyclerView contactsRecyclerView,
      LinearLayout noContactsBox, LinearLayout tabContact) {
    super(_bindingComponent, _root, 1);
    this.addContactLayout = addContactLayout;
    this.shimmer = shimmer;
    this.rootLayout = rootLayout;
    this.contactsRecyclerView = contactsRecyclerView;
    this.noContactsBox = noContactsBox;
    this.tabContact = tabContact;
  }
}
