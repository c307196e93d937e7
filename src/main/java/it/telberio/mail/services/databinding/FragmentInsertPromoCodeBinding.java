/*
 * Declares the binding for a layout with an included app bar, an action button, and a promo code
 * text field inside a text input layout, plus a bindable view model that the subclass reads and
 * observes.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.cart.InsertPromoCodeViewModel;

public abstract class FragmentInsertPromoCodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText promoCodeEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout promoCodeLayout;
    public final static int DEFAULT_INDEX = 0;

    @Bindable
    public InsertPromoCodeViewModel mViewModel;
    public FragmentInsertPromoCodeBinding(Object c, View view, int i, it.telberio.mail.services.databinding.AppBarBinding appBar, com.google.android.material.button.MaterialButton actionButton, com.google.android.material.textfield.TextInputEditText promoCodeEdit, com.google.android.material.textfield.TextInputLayout promoCodeLayout, android.widget.ScrollView scrollView) {
        // The int is the number of observed slots; the subclass passes 3.
        super(c, view, i);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.promoCodeEdit = promoCodeEdit;
        this.promoCodeLayout = promoCodeLayout;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable InsertPromoCodeViewModel viewModel);
}
