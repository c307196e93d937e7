/*
 * Binds the mail detail pager layout across 7 slots with no includes, observed fields or
 * variables. The constructor casts the slots into the parent's parameters. One invalidate-all bit
 * is the only dirty state, and executeBindings just clears it.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentMailDetailPagerBindingImpl extends FragmentMailDetailPagerBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    // Covers slots 1 to 6; slot 0 is the root coordinator, which needs no id entry.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.toolbar_box, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.other_item_box, 3);
    viewsWithIds.put(R.id.snackbar_no_connection, 4);
    viewsWithIds.put(R.id.no_connection_text, 5);
    viewsWithIds.put(R.id.viewpager, 6);
  }

  /**
   * All bits start set, so the binding reads as pending until its first pass.
   */
  public long dirtyFlags = -1L;

  public FragmentMailDetailPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }
  private FragmentMailDetailPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. Slot 1 (the toolbar_box id) is passed as appBarLayout, and slot 6 as
    // the ViewPager2.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.rootLayout.setTag(null);
    // Makes this binding retrievable from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single invalidate-all bit before requesting a rebind.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from data, so a pass only resets the flag.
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
