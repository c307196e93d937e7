/*
 * Abstract binding base for a long form with one bindable view model, profile, and 39 final view
 * references. The constructor takes 47 view arguments in a fixed order and stores most of them.
 * Plain text fields come as TextInputEditText and TextInputLayout pairs. City and province use
 * their own auto-complete view types, the fiscal code has its own computation view, and gender is
 * a RadioGroup with two MaterialRadioButtons. A subclass implements setProfile, which is the typed
 * way to hand profile over.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;
import it.telberio.mail.services.ui.ProvinceAutoCompleteView;

import app.pay.viewmodel.PayProfileViewModel;

public abstract class FragmentRalbeTroProfileBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final AppBarBinding appBar;
  @NonNull
  public final CityAutoCompleteView cityView;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final MaterialButton saveButton;
  @Bindable
  public PayProfileViewModel profile;
  @NonNull
  public final TextInputLayout inputLayout;
  @NonNull
  public final View headerView;
  @NonNull
  public final FiscalCodeComputationView fiscalCodeView;
  @NonNull
  public final TextInputLayout fiscalCodeLayout;
  @NonNull
  public final CheckBox termsCheckBox;
  @NonNull
  public final View termsDivider;
  @NonNull
  public final TextView termsText;
  @NonNull
  public final CheckBox marketingCheckBox;
  @NonNull
  public final View marketingDivider;
  @NonNull
  public final TextInputLayout firstNameLayout;
  @NonNull
  public final TextInputLayout lastNameLayout;
  @NonNull
  public final TextInputLayout birthDateLayout;
  @NonNull
  public final TextView birthDateText;
  @NonNull
  public final TextInputEditText firstNameInput;
  @NonNull
  public final TextInputEditText lastNameInput;
  @NonNull
  public final TextInputEditText addressInput;
  @NonNull
  public final TextInputEditText streetNumberInput;
  @NonNull
  public final TextInputEditText postalCodeInput;
  @NonNull
  public final TextInputEditText phoneInput;
  @NonNull
  public final TextInputEditText emailInput;
  @NonNull
  public final TextInputEditText birthPlaceInput;
  @NonNull
  public final ProvinceAutoCompleteView provinceView;
  @NonNull
  public final TextInputEditText capInput;
  @NonNull
  public final TextInputEditText countryInput;
  @NonNull
  public final TextInputEditText sexInput;
  @NonNull
  public final View separatorView;
  @NonNull
  public final RadioGroup genderGroup;
  @NonNull
  public final TextView genderLabel;
  @NonNull
  public final TextInputLayout provinceLayout;
  @NonNull
  public final TextInputLayout cityLayout;
  @NonNull
  public final TextInputLayout addressLayout;
  @NonNull
  public final MaterialRadioButton maleRadio;
  @NonNull
  public final MaterialRadioButton femaleRadio;
  @NonNull
  public final TextInputLayout phoneLayout;
  @NonNull
  public final TextInputLayout emailLayout;
  
  /**
   * After the three base arguments come 47 views, and 39 of them are assigned. The TabLayout, the
   * ScrollView and six TextViews are not kept. Many neighbouring arguments share a type, so a
   * caller that swaps two TextInputLayouts or two TextInputEditTexts still compiles but wires the
   * wrong view to the field.
   */
  public FragmentRalbeTroProfileBinding(Object paramObject, View paramView, int paramInt, TextInputLayout paramTextInputLayout1, AppBarBinding paramAppBarBinding, TextView paramTextView1, View paramView2, 
    MaterialButton paramMaterialButton, FiscalCodeComputationView paramFiscalCodeComputationView, TextInputLayout paramTextInputLayout2, CheckBox paramCheckBox1, View paramView3, TextView paramTextView2, CheckBox paramCheckBox2, 
    View paramView4, TextView paramTextView3, TextInputLayout paramTextInputLayout3, TextInputLayout paramTextInputLayout4, TextInputLayout paramTextInputLayout5, TextView paramTextView4, TextInputEditText paramTextInputEditText1, 
    TextInputEditText paramTextInputEditText2, CityAutoCompleteView paramCityAutoCompleteView, TextInputEditText paramTextInputEditText3, TextInputEditText paramTextInputEditText4, TextInputEditText paramTextInputEditText5, 
    TextInputEditText paramTextInputEditText6, TextInputEditText paramTextInputEditText7, TextInputEditText paramTextInputEditText8, ProvinceAutoCompleteView paramProvinceAutoCompleteView, TextInputEditText paramTextInputEditText9, 
    TextInputEditText paramTextInputEditText10, TextInputEditText paramTextInputEditText11, View paramView5, TextView paramTextView5, RadioGroup paramRadioGroup, TextView paramTextView6, TabLayout paramTabLayout, TextView paramTextView7, 
    TextView paramTextView8, TextInputLayout paramTextInputLayout6, ScrollView paramScrollView, TextInputLayout paramTextInputLayout7, TextInputLayout paramTextInputLayout8, MaterialRadioButton paramMaterialRadioButton1, MaterialRadioButton paramMaterialRadioButton2, 
    TextView paramTextView9, TextView paramTextView10, TextInputLayout paramTextInputLayout9, TextInputLayout paramTextInputLayout10)
  {
    super(paramObject, paramView, paramInt);
    // inputLayout takes the first TextInputLayout, which comes before the app bar. The other nine
    // TextInputLayouts map in argument order to fiscal code, first name, last name, birth date,
    // province, city, address, phone and email.
    this.inputLayout = paramTextInputLayout1;
    this.appBar = paramAppBarBinding;
    this.headerView = paramView2;
    this.saveButton = paramMaterialButton;
    this.fiscalCodeView = paramFiscalCodeComputationView;
    this.fiscalCodeLayout = paramTextInputLayout2;
    this.termsCheckBox = paramCheckBox1;
    this.termsDivider = paramView3;
    // termsText is the second TextView argument, while the first and third are dropped. So
    // TextView argument positions do not match field order: birthDateText is the fourth and
    // errorText the fifth.
    this.termsText = paramTextView2;
    this.marketingCheckBox = paramCheckBox2;
    this.marketingDivider = paramView4;
    this.firstNameLayout = paramTextInputLayout3;
    this.lastNameLayout = paramTextInputLayout4;
    this.birthDateLayout = paramTextInputLayout5;
    this.birthDateText = paramTextView4;
    // The eleven TextInputEditText arguments map in order to firstNameInput, lastNameInput,
    // addressInput, streetNumberInput, postalCodeInput, phoneInput, emailInput, birthPlaceInput,
    // capInput, countryInput and sexInput. cityView sits between the second and third, and
    // provinceView between the eighth and ninth.
    this.firstNameInput = paramTextInputEditText1;
    this.lastNameInput = paramTextInputEditText2;
    this.cityView = paramCityAutoCompleteView;
    this.addressInput = paramTextInputEditText3;
    this.streetNumberInput = paramTextInputEditText4;
    this.postalCodeInput = paramTextInputEditText5;
    this.phoneInput = paramTextInputEditText6;
    this.emailInput = paramTextInputEditText7;
    this.birthPlaceInput = paramTextInputEditText8;
    this.provinceView = paramProvinceAutoCompleteView;
    this.capInput = paramTextInputEditText9;
    this.countryInput = paramTextInputEditText10;
    this.sexInput = paramTextInputEditText11;
    this.separatorView = paramView5;
    // errorText and genderLabel come from the fifth and seventh TextView arguments. The sixth,
    // passed between the RadioGroup and the TabLayout, is not stored.
    this.errorText = paramTextView5;
    this.genderGroup = paramRadioGroup;
    this.genderLabel = paramTextView7;
    this.provinceLayout = paramTextInputLayout6;
    this.cityLayout = paramTextInputLayout7;
    this.addressLayout = paramTextInputLayout8;
    // maleRadio takes the first MaterialRadioButton and femaleRadio the second. If a caller
    // reverses them, each field points at the other button.
    this.maleRadio = paramMaterialRadioButton1;
    this.femaleRadio = paramMaterialRadioButton2;
    this.phoneLayout = paramTextInputLayout9;
    this.emailLayout = paramTextInputLayout10;
  }
  
  /**
   * The argument may be null, so an implementation has to handle clearing the profile as well as
   * setting it.
   */
  public abstract void setProfile(@Nullable PayProfileViewModel paramPayProfileViewModel);
}
