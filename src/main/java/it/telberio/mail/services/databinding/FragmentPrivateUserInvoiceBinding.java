/*
 * Declares the views of a private-user invoice form and a bindable InvoiceViewModel, leaving
 * setViewModel to a subclass. The form mixes text inputs and their layouts, a city autocomplete
 * view, a fiscal code computation view and an included e-mail/SDI section binding. It also has two
 * text views and a footer with a confirm button. The constructor assigns each view it receives to
 * a final field, except the residence layout and a plain constraint layout, which it does not
 * keep.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import invoice.InvoiceViewModel;

public abstract class FragmentPrivateUserInvoiceBinding extends ViewDataBinding {
  /**
   * This class never assigns viewModel itself; it starts null and only the abstract setter is
   * meant to set it.
   */
  @Bindable
  public InvoiceViewModel viewModel;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText firstInputEditText;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText secondInputEditText;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
  @androidx.annotation.NonNull
  public final it.telberio.mail.services.ui.CityAutoCompleteView cityView;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText thirdInputEditText;
  /**
   * Not every edit text has a matching layout field: the first three pair up by number, the fourth
   * to sixth edit texts have no layout field, and the seventh to tenth layouts have no edit text
   * field.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText fourthInputEditText;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText fifthInputEditText;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText sixthInputEditText;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout seventhInputLayout;
  /**
   * This is an included layout's binding, not a View, so the views of that section are reached
   * through it.
   */
  @androidx.annotation.NonNull
  public final it.telberio.mail.services.databinding.SectionInvoiceEmailSdiBinding emailSdiSection;
  @androidx.annotation.NonNull
  public final it.telberio.mail.services.ui.FiscalCodeComputationView fiscalCodeView;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout eighthInputLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView firstTextView;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondTextView;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout ninthInputLayout;
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tenthInputLayout;

  /**
   * The parameter order is not the field order: all three layouts come before the edit texts.
   * Positional callers must follow this list, and views of the same type would be swapped silently
   * if passed out of order.
   */
  public FragmentPrivateUserInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , com.google.android.material.textfield.TextInputLayout firstInputLayout
      , com.google.android.material.textfield.TextInputLayout secondInputLayout
      , com.google.android.material.textfield.TextInputLayout thirdInputLayout
      , com.google.android.material.textfield.TextInputEditText firstInputEditText
      , com.google.android.material.textfield.TextInputEditText secondInputEditText
      , it.telberio.mail.services.ui.CityAutoCompleteView cityView
      , com.google.android.material.textfield.TextInputEditText thirdInputEditText
      , com.google.android.material.textfield.TextInputEditText fourthInputEditText
      , com.google.android.material.textfield.TextInputEditText fifthInputEditText
      , com.google.android.material.textfield.TextInputEditText sixthInputEditText
      , com.google.android.material.textfield.TextInputLayout seventhInputLayout
      , it.telberio.mail.services.databinding.SectionInvoiceEmailSdiBinding emailSdiSection
      , androidx.constraintlayout.widget.ConstraintLayout residenceLayout
      , it.telberio.mail.services.ui.FiscalCodeComputationView fiscalCodeView
      , com.google.android.material.textfield.TextInputLayout eighthInputLayout
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
      , com.google.android.material.button.MaterialButton confirmButton
      , android.widget.TextView firstTextView
      , android.widget.TextView secondTextView
      , androidx.constraintlayout.widget.ConstraintLayout footerLayout
      , com.google.android.material.textfield.TextInputLayout ninthInputLayout
      , com.google.android.material.textfield.TextInputLayout tenthInputLayout
      ) {
    // The local field count is passed straight through; this class observes nothing by itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.firstInputEditText = firstInputEditText;
    this.secondInputEditText = secondInputEditText;
    this.cityView = cityView;
    this.thirdInputEditText = thirdInputEditText;
    this.fourthInputEditText = fourthInputEditText;
    this.fifthInputEditText = fifthInputEditText;
    this.sixthInputEditText = sixthInputEditText;
    this.seventhInputLayout = seventhInputLayout;
    this.emailSdiSection = emailSdiSection;
    this.fiscalCodeView = fiscalCodeView;
    this.eighthInputLayout = eighthInputLayout;
    this.confirmButton = confirmButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.footerLayout = footerLayout;
    this.ninthInputLayout = ninthInputLayout;
    this.tenthInputLayout = tenthInputLayout;
  }
  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  public static final int DEFAULT_VALUE = 0;
}
