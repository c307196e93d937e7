/*
 * Binds a placeholder card built from shimmer views for an icon, a title, a subtitle, a button and
 * a show-more text between two guidelines. Unlike most bindings here, it maps views inside its
 * single public constructor after the base constructor has run. It reads only the root card from
 * slot 0, to clear its tag. Rebinding is flag only: invalidateAll sets the flag and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class RalbeTroCardShimmerBinding extends RalbeTroCardShimmerBindingBase {
    /**
     * Twelve ids at slots 1 to 12; slot 0 is the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_libero_pay_card_icon_shimmer_layout, 1);
        sparseIntArray.put(R.id.img_libero_pay_card_icon_shimmer, 2);
        sparseIntArray.put(R.id.txt_libero_pay_card_title_shimmer_layout, 3);
        sparseIntArray.put(R.id.txt_libero_pay_card_title_shimmer, 4);
        sparseIntArray.put(R.id.txt_libero_pay_card_subtitle_shimmer_layout, 5);
        sparseIntArray.put(R.id.txt_libero_pay_card_subtitle_shimmer, 6);
        sparseIntArray.put(R.id.btn_libero_pay_card_shimmer_layout, 7);
        sparseIntArray.put(R.id.btn_libero_pay_card_shimmer, 8);
        sparseIntArray.put(R.id.txt_libero_pay_card_show_more_shimmer_layout, 9);
        sparseIntArray.put(R.id.txt_libero_pay_card_show_more_shimmer, 10);
        sparseIntArray.put(R.id.left_guideline, 11);
        sparseIntArray.put(R.id.right_guideline, 12);
    }

    public RalbeTroCardShimmerBinding(View root, DataBindingComponent bindingComponent) {
        // Java requires the super call first, so the base class is built before any view is mapped
        // and receives no views.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        // 13 slots = the root plus 12 ids. A root that is not a CardView throws ClassCastException
        // here.
        CardView cardView = (CardView) mapBindings(bindingComponent, root, 13, null, sViewsWithIds)[0];
        cardView.setTag(null);
        // Registers this binding on the root so the library can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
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
            // True until executeBindings has run once after the last invalidateAll.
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
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so any id is rejected.
    return false;
  }
}
