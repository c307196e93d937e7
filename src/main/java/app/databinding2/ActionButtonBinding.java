/*
 * Abstract data binding base that keeps final references to an AppBarClubBinding, a material
 * action button and an included RadioFormBinding, and leaves setting the
 * ClubProfileFieldsViewModel to a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import club.dorreria.ClubProfileFieldsViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public ClubProfileFieldsViewModel mviewModel;
    public final AppBarClubBinding appBar;
    public final MaterialButton actionButton;
    public final RadioFormBinding includedBinding;

    public ActionButtonBinding(Object bindingComponent, View root
        , AppBarClubBinding appBar
        , MaterialButton actionButton
        , RadioFormBinding includedBinding
    ) {
        // Reserves two local field slots, which the library uses to track observed values and
        // report them through onFieldChange.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.includedBinding = includedBinding;
    }

    public abstract void setViewModel(ClubProfileFieldsViewModel viewModel);
}
