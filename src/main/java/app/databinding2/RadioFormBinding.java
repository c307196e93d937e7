/*
 * Declares the view handles of a profile data section and builds it from one fixed layout through
 * the inflate methods. Binding to the view model is left to the subclass's setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import club.dorreria.LiberoClubInsertProfileDataSectionViewModel;

/**
 * Form with seven text inputs and one RadioGroup. Its LiberoClubInsertProfileDataSectionViewModel is held in the
 * public, non-final viewModel field.
 */
public abstract class RadioFormBinding extends ViewDataBinding {

    /**
     * separator and divider are typed as plain View, so any view kind in those layout positions is
     * accepted.
     */
    public final View separator;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final View divider;
    public final RadioGroup optionGroup;

    public LiberoClubInsertProfileDataSectionViewModel viewModel;

    public RadioFormBinding(Object bindingComponent, View root, View separator, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput, View divider, RadioGroup optionGroup) {
        // Eight local field slots for observable values the subclass registers.
        super(bindingComponent, root, 8);
        this.separator = separator;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.divider = divider;
        this.optionGroup = optionGroup;
    }

    /**
     * Assigning the viewModel field directly skips whatever the subclass does in this method.
     */
    public abstract void setViewModel(LiberoClubInsertProfileDataSectionViewModel vm);

  public static RadioFormBinding inflate(android.view.LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static RadioFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // No DataBindingComponent is passed; the caller chooses root and whether to attach.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.section_club_insert_profile_data, root, attachToRoot, null);
  }
}
