/*
 * Declares the base binding for a product-detail text section. It holds the root ConstraintLayout,
 * five TextViews, an AppCompatAutoCompleteTextView, a TextInputLayout and a RecyclerView as
 * non-null final fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SectionClubProductDetailTextSectionBinding extends ViewDataBinding {

    /**
     * The implementation fills this from the codice_xx id, so field names and layout ids differ.
     */
    @NonNull
    public final TextView codiceXxText;
    @NonNull
    public final TextView cutsInOfferText;
    @NonNull
    public final AppCompatAutoCompleteTextView editProductConfigurationType;
    @NonNull
    public final RecyclerView giftcardTypesRecyclerView;
    /**
     * The implementation fills this from the product_configuration id.
     */
    @NonNull
    public final TextInputLayout productConfigurationLayout;
    @NonNull
    public final TextView productTitleText;
    @NonNull
    public final TextView remainingProductsText;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView titleBrandText;

    /**
     * Every argument is stored unchanged. The implementation supplies them from mapped slots, with
     * the root in slot 0 and titleBrandText in slot 1.
     */
    public SectionClubProductDetailTextSectionBinding(Object bindingComponent, View root, int localFieldCount, TextView codiceXxText, TextView cutsInOfferText, AppCompatAutoCompleteTextView editProductConfigurationType, RecyclerView giftcardTypesRecyclerView, TextInputLayout productConfigurationLayout, TextView productTitleText, TextView remainingProductsText, ConstraintLayout containerLayout, TextView titleBrandText) {
        super(bindingComponent, root, localFieldCount);
        this.codiceXxText = codiceXxText;
        this.cutsInOfferText = cutsInOfferText;
        this.editProductConfigurationType = editProductConfigurationType;
        this.giftcardTypesRecyclerView = giftcardTypesRecyclerView;
        this.productConfigurationLayout = productConfigurationLayout;
        this.productTitleText = productTitleText;
        this.remainingProductsText = remainingProductsText;
        this.containerLayout = containerLayout;
        this.titleBrandText = titleBrandText;
    }
}
