/*
 * Binds a card layout whose root is a CardView. One tree walk fills five slots, the root plus four
 * id-marked views, and the parent keeps all five as fields, so no separate root field is needed
 * here. Rebinding does nothing beyond clearing the dirty flag, since no expression or variable is
 * bound.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubGiftCardSliderCardBindingImpl extends LayoutLiberoClubGiftCardSliderCardBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.gift_card_image, 1);
        sparseIntArray.put(R.id.gift_card_brand, 2);
        sparseIntArray.put(R.id.gift_card_product, 3);
        sparseIntArray.put(R.id.cuts_in_offer, 4);
    }

    public LayoutLiberoClubGiftCardSliderCardBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewsWithIds.
    private LayoutLiberoClubGiftCardSliderCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root CardView and becomes cardView. Text slots 4, 2 and 3 land in
        // cutsInOffer, giftCardBrand and giftCardProduct, following the parent's parameter order.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (CardView) bindings[0]);
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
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
        // Returns true from construction until the first executeBindings, because invalidateAll
        // leaves the flag at 1.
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
