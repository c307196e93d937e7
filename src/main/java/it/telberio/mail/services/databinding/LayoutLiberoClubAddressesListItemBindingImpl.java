/*
 * Binds one address row layout that has no bound expressions. A single tree walk finds the root
 * and eight id-marked views; the parent class keeps the views as fields and the root FrameLayout
 * is kept here. After construction the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubAddressesListItemBindingImpl extends LayoutLiberoClubAddressesListItemBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.libero_club_container, 1);
        sparseIntArray.put(R.id.radioButton, 2);
        sparseIntArray.put(R.id.name_surname, 3);
        sparseIntArray.put(R.id.address, 4);
        sparseIntArray.put(R.id.cap_comune, 5);
        sparseIntArray.put(R.id.provincia, 6);
        sparseIntArray.put(R.id.telefono, 7);
        sparseIntArray.put(R.id.divider, 8);
    }

    public LayoutLiberoClubAddressesListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings runs before any field exists, so its result is handed to the private
        // constructor through this(...) rather than stored.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewsWithIds.
    private LayoutLiberoClubAddressesListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast picks a slot by id. For example, address is slot 4 and divider is slot 8,
        // which is why bindings[4] and bindings[8] appear first and third.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[5], (View) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (MaterialRadioButton) bindings[2], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        // Clearing the root's tag removes the layout marker that mapBindings read. The next line
        // stores this binding under R.id.dataBinding, so it can be found again from the root view.
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
