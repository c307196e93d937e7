/*
 * Binds the account-type picker screen: a scrolling column of nine button rows, each with an icon
 * and a label, under an included toolbar layout. The static tables tell mapBindings where each
 * view goes. The constructor hands those views to the parent class and registers the toolbar as a
 * child binding. The pending check, invalidation, execution and lifecycle owner are all forwarded
 * to that child. Bit 0x1 of mDirtyFlags records a toolbar change and bit 0x2 a full invalidation;
 * only the full invalidation drives the one value this binding sets itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AccountTypeBinding extends AbstractSettingsBinding {
  /**
   * Tells mapBindings which slots hold included layouts rather than plain views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    // The included layout sits under the root (slot 0), and its binding lands in slot 1, which the
    // constructor casts to ButtonPanelBinding.
    sIncludes.setIncludes(0, new String[] {"toolbar_transparent"}, new int[] {1}, new int[] {R.layout.toolbar_transparent});
    // Maps view ids to slots 2 through 29 so that mapBindings can place each view it finds at a
    // fixed index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.btn_account_virgilio, 3);
    sViewsWithIds.put(R.id.img_virgilio, 4);
    sViewsWithIds.put(R.id.text_account_virgilio, 5);
    sViewsWithIds.put(R.id.btn_account_libero, 6);
    sViewsWithIds.put(R.id.img_libero, 7);
    sViewsWithIds.put(R.id.text_account_libero, 8);
    sViewsWithIds.put(R.id.btn_account_gmail, 9);
    sViewsWithIds.put(R.id.img_gmail, 10);
    sViewsWithIds.put(R.id.text_account_gmail, 11);
    sViewsWithIds.put(R.id.btn_account_yahoo, 12);
    sViewsWithIds.put(R.id.img_yahoo, 13);
    sViewsWithIds.put(R.id.text_account_yahoo, 14);
    sViewsWithIds.put(R.id.btn_account_outlook, 15);
    sViewsWithIds.put(R.id.img_outlook, 16);
    sViewsWithIds.put(R.id.text_account_outlook, 17);
    sViewsWithIds.put(R.id.btn_account_virgilio_mail_pec, 18);
    sViewsWithIds.put(R.id.img_virgilio_mail_pec, 19);
    sViewsWithIds.put(R.id.text_account_virgilio_mail_pec, 20);
    sViewsWithIds.put(R.id.btn_account_libero_mail_pec, 21);
    sViewsWithIds.put(R.id.img_libero_mail_pec, 22);
    sViewsWithIds.put(R.id.text_account_libero_mail_pec, 23);
    sViewsWithIds.put(R.id.btn_account_mail_business, 24);
    sViewsWithIds.put(R.id.img_mail_business, 25);
    sViewsWithIds.put(R.id.text_account_mail_business, 26);
    sViewsWithIds.put(R.id.btn_account_other, 27);
    sViewsWithIds.put(R.id.img_other, 28);
    sViewsWithIds.put(R.id.text_account_other, 29);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  public long mDirtyFlags = -1L;

  public AccountTypeBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree and returns a 30-entry array indexed by the slots above.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private AccountTypeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root,
        (LinearLayoutCustomColor) bindings[9],
        (LinearLayoutCustomColor) bindings[6],
        (LinearLayoutCustomColor) bindings[21],
        (LinearLayoutCustomColor) bindings[24],
        (LinearLayoutCustomColor) bindings[27],
        (LinearLayoutCustomColor) bindings[15],
        (LinearLayoutCustomColor) bindings[3],
        (LinearLayoutCustomColor) bindings[18],
        (LinearLayoutCustomColor) bindings[12],
        (NestedScrollView) bindings[2],
        (TextViewCustomColor) bindings[11],
        (TextViewCustomColor) bindings[8],
        (TextViewCustomColor) bindings[23],
        (TextViewCustomColor) bindings[26],
        (TextViewCustomColor) bindings[29],
        (TextViewCustomColor) bindings[17],
        (TextViewCustomColor) bindings[5],
        (TextViewCustomColor) bindings[20],
        (TextViewCustomColor) bindings[14],
        (ButtonPanelBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the toolbar as a child so that its rebind requests are routed through this
    // binding.
    setContainedBinding(this.toolbar);
    // Tagging the root lets DataBindingUtil.getBinding find this object from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Comes last because it touches the toolbar field, which the parent constructor has just set.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // The toolbar is checked outside the lock and after this binding's own flags, so pending work
    // in the child alone still counts.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, which drops any pending toolbar bit 0x1 in favour of the
      // full-invalidation bit.
      mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  // Local field 0 is the included toolbar; any change to it marks this binding dirty.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // Only field id 0 marks bit 0x1; other field ids return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Runs only after invalidateAll (bit 0x2), not when only the toolbar reported a change (bit
    // 0x1).
    if ((dirtyFlags & 0x2L) != 0L) {
      this.toolbar.setFlag(true);
    }
    // Runs the toolbar's own pending bindings in the same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner as this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Declares no layout variables, so every id is rejected.
    return false;
  }
}
