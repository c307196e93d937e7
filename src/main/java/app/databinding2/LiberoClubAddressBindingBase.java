/*
 * Keeps the nine views of one address row in final fields that the subclass sets once in its
 * constructor, with nothing observed.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * The views of a club shipping address row (layout_libero_club_addresses_list_item), in the order
 * LiberoClubAddressBinding hands them over.
 */
public abstract class LiberoClubAddressBindingBase extends ViewDataBinding {
    public final TextView addressText;
    public final Button deleteButton;
    public final Button editButton;
    public final TextView zipCityText;
    public final View divider;
    public final TextView nameText;
    public final TextView provinceText;
    /**
     * selectRadio is the row's only checkable view. The row stores no selection of its own, so
     * whatever marks the chosen address must set this radio.
     */
    public final MaterialRadioButton selectRadio;
    public final TextView phoneText;

    public LiberoClubAddressBindingBase(Object bindingComponent, View root, TextView addressText, Button deleteButton, Button editButton, TextView zipCityText, View divider, TextView nameText, TextView provinceText, MaterialRadioButton selectRadio, TextView phoneText) {
        // Zero local fields: the row observes nothing, so new address data shows only when these
        // views are written directly.
        super(bindingComponent, root, 0);
        this.addressText = addressText;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.zipCityText = zipCityText;
        this.divider = divider;
        this.nameText = nameText;
        this.provinceText = provinceText;
        this.selectRadio = selectRadio;
        this.phoneText = phoneText;
    }
}
