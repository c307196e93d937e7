/*
 * Holds the view references of a form with a text input and its layout, label, helper and error
 * texts, a save button, a divider and an included button panel binding. It also has a view model
 * slot that a concrete subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.ui.addoreditfolder.AddOrEditFolderViewModel;

public abstract class AddOrEditFolderBinding extends ViewDataBinding {

    public static final int sDefaultId = 0;
    public final View divider;
    public final MaterialAutoCompleteTextView folderInput;
    public final TextInputLayout inputLayout;
    public final TextView errorText;
    public final TextView helperText;
    public final TextView labelText;
    public final Button saveButton;
    public final ButtonPanelBinding toolbarBinding;
    /**
     * This is the only non-final field, and it stays null here because the constructor never
     * assigns it.
     */
    public AddOrEditFolderViewModel viewModel;

    public AddOrEditFolderBinding(Object bindingComponent, View root, Button saveButton, TextView labelText, TextView helperText, TextView errorText, MaterialAutoCompleteTextView folderInput, TextInputLayout inputLayout, View divider, ButtonPanelBinding toolbarBinding) {
        // The count 3 tells ViewDataBinding how many observable local fields this binding tracks.
        // Concrete subclasses report changes to those fields by index in onFieldChange.
        super(bindingComponent, root, 3);
        this.saveButton = saveButton;
        this.labelText = labelText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.folderInput = folderInput;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(AddOrEditFolderViewModel viewModel);
}
