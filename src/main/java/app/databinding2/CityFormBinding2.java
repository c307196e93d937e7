/*
 * Base binding for a form with name, surname, email, phone, zip and city entry, title and subtitle
 * texts, a submit button and an included header binding. Besides holding those views, it offers
 * static inflate methods that build the concrete binding from the fragment_company_invoice layout,
 * and an abstract setViewModel through which a CompanyInvoiceViewModel is supplied.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cart.CompanyInvoiceViewModel;
import it.telberio.mail.services.ui.CityAutoCompleteView;

public abstract class CityFormBinding2 extends ViewDataBinding {
   public static final int UNSET;
   public final TextInputLayout nameLayout;
   public final TextInputLayout surnameLayout;
   public final TextInputLayout emailLayout;
   public final TextInputLayout phoneLayout;
   public final TextInputEditText nameInput;
   public final TextInputEditText surnameInput;
   /**
    * City entry is a CityAutoCompleteView, so it is the one input field here not typed as
    * TextInputEditText.
    */
   public final CityAutoCompleteView cityInput;
   public final TextInputEditText emailInput;
   public final TextInputEditText phoneInput;
   public final TextInputEditText zipInput;
   public final TextInputLayout addressLayout;
   public final TextInputFormBinding2 formHeader;
   public final MaterialButton submitButton;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ConstraintLayout rootLayout;
   public final TextInputLayout notesLayout;
   /**
    * Null until assigned; this class never writes it.
    */
   public CompanyInvoiceViewModel viewModel;

   static {
      UNSET = 0;
   }

   public CityFormBinding2(Object _bindingComponent, View _root, TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputEditText nameInput, TextInputEditText surnameInput, CityAutoCompleteView cityInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText zipInput, TextInputLayout addressLayout, TextInputFormBinding2 formHeader, MaterialButton submitButton, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, TextInputLayout notesLayout) {
      // Reserves 17 observable-field slots in ViewDataBinding for the implementing subclass to
      // register into.
      super(_bindingComponent, _root, 17);
      this.nameLayout = nameLayout;
      this.surnameLayout = surnameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.nameInput = nameInput;
      this.surnameInput = surnameInput;
      this.cityInput = cityInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.zipInput = zipInput;
      this.addressLayout = addressLayout;
      this.formHeader = formHeader;
      this.submitButton = submitButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.rootLayout = rootLayout;
      this.notesLayout = notesLayout;
   }

   public abstract void setViewModel(CompanyInvoiceViewModel viewModel);

  /**
   * Shortcut with no parent and attachToRoot false, so the inflated root comes back detached and
   * the caller must add it to a hierarchy.
   */
  public static CityFormBinding2 inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CityFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout through DataBindingUtil with no binding component and
    // returns the generic binding type, which is inferred here as CityFormBinding2 without an
    // explicit cast.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_company_invoice, root, attachToRoot, null);
  }
}
