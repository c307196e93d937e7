/*
 * Holds final references to the views of a layout with an included app bar, an action button, a
 * text input layout and a city auto-complete view; a subclass fills them from the mapped view
 * tree.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentInsertCityProvFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cityLayout;
    @NonNull
    public final it.telberio.mail.services.ui.CityAutoCompleteView cityEdit;
    public final static int DEFAULT_INDEX = 0;

    public FragmentInsertCityProvFragmentBinding(Object c, View view, int i, it.telberio.mail.services.databinding.AppBarBinding appBar, com.google.android.material.button.MaterialButton actionButton, com.google.android.material.textfield.TextInputLayout cityLayout, it.telberio.mail.services.ui.CityAutoCompleteView cityEdit) {
        // The int is the number of observed slots the parent reserves; the subclass passes 1, for
        // the app bar.
        super(c, view, i);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.cityLayout = cityLayout;
        this.cityEdit = cityEdit;
    }
}
