/*
 * Binds the account sync settings layout: a radio group with automatic, manual and frequency-based
 * buttons separated by four dividers, under an included toolbar. Only the toolbar has bindings, so
 * this binding's dirty bits just mark that a rebind is due. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the toolbar. The constructor marks the toolbar as contained so
 * its requests come back here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class SyncSettingsBindingImpl extends RadioGroupBinding  {

    /**
     * Ten slots: 0 is the root, 1 the toolbar included under it, and 2 to 9 the radio group,
     * dividers and buttons found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidate; all bits stay set until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"toolbar_transparent"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_account_sync_setting, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.radio_button_automatic_mode, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.radio_button_manual_mode, 6);
        sViewsWithIds.put(R.id.divider3, 7);
        sViewsWithIds.put(R.id.radio_button_frequency_based_mode, 8);
        sViewsWithIds.put(R.id.divider4, 9);
    }

    public SyncSettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyncSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: the four dividers from odd slots 3 to 9, the three buttons
        // from slots 4, 6 and 8, then the group and the toolbar.
        super(bindingComponent, root, (android.view.View) bindings[3] , (android.view.View) bindings[5] , (android.view.View) bindings[7] , (android.view.View) bindings[9] , (android.widget.RadioButton) bindings[4] , (android.widget.RadioButton) bindings[6] , (android.widget.RadioButton) bindings[8] , (android.widget.RadioGroup) bindings[2] , (app.databinding.ButtonPanelBinding) bindings[1] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // marks the included binding as contained in this one
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes a full rebind reach its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the toolbar has unexecuted work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ButtonPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ButtonPanelBinding Toolbar, int fieldId) {
        // Only fieldId 0 from the toolbar sets 0x1; any other id returns false with the flags
        // untouched.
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
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only work a rebind does here.
        executeBindingsOn(toolbar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
