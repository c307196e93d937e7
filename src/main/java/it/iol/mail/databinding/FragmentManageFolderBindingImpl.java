/*
 * Binds the manage-folder layout and pushes its one variable, editable, into the included toolbar
 * binding. The public constructor has mapBindings fill a 10-slot array: sIncludes puts the
 * toolbar_transparent binding in slot 1, and sViewsWithIds places ids in slots 2 to 9. Dirty bits
 * record what changed: 0x1 for the toolbar binding, 0x2 for editable and 0x4 for a full
 * invalidation. executeBindings calls toolbar.setEditMode only when bit 0x2 or 0x4 is set, then
 * always runs the toolbar's own pending bindings.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentManageFolderBindingImpl extends FragmentManageFolderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count. The include sits directly in the root (slot 0), and
        // its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_transparent"}
            , new int[] {1}
            , new int[] {it.telberio.virgiliomailapp.R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.scrollview, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label1, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.name_box, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.name, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.label2, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.folder_parent, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.separator, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_action_folder, 9);
    }
    /**
     * The starting value of -1 sets every bit; the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManageFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest index, 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentManageFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[9]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor) bindings[5]
            , (it.iol.mail.ui.widget.TextInputLayoutCustomColor) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (it.iol.mail.ui.widget.ViewCustomColor) bindings[8]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as observed local field 0, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // value. Then property id 14 is announced and a rebind is scheduled.
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public final boolean onChangeToolbar(int fieldId) {
        // Only variable id 0 sets bit 0x1 and asks for a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setEditable arriving mid-pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean editable = this.editable;
        // editable changed or full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setEditable(true) leaves 0x2, and 0x2 & 0x6 = 2, so setEditMode runs. A
            // toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so it is skipped. The value
            // passed may be null if setEditable was never called.
            toolbar.setEditMode(editable);
        }
        // Runs every time, whichever bits were set, so the toolbar's own bindings stay current.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Using 0x4 makes the next pass call setEditMode even when editable was never set.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0, the toolbar binding, is the only one registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                it.iol.mail.databinding.ToolbarTransparentBinding changedBinding = (it.iol.mail.databinding.ToolbarTransparentBinding) variable;
                return onChangeToolbar(variableId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, so its lifecycle-aware data follows
        // this screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is rejected here, so editable can only be changed through setEditable.
    return false;
  }
}
