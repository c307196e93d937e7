/*
 * Holds typed references to the views of a cart summary row: price and shipping texts, plus and
 * minus image views, a remove button, the product image, brand and product titles, option and
 * quantity texts, and two divider views. A concrete subclass passes the views to the constructor,
 * which forwards the binding component, root and local field count to ViewDataBinding and keeps
 * thirteen of the views as public final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShowcaseClubItemCartSummaryBinding extends ViewDataBinding {

    /**
     * Slot of the root view within the array of mapped views that a subclass builds.
     */
    public static final int rootIndex = 0;

    @NonNull
    public final TextView beforePrice;
    @NonNull
    public final ImageView btnMinus;
    @NonNull
    public final ImageView btnPlus;
    @NonNull
    public final Button btnRemove;
    @NonNull
    public final ImageView cartImage;
    @NonNull
    public final View itemDecoration;
    @NonNull
    public final TextView itemOptionValue;
    @NonNull
    public final TextView plusMinusValue;
    @NonNull
    public final TextView productDetailBrandTitle;
    @NonNull
    public final View productDetailDivider;
    @NonNull
    public final TextView productDetailProductTitle;
    @NonNull
    public final TextView shippingCosts;
    @NonNull
    public final TextView textAmountBefore;

    /**
     * itemProductCard, pricesContainer and productDetailProductSlider are received but not kept as
     * fields, so this class gives no direct handle to them. Six of the stored fields are TextView
     * and three are ImageView, so a swapped argument still compiles and the mix-up only shows on
     * screen; the caller must follow this exact parameter order.
     */
    public ShowcaseClubItemCartSummaryBinding(Object _bindingComponent, View _root, int localFieldCount, TextView beforePrice, ImageView btnMinus, ImageView btnPlus, Button btnRemove, ImageView cartImage, View itemDecoration, TextView itemOptionValue, CardView itemProductCard, TextView plusMinusValue, LinearLayout pricesContainer, TextView productDetailBrandTitle, View productDetailDivider, ConstraintLayout productDetailProductSlider, TextView productDetailProductTitle, TextView shippingCosts, TextView textAmountBefore) {
        super(_bindingComponent, _root, localFieldCount);

        this.beforePrice = beforePrice;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.btnRemove = btnRemove;
        this.cartImage = cartImage;
        this.itemDecoration = itemDecoration;
        this.itemOptionValue = itemOptionValue;
        this.plusMinusValue = plusMinusValue;
        this.productDetailBrandTitle = productDetailBrandTitle;
        this.productDetailDivider = productDetailDivider;
        this.productDetailProductTitle = productDetailProductTitle;
        this.shippingCosts = shippingCosts;
        this.textAmountBefore = textAmountBefore;
    }

}
