/*
 * Keeps a personal-data form and a PecInsertCommonDataSectionViewModel in step through Android
 * data binding. In the model-to-view direction, 24 LiveData values are each observed in their own
 * slot: 14 text inputs, 9 validator errors and one form-level error. A change sets that slot's bit
 * in dirtyFlags and leads to a rebind, and executeBindings then copies only the flagged values
 * into text fields, TextInputLayout errors and one TextView. In the view-to-model direction,
 * fourteen InverseBindingListeners are attached as text watchers on a full rebind and push each
 * edited field's text back into its MutableLiveData. setFormModel and invalidateAll set the two
 * high bits that make every slot be read again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DateFieldValidator;
import app.model.RuleSetValidator;
import app.pec.viewmodel.PecInsertCommonDataSectionViewModel;
import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;

/**
 * Binds a PecInsertCommonDataSectionViewModel to the personal-data form. Each of the 24 LiveData sources owns a
 * slot number that is also its dirty-flag bit: slot 13 is bit 0x2000, which is 1 << 13. The slot
 * passed to updateLiveDataRegistration in g(), the case in s() and the bit set by the matching
 * onChange method must all agree. Otherwise a change is lost or applied to the wrong view.
 */
public final class PersonalDataFormBinding extends CityFormBinding {
  /**
   * Maps view ids to slots 25 to 34 of the 35-slot array that mapBindings fills. These views are
   * found by id, not by a binding tag. Slots 32 and 34 are passed on to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Attached to countryInput in executeBindings; copies its text into the model's lastNameInput,
   * the slot 2 LiveData that executeBindings shows in countryInput.
   */
  public final androidx.databinding.InverseBindingListener addressListenerandroidTextAttrChanged;

  /**
   * Attached to nameInput; copies its text into address1Input, the slot 14 LiveData that
   * executeBindings shows in nameInput.
   */
  public final androidx.databinding.InverseBindingListener birthDateListenerandroidTextAttrChanged;

  /**
   * Attached to addressInput; copies its text into streetInput, the slot 1 LiveData shown in
   * addressInput.
   */
  public final androidx.databinding.InverseBindingListener cityListenerandroidTextAttrChanged;

  /**
   * Attached to phoneInput; copies its text into fiscalCodeInput, the slot 9 LiveData shown in
   * phoneInput.
   */
  public final androidx.databinding.InverseBindingListener countryListenerandroidTextAttrChanged;

  /**
   * Attached to errorText; copies its text into secondaryInput2, the slot 10 LiveData shown in
   * errorText.
   */
  public final androidx.databinding.InverseBindingListener dateListenerandroidTextAttrChanged;

  /**
   * Attached to fiscalCodeInput; copies its text into firstNameInput, the slot 20 LiveData shown
   * in fiscalCodeInput.
   */
  public final androidx.databinding.InverseBindingListener emailListenerandroidTextAttrChanged;

  /**
   * Attached to surnameInput; copies its text into zipCodeInput, the slot 18 LiveData shown in
   * surnameInput.
   */
  public final androidx.databinding.InverseBindingListener fiscalCodeListenerandroidTextAttrChanged;

  /**
   * Attached to emailInput; copies its text into civicInput, the slot 0 LiveData shown in
   * emailInput.
   */
  public final androidx.databinding.InverseBindingListener genderListenerandroidTextAttrChanged;

  /**
   * Attached to provinceInput; copies its text into birthCityInput, the slot 6 LiveData shown in
   * provinceInput.
   */
  public final androidx.databinding.InverseBindingListener nameListenerandroidTextAttrChanged;

  /**
   * Attached to helperText; copies its text into secondaryInput1, the slot 16 LiveData shown in
   * helperText.
   */
  public final androidx.databinding.InverseBindingListener noteListenerandroidTextAttrChanged;

  /**
   * Attached to genderInput; copies its text into telInput, the slot 3 LiveData shown in
   * genderInput.
   */
  public final androidx.databinding.InverseBindingListener phoneListenerandroidTextAttrChanged;

