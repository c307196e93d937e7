/*
 * Declares the views of the company invoice form as final fields, plus a bindable
 * CompanyInvoiceViewModel. The views include text input layouts and edits, a city autocomplete
 * field, the included e-mail/SDI section binding and a confirm button. The constructor passes the
 * binding component, root and observed field count to ViewDataBinding and then stores each view.
 * Setting the view model is left to a subclass through setViewModel.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;

import viewmodel.CompanyInvoiceViewModel;

public abstract class FragmentCompanyInvoiceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextInputEditText firstInputEdit;

  @NonNull
  public final TextInputEditText secondInputEdit;

  @NonNull
  public final CityAutoCompleteView cityInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText postalCodeInput;

  @NonNull
  public final TextInputEditText provinceInput;

  @NonNull
  public final TextInputLayout provinceLayout;

  /**
   * This holds the binding of an included layout, not a view, so its own views and state are
   * reached through it.
   */
  @NonNull
  public final SectionInvoiceEmailSdiBinding emailSdiSection;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextInputLayout lastInputLayout;

  @Bindable
  public CompanyInvoiceViewModel mViewModel;

  /**
   * Views are matched to fields only by position, so a caller must pass them in exactly this
   * parameter order. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  public FragmentCompanyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      TextInputEditText firstInputEdit, TextInputEditText secondInputEdit,
      CityAutoCompleteView cityInput, TextInputEditText addressInput,
      TextInputEditText postalCodeInput, TextInputEditText provinceInput,
      TextInputLayout provinceLayout, SectionInvoiceEmailSdiBinding emailSdiSection,
      ConstraintLayout fifthDiv, ConstraintLayout fullContainerLayout, MaterialButton confirmButton,
      TextView firstTextView, TextView secondTextView, ConstraintLayout containerLayout,
      TextInputLayout lastInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.firstInputEdit = firstInputEdit;
    this.secondInputEdit = secondInputEdit;
    this.cityInput = cityInput;
    this.addressInput = addressInput;
    this.postalCodeInput = postalCodeInput;
    this.provinceInput = provinceInput;
    this.provinceLayout = provinceLayout;
    this.emailSdiSection = emailSdiSection;
    this.confirmButton = confirmButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.containerLayout = containerLayout;
    this.lastInputLayout = lastInputLayout;
  }

  /**
   * Declared abstract, so each concrete subclass decides how the model is stored and when
   * rebinding is requested.
   */
  public abstract void setViewModel(@Nullable CompanyInvoiceViewModel viewModel);
}
