/*
 * Binds a second variant of the custom-background layout. It uses the same eight view IDs, the
 * same nine slots and the same hand-off of views to FragmentCustomBackgroundBinding as
 * FragmentCustomBackgroundBindingImpl, and only its root field is named rootLayout3. mapBindings
 * fills the slot array and the private constructor passes the views up. mDirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentCustomBackgroundBindingSw600dpLandImpl extends FragmentCustomBackgroundBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must stay in step with the indexes read in the private constructor. For
        // example, btn_select goes to slot 4, which becomes the ButtonCustomColor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_box, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.melrerel.sdk.R.id.title, 3);
        sViewsWithIds.put(R.id.btn_select, 4);
        sViewsWithIds.put(R.id.custom_background_container, 5);
        sViewsWithIds.put(R.id.custom_background_header, 6);
        sViewsWithIds.put(R.id.custom_background_footer, 7);
        sViewsWithIds.put(R.id.rv_background_previews, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public FragmentCustomBackgroundBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one root slot plus eight mapped IDs. The null includes table means no nested
        // binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCustomBackgroundBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are registered (the 0), so onFieldChange always returns false.
        // The slot-3 view found by the SDK title ID must be a TextViewCustomColor, or this cast
        // throws.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[1]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // The binding is attached to the root under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones initial flags with 0x1 and asks for a rebind, so the binding
        // starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After construction the flags are 0x1, so this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as accepted, though no value is kept.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
