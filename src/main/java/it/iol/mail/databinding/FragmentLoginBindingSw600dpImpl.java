/*
 * Tablet-width variant of the login binding. It fills the same 18 slots from the same id table as
 * the phone variant, but the included toolbar_transparent binding is reached through
 * toolbarInclude. Two dirty bits are kept: 0x1 marks a change reported by the included toolbar,
 * and 0x2 marks a full invalidation. A binding pass copies and clears them, sets the toolbar's
 * menu open only on a full invalidation, and always forwards to the toolbar's pending bindings.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentLoginBindingSw600dpImpl extends FragmentLoginBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewsWithIds;
  static {
    // Declares that the root view (index 0) holds one include, toolbar_transparent, stored in slot
    // 1 of the 18-slot array.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    includedLayouts.setIncludes(
        0
        , new java.lang.String[] {"toolbar_transparent"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_transparent});
    // Slots 2 to 17 come from these ids; slots 0 and 1 are filled from the root view and the
    // include.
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

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
  /**
   * Every bit set until the first binding pass, so hasPendingBindings reports true before then.
   */
  public long dirtyFlags = -1L;

  public FragmentLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
  }
  private FragmentLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included toolbar, observed as field id 0. The casts follow the parent
    // constructor's parameter order, with slot 1 passed as a ToolbarTransparentBinding.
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
    this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout5.setTag(null);
    // link the included toolbar binding back to this containing binding
    if (this.toolbarInclude != null) {
        this.toolbarInclude.P2 = this;
    }
    // Stores this binding on the root view so it can be retrieved from that view later.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit and requests the initial binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because a full rebind already covers a pending
        // toolbar-change bit.
        dirtyFlags = 0x2L;
    }
    // Propagates the invalidation into the include so its own expressions are re-evaluated too.
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports true while only the include still has pending work.
    if (this.toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is the toolbar include; changes from any other field return false and trigger
    // nothing.
    if (localFieldId == 0) {
      it.iol.mail.databinding.ToolbarTransparentBinding changedBinding = (it.iol.mail.databinding.ToolbarTransparentBinding) object;
      return markDirty(fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Case 0 sets bit 0x1 under the lock and returns true to request a rebind. Other indexes return
   * false.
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
    // Taking a snapshot and zeroing it under the lock keeps concurrent markDirty calls for the
    // next pass.
    synchronized(this) {
        localDirtyFlags = dirtyFlags;
        dirtyFlags = 0;
    }
      // setMenuOpen runs only when 0x2 was set, as happens after invalidateAll. With flags 0x1
      // alone, only executePendingBindings below runs.
      if ((localDirtyFlags & 0x2L) != 0) {
        this.toolbarInclude.setMenuOpen(Boolean.TRUE);
      }
    this.toolbarInclude.executePendingBindings();
  }

  /* flag mapping
      flag 0 (0x1L): toolbarInclude
   flag 1 (0x2L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so this always returns false.
    return false;
  }
}
