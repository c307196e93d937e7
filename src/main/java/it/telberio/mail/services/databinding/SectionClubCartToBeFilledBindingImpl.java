/*
 * Concrete binding for the filled-cart section, rooted at a LinearLayout. It finds all
 * twenty-three named views in one mapBindings pass over a twenty-four-slot array and passes them
 * to the superclass. It then tracks a single dirty flag. With no variables or observed fields,
 * there is nothing to write to the views during a binding pass.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class SectionClubCartToBeFilledBindingImpl extends SectionClubCartToBeFilledBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id gets its own slot from 1 to 23, and slot 0 is kept for the root. The constructor
        // reads every slot exactly once.
        sparseIntArray.put(R.id.notEmptyCartConstraintLayout, 1);
        sViewsWithIds.put(R.id.articles_numbers_label, 2);
        sViewsWithIds.put(R.id.articles_numbers, 3);
        sViewsWithIds.put(R.id.order_summary_container_one, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.before_price, 6);
        sViewsWithIds.put(R.id.text_amount_before, 7);
        sViewsWithIds.put(R.id.discount_price, 8);
        sViewsWithIds.put(R.id.text_amount_discount, 9);
        sViewsWithIds.put(R.id.order_summary_container_two, 10);
        sViewsWithIds.put(R.id.separator_two, 11);
        sViewsWithIds.put(R.id.order_import, 12);
        sViewsWithIds.put(R.id.text_amount_order_import, 13);
        sViewsWithIds.put(R.id.send_cost, 14);
        sViewsWithIds.put(R.id.text_amount_send_cost, 15);
        sViewsWithIds.put(R.id.total_sec, 16);
        sViewsWithIds.put(R.id.separator_three, 17);
        sViewsWithIds.put(R.id.total_cost, 18);
        sViewsWithIds.put(R.id.text_total_cost, 19);
        sViewsWithIds.put(R.id.separator_4, 20);
        sViewsWithIds.put(R.id.summary_text, 21);
        // The recycler and the proceed button take the last two slots, 22 and 23.
        sViewsWithIds.put(R.id.clubCartRecycler, 22);
        sViewsWithIds.put(R.id.btnProceed, 23);
    }

    public SectionClubCartToBeFilledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 24 is the highest slot, 23, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private SectionClubCartToBeFilledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by superclass parameter, not by slot. For example, slot 3
        // (articles_numbers) comes first and slot 23 (btnProceed) comes fourth. The separators in
        // slots 5, 20, 17 and 11 go into separator, separatorFour, separatorThree and separatorTwo
        // respectively.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (MaterialButton) bindings[23], (RecyclerView) bindings[22], (TextView) bindings[8], (ConstraintLayout) bindings[1], (TextView) bindings[12], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (TextView) bindings[14], (View) bindings[5], (View) bindings[20], (View) bindings[17], (View) bindings[11], (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[18], (ConstraintLayout) bindings[16]);
        // invalidateAll replaces this -1 with 1 at the end of the constructor, so a rebind is
        // pending from the start.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Lets the binding be found again from the root view through its dedicated tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected because the layout declares none.
    return false;
  }
}
