/*
 * Binds the mail listing layout over 10 slots with no includes, observed fields or variables.
 * Slots 1 to 9 are cast into the parent's parameters, and slot 2 is bound as a ContentMainBinding
 * when present. The constructor passes null for the app bar, fragment container, optional view and
 * optional toolbar. One invalidate-all bit is the only dirty state, and executeBindings only
 * clears it.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentMailListingBindingImpl extends FragmentMailListingBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    // Fills slots 2 to 9; slot 0 is the root and slot 1 the coordinator, neither of which has an
    // entry here.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.content_main, 2);
    viewsWithIds.put(R.id.toolbar_box, 3);
    viewsWithIds.put(R.id.toolbar, 4);
    viewsWithIds.put(com.melrerel.sdk.R.id.title, 5);
    viewsWithIds.put(R.id.number_email_container, 6);
    viewsWithIds.put(R.id.number_email, 7);
    viewsWithIds.put(R.id.btn_compose, 8);
    viewsWithIds.put(R.id.snackbar_bottom, 9);
  }

  public final android.widget.RelativeLayout rootLayout2;
  /**
   * Every bit set, so a binding pass is pending until executeBindings first runs.
   */
  public long dirtyFlags = -1L;

  public FragmentMailListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }
  private FragmentMailListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Nulls fill the app bar, fragment container, optional view and optional
    // toolbar. Slot 2 is wrapped with ContentMainBinding.bind only when non-null, and slot 3 is
    // passed as toolbarBox.
    super(bindingComponent, root, 0
        , null
        , (it.iol.mail.ui.widget.FloatingActionButtonCustomColor) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (bindings[2] != null) ? it.iol.mail.databinding.ContentMainBinding.bind((android.view.View) bindings[2]) : null
        , null
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , null
        , (android.view.View) bindings[9]
        , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[3]
        , null
        );
    this.coordinatorLayout.setTag(null);
    this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout2.setTag(null);
    // Links the root view to this binding so it can be found from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag means invalidate all; setting it and requesting a rebind schedules one
        // empty pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so reported changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so executing bindings only clears the pending flag.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
