/*
 * Declares the typed view references for the shipping-addresses screen.
 * FragmentLiberoClubShippingAddressesBindingImpl fills them once through the constructor and also
 * holds the change tracking.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentLiberoClubShippingAddressesBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final ImageView addAddressImage;
    @NonNull
    public final TextView addNewLabel;
    @NonNull
    public final RecyclerView addressesRecyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView noAddressText;
    @NonNull
    public final MaterialButton proceedButton;
/**
 * Arguments are matched by position, and the Impl passes its slot entries in exactly this order,
 * so changing the parameter list means changing that call too. _localFieldCount goes straight to
 * ViewDataBinding; the Impl passes 1, for the included app bar.
 */
public FragmentLiberoClubShippingAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addAddressImage, TextView addNewLabel, RecyclerView addressesRecyclerView, AppBarBinding appBar, View divider, ConstraintLayout footer, FrameLayout rootFrame, TextView noAddressText, MaterialButton proceedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.addAddressImage = addAddressImage;
        this.addNewLabel = addNewLabel;
        this.addressesRecyclerView = addressesRecyclerView;
        this.divider = divider;
        this.rootFrame = rootFrame;
        this.noAddressText = noAddressText;
        this.proceedButton = proceedButton;
    }
}
