package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;

/**
 * Form to compute a fiscal code.
 */
public abstract class SectionComputeFiscalCodeBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * The implementation's h() reads this without holding the lock. setExpanded writes it before
   * raising the dirty bit under the lock, so a pass that sees the bit also sees the new value.
   */
  @Bindable
  public boolean mExpanded;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final CityAutoCompleteView cityEdit;

  @NonNull
  public final TextInputEditText dayEdit;

  @NonNull
  public final View dateBottomDivider;

  @NonNull
  public final MaterialButton computeButton;

  @NonNull
  public final TextInputEditText monthEdit;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputEditText surnameEdit;

  @NonNull
  public final TextInputEditText yearEdit;

  @NonNull
  public final MaterialCardView formCard;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final View genderDivider;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final MaterialRadioButton femaleRadio;

  @NonNull
  public final MaterialRadioButton maleRadio;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout surnameLayout;

  static {
    NONE = 0;
  }

  /**
   * Argument order must match the casts in the implementation. formLayout receives slot 3, which
   * holds the fiscal_code_computation_header view. The form_layout view at slot 4 arrives as
   * formLayout2 and is only passed in. dateBottomDivider is the date_bottom_view id and
   * genderDivider is gender_h_divider.
   */
  public SectionComputeFiscalCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowIcon, TextView birthDateTitle,
      TextInputLayout cityLayout, View dateBottomDivider, CityAutoCompleteView cityEdit,
      TextInputEditText dayEdit, TextInputEditText monthEdit, TextInputEditText nameEdit,
      TextInputEditText surnameEdit, TextInputEditText yearEdit, MaterialCardView formCard,
      LinearLayout formLayout, MaterialButton computeButton, ConstraintLayout formLayout2,
      View genderDivider, RadioGroup genderRadioGroup, TextView genderRadioTitle,
      TextInputLayout nameLayout, MaterialRadioButton femaleRadio, MaterialRadioButton maleRadio,
      TextView slash1, TextView slash2, TextInputLayout surnameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.cityLayout = cityLayout;
    this.dateBottomDivider = dateBottomDivider;
    this.cityEdit = cityEdit;
    this.dayEdit = dayEdit;
    this.monthEdit = monthEdit;
    this.nameEdit = nameEdit;
    this.surnameEdit = surnameEdit;
    this.yearEdit = yearEdit;
    this.formCard = formCard;
    this.formLayout = formLayout;
    this.computeButton = computeButton;
    this.genderDivider = genderDivider;
    this.genderRadioGroup = genderRadioGroup;
    this.nameLayout = nameLayout;
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.surnameLayout = surnameLayout;
  }

  /**
   * Stores the value and marks bit 0x1 dirty. The arrow icon and the card follow the value on the
   * next h() pass.
   */
  public abstract void setExpanded(boolean expanded);

}
