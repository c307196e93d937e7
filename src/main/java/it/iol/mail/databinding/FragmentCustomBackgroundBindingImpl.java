/*
 * Binds the custom-background layout, which has no variables and no included layouts. A static
 * table maps eight view IDs to slots 1 to 8, and mapBindings fills a nine-slot array from the
 * inflated root. The private constructor then hands those views to
 * FragmentCustomBackgroundBinding. The only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentCustomBackgroundBindingImpl extends FragmentCustomBackgroundBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so these IDs start at 1. If the inflated layout lacks
        // one of these IDs, its slot stays null.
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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public FragmentCustomBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight IDs above. The includes argument is null
        // because this layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCustomBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle. Each cast must match the view class in the layout, or a
        // ClassCastException is thrown here.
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
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and the binding is then stored under R.id.dataBinding. This
        // lets DataBindingUtil find this binding from the root view later.
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // When this runs, the field initializer has already set every bit of mDirtyFlags. This
        // call narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so setting it alone marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id and value are accepted, nothing is stored, and
            // true is reported.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to push into the views. Clearing the flags is
            // what ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
