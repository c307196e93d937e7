/*
 * Binds a scrolling menu of buttons that sits under an included app bar to the fields of its base
 * class, and tracks whether that app bar needs rebinding. The static tables tell mapBindings which
 * slot of a 29-entry array each view lands in. The private constructor casts those slots into the
 * base fields. After that, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock. A change reported by the app bar sets a dirty bit, and executeBindings
 * clears all bits before rebinding the app bar, the one nested binding here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.mail.services.R;

public final class AccountMenuBinding extends MultiButtonBindingBase  {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The 29 slots are index 0 for the root layout, index 1 for the app bar include and indexes 2
    // to 28 for the ids listed below.
    sIncludes = new IncludedLayouts(29);
    // The include entry is keyed on the root at index 0, and its binding is stored in slot 1,
    // which the constructor casts to the app bar binding type.
    sIncludes.setIncludes(0, 
      new String[] {"app_bar"},
      new int[] {1},
      new int[] {R.layout.app_bar});
    // Each id maps to its own slot; slots must stay unique and below 29, or two views would
    // compete for one entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_title, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.fragment_temp_entry_point_scrollview, 4);
    sViewsWithIds.put(R.id.go_to_showcase, 5);
    sViewsWithIds.put(R.id.go_to_mailPecProposalFragment, 6);
    sViewsWithIds.put(R.id.go_to_mirilio, 7);
    sViewsWithIds.put(R.id.go_to_cart_summary, 8);
    sViewsWithIds.put(R.id.go_to_customer_area, 9);
    sViewsWithIds.put(R.id.go_to_payment_method_list, 10);
    sViewsWithIds.put(R.id.accountList, 11);
    sViewsWithIds.put(R.id.paytipper_thank_you, 12);
    sViewsWithIds.put(R.id.thank_you_page, 13);
    sViewsWithIds.put(R.id.create_pec_account, 14);
    sViewsWithIds.put(R.id.invoice_data, 15);
    sViewsWithIds.put(R.id.libero_club_cart_summary, 16);
    sViewsWithIds.put(R.id.send_log, 17);
    sViewsWithIds.put(R.id.club_thank_you_age_ok, 18);
    sViewsWithIds.put(R.id.club_thank_you_age_ko, 19);
    sViewsWithIds.put(R.id.club_thank_you_age_pending, 20);
    sViewsWithIds.put(R.id.shop_club, 21);
    sViewsWithIds.put(R.id.club_giftcard, 22);
    sViewsWithIds.put(R.id.business_mail, 23);
    sViewsWithIds.put(R.id.business_confirm_popup, 24);
    sViewsWithIds.put(R.id.reset_cache, 25);
    sViewsWithIds.put(R.id.quota_button, 26);
    sViewsWithIds.put(R.id.quota_button_timer, 27);
    sViewsWithIds.put(R.id.dark_mode_fab, 28);
  }

  public AccountMenuBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and fills the array before the private constructor
    // runs, so every cast there reads a view that is already resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must follow the base constructor's parameter order, not slot order; for example, the
   * first argument comes from slot 11 and the app bar from slot 1.
   */
  private AccountMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.button.MaterialButton) bindings[11]
      , (app.databinding2.AppBarBinding) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[24]
      , (com.google.android.material.button.MaterialButton) bindings[23]
      , (com.google.android.material.button.MaterialButton) bindings[22]
      , (com.google.android.material.button.MaterialButton) bindings[19]
      , (com.google.android.material.button.MaterialButton) bindings[18]
      , (com.google.android.material.button.MaterialButton) bindings[20]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[28]
      , (View) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[15]
      , (com.google.android.material.button.MaterialButton) bindings[16]
      , (com.google.android.material.button.MaterialButton) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[26]
      , (com.google.android.material.button.MaterialButton) bindings[27]
      , (com.google.android.material.button.MaterialButton) bindings[25]
      , (com.google.android.material.button.MaterialButton) bindings[17]
      , (com.google.android.material.button.MaterialButton) bindings[21]
      , (com.google.android.material.button.MaterialButton) bindings[13]
      );
    // Links the nested app bar binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.appBar);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and it replaces any earlier bits; the app bar is then
        // invalidated as well, so both levels rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested app bar counts as pending here, so anyone waiting for bindings
    // also waits for the included layout.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the app bar; any other id is not observed and returns false, so no
        // rebind is requested.
        return onChangeAppBar((app.databinding2.AppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(app.databinding2.AppBarBinding AppBar, int fieldId) {
    // Only field id 0 marks the app bar dirty. Example: from flags 0x0, such a change leaves 0x1
    // and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // All bits are cleared before the app bar is rebound, so a change reported during that
      // rebind sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
  /**
   * Every bit is set at creation, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so each variable id is refused with false.
    return false;
  }
}
