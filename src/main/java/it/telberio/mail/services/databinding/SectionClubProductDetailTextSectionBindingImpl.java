/*
 * Implements the text-section binding, which has no variables or observed fields. The public
 * constructor locates the root and eight child views in nine slots. The private constructor casts
 * them into the base fields, tags the root and schedules a rebind. Afterwards only a one-bit dirty
 * mask changes, set by invalidateAll and cleared by executeBindings.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

public class SectionClubProductDetailTextSectionBindingImpl extends SectionClubProductDetailTextSectionBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_brand, 1);
        viewIds.put(R.id.product_title, 2);
        viewIds.put(R.id.cuts_in_offer, 3);
        viewIds.put(R.id.remaining_products, 4);
        viewIds.put(R.id.codice_xx, 5);
        viewIds.put(R.id.product_configuration, 6);
        viewIds.put(R.id.edit_product_configuration_type, 7);
        // The ids fill slots 1 to 8 in layout order; slot 0 is the root, which gives the size 9
        // below.
        viewIds.put(R.id.giftcard_types_recyclerView, 8);
    }

    public SectionClubProductDetailTextSectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private SectionClubProductDetailTextSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The casts follow the base constructor's parameter order, so slots are read out of order:
        // os[5] is the codice_xx view and os[1] the title_brand one.
        super(dataBindingComponent, view, 0, (TextView) os[5], (TextView) os[3], (AppCompatAutoCompleteTextView) os[7], (RecyclerView) os[8], (TextInputLayout) os[6], (TextView) os[2], (TextView) os[4], (ConstraintLayout) os[0], (TextView) os[1]);
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 1 set until the first executeBindings clears it.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass reduces to clearing the mask.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