  /**
   * Attached to postalCodeInput; copies its text into emailInput, the slot 8 LiveData shown in
   * postalCodeInput.
   */
  public final androidx.databinding.InverseBindingListener provinceListenerandroidTextAttrChanged;

  /**
   * Attached to cityInput; copies its text into the model's cityInput, the slot 23 LiveData shown
   * in the same view.
   */
  public final androidx.databinding.InverseBindingListener surnameListenerandroidTextAttrChanged;

  /**
   * Attached to birthDayInput; copies its text into staircaseInput, the slot 15 LiveData shown in
   * birthDayInput.
   */
  public final androidx.databinding.InverseBindingListener zipListenerandroidTextAttrChanged;

  // Bits 0-23 mark changed LiveData fields, bit 24 a new form model, bit 25 a full rebind.
  public long dirtyFlags;

  /**
   * Holds the TextView from slot 12 of the mapped array. It is not a superclass field, so it is
   * kept here. executeBindings writes the addressForm error into it one way, with no text watcher.
   */
  public final TextView mboundView11;

  static {
    // Filled once when the class loads. These slot numbers continue after 0 to 24, which hold the
    // root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Each entry pairs a layout id with the array slot that mapBindings puts that view in.
    sViewsWithIds.put(R.id.birth_date_layout, 25);
    sViewsWithIds.put(R.id.birth_date_title, 26);
    sViewsWithIds.put(R.id.birth_date_edit_group, 27);
    sViewsWithIds.put(R.id.slash1, 28);
    sViewsWithIds.put(R.id.slash2, 29);
    sViewsWithIds.put(R.id.guideline1, 30);
    sViewsWithIds.put(R.id.guideline2, 31);
    sViewsWithIds.put(R.id.bottom_line, 32);
    sViewsWithIds.put(R.id.date_error, 33);
    sViewsWithIds.put(R.id.fiscal_code_computer, 34);
  }

  /**
   * Used with an inflated root view. mapBindings walks paramView and returns 35 slots: tagged
   * views sit at their tag index, and the views named in sViewsWithIds sit at the slots given
   * there.
   */
  public PersonalDataFormBinding(View paramView, DataBindingComponent paramComponent) {
    // The null argument means no include-layout information is passed to mapBindings.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 35, null, sViewsWithIds));
  }

