/*
 * Creates the product slider binding from an inflated view tree. mapBindings fills an 11-slot
 * array from the id table, and the private constructor casts the slots and passes them to the
 * parent in its parameter order. The root card is then tagged with this binding and marked for a
 * rebind. No variables or observed fields are handled, so rebinding only resets the dirty flag.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class ShowcaseClubItemProductSliderBindingImpl extends ShowcaseClubItemProductSliderBinding {

    /**
     * Ten ids fill slots 1 to 10, and the root CardView takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_slider, 1);
        sViewsWithIds.put(R.id.color_03_frame, 2);
        sViewsWithIds.put(R.id.brand_image, 3);
        sViewsWithIds.put(R.id.brand_title, 4);
        sViewsWithIds.put(R.id.product_title, 5);
        sViewsWithIds.put(R.id.proposal_1_container_layout, 6);
        sViewsWithIds.put(R.id.complete_price, 7);
        sViewsWithIds.put(R.id.offered_price, 8);
        sViewsWithIds.put(R.id.discount_percentage, 9);
        sViewsWithIds.put(R.id.quantity_title, 10);
    }
    public long mDirtyFlags = -1L;

    public ShowcaseClubItemProductSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ShowcaseClubItemProductSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names and ids differ here: brand_slider in slot 1 becomes productCard, brand_image
        // in slot 3 becomes productImage, and discount_percentage in slot 9 becomes discountText.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4], (FrameLayout) bindings[2],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (ConstraintLayout) bindings[6],
                (TextView) bindings[10]);
        ((CardView) bindings[0]).setTag(null);
        // Kept under R.id.dataBinding, apart from the plain tag cleared just above, so code
        // holding only the root view can find this binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a change
        // report is never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so setting a layout variable on this binding reports false and
    // changes nothing.
    return false;
  }
}
