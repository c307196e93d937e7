package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class ClubProductDetailPriceBinding extends ProductPriceCardBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Ten slots in all. Slot 0 is the root, slot 1 holds the included binding, and slots 2 to
        // 9 come from VIEW_ID_MAP.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includes;
        // Inside the view at slot 0, the one include is bound into slot 1, which is why slot 1 is
        // cast to ClubPriceBinding below.
        includes.setIncludes(0, new String[]{"section_club_talrovo_detail_price_section_shimmer"}, new int[]{1}, new int[]{R.layout.section_club_talrovo_detail_price_section_shimmer});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.total_price_text, 2);
        VIEW_ID_MAP.put(R.id.price_text, 3);
        VIEW_ID_MAP.put(R.id.discount_text, 4);
        VIEW_ID_MAP.put(R.id.h_guideline, 5);
        VIEW_ID_MAP.put(R.id.total_price, 6);
        VIEW_ID_MAP.put(R.id.price, 7);
        VIEW_ID_MAP.put(R.id.discount, 8);
        VIEW_ID_MAP.put(R.id.discount_euro_percent, 9);
    }

    public ClubProductDetailPriceBinding(View view, DataBindingComponent dataBindingComponent2) {
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ClubProductDetailPriceBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match both the view type at that slot and the order of
        // ProductPriceCardBinding's parameters. For example, slot 1 goes in as the
        // ClubPriceBinding argument, and the root at slot 0 as the ConstraintLayout.
        super(dataBindingComponent, view, (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[4], (ConstraintLayout) objArr[0], (CustomPriceTextView) objArr[7], (ClubPriceBinding) objArr[1], (TextView) objArr[6], (TextView) objArr[2]);
        // Starts with every bit set, but invalidateAll below overwrites it with 2 before the
        // constructor returns.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to find this view, so it does not stay on the view.
        this.discountPriceLayout.setTag((Object) null);
        // Link the included binding to this one.
        ViewDataBinding priceSection = this.discountPriceSection;
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the section are passed up to this binding.
        if (priceSection != null) {
            setContainedBinding(priceSection);
        }
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included section's pending bindings run in the same pass, after this binding's flag
        // is cleared.
        executeBindingsOn(this.discountPriceSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean. The lock is released before the section is
        // asked.
        return this.discountPriceSection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The section is invalidated too, so a full rebind refreshes both bindings.
        this.discountPriceSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 is handled, as the price section. Any other id reports no change.
        if (i != 0) {
            return false;
        }
        return onChangePriceSection((ClubPriceBinding) obj, i2);
    }

    private boolean onChangePriceSection(ClubPriceBinding clubPriceBinding, int i) {
        // Only field id 0 counts as a change. Other ids return false and leave the flags
        // untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1 so a pending invalidateAll bit survives: 2 becomes 3, and 0 becomes 1.
            // Returning true lets the library request a rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
