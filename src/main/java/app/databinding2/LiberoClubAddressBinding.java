/*
 * Binds one address row made of a radio button, several text views, edit and delete buttons and a
 * divider inside a root FrameLayout. The constructor maps eleven slots, passes ten inner views to
 * the base class in the order its constructor expects, and keeps the root in its own field. There
 * are no variables or observed fields, so invalidateAll and executeBindings only set and clear the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.telberio.mail.services.R;

public final class LiberoClubAddressBinding extends LiberoClubAddressBindingBase {
    /**
     * Each id maps to its slot in the bindings array, 1 to 10; slot 0 is left for the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The root view, cast from slot 0 and kept here because the base class receives only the inner
     * views.
     */
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.libero_club_container, 1);
        sparseIntArray.put(R.id.radioButton, 2);
        sparseIntArray.put(R.id.name_surname, 3);
        sparseIntArray.put(R.id.address, 4);
        sparseIntArray.put(R.id.cap_comune, 5);
        sparseIntArray.put(R.id.provincia, 6);
        sparseIntArray.put(R.id.telefono, 7);
        sparseIntArray.put(R.id.btn_edit, 8);
        sparseIntArray.put(R.id.btn_delete, 9);
        sparseIntArray.put(R.id.divider, 10);
    }

    /**
     * 11 slots: the root plus the ten ids.
     */
    public LiberoClubAddressBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LiberoClubAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in numeric order. For example,
        // slot 4 (R.id.address) comes first, and slot 9 (btn_delete) comes before slot 8
        // (btn_edit). A slot whose view has another type fails its cast at runtime.
        super(bindingComponent, root, (TextView) bindings[4], (Button) bindings[9], (Button) bindings[8], (TextView) bindings[5], (View) bindings[10], (TextView) bindings[3], (TextView) bindings[6], (MaterialRadioButton) bindings[2], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clears the tag that the mapping step read from this view.
        frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag and hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
