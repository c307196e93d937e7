/*
 * Declares the typed view handles for an address-entry form. The form has street, city, zip,
 * country, phone, fax and email inputs with their layouts, two toggle buttons, a save button and a
 * nested app bar binding. A concrete subclass supplies setViewModel and the binding logic. The
 * static inflate methods build an instance from one fixed layout resource through the data binding
 * runtime.
 */
package app.databinding2;

import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.viewmodel.MavRavCompileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressInputBinding extends ViewDataBinding {

    public final TextInputLayout streetLayout;
    public final AppBarBinding appBar;
    public final ToggleButton toggleOne;
    public final ToggleButton toggleTwo;
    public final ConstraintLayout container;
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipLayout;
    public final TextInputEditText streetInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText faxInput;
    public final TextInputEditText emailInput;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout faxLayout;
    public final MaterialButton saveButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;

    /**
     * Plain public field, so assigning it directly skips whatever the subclass's setViewModel
     * does; go through setViewModel when the view model changes.
     */
    public MavRavCompileViewModel viewModel;

    public static final int sLayoutId = 0;

    public AddressInputBinding(Object bindingComponent, View root, TextInputLayout streetLayout, AppBarBinding appBar, ToggleButton toggleOne, ToggleButton toggleTwo, ConstraintLayout container, TextInputLayout cityLayout, TextInputLayout zipLayout, TextInputEditText streetInput, TextInputEditText cityInput, TextInputEditText zipInput, TextInputEditText countryInput, TextInputEditText phoneInput, TextInputEditText faxInput, TextInputEditText emailInput, TextInputLayout phoneLayout, TextInputLayout faxLayout, MaterialButton saveButton, TextInputLayout emailLayout, TextInputLayout nameLayout) {
        // Reserves 15 local field slots in the base class, the number of observable values a
        // subclass can register for change tracking.
        super(bindingComponent, root, 15);
        this.streetLayout = streetLayout;
        this.appBar = appBar;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.container = container;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.phoneInput = phoneInput;
        this.faxInput = faxInput;
        this.emailInput = emailInput;
        this.phoneLayout = phoneLayout;
        this.faxLayout = faxLayout;
        this.saveButton = saveButton;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
    }

    public abstract void setViewModel(MavRavCompileViewModel vm);

  /**
   * Convenience overload with no parent and no attach, so the returned root is detached and the
   * caller must add it to a view hierarchy.
   */
  public static AddressInputBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddressInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The data binding runtime picks the binding class for this layout, and no
    // DataBindingComponent is passed. A non-null root with attachToRoot false lets the inflater
    // use root's layout params without adding the view.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_mav_rav_compile, root, attachToRoot, null);
  }
}
