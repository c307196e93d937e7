/*
 * Exposes the text views, radio button and divider of one address list row as final fields. Code
 * holding a row can then set each text and the selection state directly instead of searching the
 * row's views.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class LayoutLiberoClubAddressesListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView capComune;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameSurname;
    @NonNull
    public final TextView provincia;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final TextView telefono;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
     * fields by it; the subclass passes 0.
     */
    public LayoutLiberoClubAddressesListItemBinding(Object bindingComponent, View view, int localFieldCount, TextView address, TextView capComune, View divider, ConstraintLayout liberoClubContainer, TextView nameSurname, TextView provincia, MaterialRadioButton radioButton, TextView telefono) {
        super(bindingComponent, view, localFieldCount);
        this.address = address;
        this.capComune = capComune;
        this.divider = divider;
        this.nameSurname = nameSurname;
        this.provincia = provincia;
        this.radioButton = radioButton;
        this.telefono = telefono;
    }
}
