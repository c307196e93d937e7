/*
 * Builds the view binding for a form of labelled account fields (username, email, password,
 * incoming and outgoing server, security, port, authentication) plus an included toolbar layout.
 * It declares no data variables. The public constructor has mapBindings walk the view tree into a
 * 47-slot array, and the private constructor casts each slot for the superclass. A long dirty mask
 * tracks pending work: invalidateAll sets it, onFieldChange adds bits, and executeBindings clears
 * it and then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AccountSettingsBinding extends ComposeMessageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reads as pending from the moment it exists; the
   * constructor's invalidateAll then narrows it to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    // The size 47 matches the slot count given to mapBindings, which is the highest slot, 46, plus
    // one.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    // The root view in slot 0 contains the toolbar_transparent include, whose binding is stored in
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_transparent"},
        new int[] {1},
        new int[] {R.layout.toolbar_transparent});
    // Pairs view ids with fixed array slots; mapBindings puts each view it finds with one of these
    // ids at its paired index, so btn_signin lands in bindings[46].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.label1, 4);
    sViewsWithIds.put(R.id.username_box, 5);
    sViewsWithIds.put(R.id.username, 6);
    sViewsWithIds.put(R.id.label2, 7);
    sViewsWithIds.put(R.id.email_box, 8);
    sViewsWithIds.put(R.id.email, 9);
    sViewsWithIds.put(R.id.label3, 10);
    sViewsWithIds.put(R.id.password_box, 11);
    sViewsWithIds.put(R.id.password, 12);
    sViewsWithIds.put(R.id.label4, 13);
    sViewsWithIds.put(R.id.label5, 14);
    sViewsWithIds.put(R.id.type_box, 15);
    sViewsWithIds.put(R.id.type, 16);
    sViewsWithIds.put(R.id.label6, 17);
    sViewsWithIds.put(R.id.server_in_box, 18);
    sViewsWithIds.put(R.id.server_in, 19);
    sViewsWithIds.put(R.id.label7, 20);
    sViewsWithIds.put(R.id.security_in_box, 21);
    sViewsWithIds.put(R.id.security_in, 22);
    sViewsWithIds.put(R.id.label8, 23);
    sViewsWithIds.put(R.id.port_in_box, 24);
    sViewsWithIds.put(R.id.port_in, 25);
    sViewsWithIds.put(R.id.label9, 26);
    sViewsWithIds.put(R.id.label10, 27);
    sViewsWithIds.put(R.id.server_out_box, 28);
    sViewsWithIds.put(R.id.server_out, 29);
    sViewsWithIds.put(R.id.label11, 30);
    sViewsWithIds.put(R.id.security_out_box, 31);
    sViewsWithIds.put(R.id.security_out, 32);
    sViewsWithIds.put(R.id.label12, 33);
    sViewsWithIds.put(R.id.port_out_box, 34);
    sViewsWithIds.put(R.id.port_out, 35);
    sViewsWithIds.put(R.id.label13, 36);
    sViewsWithIds.put(R.id.auth_box, 37);
    sViewsWithIds.put(R.id.auth, 38);
    sViewsWithIds.put(R.id.auth_container, 39);
    sViewsWithIds.put(R.id.label14, 40);
    sViewsWithIds.put(R.id.email_out_box, 41);
    sViewsWithIds.put(R.id.email_out, 42);
    sViewsWithIds.put(R.id.label15, 43);
    sViewsWithIds.put(R.id.password_out_box, 44);
    sViewsWithIds.put(R.id.password_out, 45);
    sViewsWithIds.put(R.id.btn_signin, 46);
  }

  public AccountSettingsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }

  private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts must follow the superclass constructor's parameter order; a view of another type
    // at any slot makes its cast throw ClassCastException.
    super(bindingComponent, root,
        (AutoCompleteTextViewCustomColor) bindings[38],
        (LinearLayout) bindings[39],
        (ButtonCustomColor) bindings[46],
        (AutoCompleteTextViewCustomColor) bindings[9],
        (AutoCompleteTextViewCustomColor) bindings[42],
        (TextView) bindings[4],
        (TextView) bindings[27],
        (TextView) bindings[30],
        (TextView) bindings[33],
        (TextView) bindings[36],
        (TextView) bindings[40],
        (TextView) bindings[43],
        (TextView) bindings[7],
        (TextView) bindings[10],
        (TextViewCustomColor) bindings[13],
        (TextView) bindings[14],
        (TextView) bindings[17],
        (TextView) bindings[20],
        (TextView) bindings[23],
        (TextViewCustomColor) bindings[26],
        (TextInputEditTextCustomColor) bindings[12],
        (TextInputEditTextCustomColor) bindings[45],
        (AutoCompleteTextViewCustomColor) bindings[25],
        (AutoCompleteTextViewCustomColor) bindings[35],
        (NestedScrollView) bindings[2],
        (AutoCompleteTextViewCustomColor) bindings[22],
        (AutoCompleteTextViewCustomColor) bindings[32],
        (AutoCompleteTextViewCustomColor) bindings[19],
        (AutoCompleteTextViewCustomColor) bindings[29],
        (ButtonPanelBinding) bindings[1],
        (AutoCompleteTextViewCustomColor) bindings[16],
        (TextInputLayoutCustomColor) bindings[15],
        (AutoCompleteTextViewCustomColor) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the toolbar include as owned by this binding, so its rebind requests are handled
    // through this one.
    setContainedBinding(toolbar);
    // Stores this binding on the root view under the dataBinding tag id, which is where
    // DataBindingUtil.getBinding looks it up.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass, including the toolbar's, rather than binding at once.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar can still be pending when this mask is zero, so it is asked separately.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // There are no layout variables, so every id is refused with false.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full-refresh value; it replaces any bits set before instead of adding to
        // them.
        mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only field 0 with fieldId 0 marks a change: from 2 the mask becomes 2 | 1 = 3. Any other
      // pair returns false and leaves the mask as it was.
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The mask is cleared before the toolbar runs, so a change reported during that pass sets new
    // bits that hasPendingBindings can still see.
    executeBindingsOn(toolbar);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  public static AccountSettingsBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back unattached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  public static AccountSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_manual_params with no binding component and returns the binding that data
    // binding creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_manual_params, root, attachToRoot, null);
  }
}
