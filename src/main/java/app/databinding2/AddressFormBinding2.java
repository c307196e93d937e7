/*
 * Declares the view-holding base for an address form: the constructor receives each input, its
 * wrapping TextInputLayout, the save button, an included toolbar binding and the root
 * ConstraintLayout, and keeps them in public final fields that callers read directly. A concrete
 * subclass must implement setViewModel, the only method here that takes a FrecciaCompileViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pay.viewmodel.FrecciaCompileViewModel;

public abstract class AddressFormBinding2 extends ViewDataBinding {
   /**
    * Assigned in the static block rather than at the declaration, so it is not a compile-time
    * constant and other classes read the field at run time instead of copying the value in.
    */
   public static final int UNSET;
   public final TextInputLayout streetLayout;
   public final TextInputLayout cityLayout;
   /**
    * Binding of an included layout rather than a plain View; the toolbar's own views are reached
    * through it.
    */
   public final AppBarBinding toolbar;
   public final ConstraintLayout rootLayout;
   public final TextInputLayout postalCodeLayout;
   public final TextInputEditText streetInput;
   public final TextInputEditText cityInput;
   public final TextInputEditText postalCodeInput;
   public final TextInputEditText countryInput;
   /**
    * Country has both a free-text countryInput and this drop-down, passed in as separate
    * arguments.
    */
   public final AutoCompleteTextView countryDropdown;
   public final TextInputEditText stateInput;
   public final TextInputEditText provinceInput;
   public final TextInputEditText phoneInput;
   public final TextInputEditText emailInput;
   public final TextInputEditText noteInput;
   public final TextInputEditText birthdayInput;
   public final TextInputLayout stateLayout;
   public final TextInputLayout provinceLayout;
   public final TextInputLayout phoneLayout;
   public final MaterialButton saveButton;
   public final TextInputLayout emailLayout;
   public final TextInputLayout noteLayout;
   public final TextInputLayout birthdayLayout;
   public final TextInputLayout countryLayout;
   public final TextInputLayout extraLayout;
   /**
    * Public and mutable, unlike the view fields; this class never assigns it, so it is null until
    * set.
    */
   public FrecciaCompileViewModel viewModel;

   static {
      UNSET = 0;
   }

   /**
    * Arguments are matched by position, so the 25 views must come in exactly this order; eleven
    * are TextInputLayout and ten TextInputEditText, so a swapped pair of the same type compiles
    * but wires the wrong view to a field.
    */
   public AddressFormBinding2(Object _bindingComponent, View _root, TextInputLayout streetLayout, TextInputLayout cityLayout, AppBarBinding toolbar, ConstraintLayout rootLayout, TextInputLayout postalCodeLayout, TextInputEditText streetInput, TextInputEditText cityInput, TextInputEditText postalCodeInput, TextInputEditText countryInput, AutoCompleteTextView countryDropdown, TextInputEditText stateInput, TextInputEditText provinceInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText noteInput, TextInputEditText birthdayInput, TextInputLayout stateLayout, TextInputLayout provinceLayout, TextInputLayout phoneLayout, MaterialButton saveButton, TextInputLayout emailLayout, TextInputLayout noteLayout, TextInputLayout birthdayLayout, TextInputLayout countryLayout, TextInputLayout extraLayout) {
      // 23 is the localFieldCount given to ViewDataBinding; it sizes the array of field observers
      // the implementing subclass may register, so the slot indices used there must stay within 0
      // to 22.
      super(_bindingComponent, _root, 23);
      this.streetLayout = streetLayout;
      this.cityLayout = cityLayout;
      this.toolbar = toolbar;
      this.rootLayout = rootLayout;
      this.postalCodeLayout = postalCodeLayout;
      this.streetInput = streetInput;
      this.cityInput = cityInput;
      this.postalCodeInput = postalCodeInput;
      this.countryInput = countryInput;
      this.countryDropdown = countryDropdown;
      this.stateInput = stateInput;
      this.provinceInput = provinceInput;
      this.phoneInput = phoneInput;
      this.emailInput = emailInput;
      this.noteInput = noteInput;
      this.birthdayInput = birthdayInput;
      this.stateLayout = stateLayout;
      this.provinceLayout = provinceLayout;
      this.phoneLayout = phoneLayout;
      this.saveButton = saveButton;
      this.emailLayout = emailLayout;
      this.noteLayout = noteLayout;
      this.birthdayLayout = birthdayLayout;
      this.countryLayout = countryLayout;
      this.extraLayout = extraLayout;
   }

   /**
    * Only entry point in this class for a FrecciaCompileViewModel; what it does with the model is
    * up to the implementing subclass.
    */
   public abstract void setViewModel(FrecciaCompileViewModel viewModel);
}
