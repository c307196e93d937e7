/*
 * Keeps nine address-form text inputs and their layouts in step with a
 * LiberoClubEditAddressSectionViewModel through Android data binding. In the view-model-to-view
 * direction, each observed LiveData change reaches onFieldChange and sets one bit in mDirtyFlags,
 * and a rebind is requested. executeBindings then re-reads only the dirty values, re-registers
 * their observers and writes text or error messages to the views. In the other direction, text
 * watchers installed on the first bind run the InverseBindingListener fields, which copy an edit
 * text's content into a MutableLiveData of the view model. Flags are read and written under the
 * binding's own lock, and executeBindings clears them in one step before working from its
 * snapshot.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import club.dorreria.LiberoClubEditAddressSectionViewModel;
import app.model.RuleSetValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.ClubCityAutoCompleteView;
import it.telberio.mail.services.ui.ClubProvinceAutoCompleteView;

/**
 * Binds nine text inputs and their layouts to a LiberoClubEditAddressSectionViewModel: each field has an
 * input LiveData shown in the edit text and a validator error LiveData shown on the layout,
 * eighteen observed slots in total.
 */
public final class SectionClubEditAddressDataBinding extends EditAddressDataBinding {
  
  // Two-way binding: each listener pushes the text of its input back into the view model.
  public final InverseBindingListener cityListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // getTextString reads the current content of nameInput as a String. The view model is looked
      // up on every change, so a listener attached before setViewModel still writes to whichever
      // view model is current.
      String text = TextViewBindingAdapter.getTextString(nameInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      // With no view model bound, or no LiveData returned by the getter, the typed text is dropped
      // rather than stored.
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelNameInput = currentViewModel.getNameInput();
        // If this is the instance registered in slot 3, the write comes back as dirty bit 0x8 and
        // leads to a setText on nameInput with the same text. TextViewBindingAdapter then leaves
        // the view alone, so the round trip ends there.
        if (viewModelNameInput != null)
          viewModelNameInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener provinceListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes surnameInput into getSurnameInput(). If that LiveData is the one observed in slot
      // 4, the write returns as dirty bit 0x10.
      String text = TextViewBindingAdapter.getTextString(surnameInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelSurnameInput = currentViewModel.getSurnameInput();
        if (viewModelSurnameInput != null)
          viewModelSurnameInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener streetListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes cityInput into getCityInput(). If that LiveData is the one observed in slot 17, the
      // write returns as bit 0x20000.
      String text = TextViewBindingAdapter.getTextString(cityInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelCityInput = currentViewModel.getCityInput();
        if (viewModelCityInput != null)
          viewModelCityInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener capListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes addressInput into getAddressInput(). If that LiveData is the one observed in slot
      // 13, the write returns as bit 0x2000.
      String text = TextViewBindingAdapter.getTextString(addressInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelAddressInput = currentViewModel.getAddressInput();
        if (viewModelAddressInput != null)
          viewModelAddressInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes streetInput into getStreetInput(). If that LiveData is the one observed in slot 8,
      // the write returns as bit 0x100.
      String text = TextViewBindingAdapter.getTextString(streetInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelStreetInput = currentViewModel.getStreetInput();
        if (viewModelStreetInput != null)
          viewModelStreetInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener emailListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes provinceInput into getProvinceInput(). If that LiveData is the one observed in slot
      // 9, the write returns as bit 0x200.
      String text = TextViewBindingAdapter.getTextString(provinceInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelProvinceInput = currentViewModel.getProvinceInput();
        if (viewModelProvinceInput != null)
          viewModelProvinceInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener fiscalCodeListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes zipInput into getZipInput(). If that LiveData is the one observed in slot 14, the
      // write returns as bit 0x4000.
      String text = TextViewBindingAdapter.getTextString(zipInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelZipInput = currentViewModel.getZipInput();
        if (viewModelZipInput != null)
          viewModelZipInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes countryInput into getCountryInput(). If that LiveData is the one observed in slot
      // 5, the write returns as bit 0x20.
      String text = TextViewBindingAdapter.getTextString(countryInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelCountryInput = currentViewModel.getCountryInput();
        if (viewModelCountryInput != null)
          viewModelCountryInput.setValue(text); 
      } 
    }
  };
  
  public final InverseBindingListener surnameListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // Writes phoneInput into getPhoneInput(). If that LiveData is the one observed in slot 2,
      // the write returns as bit 0x4.
      String text = TextViewBindingAdapter.getTextString(phoneInput);
      LiberoClubEditAddressSectionViewModel currentViewModel = SectionClubEditAddressDataBinding.this.viewModel;
      if (currentViewModel != null) {
        MutableLiveData<String> viewModelPhoneInput = currentViewModel.getPhoneInput();
        if (viewModelPhoneInput != null)
          viewModelPhoneInput.setValue(text); 
      } 
    }
  };
  
  // Bits 0-17: observed LiveData fields; 0x40000: view model; 0x80000: initial bind.
  public long mDirtyFlags = -1L;
  
  public SectionClubEditAddressDataBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree under root and collects 19 views into an array. Index 0 is
    // the ConstraintLayout, and indexes 1 to 18 are the nine layouts and nine inputs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, null));
  }
  
  private SectionClubEditAddressDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indexes do not follow the order of the super constructor's parameters. If the
    // parameter list is reordered, each index must move with its parameter, or a view lands in the
    // wrong field or the cast fails.
    super(bindingComponent, root, (TextInputLayout)bindings[5], (TextInputLayout)bindings[9], (TextInputLayout)bindings[15], (TextInputEditText)bindings[6], (TextInputEditText)bindings[10], (ClubCityAutoCompleteView)bindings[16], (TextInputEditText)bindings[2], (TextInputEditText)bindings[18], (ClubProvinceAutoCompleteView)bindings[14], (TextInputEditText)bindings[8], (TextInputEditText)bindings[4], (TextInputEditText)bindings[12], (TextInputLayout)bindings[1], (TextInputLayout)bindings[3], (TextInputLayout)bindings[7], (TextInputLayout)bindings[17], (TextInputLayout)bindings[13], (TextInputLayout)bindings[11]);
    // The tags were needed only to locate views during mapBindings. Each one is cleared once the
    // view is held in a field.
    this.nameLayout.setTag(null);
    this.surnameLayout.setTag(null);
    this.cityLayout.setTag(null);
    this.nameInput.setTag(null);
    this.surnameInput.setTag(null);
    this.cityInput.setTag(null);
    this.addressInput.setTag(null);
    this.streetInput.setTag(null);
    this.provinceInput.setTag(null);
    this.zipInput.setTag(null);
    this.countryInput.setTag(null);
    this.phoneInput.setTag(null);
    this.addressLayout.setTag(null);
    this.countryLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.zipLayout.setTag(null);
    this.streetLayout.setTag(null);
    this.provinceLayout.setTag(null);
    this.phoneLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be looked up
    // from the view later.
    root.setTag(R.id.dataBinding, this);
    // Narrows the all-ones start value of mDirtyFlags to the initial-bind bit 0x80000. That bit is
    // part of every mask in executeBindings, so the first pass fills every view and installs the
    // text watchers.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 524288 is 0x80000. Assigning it rather than OR-ing drops any earlier bits, which loses
      // nothing because this bit alone already selects every block.
      this.mDirtyFlags = 524288L;
    } 
    // Schedules executeBindings rather than running it immediately, so several invalidations
    // before the pass merge into one.
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including a lone view-model bit or initial-bind bit.
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
  
  @Override
  public final void setViewModel(LiberoClubEditAddressSectionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x40000 is part of every per-field mask. The next pass therefore fetches all eighteen
      // LiveData again from the new view model and moves each observer slot to them. A null view
      // model unregisters every slot and clears every text and error.
      this.mDirtyFlags |= 0x40000L;
    } 
    notifyPropertyChanged(4);
    // Only the rebind request follows the flag change; the view updates wait for executeBindings.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration.
    // Ids outside 0 to 17 fall through and return false, which requests no rebind.
    switch (localFieldId) {
      case 0: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        // Every handler sets bit 1 << slot, so slot 0 maps to 0x1 and slot 17 to 0x20000.
        return onChangeViewModelField0(fieldId);
      }
      case 1: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField1(fieldId);
      }
      case 2: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField2(fieldId);
      }
      case 3: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField3(fieldId);
      }
      case 4: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField4(fieldId);
      }
      case 5: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField5(fieldId);
      }
      case 6: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField6(fieldId);
      }
      case 7: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField7(fieldId);
      }
      case 8: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField8(fieldId);
      }
      case 9: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField9(fieldId);
      }
      case 10: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField10(fieldId);
      }
      case 11: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField11(fieldId);
      }
      case 12: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField12(fieldId);
      }
      case 13: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField13(fieldId);
      }
      case 14: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField14(fieldId);
      }
      case 15: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField15(fieldId);
      }
      case 16: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField16(fieldId);
      }
      case 17: {
        MutableLiveData<?> liveData = (MutableLiveData<?>)object;
        return onChangeViewModelField17(fieldId);
      }
    } 
    return false;
  }
  
  /**
   * Marks slot 0, the country error LiveData, as dirty. Returning true makes the base binding
   * request a rebind. A nonzero fieldId returns false and leaves the flags unchanged.
   */
  public final boolean onChangeViewModelField0(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 1 is the zip error LiveData, bit 0x2.
   */
  public final boolean onChangeViewModelField1(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 2 is the phone input LiveData, bit 0x4.
   */
  public final boolean onChangeViewModelField2(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 3 is the name input LiveData, bit 0x8.
   */
  public final boolean onChangeViewModelField3(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 4 is the surname input LiveData, bit 0x10.
   */
  public final boolean onChangeViewModelField4(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 5 is the country input LiveData, bit 0x20.
   */
  public final boolean onChangeViewModelField5(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 6 is the phone error LiveData, bit 0x40.
   */
  public final boolean onChangeViewModelField6(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 7 is the surname error LiveData, bit 0x80.
   */
  public final boolean onChangeViewModelField7(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 8 is the street input LiveData, bit 0x100.
   */
  public final boolean onChangeViewModelField8(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 9 is the province input LiveData, bit 0x200.
   */
  public final boolean onChangeViewModelField9(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 10 is the name error LiveData, bit 0x400.
   */
  public final boolean onChangeViewModelField10(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x400L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 11 is the province error LiveData, bit 0x800.
   */
  public final boolean onChangeViewModelField11(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x800L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 12 is the address error LiveData, bit 0x1000.
   */
  public final boolean onChangeViewModelField12(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 13 is the address input LiveData, bit 0x2000.
   */
  public final boolean onChangeViewModelField13(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 14 is the zip input LiveData, bit 0x4000.
   */
  public final boolean onChangeViewModelField14(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 15 is the street error LiveData, bit 0x8000.
   */
  public final boolean onChangeViewModelField15(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 16 is the city error LiveData, bit 0x10000.
   */
  public final boolean onChangeViewModelField16(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10000L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Slot 17 is the city input LiveData, bit 0x20000.
   */
  public final boolean onChangeViewModelField17(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20000L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // Copying and resetting under the lock means a change that arrives while views are being
    // updated sets fresh bits. It then gets its own pass instead of being wiped by this one.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The view model is read once into a local, so every block in this pass works with the same
    // instance.
    LiberoClubEditAddressSectionViewModel viewModel2 = this.viewModel;
    // A value stays null when its read block is skipped. The matching view write below is guarded
    // by the same mask, so a skipped value is never written over the view.
    String viewModelNameInputGet = null;
    String viewModelSurnameInputGet = null;
    String viewModelCityInputGet = null;
    String viewModelAddressInputGet = null;
    String viewModelStreetInputGet = null;
    String viewModelProvinceInputGet = null;
    String viewModelZipInputGet = null;
    String viewModelCountryInputGet = null;
    String viewModelPhoneInputGet = null;
    String viewModelNameErrorGet = null;
    String viewModelSurnameErrorGet = null;
    String viewModelCityErrorGet = null;
    String viewModelAddressErrorGet = null;
    String viewModelStreetErrorGet = null;
    String viewModelProvinceErrorGet = null;
    String viewModelZipErrorGet = null;
    String viewModelCountryErrorGet = null;
    String viewModelPhoneErrorGet = null;
    // 0xFFFFF covers the eighteen slot bits plus the view-model and initial-bind bits. A pass with
    // no flags set therefore reads and writes nothing.
    if ((0xFFFFFL & dirtyFlags) != 0L) {
      // Each block's mask is 0xC0000 plus its slot bit, here 0x800 for slot 11. For example, a
      // province-error change alone leaves the flags at 0x800, and 0x800 & 0xC0800 is nonzero. So
      // this block and the provinceLayout write at the end run, while every other block is
      // skipped.
      if ((dirtyFlags & 0xC0800L) != 0L) {
        RuleSetValidator viewModelProvinceValidation = null;
        if (viewModel2 != null)
          viewModelProvinceValidation = viewModel2.getProvinceValidation(); 
        LiveData<String> viewModelProvinceError = null;
        if (viewModelProvinceValidation != null)
          viewModelProvinceError = viewModelProvinceValidation.getError(); 
        // Points slot 11's observer at the LiveData just fetched and drops the previous one.
        // Passing null unregisters the slot, so a missing validator stops further notifications.
        updateLiveDataRegistration(11, viewModelProvinceError);
        if (viewModelProvinceError != null)
          viewModelProvinceErrorGet = viewModelProvinceError.getValue(); 
      } 
      // Slot 0 uses mask 0xC0001, for country errors.
      if ((dirtyFlags & 0xC0001L) != 0L) {
        RuleSetValidator viewModelCountryValidation = null;
        if (viewModel2 != null)
          viewModelCountryValidation = viewModel2.getCountryValidation(); 
        LiveData<String> viewModelCountryError = null;
        if (viewModelCountryValidation != null)
          viewModelCountryError = viewModelCountryValidation.getError(); 
        updateLiveDataRegistration(0, viewModelCountryError);
        if (viewModelCountryError != null)
          viewModelCountryErrorGet = viewModelCountryError.getValue(); 
      } 
      // Phone input is slot 2, so its mask is 0xC0000 | 0x4 = 0xC0004.
      if ((dirtyFlags & 0xC0004L) != 0L) {
        MutableLiveData<String> viewModelPhoneInput = null;
        if (viewModel2 != null)
          viewModelPhoneInput = viewModel2.getPhoneInput(); 
        updateLiveDataRegistration(2, viewModelPhoneInput);
        if (viewModelPhoneInput != null)
          viewModelPhoneInputGet = viewModelPhoneInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC0008L) != 0L) {
        MutableLiveData<String> viewModelNameInput = null;
        if (viewModel2 != null)
          viewModelNameInput = viewModel2.getNameInput(); 
        updateLiveDataRegistration(3, viewModelNameInput);
        if (viewModelNameInput != null)
          viewModelNameInputGet = viewModelNameInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC0040L) != 0L) {
        RuleSetValidator viewModelPhoneValidation = null;
        if (viewModel2 != null)
          viewModelPhoneValidation = viewModel2.getPhoneValidation(); 
        LiveData<String> viewModelPhoneError = null;
        if (viewModelPhoneValidation != null)
          viewModelPhoneError = viewModelPhoneValidation.getError(); 
        updateLiveDataRegistration(6, viewModelPhoneError);
        if (viewModelPhoneError != null)
          viewModelPhoneErrorGet = viewModelPhoneError.getValue(); 
      } 
      // Street error is slot 15, so its mask is 0xC0000 | 0x8000 = 0xC8000.
      if ((dirtyFlags & 0xC8000L) != 0L) {
        RuleSetValidator viewModelStreetValidation = null;
        if (viewModel2 != null)
          viewModelStreetValidation = viewModel2.getStreetValidation(); 
        LiveData<String> viewModelStreetError = null;
        if (viewModelStreetValidation != null)
          viewModelStreetError = viewModelStreetValidation.getError(); 
        updateLiveDataRegistration(15, viewModelStreetError);
        if (viewModelStreetError != null)
          viewModelStreetErrorGet = viewModelStreetError.getValue(); 
      } 
      if ((dirtyFlags & 0xC0002L) != 0L) {
        RuleSetValidator viewModelZipValidation = null;
        if (viewModel2 != null)
          viewModelZipValidation = viewModel2.getZipValidation(); 
        LiveData<String> viewModelZipError = null;
        if (viewModelZipValidation != null)
          viewModelZipError = viewModelZipValidation.getError(); 
        updateLiveDataRegistration(1, viewModelZipError);
        if (viewModelZipError != null)
          viewModelZipErrorGet = viewModelZipError.getValue(); 
      } 
      if ((dirtyFlags & 0xC0010L) != 0L) {
        MutableLiveData<String> viewModelSurnameInput = null;
        if (viewModel2 != null)
          viewModelSurnameInput = viewModel2.getSurnameInput(); 
        updateLiveDataRegistration(4, viewModelSurnameInput);
        if (viewModelSurnameInput != null)
          viewModelSurnameInputGet = viewModelSurnameInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC1000L) != 0L) {
        RuleSetValidator viewModelAddressValidation = null;
        if (viewModel2 != null)
          viewModelAddressValidation = viewModel2.getAddressValidation(); 
        LiveData<String> viewModelAddressError = null;
        if (viewModelAddressValidation != null)
          viewModelAddressError = viewModelAddressValidation.getError(); 
        updateLiveDataRegistration(12, viewModelAddressError);
        if (viewModelAddressError != null)
          viewModelAddressErrorGet = viewModelAddressError.getValue(); 
      } 
      if ((dirtyFlags & 0xC0020L) != 0L) {
        MutableLiveData<String> viewModelCountryInput = null;
        if (viewModel2 != null)
          viewModelCountryInput = viewModel2.getCountryInput(); 
        updateLiveDataRegistration(5, viewModelCountryInput);
        if (viewModelCountryInput != null)
          viewModelCountryInputGet = viewModelCountryInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC0400L) != 0L) {
        RuleSetValidator viewModelNameValidation = null;
        if (viewModel2 != null)
          viewModelNameValidation = viewModel2.getNameValidation(); 
        LiveData<String> viewModelNameError = null;
        if (viewModelNameValidation != null)
          viewModelNameError = viewModelNameValidation.getError(); 
        updateLiveDataRegistration(10, viewModelNameError);
        if (viewModelNameError != null)
          viewModelNameErrorGet = viewModelNameError.getValue(); 
      } 
      if ((dirtyFlags & 0xC0100L) != 0L) {
        MutableLiveData<String> viewModelStreetInput = null;
        if (viewModel2 != null)
          viewModelStreetInput = viewModel2.getStreetInput(); 
        updateLiveDataRegistration(8, viewModelStreetInput);
        if (viewModelStreetInput != null)
          viewModelStreetInputGet = viewModelStreetInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC0200L) != 0L) {
        MutableLiveData<String> viewModelProvinceInput = null;
        if (viewModel2 != null)
          viewModelProvinceInput = viewModel2.getProvinceInput(); 
        updateLiveDataRegistration(9, viewModelProvinceInput);
        if (viewModelProvinceInput != null)
          viewModelProvinceInputGet = viewModelProvinceInput.getValue(); 
      } 
      // City error is slot 16, so its mask is 0xC0000 | 0x10000 = 0xD0000.
      if ((dirtyFlags & 0xD0000L) != 0L) {
        RuleSetValidator viewModelCityValidation = null;
        if (viewModel2 != null)
          viewModelCityValidation = viewModel2.getCityValidation(); 
        LiveData<String> viewModelCityError = null;
        if (viewModelCityValidation != null)
          viewModelCityError = viewModelCityValidation.getError(); 
        updateLiveDataRegistration(16, viewModelCityError);
        if (viewModelCityError != null)
          viewModelCityErrorGet = viewModelCityError.getValue(); 
      } 
      if ((dirtyFlags & 0xC2000L) != 0L) {
        MutableLiveData<String> viewModelAddressInput = null;
        if (viewModel2 != null)
          viewModelAddressInput = viewModel2.getAddressInput(); 
        updateLiveDataRegistration(13, viewModelAddressInput);
        if (viewModelAddressInput != null)
          viewModelAddressInputGet = viewModelAddressInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC4000L) != 0L) {
        MutableLiveData<String> viewModelZipInput = null;
        if (viewModel2 != null)
          viewModelZipInput = viewModel2.getZipInput(); 
        updateLiveDataRegistration(14, viewModelZipInput);
        if (viewModelZipInput != null)
          viewModelZipInputGet = viewModelZipInput.getValue(); 
      } 
      if ((dirtyFlags & 0xC0080L) != 0L) {
        RuleSetValidator viewModelSurnameValidation = null;
        if (viewModel2 != null)
          viewModelSurnameValidation = viewModel2.getSurnameValidation(); 
        LiveData<String> viewModelSurnameError = null;
        if (viewModelSurnameValidation != null)
          viewModelSurnameError = viewModelSurnameValidation.getError(); 
        updateLiveDataRegistration(7, viewModelSurnameError);
        if (viewModelSurnameError != null)
          viewModelSurnameErrorGet = viewModelSurnameError.getValue(); 
      } 
      // City input is slot 17, so its mask is 0xC0000 | 0x20000 = 0xE0000.
      if ((dirtyFlags & 0xE0000L) != 0L) {
        MutableLiveData<String> viewModelCityInput = null;
        if (viewModel2 != null)
          viewModelCityInput = viewModel2.getCityInput(); 
        updateLiveDataRegistration(17, viewModelCityInput);
        if (viewModelCityInput != null)
          viewModelCityInputGet = viewModelCityInput.getValue(); 
      } 
    } 
    // All reads happen before any view is touched. Each write uses its read block's mask, so a
    // value is written only in a pass that fetched it.
    if ((dirtyFlags & 0xC0400L) != 0L)
      this.nameLayout.setError(viewModelNameErrorGet); 
    if ((dirtyFlags & 0xC0080L) != 0L)
      this.surnameLayout.setError(viewModelSurnameErrorGet); 
    if ((dirtyFlags & 0xD0000L) != 0L)
      this.cityLayout.setError(viewModelCityErrorGet); 
    // TextViewBindingAdapter.setText leaves the view untouched when the text already matches. This
    // keeps the write that follows an inverse-listener update from resetting the text again.
    if ((dirtyFlags & 0xC0008L) != 0L)
      TextViewBindingAdapter.setText(this.nameInput, viewModelNameInputGet); 
    // Watchers are installed only in the initial-bind pass. A later setViewModel does not
    // reinstall them; the listeners look up the current view model on each change instead.
    if ((dirtyFlags & 0x80000L) != 0L) {
      // The three nulls leave the before, on and after callbacks unset, so only the inverse
      // listener is attached. Each listener here is paired with the input its own onChange reads.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.cityListener);
      TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, this.provinceListener);
      TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.streetListener);
      TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.capListener);
      TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, this.phoneListener);
      TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, this.emailListener);
      TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.fiscalCodeListener);
      TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.nameListener);
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.surnameListener);
    } 
    if ((dirtyFlags & 0xC0010L) != 0L)
      TextViewBindingAdapter.setText(this.surnameInput, viewModelSurnameInputGet); 
    if ((dirtyFlags & 0xE0000L) != 0L)
      TextViewBindingAdapter.setText(this.cityInput, viewModelCityInputGet); 
    if ((dirtyFlags & 0xC2000L) != 0L)
      TextViewBindingAdapter.setText(this.addressInput, viewModelAddressInputGet); 
    if ((dirtyFlags & 0xC0100L) != 0L)
      TextViewBindingAdapter.setText(this.streetInput, viewModelStreetInputGet); 
    if ((dirtyFlags & 0xC0200L) != 0L)
      TextViewBindingAdapter.setText(this.provinceInput, viewModelProvinceInputGet); 
    if ((dirtyFlags & 0xC4000L) != 0L)
      TextViewBindingAdapter.setText(this.zipInput, viewModelZipInputGet); 
    if ((dirtyFlags & 0xC0020L) != 0L)
      TextViewBindingAdapter.setText(this.countryInput, viewModelCountryInputGet); 
    if ((dirtyFlags & 0xC0004L) != 0L)
      TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneInputGet); 
    if ((dirtyFlags & 0xC1000L) != 0L)
      this.addressLayout.setError(viewModelAddressErrorGet); 
    // A null error, from an absent view model or validator, clears the layout's error state.
    if ((dirtyFlags & 0xC0001L) != 0L)
      this.countryLayout.setError(viewModelCountryErrorGet); 
    if ((dirtyFlags & 0xC0002L) != 0L)
      this.zipLayout.setError(viewModelZipErrorGet); 
    if ((dirtyFlags & 0xC8000L) != 0L)
      this.streetLayout.setError(viewModelStreetErrorGet); 
    if ((dirtyFlags & 0xC0800L) != 0L)
      this.provinceLayout.setError(viewModelProvinceErrorGet); 
    if ((dirtyFlags & 0xC0040L) != 0L)
      this.phoneLayout.setError(viewModelPhoneErrorGet); 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
