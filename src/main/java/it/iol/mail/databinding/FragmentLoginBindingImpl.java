/*
 * Binds the login layout's views to FragmentLoginBinding. A static table maps view ids to slots of
 * an 18-entry bindings array, and the constructor casts each slot and passes it to the parent.
 * Slot 1 holds an included toolbar_transparent layout whose binding is driven from here.
 * dirtyFlags carries two bits: 0x1 when the toolbar binding reports a change, and 0x2 for
 * invalidate all. executeBindings takes and clears these bits under the lock, sets the toolbar's
 * menu open only after an invalidate all, and then runs the toolbar's own pending bindings.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    // Sized to the same 18 slots given to mapBindings; setIncludes on index 0 records that the
    // root view (slot 0) contains the toolbar_transparent include, which lands in slot 1.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(
        0
        , new java.lang.String[] {"toolbar_transparent"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_transparent});
    // Each id maps to the slot its view fills; slots 0 and 1 are absent because they come from the
    // root and from the include table.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.scrollview, 2);
    viewsWithIds.put(R.id.logo_container, 3);
    viewsWithIds.put(R.id.img_logo_container, 4);
    viewsWithIds.put(R.id.img_logo, 5);
    viewsWithIds.put(R.id.linearLayout, 6);
    viewsWithIds.put(R.id.label1, 7);
    viewsWithIds.put(R.id.username_box, 8);
    viewsWithIds.put(R.id.username, 9);
    viewsWithIds.put(R.id.label2, 10);
    viewsWithIds.put(R.id.password_box, 11);
    viewsWithIds.put(R.id.password, 12);
    viewsWithIds.put(R.id.btn_forgot_pwd, 13);
    viewsWithIds.put(R.id.btn_signin, 14);
    viewsWithIds.put(R.id.bottom_box, 15);
    viewsWithIds.put(R.id.label3, 16);
    viewsWithIds.put(R.id.btn_bottom, 17);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
  /**
   * Starts with every bit set (-1), so the binding counts as pending until the first
   * executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
  }
  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, the toolbar binding, which onFieldChange
    // sees as local field id 0. Cast order must match the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[15]
        , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[17]
        , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[13]
        , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[7]
        , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[10]
        , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[16]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (it.iol.mail.ui.widget.TextInputEditTextCustomColor) bindings[12]
        , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
        , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[9]
        , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[8]
        );
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    // link the included toolbar binding back to this containing binding
    if (this.toolbar != null) {
        this.toolbar.P2 = this;
    }
    // Tagging the root with this binding lets data binding look the binding up later from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first rebind, so the toolbar gets its menu-open
    // value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any pending 0x1 bit is replaced by the full-rebind
        // bit, which covers it.
        dirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind also reaches the toolbar.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either this binding or the toolbar counts, so callers that wait on pending
    // bindings also wait for the include.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding; every other id is ignored and no rebind is requested.
    if (localFieldId == 0) {
      it.iol.mail.databinding.ToolbarTransparentBinding changedBinding = (it.iol.mail.databinding.ToolbarTransparentBinding) object;
      return markDirty(fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Any other id returns
   * false and leaves the flags unchanged.
   */
  public final boolean markDirty(int index) {
    switch (index) {
      case 0: {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
      }
      default: {
          return false;
      }
    }
  }

  @Override
  public void executeBindings() {
    long localDirtyFlags;
    // Copy then clear under the lock, so a change arriving during the binding pass sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
        localDirtyFlags = dirtyFlags;
        dirtyFlags = 0;
    }
      // Only the 0x2 bit triggers setMenuOpen. For example, after a toolbar field change the flags
      // are 0x1, so this is skipped and the toolbar's pending bindings still run below.
      if ((localDirtyFlags & 0x2L) != 0) {
        this.toolbar.setMenuOpen(Boolean.TRUE);
      }
    this.toolbar.executePendingBindings();
  }

  /* flag mapping
      flag 0 (0x1L): toolbar
   flag 1 (0x2L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so every variable id is rejected.
    return false;
  }
}