  /**
   * Casts each mapped slot to the view type of the matching CityFormBinding field. A slot holding
   * a view of another type throws ClassCastException here, so slot numbers and layout must change
   * together.
   */
  private PersonalDataFormBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramComponent, paramView, (TextInputLayout)paramArrayOfObject[15], (View)paramArrayOfObject[32], (TextInputLayout)paramArrayOfObject[17], (TextInputLayout)paramArrayOfObject[13], (TextInputLayout)paramArrayOfObject[7], (TextInputEditText)paramArrayOfObject[16], (TextInputEditText)paramArrayOfObject[18], (CityAutoCompleteView)paramArrayOfObject[14], (CityAutoCompleteView)paramArrayOfObject[8], (TextInputEditText)paramArrayOfObject[9], (TextInputEditText)paramArrayOfObject[24], (TextInputEditText)paramArrayOfObject[22], (TextInputEditText)paramArrayOfObject[10], (TextInputEditText)paramArrayOfObject[4], (TextInputEditText)paramArrayOfObject[20], (TextInputEditText)paramArrayOfObject[6], (TextInputEditText)paramArrayOfObject[11], (TextInputLayout)paramArrayOfObject[23], (FiscalCodeComputationView)paramArrayOfObject[34], (TextInputLayout)paramArrayOfObject[21], (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1], (TextInputLayout)paramArrayOfObject[3], (TextInputLayout)paramArrayOfObject[5], (TextInputLayout)paramArrayOfObject[19]);
    // Every listener below has the same shape. It reads the view's current text, then stores it
    // only when formModel and the target MutableLiveData are both non-null. Text typed before
    // setFormModel is called is therefore not kept in any model.
    this.birthDateListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.nameInput);
          // formModel is read at each text change, not captured here, so the listener always
          // writes into whichever model setFormModel stored last.
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.address1Input;
            // setValue notifies the slot 14 observer, which marks bit 0x4000 and leads to a
            // rebind. TextViewBindingAdapter.setText then finds the same text already in nameInput
            // and leaves it as it is, so the round trip stops after one pass.
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.fiscalCodeListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.surnameInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.zipCodeInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.surnameListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.cityInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.cityInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.nameListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.provinceInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.birthCityInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.cityListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.addressInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.streetInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.provinceListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.postalCodeInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.emailInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.countryListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.phoneInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.fiscalCodeInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.genderListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.emailInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.civicInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.emailListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.fiscalCodeInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.firstNameInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.phoneListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.genderInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.telInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.addressListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.countryInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.lastNameInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.zipListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.birthDayInput);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.staircaseInput;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    this.dateListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.errorText);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.secondaryInput2;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    // This is the last of the fourteen listeners. Each one is paired with exactly one
    // setTextWatcher call in executeBindings, so adding a two-way field needs a listener here and
    // a watcher there.
    this.noteListenerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
          String str = TextViewBindingAdapter.getTextString(PersonalDataFormBinding.this.helperText);
          PecInsertCommonDataSectionViewModel pecCommonDataViewModel = PersonalDataFormBinding.this.formModel;
          if (pecCommonDataViewModel != null) {
            MutableLiveData<String> mutableLiveData = pecCommonDataViewModel.secondaryInput1;
            if (mutableLiveData != null)
              mutableLiveData.setValue(str); 
          } 
        }
      };
    // Set to all ones first. invalidateAll at the end of the constructor overwrites it with bit 25
    // alone, which still makes the first pass read every slot and attach the watchers.
    this.dirtyFlags = -1L;
    // Clears the binding tags that mapBindings used to find each view, so they do not stay on the
    // views after mapping.
    this.nameLayout.setTag(null);
    this.surnameLayout.setTag(null);
    this.birthDateLayout.setTag(null);
    this.birthPlaceLayout.setTag(null);
    this.nameInput.setTag(null);
    this.surnameInput.setTag(null);
    this.cityInput.setTag(null);
    this.provinceInput.setTag(null);
    this.addressInput.setTag(null);
    this.postalCodeInput.setTag(null);
    this.phoneInput.setTag(null);
    this.emailInput.setTag(null);
    this.fiscalCodeInput.setTag(null);
    this.genderInput.setTag(null);
    this.countryInput.setTag(null);
    this.birthDayInput.setTag(null);
    this.fiscalCodeLayout.setTag(null);
    this.birthDateLayoutTwo.setTag(null);
    this.errorText.setTag(null);
    this.helperText.setTag(null);
    this.addressLayout.setTag(null);
    this.postalCodeLayout.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // Slot 12 is kept only in this class.
    this.mboundView11 = (TextView)paramArrayOfObject[12];
    this.mboundView11.setTag(null);
    this.phoneLayout.setTag(null);
    // Stores this binding on the root view under the data-binding tag id, where the library looks
    // up the binding of a layout that is already bound.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l1;
    // Takes the pending bits and clears them in one locked step. A LiveData change that arrives
    // while the views are updated sets its bit again and is handled by the next pass instead of
    // being lost.
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // formModel is read once per pass. When it is null, every LiveData below is null, so each
    // flagged slot drops its registration and its view gets a null value or error.
    PecInsertCommonDataSectionViewModel pecCommonDataViewModel = this.formModel;
    // Only this variable needs a starting value. The slot 23 block below has no else branch, while
    // every other value is assigned on all paths, as Java's definite-assignment rule requires.
    String cityInputValue = null;
    String address1FieldError;
    String birthCityInputValue;
    String streetNumberInputValue;
    String lastNameFieldError;
    String lastNameInputValue;
    String telFieldError;
    String addressFormError;
    String telInputValue;
    String emailFieldError;
    String fiscalCodeInputValue;
    String secondaryInput2Value;
    String zipFieldError;
    String fiscalCodeFieldError;
    String address1InputValue;
    String birthCityFieldError;
    String firstNameFieldError;
    String streetExtraInputValue;
    String secondaryInput1Value;
    String emailInputValue;
    String streetInputValue;
    String zipInputValue;
    String cityFieldError;
    String firstNameInputValue;
    // 0x3FFFFFF covers bits 0 to 25. When none of them is set, nothing is read, and no view is
    // touched either, because every update below is guarded by a mask inside these bits.
    if ((l1 & 0x3FFFFFFL) != 0L) {
      // Each block tests its own bit plus 0x3000000, which is bits 24 and 25, so a new model or a
      // full rebind reads every slot again. Example: if only civicInput changed, l1 is 0x1. Then
      // 0x1 & 0x3000001 is non-zero, and only this read and the emailInput update run.
      if ((l1 & 0x3000001L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.civicInput;
        } else {
          liveData = null;
        } 
        // Registering each time the block runs moves the observer from an old model's LiveData to
        // the new one when formModel is replaced. Passing null drops the registration in this
        // slot.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          streetNumberInputValue = (String)liveData.getValue();
        } else {
          streetNumberInputValue = null;
        } 
      } else {
        streetNumberInputValue = null;
      } 
      // Error slots observe whatever LiveData the validator's getError returns. A null model or
      // validator leaves the slot unregistered and the value null, which clears the layout's
      // error.
      if ((l1 & 0x3000800L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.lastName;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(11, liveData);
        if (liveData != null) {
          lastNameFieldError = (String)liveData.getValue();
        } else {
          lastNameFieldError = null;
        } 
      } else {
        lastNameFieldError = null;
      } 
      if ((l1 & 0x3000080L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.tel;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(7, liveData);
        if (liveData != null) {
          telFieldError = (String)liveData.getValue();
        } else {
          telFieldError = null;
        } 
      } else {
        telFieldError = null;
      } 
      if ((l1 & 0x3000002L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.streetInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(1, liveData);
        if (liveData != null) {
          streetInputValue = (String)liveData.getValue();
        } else {
          streetInputValue = null;
        } 
      } else {
        streetInputValue = null;
      } 
      if ((l1 & 0x3000004L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.lastNameInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          lastNameInputValue = (String)liveData.getValue();
        } else {
          lastNameInputValue = null;
        } 
      } else {
        lastNameInputValue = null;
      } 
      if ((l1 & 0x3000010L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.address1;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(4, liveData);
        if (liveData != null) {
          address1FieldError = (String)liveData.getValue();
        } else {
          address1FieldError = null;
        } 
      } else {
        address1FieldError = null;
      } 
      if ((l1 & 0x3000008L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.telInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(3, liveData);
        if (liveData != null) {
          telInputValue = (String)liveData.getValue();
        } else {
          telInputValue = null;
        } 
      } else {
        telInputValue = null;
      } 
      // Slot 13 is the only source read from a DateFieldValidator. Its error goes into
      // mboundView11 as text, not into a TextInputLayout.
      if ((l1 & 0x3002000L) != 0L) {
        DateFieldValidator dateFieldValidator;
        if (pecCommonDataViewModel != null) {
          dateFieldValidator = pecCommonDataViewModel.addressForm;
        } else {
          dateFieldValidator = null;
        } 
        LiveData liveData;
        if (dateFieldValidator != null) {
          liveData = dateFieldValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(13, liveData);
        if (liveData != null) {
          addressFormError = (String)liveData.getValue();
        } else {
          addressFormError = null;
        } 
      } else {
        addressFormError = null;
      } 
      if ((l1 & 0x3000040L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.birthCityInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(6, liveData);
        if (liveData != null) {
          birthCityInputValue = (String)liveData.getValue();
        } else {
          birthCityInputValue = null;
        } 
      } else {
        birthCityInputValue = null;
      } 
      if ((l1 & 0x3020000L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.email;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(17, liveData);
        if (liveData != null) {
          emailFieldError = (String)liveData.getValue();
        } else {
          emailFieldError = null;
        } 
      } else {
        emailFieldError = null;
      } 
      if ((l1 & 0x3000100L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.emailInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(8, liveData);
        if (liveData != null) {
          emailInputValue = (String)liveData.getValue();
        } else {
          emailInputValue = null;
        } 
      } else {
        emailInputValue = null;
      } 
      if ((l1 & 0x3000200L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.fiscalCodeInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(9, liveData);
        if (liveData != null) {
          fiscalCodeInputValue = (String)liveData.getValue();
        } else {
          fiscalCodeInputValue = null;
        } 
      } else {
        fiscalCodeInputValue = null;
      } 
      if ((l1 & 0x3000400L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.secondaryInput2;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(10, liveData);
        if (liveData != null) {
          secondaryInput2Value = (String)liveData.getValue();
        } else {
          secondaryInput2Value = null;
        } 
      } else {
        secondaryInput2Value = null;
      } 
      // Bit 0x400000 is slot 22; its zipCode error is shown on surnameLayout.
      if ((l1 & 0x3400000L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.zipCode;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(22, liveData);
        if (liveData != null) {
          zipFieldError = (String)liveData.getValue();
        } else {
          zipFieldError = null;
        } 
      } else {
        zipFieldError = null;
      } 
      if ((l1 & 0x3000020L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.fiscalCode;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(5, liveData);
        if (liveData != null) {
          fiscalCodeFieldError = (String)liveData.getValue();
        } else {
          fiscalCodeFieldError = null;
        } 
      } else {
        fiscalCodeFieldError = null;
      } 
      // Slot 14 is the value that the nameInput watcher writes back, so it is both read here and
      // fed by user edits.
      if ((l1 & 0x3004000L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.address1Input;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(14, liveData);
        if (liveData != null) {
          address1InputValue = (String)liveData.getValue();
        } else {
          address1InputValue = null;
        } 
      } else {
        address1InputValue = null;
      } 
      if ((l1 & 0x3001000L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.birthCity;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(12, liveData);
        if (liveData != null) {
          birthCityFieldError = (String)liveData.getValue();
        } else {
          birthCityFieldError = null;
        } 
      } else {
        birthCityFieldError = null;
      } 
      if ((l1 & 0x3080000L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.firstName;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(19, liveData);
        if (liveData != null) {
          firstNameFieldError = (String)liveData.getValue();
        } else {
          firstNameFieldError = null;
        } 
      } else {
        firstNameFieldError = null;
      } 
      if ((l1 & 0x3008000L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.staircaseInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(15, liveData);
        if (liveData != null) {
          streetExtraInputValue = (String)liveData.getValue();
        } else {
          streetExtraInputValue = null;
        } 
      } else {
        streetExtraInputValue = null;
      } 
      if ((l1 & 0x3010000L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.secondaryInput1;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(16, liveData);
        if (liveData != null) {
          secondaryInput1Value = (String)liveData.getValue();
        } else {
          secondaryInput1Value = null;
        } 
      } else {
        secondaryInput1Value = null;
      } 
      if ((l1 & 0x3040000L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.zipCodeInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(18, liveData);
        if (liveData != null) {
          zipInputValue = (String)liveData.getValue();
        } else {
          zipInputValue = null;
        } 
      } else {
        zipInputValue = null;
      } 
      if ((l1 & 0x3200000L) != 0L) {
        RuleSetValidator ruleSetValidator;
        if (pecCommonDataViewModel != null) {
          ruleSetValidator = pecCommonDataViewModel.city;
        } else {
          ruleSetValidator = null;
        } 
        LiveData liveData;
        if (ruleSetValidator != null) {
          liveData = ruleSetValidator.getError();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(21, liveData);
        if (liveData != null) {
          cityFieldError = (String)liveData.getValue();
        } else {
          cityFieldError = null;
        } 
      } else {
        cityFieldError = null;
      } 
      if ((l1 & 0x3100000L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.firstNameInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(20, liveData);
        if (liveData != null) {
          firstNameInputValue = (String)liveData.getValue();
        } else {
          firstNameInputValue = null;
        } 
      } else {
        firstNameInputValue = null;
      } 
      // Slot 23, bit 0x800000, is the highest LiveData slot. The bits above it belong to
      // setFormModel and invalidateAll.
      if ((l1 & 0x3800000L) != 0L) {
        LiveData liveData;
        if (pecCommonDataViewModel != null) {
          liveData = pecCommonDataViewModel.cityInput;
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(23, liveData);
        if (liveData != null)
          cityInputValue = (String)liveData.getValue(); 
      } 
    } else {
      // Reached when no bit from 0 to 25 is set. These nulls only satisfy definite assignment,
      // because no guarded update below can run in this case.
      zipFieldError = null;
      firstNameInputValue = null;
      cityFieldError = null;
      birthCityFieldError = null;
      address1InputValue = null;
      zipInputValue = null;
      cityInputValue = null;
      streetInputValue = null;
      address1FieldError = null;
      emailInputValue = null;
      birthCityInputValue = null;
      fiscalCodeInputValue = null;
      streetNumberInputValue = null;
      telInputValue = null;
      lastNameInputValue = null;
      streetExtraInputValue = null;
      emailFieldError = null;
      fiscalCodeFieldError = null;
      secondaryInput2Value = null;
      secondaryInput1Value = null;
      firstNameFieldError = null;
      lastNameFieldError = null;
      addressFormError = null;
      telFieldError = null;
    } 
    // Each view write uses the same mask as the matching read above, so a value is written in
    // exactly the passes that read it.
    if ((l1 & 0x3000010L) != 0L)
      this.nameLayout.setError(address1FieldError); 
    if ((l1 & 0x3400000L) != 0L)
      this.surnameLayout.setError(zipFieldError); 
    if ((l1 & 0x3200000L) != 0L)
      this.birthDateLayout.setError(cityFieldError); 
    if ((l1 & 0x3001000L) != 0L)
      this.birthPlaceLayout.setError(birthCityFieldError); 
    // Example: after an edit in nameInput, l1 is 0x4000. 0x4000 & 0x3004000 is non-zero, so
    // nameInput gets address1InputValue.
    if ((l1 & 0x3004000L) != 0L)
      TextViewBindingAdapter.setText(this.nameInput, address1InputValue); 
    // Watchers are attached only when bit 25 is set, which happens through invalidateAll,
    // including the constructor's call. setFormModel sets only bit 24, so it reads the values
    // again without attaching watchers again. The listeners reach the model through formModel at
    // edit time, so they still work after the model is replaced.
    if ((l1 & 0x2000000L) != 0L) {
      // setTextWatcher replaces the watcher it added to the view before, so repeated full rebinds
      // do not pile up listeners. The three nulls leave no before, on or after text-change
      // callbacks.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.birthDateListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, this.fiscalCodeListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.surnameListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, this.nameListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.cityListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.provinceListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.countryListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.genderListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.fiscalCodeInput, null, null, null, this.emailListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.genderInput, null, null, null, this.phoneListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.addressListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.birthDayInput, null, null, null, this.zipListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.dateListenerandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.helperText, null, null, null, this.noteListenerandroidTextAttrChanged);
    } 
    // surnameInput shows zipCodeInput, slot 18, the value fiscalCodeListenerandroidTextAttrChanged
    // writes back.
    if ((l1 & 0x3040000L) != 0L)
      TextViewBindingAdapter.setText(this.surnameInput, zipInputValue); 
    if ((l1 & 0x3800000L) != 0L)
      TextViewBindingAdapter.setText(this.cityInput, cityInputValue); 
    if ((l1 & 0x3000040L) != 0L)
      TextViewBindingAdapter.setText(this.provinceInput, birthCityInputValue); 
    if ((l1 & 0x3000002L) != 0L)
      TextViewBindingAdapter.setText(this.addressInput, streetInputValue); 
    if ((l1 & 0x3000100L) != 0L)
      TextViewBindingAdapter.setText(this.postalCodeInput, emailInputValue); 
    if ((l1 & 0x3000200L) != 0L)
      TextViewBindingAdapter.setText(this.phoneInput, fiscalCodeInputValue); 
    // emailInput shows civicInput, slot 0, the value genderListenerandroidTextAttrChanged writes
    // back.
    if ((l1 & 0x3000001L) != 0L)
      TextViewBindingAdapter.setText(this.emailInput, streetNumberInputValue); 
    if ((l1 & 0x3100000L) != 0L)
      TextViewBindingAdapter.setText(this.fiscalCodeInput, firstNameInputValue); 
    if ((l1 & 0x3000008L) != 0L)
      TextViewBindingAdapter.setText(this.genderInput, telInputValue); 
    if ((l1 & 0x3000004L) != 0L)
      TextViewBindingAdapter.setText(this.countryInput, lastNameInputValue); 
    if ((l1 & 0x3008000L) != 0L)
      TextViewBindingAdapter.setText(this.birthDayInput, streetExtraInputValue); 
    if ((l1 & 0x3020000L) != 0L)
      this.fiscalCodeLayout.setError(emailFieldError); 
    if ((l1 & 0x3000020L) != 0L)
      this.birthDateLayoutTwo.setError(fiscalCodeFieldError); 
    // errorText is a two-way field: it shows secondaryInput2 here, and
    // dateListenerandroidTextAttrChanged writes its edits back.
    if ((l1 & 0x3000400L) != 0L)
      TextViewBindingAdapter.setText(this.errorText, secondaryInput2Value); 
    if ((l1 & 0x3010000L) != 0L)
      TextViewBindingAdapter.setText(this.helperText, secondaryInput1Value); 
    if ((l1 & 0x3080000L) != 0L)
      this.addressLayout.setError(firstNameFieldError); 
    if ((l1 & 0x3000800L) != 0L)
      this.postalCodeLayout.setError(lastNameFieldError); 
    // One-way only, since no watcher is attached to mboundView11.
    if ((l1 & 0x3002000L) != 0L)
      TextViewBindingAdapter.setText(this.mboundView11, addressFormError); 
    if ((l1 & 0x3000080L) != 0L)
      this.phoneLayout.setError(telFieldError); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Any set bit, including bit 24 or bit 25 alone, counts as pending.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 33554432 is 1 << 25. Plain assignment drops bits that are already pending, but bit 25
      // alone still makes every read block run, because each block's mask includes it.
      this.dirtyFlags = 33554432L;
    } 
    // Schedules executeBindings to run.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Returning true tells ViewDataBinding that the change matters, and it then requests a rebind.
    // Returning false leaves the views as they are.
    boolean bool = false;
    // paramInt1 is the slot passed to updateLiveDataRegistration; paramInt2 is the changed field
    // id. Only field id 0 marks a slot dirty.
    switch (paramInt1) {
      // Slot 0 sets bit 0x1 here directly, not through a helper, with the same effect as the
      // onChange methods below.
      case 0: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            bool = true;
          } 
        } 
        return bool;
      }
      case 1: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        // Each case hands off to the onChange method whose bit equals 1 << slot. Example: case 13
        // calls onChangeAddressFormError, which sets 0x2000.
        return onChangeStreetInput(paramInt2);
      }
      case 2: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeLastNameInput(paramInt2);
      }
      case 3: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeTelInput(paramInt2);
      }
      case 4: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeAddress1FieldError(paramInt2);
      }
      case 5: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeFiscalCodeFieldError(paramInt2);
      }
      case 6: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeBirthCityInput(paramInt2);
      }
      case 7: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeTelFieldError(paramInt2);
      }
      case 8: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeEmailInput(paramInt2);
      }
      case 9: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeFiscalCodeInput(paramInt2);
      }
      case 10: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeSecondaryInput2(paramInt2);
      }
      case 11: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeLastNameFieldError(paramInt2);
      }
      case 12: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeBirthCityFieldError(paramInt2);
      }
      case 13: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeAddressFormError(paramInt2);
      }
      case 14: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeAddress1Input(paramInt2);
      }
      case 15: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeStreetExtraInput(paramInt2);
      }
      case 16: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeSecondaryInput1(paramInt2);
      }
      case 17: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeEmailFieldError(paramInt2);
      }
      case 18: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeZipInput(paramInt2);
      }
      case 19: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeFirstNameFieldError(paramInt2);
      }
      case 20: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeFirstNameInput(paramInt2);
      }
      case 21: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeCityFieldError(paramInt2);
      }
      case 22: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeZipFieldError(paramInt2);
      }
      case 23: {
        MutableLiveData mutableLiveData = (MutableLiveData)paramObject;
        return onChangeCityInput(paramInt2);
      }
      // Slot numbers above 23 are never registered in this class, so any other slot reports no
      // change.
      default:
        return false;
    } 
  }

  /**
   * Each onChange method sets one slot's bit under the object lock, the same lock executeBindings
   * takes, so a bit set during a pass is kept for the next one. Field ids other than 0 return
   * false and mark nothing. This one is slot 14, shown in nameInput.
   */
  public final boolean onChangeAddress1Input(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 4, bit 0x10: the address1 error shown on nameLayout.
   */
  public final boolean onChangeAddress1FieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 1, bit 0x2: streetInput, shown in addressInput.
   */
  public final boolean onChangeStreetInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 13, bit 0x2000: the addressForm error shown in mboundView11.
   */
  public final boolean onChangeAddressFormError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 15, bit 0x8000: staircaseInput, shown in birthDayInput.
   */
  public final boolean onChangeStreetExtraInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 18, bit 0x40000: zipCodeInput, shown in surnameInput.
   */
  public final boolean onChangeZipInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 22, bit 0x400000: the zipCode error shown on surnameLayout.
   */
  public final boolean onChangeZipFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x400000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 23, bit 0x800000: the model's cityInput, shown in the cityInput view.
   */
  public final boolean onChangeCityInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x800000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 6, bit 0x40: birthCityInput, shown in provinceInput.
   */
  public final boolean onChangeBirthCityInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 12, bit 0x1000: the birthCity error shown on birthPlaceLayout.
   */
  public final boolean onChangeBirthCityFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 10, bit 0x400: secondaryInput2, shown in errorText.
   */
  public final boolean onChangeSecondaryInput2(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 21, bit 0x200000: the city error shown on birthDateLayout.
   */
  public final boolean onChangeCityFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x200000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 8, bit 0x100: the model's emailInput, shown in postalCodeInput.
   */
  public final boolean onChangeEmailInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 17, bit 0x20000: the email error shown on fiscalCodeLayout.
   */
  public final boolean onChangeEmailFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 9, bit 0x200: the model's fiscalCodeInput, shown in phoneInput.
   */
  public final boolean onChangeFiscalCodeInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 5, bit 0x20: the fiscalCode error shown on birthDateLayoutTwo.
   */
  public final boolean onChangeFiscalCodeFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 20, bit 0x100000: firstNameInput, shown in fiscalCodeInput.
   */
  public final boolean onChangeFirstNameInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x100000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 19, bit 0x80000: the firstName error shown on addressLayout.
   */
  public final boolean onChangeFirstNameFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 3, bit 0x8: telInput, shown in genderInput.
   */
  public final boolean onChangeTelInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 7, bit 0x80: the tel error shown on phoneLayout.
   */
  public final boolean onChangeTelFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 16, bit 0x10000: secondaryInput1, shown in helperText.
   */
  public final boolean onChangeSecondaryInput1(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10000L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 2, bit 0x4: lastNameInput, shown in countryInput.
   */
  public final boolean onChangeLastNameInput(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Slot 11, bit 0x800: the lastName error shown on postalCodeLayout.
   */
  public final boolean onChangeLastNameFieldError(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void setFormModel(PecInsertCommonDataSectionViewModel paramPecCommonDataViewModel) {
    // The new model is stored before the bit is set. On the next pass, bit 24 (0x1000000) makes
    // every read block run against it and moves all 24 registrations onto its LiveData. A null
    // model unregisters them all.
    this.formModel = paramPecCommonDataViewModel;
    synchronized (this) {
      // The bit is ORed in, so changes already pending are kept.
      this.dirtyFlags |= 0x1000000L;
    } 
    notifyPropertyChanged(4);
    // Schedules the pass that applies the new model. Text watchers are not attached again, since
    // that needs bit 25.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so nothing is set through this method. In this class
    // the model arrives through setFormModel.
    return false;
  }
}
