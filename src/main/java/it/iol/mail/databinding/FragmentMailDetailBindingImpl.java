/*
 * Binds the mail detail layout by mapping 13 slots with no include table. It observes no fields
 * and declares no variables. The only dirty state is a single invalidate-all bit, so a binding
 * pass just clears it. The constructor casts slots into the parent's fields and binds slot 2, when
 * present, as a LoaderItemBinding.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentMailDetailBindingImpl extends FragmentMailDetailBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    // Fills slots 3 to 12; slot 0 is the root, slot 1 the toolbar box and slot 2 the loader view,
    // none of which are listed here.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.content_detail, 3);
    viewsWithIds.put(R.id.toolbar_box, 4);
    viewsWithIds.put(R.id.toolbar, 5);
    viewsWithIds.put(R.id.separator_vertical, 6);
    viewsWithIds.put(com.melrerel.sdk.R.id.content, 7);
    viewsWithIds.put(R.id.message_container_view, 8);
    viewsWithIds.put(R.id.no_message_selected, 9);
    viewsWithIds.put(R.id.bottom_nav_box, 10);
    viewsWithIds.put(R.id.separator, 11);
    viewsWithIds.put(R.id.bottom_navigation, 12);
  }

  public final android.widget.LinearLayout rootLayout1;
  /**
   * All bits set until executeBindings clears them.
   */
  public long dirtyFlags = -1L;

  public FragmentMailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots, with null for included layouts because this layout declares none.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
  }
  private FragmentMailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange always returns false. Slot 1 is
    // passed as toolbarBox and slot 4 as appBarLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (it.iol.mail.ui.widget.BottomNavigationCustomColor) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (it.iol.mail.ui.widget.CoordinatorLayoutCustomColor) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (it.iol.mail.ui.maildetail.view.MessageContainerView) bindings[8]
        , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[9]
        , (it.iol.mail.ui.widget.ViewCustomColor) bindings[11]
        , (it.iol.mail.ui.widget.ViewCustomColor) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[4]
        );
    this.toolbarBox.setTag(null);
    this.rootLayout1 = (android.widget.LinearLayout) bindings[0];
    this.rootLayout1.setTag(null);
    // Slot 2 may be null; when it holds a view, that view is bound with LoaderItemBinding.
    Object containerBinding = bindings[2];
    if (containerBinding != null) {
      it.iol.mail.databinding.LoaderItemBinding.bind((android.view.View) containerBinding);
    }
    // Associates this binding with the root view for later lookup.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means invalidate all.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only while the single flag is unread; nothing else can make it true.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, a binding pass only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected.
    return false;
  }
}
