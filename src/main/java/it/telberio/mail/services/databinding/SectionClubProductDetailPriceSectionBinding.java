/*
 * Declares the base binding for a product-detail price section. It keeps the root
 * ConstraintLayout, the included price shimmer binding and five TextViews (afterPrice, discount,
 * discountEuroPercent, discountText and price) as non-null fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SectionClubProductDetailPriceSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView afterPrice;
    @NonNull
    public final TextView discount;
    @NonNull
    public final TextView discountEuroPercent;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final SectionClubProductDetailPriceSectionShimmerBinding priceSectionShimmer;

    /**
     * The parameter order matches the casts in the implementation. There, slot 1 supplies the
     * included shimmer binding object rather than a view, and slot 0 supplies containerLayout.
     */
    public SectionClubProductDetailPriceSectionBinding(Object bindingComponent, View root, int localFieldCount, TextView afterPrice, TextView afterPriceText, TextView discount, TextView discountEuroPercent, TextView discountText, Guideline hGuideline, ConstraintLayout containerLayout, TextView price, SectionClubProductDetailPriceSectionShimmerBinding priceSectionShimmer, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.afterPrice = afterPrice;
        this.discount = discount;
        this.discountEuroPercent = discountEuroPercent;
        this.discountText = discountText;
        this.containerLayout = containerLayout;
        this.price = price;
        this.priceSectionShimmer = priceSectionShimmer;
    }
}
