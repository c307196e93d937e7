/*
 * Base binding for a confirmation screen with an included club app bar, an included profile data
 * section and a confirm button, plus a view-model variable whose setter is abstract.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import club.dorreria.ClubRegistrationConfirmViewModel;

public abstract class ClubInsertBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppBarClubBinding clubAppBarBinding;

    public final MaterialButton confirmButton;

    public final RadioFormBinding profileDataBinding;

    public ClubRegistrationConfirmViewModel model;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClubInsertBinding(Object bindingComponent, View view,
        AppBarClubBinding clubAppBar, MaterialButton confirmButton, RadioFormBinding profileData) {
        // Two local-field slots, ids 0 and 1, which ClubInsertBindingImpl routes to the app bar
        // and profile bindings.
        super(bindingComponent, view, 2);
        this.clubAppBarBinding = clubAppBar;
        this.confirmButton = confirmButton;
        this.profileDataBinding = profileData;
    }

    public abstract void setModel(ClubRegistrationConfirmViewModel model);

}
