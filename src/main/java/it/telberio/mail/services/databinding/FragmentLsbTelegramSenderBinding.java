/*
 * Holds the sender form's views for its binding subclass: five text inputs and two dropdowns, each
 * with its own TextInputLayout field, plus the app bar and footer include bindings. The
 * constructor takes seventeen views and stores sixteen of them in final fields. The nested scroll
 * view it receives is not kept, so it cannot be reached through this class.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLsbTelegramSenderBinding extends ViewDataBinding {

    public static final int bindingIndex = 0;

    @NonNull
    public final AppBarBinding appBarBinding;
    /**
     * Inputs and layouts come in pairs, firstInputEditText with firstInputLayout and so on through
     * fifth, and the dropdowns are paired the same way with their layout fields.
     */
    @NonNull
    public final TextInputEditText firstInputEditText;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputEditText secondInputEditText;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputEditText thirdInputEditText;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    /**
     * The dropdowns are AppCompatAutoCompleteTextView, a text field that can show a list of
     * suggestions.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView firstDropdown;
    @NonNull
    public final TextInputLayout firstDropdownLayout;
    @NonNull
    public final LayoutLsbTelegramFooterBinding footerBinding;
    @NonNull
    public final TextInputEditText fourthInputEditText;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final TextInputEditText fifthInputEditText;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final AppCompatAutoCompleteTextView secondDropdown;
    @NonNull
    public final TextInputLayout secondDropdownLayout;

    /**
     * Parameter order must match the position-based call from the subclass and differs from field
     * order: the footer sits between the first dropdown layout and the fourth input, and
     * nestedScrollView between the fifth layout and the second dropdown. Swapping two parameters
     * of the same type would still compile but bind the wrong views.
     */
    public FragmentLsbTelegramSenderBinding(Object componentIdentity, View bindingRoot, int dataBindingIndex
            , AppBarBinding appBarBinding
            , TextInputEditText firstInputEditText
            , TextInputLayout firstInputLayout
            , TextInputEditText secondInputEditText
            , TextInputLayout secondInputLayout
            , TextInputEditText thirdInputEditText
            , TextInputLayout thirdInputLayout
            , AppCompatAutoCompleteTextView firstDropdown
            , TextInputLayout firstDropdownLayout
            , LayoutLsbTelegramFooterBinding footerBinding
            , TextInputEditText fourthInputEditText
            , TextInputLayout fourthInputLayout
            , TextInputEditText fifthInputEditText
            , TextInputLayout fifthInputLayout
            , NestedScrollView nestedScrollView
            , AppCompatAutoCompleteTextView secondDropdown
            , TextInputLayout secondDropdownLayout
    ) {
        // dataBindingIndex goes to the parent as the number of local observable fields.
        super(componentIdentity, bindingRoot, dataBindingIndex);
        this.appBarBinding = appBarBinding;
        this.firstInputEditText = firstInputEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputEditText = secondInputEditText;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputEditText = thirdInputEditText;
        this.thirdInputLayout = thirdInputLayout;
        this.firstDropdown = firstDropdown;
        this.firstDropdownLayout = firstDropdownLayout;
        this.footerBinding = footerBinding;
        this.fourthInputEditText = fourthInputEditText;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputEditText = fifthInputEditText;
        this.fifthInputLayout = fifthInputLayout;
        // The nestedScrollView parameter is skipped here, so only the second dropdown pair is
        // stored after the fifth input.
        this.secondDropdown = secondDropdown;
        this.secondDropdownLayout = secondDropdownLayout;
    }

}
