/*
 * Abstract binding for a registration summary form. It keeps final references to the app bar, two
 * dividers, the save button, the contact and address text inputs and the gender radio group, and
 * exposes one bindable view model slot. The constructor receives many more views, including
 * layouts, labels, guidelines and the two radio buttons, but stores only those twelve. Subclasses
 * must implement setSummary, the entry point for supplying the view model that mSummary is
 * declared to hold.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import v0.LiberoClubRegistrationSummaryFieldsViewModel;

public abstract class FragmentLiberoClubRegistrationSummaryFieldsBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputEditText fiscalCodeEditText;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputEditText zipEditText;

  @NonNull
  public final TextInputEditText provinceEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup genderRadioGroup;

  /**
   * Nullable and null by default; nothing in this class assigns it.
   */
  @Bindable
  public LiberoClubRegistrationSummaryFieldsViewModel mSummary;

  static {
    CLASS_INIT = 0;
  }

  public FragmentLiberoClubRegistrationSummaryFieldsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarBinding appBar, ConstraintLayout emailLayout,
      ConstraintLayout emailSection, TextView errorText, View headerDivider, MaterialButton saveButton,
      TextInputLayout fiscalCodeLayout, TextInputEditText emailEditText,
      TextInputEditText phoneEditText, TextInputEditText fiscalCodeEditText,
      TextInputEditText addressEditText, TextInputEditText cityEditText,
      TextInputEditText zipEditText, TextInputEditText provinceEditText,
      TextInputLayout addressImageContainer, View divider, RadioGroup genderRadioGroup,
      TextView errorTextView, Guideline guideline, Guideline guideline2, TextView phoneNumberSectionTitle,
      TextInputLayout addressLabels, TextInputLayout cityLabels, MaterialRadioButton maleRadio,
      MaterialRadioButton femaleRadio, TextView titleTextView, TextView titleTextView2) {
    // Only the views assigned below are kept. errorText, errorTextView, the guidelines, the
    // titles, the label layouts and the radio buttons are not stored by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerDivider = headerDivider;
    this.saveButton = saveButton;
    this.emailEditText = emailEditText;
    this.phoneEditText = phoneEditText;
    this.fiscalCodeEditText = fiscalCodeEditText;
    this.addressEditText = addressEditText;
    this.cityEditText = cityEditText;
    this.zipEditText = zipEditText;
    this.provinceEditText = provinceEditText;
    this.divider = divider;
    this.genderRadioGroup = genderRadioGroup;
  }

  /**
   * Accepts null, so implementations must handle a cleared model.
   */
  public abstract void setSummary(
      @Nullable LiberoClubRegistrationSummaryFieldsViewModel summary);
}
