/*
 * Binds the price-section layout. Its root holds labels, a guideline, price and discount
 * TextViews, and an included shimmer layout that has its own binding. The public constructor maps
 * ten slots. The private constructor casts them into the base fields and links the shimmer binding
 * back to this one, then tags the root and schedules a rebind. The shimmer binding is the one
 * observed local field, and a change there ORs 1 into dirtyFlags. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner also reach the shimmer binding.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class SectionClubProductDetailPriceSectionBindingImpl extends SectionClubProductDetailPriceSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The shimmer layout is included under the root (slot 0) at slot 1, and that slot returns
        // its binding rather than its view.
        includedLayouts.setIncludes(0, new String[]{"section_club_talrovo_detail_price_section_shimmer"}, new int[]{1}, new int[]{R.layout.section_club_talrovo_detail_price_section_shimmer});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.after_price_text, 2);
        viewIds.put(R.id.price_text, 3);
        viewIds.put(R.id.discount_text, 4);
        viewIds.put(R.id.h_guideline, 5);
        viewIds.put(R.id.after_price, 6);
        viewIds.put(R.id.price, 7);
        viewIds.put(R.id.discount, 8);
        // The ids fill slots 2 to 9; with the root and the include, that makes the ten slots
        // passed to mapBindings.
        viewIds.put(R.id.discount_euro_percent, 9);
    }

    public SectionClubProductDetailPriceSectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIds));
    }

    private SectionClubProductDetailPriceSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // One local field is declared, matching the single include that onFieldChange watches as
        // field 0.
        super(dataBindingComponent, view, 1, (TextView) os[6], (TextView) os[2], (TextView) os[8], (TextView) os[9], (TextView) os[4], (Guideline) os[5], (ConstraintLayout) os[0], (TextView) os[7], (SectionClubProductDetailPriceSectionShimmerBinding) os[1], (TextView) os[3]);
        this.containerLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.priceSectionShimmer;
        if (viewDataBinding != null) {
            viewDataBinding.P2 = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Runs last, because it calls priceSectionShimmer.invalidateAll, so that field must
        // already be assigned.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding's own mask is cleared before the shimmer binding's pass runs.
        this.priceSectionShimmer.i();
    }

    // Field id 0 means every field of the included shimmer changed
    public final boolean markFieldDirty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs rather than assigns, so a mask already set by invalidateAll stays nonzero.
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Once this binding's mask is clear, the result is whatever the shimmer binding reports.
        return this.priceSectionShimmer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll stores 2 while a shimmer change ORs in 1; either leaves the mask
            // nonzero, so hasPendingBindings returns true.
            this.dirtyFlags = 2L;
        }
        this.priceSectionShimmer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            // Only local field 0, the shimmer binding, is observed; any other id returns false and
            // triggers no rebind.
            return false;
        }
        return markFieldDirty(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the shimmer binding follows the same lifecycle owner.
        this.priceSectionShimmer.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
