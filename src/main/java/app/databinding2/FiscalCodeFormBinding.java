/*
 * Holds typed references to the views of a personal-data entry form: input layouts and their edit
 * fields, a city field, a computation view, a nested contact section binding, and a view-model
 * variable whose setter is abstract. A static helper inflates the form's layout resource through
 * the data-binding runtime.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cart.PrivateUserInvoiceViewModel;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;

public abstract class FiscalCodeFormBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time rather
     * than inlined as 0.
     */
    public static final int DEFAULT_VALUE;

    public final TextInputLayout nameLayout;

    public final TextInputLayout surnameLayout;

    public final TextInputLayout dateLayout;

    public final TextInputEditText nameEdit;

    public final TextInputEditText surnameEdit;

    public final CityAutoCompleteView cityEdit;

    public final TextInputEditText dateEdit;

    public final TextInputEditText addressEdit;

    public final TextInputEditText zipEdit;

    public final TextInputEditText emailEdit;

    public final TextInputLayout emailLayout;

    /**
     * This is a nested binding rather than a view, so the contact section's own views are reached
     * through it.
     */
    public final TextInputFormBinding2 contactSection;

    public final FiscalCodeComputationView fiscalCodeView;

    public final TextInputLayout fiscalCodeLayout;

    public final MaterialButton submitButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final TextInputLayout extraLayout1;

    public final TextInputLayout extraLayout2;

    public PrivateUserInvoiceViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FiscalCodeFormBinding(Object bindingComponent, View view,
            TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputLayout dateLayout,
            TextInputEditText nameEdit, TextInputEditText surnameEdit,
            CityAutoCompleteView cityEdit, TextInputEditText dateEdit,
            TextInputEditText addressEdit, TextInputEditText zipEdit,
            TextInputEditText emailEdit, TextInputLayout emailLayout,
            TextInputFormBinding2 contactSection, FiscalCodeComputationView computationView,
            TextInputLayout fiscalCodeLayout, MaterialButton submitButton, TextView titleText,
            TextView subtitleText, ConstraintLayout rootLayout,
            TextInputLayout extraLayout1, TextInputLayout extraLayout2) {
        // Reserves 19 observable local-field slots, so each onFieldChange id in an implementing
        // class must fall in 0 to 18.
        super(bindingComponent, view, 19);
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.dateLayout = dateLayout;
        this.nameEdit = nameEdit;
        this.surnameEdit = surnameEdit;
        this.cityEdit = cityEdit;
        this.dateEdit = dateEdit;
        this.addressEdit = addressEdit;
        this.zipEdit = zipEdit;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.contactSection = contactSection;
        // The parameter computationView is stored as fiscalCodeView; match the arguments by
        // position, not by name.
        this.fiscalCodeView = computationView;
        this.fiscalCodeLayout = fiscalCodeLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        // extraLayout1 and extraLayout2 are TextInputLayouts with no matching edit field in this
        // class.
        this.extraLayout1 = extraLayout1;
        this.extraLayout2 = extraLayout2;
    }

    /**
     * Abstract; go through it rather than writing viewModel directly, since assigning the field
     * alone triggers nothing in this class.
     */
    public abstract void setViewModel(PrivateUserInvoiceViewModel arg);

  /**
   * Only the three-argument form exists here; pass null and false to create a detached view, and
   * the null binding component selects the runtime default.
   */
  public static FiscalCodeFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_private_user_invoice, root, attachToRoot, null);
  }
}
