/*
 * Abstract holder for a product price card. It exposes the name, brand and old-price texts, a
 * price layout with a custom price text view, an included price-section binding, a tag text and a
 * view-detail text, all handed in by a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public abstract class ProductPriceCardBinding extends ViewDataBinding {

    public final TextView discountName;

    public final TextView discountBrand;

    public final TextView discountOldPrice;

    public final ConstraintLayout discountPriceLayout;

    public final CustomPriceTextView discountPriceNew;

    /**
     * The binding of an included layout, not a view.
     */
    public final ClubPriceBinding discountPriceSection;

    public final TextView discountPriceTag;

    public final TextView discountViewDetail;

    public ProductPriceCardBinding(
        Object _bindingComponent,
        View _root,
        TextView discountName,
        TextView discountBrand,
        TextView discountOldPrice,
        ConstraintLayout discountPriceLayout,
        CustomPriceTextView discountPriceNew,
        ClubPriceBinding discountPriceSection,
        TextView discountPriceTag,
        TextView discountViewDetail
    ) {
        // A local field count of 1 gives the base class a single observable slot.
        super(_bindingComponent, _root, 1);
        this.discountName = discountName;
        this.discountBrand = discountBrand;
        this.discountOldPrice = discountOldPrice;
        this.discountPriceLayout = discountPriceLayout;
        this.discountPriceNew = discountPriceNew;
        this.discountPriceSection = discountPriceSection;
        this.discountPriceTag = discountPriceTag;
        this.discountViewDetail = discountViewDetail;
    }
}
