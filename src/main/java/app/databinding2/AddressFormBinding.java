/*
 * Holds typed references to the views of an address entry form, so callers reach each input, its
 * surrounding TextInputLayout, the buttons and the included app bar through fields instead of
 * looking them up. A concrete subclass passes the views to the constructor and implements
 * setViewModel, which is how a PayCompileBulletinViewModel reaches the binding. Every view field
 * is final and set once in the constructor; only viewModel can change afterwards. Province is
 * exposed twice, as a text input and as a dropdown, and callers pick the one they need.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pay.viewmodel.PayCompileBulletinViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * A nested binding for the included app bar rather than a plain view, so its own views are
     * reached through it.
     */
    public final AppBarBinding addressHeader;
    public final TextInputEditText addressInput;
    public final TextInputLayout capLayout;
    public final TextInputEditText capInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText cityInput;
    public final Button deleteButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout firstOptionLayout;
    /**
     * An AutoCompleteTextView, unlike the TextInputEditText fields, so it accepts a suggestion
     * list as well as typed text.
     */
    public final AutoCompleteTextView provinceDropdown;
    public final TextInputLayout fifthOptionLayout;
    public final ConstraintLayout formContainer;
    public final TextInputEditText extraInput;
    public final TextInputLayout fourthOptionLayout;
    public final TextInputEditText ibanInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText noteInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout provinceLayout;
    public final TextInputEditText provinceInput;
    public final MaterialButton saveButton;
    public final TextInputLayout secondOptionLayout;
    public final ImageView statusIcon;
    public final TextInputLayout sixthOptionLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputEditText surnameInput;
    public final TextInputLayout thirdOptionLayout;
    /**
     * Not final and not assigned by the constructor, so it stays null until a subclass stores a
     * view model here.
     */
    public PayCompileBulletinViewModel viewModel;
    public static final int sLayoutId = 0;

    /**
     * Implemented by the concrete subclass, which decides how the view model is stored and when
     * the bound views refresh.
     */
    public abstract void setViewModel(PayCompileBulletinViewModel viewModel);

    /**
     * The arguments arrive in a different order from the field declarations, with the layouts
     * first and the inputs later, so callers must match them by position in this signature. Each
     * argument is stored as given, null included.
     */
    public AddressFormBinding(Object bindingComponent, View root, TextInputLayout nameLayout, TextInputLayout surnameLayout, AppBarBinding addressHeader, MaterialButton saveButton, Button deleteButton, ConstraintLayout formContainer, TextInputLayout capLayout, TextInputLayout cityLayout, TextInputLayout provinceLayout, TextInputLayout phoneLayout, TextInputEditText nameInput, TextInputEditText surnameInput, TextInputEditText addressInput, TextInputEditText capInput, TextInputEditText cityInput, TextInputEditText provinceInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText ibanInput, TextInputEditText noteInput, TextInputEditText extraInput, AutoCompleteTextView provinceDropdown, TextInputLayout firstOptionLayout, TextInputLayout secondOptionLayout, TextInputLayout thirdOptionLayout, TextInputLayout fourthOptionLayout, TextInputLayout fifthOptionLayout, ImageView statusIcon, TextInputLayout sixthOptionLayout) {
        // 26 is the local field count handed to ViewDataBinding, the number of observable slots
        // the base class reserves for this binding.
        super(bindingComponent, root, 26);
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.addressHeader = addressHeader;
        this.saveButton = saveButton;
        this.deleteButton = deleteButton;
        this.formContainer = formContainer;
        this.capLayout = capLayout;
        this.cityLayout = cityLayout;
        this.provinceLayout = provinceLayout;
        this.phoneLayout = phoneLayout;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.addressInput = addressInput;
        this.capInput = capInput;
        this.cityInput = cityInput;
        this.provinceInput = provinceInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.ibanInput = ibanInput;
        this.noteInput = noteInput;
        this.extraInput = extraInput;
        this.provinceDropdown = provinceDropdown;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fifthOptionLayout = fifthOptionLayout;
        this.statusIcon = statusIcon;
        this.sixthOptionLayout = sixthOptionLayout;
    }
}
