/*
 * Builds the manual-parameters binding from an inflated root. Static tables map the included
 * toolbar layout and each view id to a slot in a 47-entry array. mapBindings fills that array, and
 * the private constructor casts every slot into the parent's fields. Dirty state is one long
 * guarded by the instance lock. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner also pass their work to the included toolbar binding, and a toolbar change on
 * field 0 sets a dirty bit.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentManualParamsBindingImpl extends FragmentManualParamsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root (slot 0) has an include: layout toolbar_transparent is bound into slot 1,
        // which is why bindings[1] is cast to ToolbarTransparentBinding rather than to a view. The
        // size 47 matches the array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[]{"toolbar_transparent"},
            new int[]{1},
            new int[]{R.layout.toolbar_transparent});
        // Maps view ids to array slots. For example, R.id.auth goes to 38, and the private
        // constructor casts bindings[38] to AutoCompleteTextViewCustomColor as authView. Changing
        // a slot number here needs the same change in the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        // This one id is taken from another module's R class, not the app's.
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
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
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: toolbar changed
    public long dirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 47-entry array: slot 0 holds the root
     * layout, slot 1 the toolbar binding, and slots 2 to 46 the views listed in sViewsWithIds.
     */
    public FragmentManualParamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the local field count; that single field, id 0, is the toolbar binding
     * handled in onFieldChange.
     */
    private FragmentManualParamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[38]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[46]
            , (android.widget.LinearLayout) bindings[3]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[9]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[8]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[42]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[26]
            , (it.iol.mail.ui.widget.TextInputEditTextCustomColor) bindings[12]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.TextInputEditTextCustomColor) bindings[45]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[44]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[25]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[24]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[35]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[22]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[21]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[32]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[31]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[19]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[18]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[29]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[28]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[16]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[15]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[6]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding containedBinding = this.toolbarBinding;
        if (containedBinding != null) {
            containedBinding.P2 = this;
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding on the root view
        // return it.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 flags with 0x2 and schedules the first binding pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts as a change. It sets bit 0 under the lock and returns true, so the
     * framework schedules a rebind; any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included toolbar's bindings.
    @Override
    public void executeBindings() {
        // Clearing under the lock keeps the reset atomic with respect to onChangeToolbar and
        // invalidateAll, which set bits under the same lock.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        toolbarBinding.executePendingBindings();
    }

    /**
     * Checks its own flags first, then asks the toolbar. Right after construction dirtyFlags is
     * 0x2, so it returns true without asking the toolbar; after executeBindings it is 0, and the
     * answer depends only on the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x2 rather than adding bits, invalidates the included toolbar as
     * well, then requests a rebind so executeBindings runs later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the toolbar binding, the one observed field; a change there goes to
     * onChangeToolbar, and any other id returns false without marking anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                it.iol.mail.databinding.ToolbarTransparentBinding toolbar = (it.iol.mail.databinding.ToolbarTransparentBinding) object;
                return onChangeToolbar(fieldId);
        }
        return false;
    }

    /**
     * Passing the owner on keeps the included toolbar observing under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * This binding takes no variables, so false is returned for every id to tell the caller the
   * variable was not set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
