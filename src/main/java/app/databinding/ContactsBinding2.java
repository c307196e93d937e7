/*
 * Binds the contacts screen layout, which has no variables. The public constructor collects eight
 * views by id into an array, and the private one hands five of them to FolderListBinding. The
 * binding then marks itself dirty and schedules a rebind, whose executeBindings only clears the
 * flag. The shared dirtyFlags field is read and written only inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public final class ContactsBinding2 extends FolderListBinding {
  /**
   * Slot numbers for the views found by id; slot 0 is the root layout, which is why the array has
   * eight slots for seven entries.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.toolbar_box, 1);
    viewIdToIndex.put(R.id.toolbar, 2);
    viewIdToIndex.put(R.id.label0, 3);
    viewIdToIndex.put(R.id.contacts_list, 4);
    viewIdToIndex.put(R.id.no_contacts_box, 5);
    viewIdToIndex.put(R.id.img_sad, 6);
    viewIdToIndex.put(R.id.no_contacts, 7);
  }

  public ContactsBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
  }

  private ContactsBinding2(View view, DataBindingComponent bindingComponent, Object[] values) {
    // The parent takes the list, the label, the empty-state text, its container and the toolbar in
    // that order, which differs from the slot order (4, 3, 7, 5, 2).
    super(bindingComponent, view, (RecyclerView) values[4], (TextView) values[3], (TextView) values[7],
        (LinearLayout) values[5], (Toolbar) values[2]);
    // Unused views; the casts only check the inflated layout.
    final ImageView imgSad = (ImageView) values[6];
    final AppBarLayoutCustomColor toolbarBox = (AppBarLayoutCustomColor) values[1];
    ((ConstraintLayoutCustomColor) values[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag and requests a rebind so that the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
