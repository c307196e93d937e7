/*
 * Binds a price box layout: a root ConstraintLayout with a CustomPriceTextView, two TextViews and
 * a MaterialButton, all passed to the superclass. There are no variables and nothing is observed.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings, is the binding's only
 * state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class ShowcaseBoxPriceBinding extends PriceCardBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 4 are found by these ids, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.abstract_showcase_box_price, 1);
        sparseIntArray.put(R.id.abstract_showcase_box_price_free, 2);
        sparseIntArray.put(R.id.abstract_showcase_box_price_info, 3);
        sparseIntArray.put(R.id.abstract_showcase_box_button, 4);
    }

    public ShowcaseBoxPriceBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ShowcaseBoxPriceBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 (the button) comes before slots 1 to 3 here, because the arguments follow the
        // superclass constructor's order, not slot order.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (MaterialButton) bindings[4],
                (CustomPriceTextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set at first; invalidateAll below narrows this to bit 1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused.
    return false;
  }
}
