/*
 * Base binding for a form section that combines text fields, a city field, a radio group with two
 * options inside a TextInputLayout, a card, an options layout and a submit button, plus an
 * expanded flag variable. The views are only held here; the flag's setter is abstract, and inflate
 * builds the binding from its layout resource.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;

public abstract class RadioFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconImage;

    public final TextInputLayout emailLayout;

    /**
     * divider and separator are both plain Views, told apart only by their positions in the
     * constructor.
     */
    public final View divider;

    public final CityAutoCompleteView cityEdit;

    public final TextInputEditText nameEdit;

    public final TextInputEditText surnameEdit;

    public final TextInputEditText phoneEdit;

    public final TextInputEditText emailEdit;

    public final TextInputEditText confirmEdit;

    public final MaterialCardView cardView;

    public final LinearLayout optionsLayout;

    public final MaterialButton submitButton;

    public final View separator;

    public final RadioGroup radioGroup;

    public final TextInputLayout radioLayout;

    public final MaterialRadioButton firstRadio;

    public final MaterialRadioButton secondRadio;

    public final TextInputLayout extraLayout;

    /**
     * Unlike the view fields, this is public and mutable; writing it directly runs no code, so
     * setExpanded is the entry point an implementation can react to.
     */
    public boolean expanded;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioFormBinding2(Object bindingComponent, View view,
                                AppCompatImageView iconImage, TextInputLayout emailLayout, View divider,
                                CityAutoCompleteView cityEdit, TextInputEditText nameEdit, TextInputEditText surnameEdit,
                                TextInputEditText phoneEdit, TextInputEditText emailEdit, TextInputEditText confirmEdit,
                                MaterialCardView card, LinearLayout optionsLayout, MaterialButton submitButton,
                                View separator, RadioGroup radioGroup, TextInputLayout radioLayout,
                                MaterialRadioButton firstRadio, MaterialRadioButton secondRadio,
                                TextInputLayout extraLayout) {
        // Zero observable local-field slots, so no child bindings or observables are tracked here.
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.emailLayout = emailLayout;
        this.divider = divider;
        this.cityEdit = cityEdit;
        this.nameEdit = nameEdit;
        this.surnameEdit = surnameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.confirmEdit = confirmEdit;
        // The parameter card is stored as cardView; the long parameter list must be passed in
        // exact order, since many neighbouring parameters share a type.
        this.cardView = card;
        this.optionsLayout = optionsLayout;
        this.submitButton = submitButton;
        this.separator = separator;
        this.radioGroup = radioGroup;
        this.radioLayout = radioLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.extraLayout = extraLayout;
    }

    /**
     * Abstract, so how the flag is stored and whether the layout rebinds is left to the
     * implementing class.
     */
    public abstract void setExpanded(boolean value);

  public static RadioFormBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Only the three-argument form exists; the null component selects the runtime default, and the
    // result is cast to this class.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.section_compute_fiscal_code, root, attachToRoot, null);
  }
}
