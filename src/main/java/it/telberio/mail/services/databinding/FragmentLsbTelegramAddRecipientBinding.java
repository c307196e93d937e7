/*
 * Declares the view handles of a recipient form layout: text input layouts with their edit texts,
 * a city autocomplete field, two toggle buttons, and the app bar and footer includes. A subclass
 * resolves the views and passes them all to the constructor, which stores the ones listed below in
 * public final fields. Those fields are assigned once, so they stay fixed for the binding's
 * lifetime.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;

public abstract class FragmentLsbTelegramAddRecipientBinding extends ViewDataBinding {

    /**
     * Holds 0. Because it is assigned in a static block, it is not a compile-time constant, so
     * readers load it at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextInputLayout primaryInputLayout;
    /**
     * A binding object for an included layout, not a view. Its own bindings run through the
     * subclass's executeBindingsOn call.
     */
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final TextInputLayout atLayout;
    @NonNull
    public final ToggleButton btnPhysicAddress;
    @NonNull
    public final ToggleButton btnPostOfficeBox;
    @NonNull
    public final TextInputLayout secondaryInputLayout;
    @NonNull
    public final TextInputLayout tertiaryInputLayout;
    @NonNull
    public final TextInputEditText primaryEditText;
    @NonNull
    public final TextInputEditText atEditText;
    /**
     * Typed as the app's CityAutoCompleteView, so the subclass's cast of its slot must produce
     * exactly that class.
     */
    @NonNull
    public final CityAutoCompleteView cityAutoCompleteView;
    @NonNull
    public final TextInputEditText tertiaryEditText;
    @NonNull
    public final TextInputEditText moreInfoEditText;
    @NonNull
    public final TextInputEditText fourthEditText;
    @NonNull
    public final TextInputEditText editNation;
    @NonNull
    public final TextInputEditText fifthEditText;
    @NonNull
    public final TextInputEditText sixthEditText;
    @NonNull
    public final LayoutLsbTelegramFooterBinding footerBinding;
    @NonNull
    public final TextInputLayout moreInfoLayout;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    /**
     * Filled from the RootLayout argument, so this field refers to the form's outermost layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final TextInputLayout sixthInputLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments match the subclass's call by position only. Many neighbours share a type, such as
     * the TextInputEditText run, so a reordering would assign the wrong view without a compile
     * error.
     */
    public FragmentLsbTelegramAddRecipientBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout PrimaryInputLayout
        , AppBarBinding AppBar
        , TextInputLayout AtLayout
        , ToggleButton BtnPhysicAddress
        , ToggleButton BtnPostOfficeBox
        , ConstraintLayout BulletinDataForm
        , ConstraintLayout ButtonsLayout
        , TextInputLayout SecondaryInputLayout
        , TextInputLayout TertiaryInputLayout
        , ConstraintLayout CodeLayout
        , TextInputEditText PrimaryEditText
        , TextInputEditText EditAt
        , CityAutoCompleteView CityAutoComplete
        , TextInputEditText TertiaryEditText
        , TextInputEditText EditMoreInfo
        , TextInputEditText FourthEditText
        , TextInputEditText EditNation
        , TextInputEditText FifthEditText
        , TextInputEditText SixthEditText
        , Guideline HorizontalCenterGuideline
        , ConstraintLayout Intro
        , LayoutLsbTelegramFooterBinding FooterLayout
        , NestedScrollView NestedScrollView
        , TextInputLayout MoreInfoLayout
        , TextInputLayout FourthInputLayout
        , TextInputLayout NationLayout
        , ConstraintLayout RootLayout
        , TextInputLayout FifthInputLayout
        , TextInputLayout SixthInputLayout) {
        // localFieldCount sizes the table of observable slots; the subclass passes 14.
        super(bindingComponent, root, localFieldCount);
        this.primaryInputLayout = PrimaryInputLayout;
        this.appBar = AppBar;
        this.atLayout = AtLayout;
        this.btnPhysicAddress = BtnPhysicAddress;
        this.btnPostOfficeBox = BtnPostOfficeBox;
        this.secondaryInputLayout = SecondaryInputLayout;
        this.tertiaryInputLayout = TertiaryInputLayout;
        this.primaryEditText = PrimaryEditText;
        // From here on, several parameter names differ from their fields (EditAt, EditMoreInfo,
        // CityAutoComplete, FooterLayout, RootLayout), so follow this assignment list rather than
        // the names.
        this.atEditText = EditAt;
        this.cityAutoCompleteView = CityAutoComplete;
        this.tertiaryEditText = TertiaryEditText;
        this.moreInfoEditText = EditMoreInfo;
        this.fourthEditText = FourthEditText;
        this.editNation = EditNation;
        this.fifthEditText = FifthEditText;
        this.sixthEditText = SixthEditText;
        this.footerBinding = FooterLayout;
        this.moreInfoLayout = MoreInfoLayout;
        this.fourthInputLayout = FourthInputLayout;
        this.contentLayout = RootLayout;
        this.fifthInputLayout = FifthInputLayout;
        this.sixthInputLayout = SixthInputLayout;
    }
}
