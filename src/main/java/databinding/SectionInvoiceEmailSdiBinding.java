/*
 * Binds a form of edit texts, text views, input layouts and one included section to a
 * PrivateUserInvoiceViewModel in both directions. executeBindings copies the view model's LiveData
 * text values into the views, and the error LiveData of its RuleSetValidators into layout errors.
 * A listener per editable view writes typed text back into the matching MutableLiveData. Each
 * observed source has its own bit in mDirtyFlags: onFieldChange sets that bit and asks for a
 * rebind, and executeBindings then refreshes only the views whose mask hits a set bit.
 * Invalidation, the lifecycle owner, pending checks and execution are all forwarded to the
 * included section's binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart.PrivateUserInvoiceViewModel;
import app.databinding2.FiscalCodeFormBinding;
import app.databinding2.TextInputFormBinding2;
import app.model.RuleSetValidator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;

public final class SectionInvoiceEmailSdiBinding extends FiscalCodeFormBinding {

    /**
     * Describes 23 binding slots. The static block records that slot 17 holds an include of the
     * section_invoice_email_sdi layout, whose binding is placed in slot 18 and becomes
     * contactSection.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includedLayouts = {"section_invoice_email_sdi"};
        sIncludes.setIncludes(17, includedLayouts, new int[]{18}, new int[]{R.layout.section_invoice_email_sdi});
        // Views found by id rather than by binding tag get fixed slots 19 to 22 in the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.executor_data_form, 19);
        sViewsWithIds.put(R.id.fiscal_code_computer, 20);
        sViewsWithIds.put(R.id.footer, 21);
        sViewsWithIds.put(R.id.footer_button, 22);
    }

    /**
     * Property callback currently attached to contactSection. It stays null until the first full
     * rebind, and executeBindings compares against it so that mContactListener is added only once.
     */
    public Observable.OnPropertyChangedCallback mOldListener;

    /**
     * Attached to nameEdit on a full rebind. After each edit it pushes the text into the view
     * model's first-name field; with no view model or no field, the text is dropped.
     */
    public final InverseBindingListener mNameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String nameValue = TextViewBindingAdapter.getTextString(binding.nameEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.getFirstNameField();
                if (name != null) {
                    name.setValue(nameValue);
                }
            }
        }
    };
    /**
     * Same pattern: the text of surnameEdit goes into the last-name field, the one executeBindings
     * shows in surnameEdit.
     */
    public final InverseBindingListener mSurnameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String surnameValue = TextViewBindingAdapter.getTextString(binding.surnameEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> surname = viewModel.getLastNameField();
                if (surname != null) {
                    surname.setValue(surnameValue);
                }
            }
        }
    };
    /**
     * Same pattern: the text of cityEdit goes into the city field.
     */
    public final InverseBindingListener mCityListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String cityValue = TextViewBindingAdapter.getTextString(binding.cityEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> city = viewModel.getCityField();
                if (city != null) {
                    city.setValue(cityValue);
                }
            }
        }
    };
    /**
     * Reads dateEdit and writes the view model's address field, which is the same LiveData
     * executeBindings shows in dateEdit, so both directions use one field.
     */
    public final InverseBindingListener mDateListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String dateValue = TextViewBindingAdapter.getTextString(binding.dateEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> date = viewModel.getAddressField();
                if (date != null) {
                    date.setValue(dateValue);
                }
            }
        }
    };
    /**
     * Same pattern: the text of zipEdit goes into the zip field.
     */
    public final InverseBindingListener mZipListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String zipValue = TextViewBindingAdapter.getTextString(binding.zipEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> zip = viewModel.getZipField();
                if (zip != null) {
                    zip.setValue(zipValue);
                }
            }
        }
    };
    /**
     * Reads addressEdit and writes the fiscal code field, which is the LiveData executeBindings
     * shows in addressEdit.
     */
    public final InverseBindingListener mAddressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String addressValue = TextViewBindingAdapter.getTextString(binding.addressEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> address = viewModel.getFiscalCodeField();
                if (address != null) {
                    address.setValue(addressValue);
                }
            }
        }
    };
    /**
     * Reads emailEdit and writes the email field, which is the LiveData executeBindings shows in
     * emailEdit.
     */
    public final InverseBindingListener mProvinceListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String provinceValue = TextViewBindingAdapter.getTextString(binding.emailEdit);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> province = viewModel.getEmailField();
                if (province != null) {
                    province.setValue(provinceValue);
                }
            }
        }
    };
    /**
     * Reacts to contactSection only when property id 6 changes, and copies the section's
     * firstValue into the view model's optional field. executeBindings registers it as a property
     * callback on the section, not as a text watcher.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mContactListener = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String contactValue = binding.contactSection.firstValue;
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> contact = viewModel.getOptionalField();
                // Only a new value goes back: the view model's value is handed to the section again,
                // which would report it back here on every pass.
                if (contact != null && !java.util.Objects.equals(contact.getValue(), contactValue)) {
                    contact.setValue(contactValue);
                }
            }
        }
    };
    /**
     * Reads titleText and writes the city-and-province field, the source executeBindings shows in
     * titleText.
     */
    public final InverseBindingListener mTitleListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String titleValue = TextViewBindingAdapter.getTextString(binding.titleText);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> title = viewModel.getCityProvField();
                if (title != null) {
                    title.setValue(titleValue);
                }
            }
        }
    };
    /**
     * Reads subtitleText and writes the province field, the source executeBindings shows in
     * subtitleText.
     */
    public final InverseBindingListener mSubtitleListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            FiscalCodeFormBinding binding = SectionInvoiceEmailSdiBinding.this;
            String subtitleValue = TextViewBindingAdapter.getTextString(binding.subtitleText);
            PrivateUserInvoiceViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> subtitle = viewModel.getProvField();
                if (subtitle != null) {
                    subtitle.setValue(subtitleValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x40000 match local ids 0 to 18 of onFieldChange (id n is 1 << n). Bit 0x80000
     * marks a new view model and 0x100000 a full invalidation. The starting value of -1 is
     * replaced in the constructor, when invalidateAll assigns 0x100000.
     */
    public long mDirtyFlags = -1L;

    public SectionInvoiceEmailSdiBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and fills the 23-slot array. It uses sIncludes to
        // create the included binding and sViewsWithIds to place views that have only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private SectionInvoiceEmailSdiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order, and each slot is
        // cast to the type the layout puts there. If the layout moves a view to another slot, this
        // list must change with it.
        super(bindingComponent, root,
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[12],
                (CityAutoCompleteView) bindings[8],
                (TextInputEditText) bindings[16],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[15],
                (TextInputFormBinding2) bindings[18],
                (FiscalCodeComputationView) bindings[20],
                (TextInputLayout) bindings[13],
                (MaterialButton) bindings[22],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[5]);
        // These tags only served mapBindings to find each view; they are cleared once every view
        // sits in its slot.
        nameLayout.setTag(null);
        surnameLayout.setTag(null);
        dateLayout.setTag(null);
        nameEdit.setTag(null);
        surnameEdit.setTag(null);
        cityEdit.setTag(null);
        dateEdit.setTag(null);
        zipEdit.setTag(null);
        addressEdit.setTag(null);
        emailEdit.setTag(null);
        emailLayout.setTag(null);
        // link the included binding to this one
        ViewDataBinding included = contactSection;
        if (included != null) {
            setContainedBinding(included);
        }
        fiscalCodeLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[17]).setTag(null);
        extraLayout1.setTag(null);
        extraLayout2.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the full-invalidation bit and schedules a pass. The first executeBindings
        // therefore fills every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PrivateUserInvoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the email validator's error LiveData, and its bit 0x1 is set inline rather
            // than in a helper.
            case 0:
                {
                    boolean changed = false;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeViewModelName(fieldId);
            case 2:
                return onChangeViewModelProvince(fieldId);
            case 3:
                return onChangeViewModelSubtitle(fieldId);
            case 4:
                return onChangeViewModelDateValidatorError(fieldId);
            case 5:
                return onChangeViewModelNameValidatorError(fieldId);
            case 6:
                return onChangeViewModelSurname(fieldId);
            case 7:
                return onChangeViewModelContact(fieldId);
            case 8:
                return onChangeContactSection(fieldId);
            case 9:
                return onChangeViewModelContactValidatorError(fieldId);
            case 10:
                return onChangeViewModelAddressValidatorError(fieldId);
            case 11:
                return onChangeViewModelZipValidatorError(fieldId);
            case 12:
                return onChangeViewModelAddress(fieldId);
            case 13:
                return onChangeViewModelDate(fieldId);
            case 14:
                return onChangeViewModelZip(fieldId);
            case 15:
                return onChangeViewModelCityValidatorError(fieldId);
            case 16:
                return onChangeViewModelSurnameValidatorError(fieldId);
            case 17:
                return onChangeViewModelTitle(fieldId);
            case 18:
                return onChangeViewModelCity(fieldId);
            default:
                return false;
        }
    }

    /**
     * Each helper below sets the single bit of its local id under the lock and returns true, e.g.
     * id 13 sets 0x2000. Any fieldId other than 0 returns false and marks nothing.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelProvince(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDateValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNameValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSurname(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContact(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 lies outside the 0x1ffeff read mask and every view mask. A change reported by
     * contactSection alone therefore yields a pass that only runs executeBindingsOn on the
     * section.
     */
    public final boolean onChangeContactSection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContactValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAddressValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelZipValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelZip(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCityValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSurnameValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the same lock the helpers use. A bit set while this pass
        // runs stays set and triggers the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrivateUserInvoiceViewModel viewModel = this.viewModel;
        // Starts as null because the last-name error read below has no else branch to assign it.
        String surnameError = null;
        String nameValue;
        String provinceValue;
        String nameError;
        String surnameValue;
        String cityError;
        String cityValue;
        String zipError;
        String provinceError;
        String addressError;
        String subtitleValue;
        String contactValue;
        String dateError;
        String addressValue;
        String dateValue;
        String zipValue;
        String titleValue;
        String contactError;

        // 0x1ffeff covers every bit except 0x100. With only the contactSection bit set, the else
        // branch nulls all values and no setter below fires, since each setter mask lies inside
        // 0x1ffeff.
        if ((0x1ffeffL & dirtyFlags) != 0L) {
            // Each mask is the source's own bit plus 0x180000. Example: after setViewModel the
            // snapshot is 0x80000, and 0x80000 & 0x180800 is non-zero, so the zip validator error
            // is read. An edit of the zip field alone sets 0x4000, which misses this mask.
            if ((dirtyFlags & 0x180800L) != 0L) {
                RuleSetValidator zipValidator = viewModel != null ? viewModel.getZip() : null;
                LiveData error = zipValidator != null ? zipValidator.getError() : null;
                // Registering under the same id replaces the LiveData observed before, so a new
                // view model's sources take over. A null source leaves nothing observed under that
                // id. This zip validator error is shown on fiscalCodeLayout.
                updateLiveDataRegistration(11, error);
                zipError = error != null ? (String) error.getValue() : null;
            } else {
                zipError = null;
            }
            if ((dirtyFlags & 0x180001L) != 0L) {
                // The email validator's error is shown on extraLayout2.
                RuleSetValidator provinceValidator = viewModel != null ? viewModel.getEmail() : null;
                LiveData error = provinceValidator != null ? provinceValidator.getError() : null;
                updateLiveDataRegistration(0, error);
                provinceError = error != null ? (String) error.getValue() : null;
            } else {
                provinceError = null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                LiveData name = viewModel != null ? viewModel.getFirstNameField() : null;
                updateLiveDataRegistration(1, name);
                nameValue = name != null ? (String) name.getValue() : null;
            } else {
                nameValue = null;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                // The fiscal code validator's error is shown on extraLayout1.
                RuleSetValidator addressValidator = viewModel != null ? viewModel.getFiscalCode() : null;
                LiveData error = addressValidator != null ? addressValidator.getError() : null;
                updateLiveDataRegistration(10, error);
                addressError = error != null ? (String) error.getValue() : null;
            } else {
                addressError = null;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                // The email field fills emailEdit.
                LiveData province = viewModel != null ? viewModel.getEmailField() : null;
                updateLiveDataRegistration(2, province);
                provinceValue = province != null ? (String) province.getValue() : null;
            } else {
                provinceValue = null;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                // The first-name validator's error is shown on nameLayout.
                RuleSetValidator nameValidator = viewModel != null ? viewModel.getFirstName() : null;
                LiveData error = nameValidator != null ? nameValidator.getError() : null;
                updateLiveDataRegistration(5, error);
                nameError = error != null ? (String) error.getValue() : null;
            } else {
                nameError = null;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                // The optional validator's error is handed to contactSection as its second value.
                RuleSetValidator contactValidator = viewModel != null ? viewModel.getOptional() : null;
                LiveData error = contactValidator != null ? contactValidator.getError() : null;
                updateLiveDataRegistration(9, error);
                contactError = error != null ? (String) error.getValue() : null;
            } else {
                contactError = null;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                // The province field fills subtitleText.
                LiveData subtitle = viewModel != null ? viewModel.getProvField() : null;
                updateLiveDataRegistration(3, subtitle);
                subtitleValue = subtitle != null ? (String) subtitle.getValue() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                LiveData surname = viewModel != null ? viewModel.getLastNameField() : null;
                updateLiveDataRegistration(6, surname);
                surnameValue = surname != null ? (String) surname.getValue() : null;
            } else {
                surnameValue = null;
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                // The optional field becomes the section's first value; mContactListener writes
                // edits back into it.
                LiveData contact = viewModel != null ? viewModel.getOptionalField() : null;
                updateLiveDataRegistration(7, contact);
                contactValue = contact != null ? (String) contact.getValue() : null;
            } else {
                contactValue = null;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                // The city validator's error is shown on dateLayout.
                RuleSetValidator cityValidator = viewModel != null ? viewModel.getCity() : null;
                LiveData error = cityValidator != null ? cityValidator.getError() : null;
                updateLiveDataRegistration(15, error);
                cityError = error != null ? (String) error.getValue() : null;
            } else {
                cityError = null;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                // The address validator's error is shown on emailLayout.
                RuleSetValidator dateValidator = viewModel != null ? viewModel.getAddress() : null;
                LiveData error = dateValidator != null ? dateValidator.getError() : null;
                updateLiveDataRegistration(4, error);
                dateError = error != null ? (String) error.getValue() : null;
            } else {
                dateError = null;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                // The fiscal code field fills addressEdit.
                LiveData address = viewModel != null ? viewModel.getFiscalCodeField() : null;
                updateLiveDataRegistration(12, address);
                addressValue = address != null ? (String) address.getValue() : null;
            } else {
                addressValue = null;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                // The address field fills dateEdit.
                LiveData date = viewModel != null ? viewModel.getAddressField() : null;
                updateLiveDataRegistration(13, date);
                dateValue = date != null ? (String) date.getValue() : null;
            } else {
                dateValue = null;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                LiveData zip = viewModel != null ? viewModel.getZipField() : null;
                updateLiveDataRegistration(14, zip);
                zipValue = zip != null ? (String) zip.getValue() : null;
            } else {
                zipValue = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                // The city-and-province field fills titleText.
                LiveData title = viewModel != null ? viewModel.getCityProvField() : null;
                updateLiveDataRegistration(17, title);
                titleValue = title != null ? (String) title.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                LiveData city = viewModel != null ? viewModel.getCityField() : null;
                updateLiveDataRegistration(18, city);
                cityValue = city != null ? (String) city.getValue() : null;
            } else {
                cityValue = null;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                // The last-name validator's error is shown on surnameLayout.
                RuleSetValidator surnameValidator = viewModel != null ? viewModel.getLastName() : null;
                LiveData error = surnameValidator != null ? surnameValidator.getError() : null;
                updateLiveDataRegistration(16, error);
                if (error != null) {
                    surnameError = (String) error.getValue();
                }
            }
        } else {
            // Reached when nothing but 0x100 or no bit is set; the nulls satisfy definite
            // assignment and are never applied.
            surnameError = null;
            cityValue = null;
            cityError = null;
            dateValue = null;
            zipValue = null;
            nameValue = null;
            addressValue = null;
            dateError = null;
            surnameValue = null;
            nameError = null;
            contactError = null;
            provinceValue = null;
            contactValue = null;
            zipError = null;
            titleValue = null;
            subtitleValue = null;
            addressError = null;
            provinceError = null;
        }

        if ((dirtyFlags & 0x180020L) != 0L) {
            this.nameLayout.setError(nameError);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.surnameLayout.setError(surnameError);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            this.dateLayout.setError(cityError);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the nameEdit watcher from echoing the same value back into the LiveData
            // in a loop.
            TextViewBindingAdapter.setText(this.nameEdit, nameValue);
        }
        // Watchers and the section callback are attached only on a full invalidation, not when
        // just the view model changes. The listeners read this.viewModel at call time, so a later
        // view model is picked up without reattaching.
        long listenerFlags = 0x100000L & dirtyFlags;
        if (listenerFlags != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, mNameListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameEdit, null, null, null, mSurnameListener);
            TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, null, null, mCityListener);
            TextViewBindingAdapter.setTextWatcher(this.dateEdit, null, null, null, mDateListener);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, null, null, mZipListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, mAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, mProvinceListener);
            // swap the property listener on the included binding
            ViewDataBinding observable = this.contactSection;
            Observable.OnPropertyChangedCallback oldListener = mOldListener;
            Observable.OnPropertyChangedCallback newListener = this.mContactListener;
            // A reference compare, so the same mContactListener is never added twice across full
            // rebinds.
            if (oldListener != newListener) {
                if (oldListener != null) {
                    observable.removeOnPropertyChangedCallback(oldListener);
                }
                if (newListener != null) {
                    observable.addOnPropertyChangedCallback(newListener);
                }
            }
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, mTitleListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, mSubtitleListener);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            TextViewBindingAdapter.setText(this.surnameEdit, surnameValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityEdit, cityValue);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            TextViewBindingAdapter.setText(this.dateEdit, dateValue);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            TextViewBindingAdapter.setText(this.zipEdit, zipValue);
        }
        if ((0x181000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.addressEdit, addressValue);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEdit, provinceValue);
        }
        if ((0x180010L & dirtyFlags) != 0L) {
            this.emailLayout.setError(dateError);
        }
        if ((0x180080L & dirtyFlags) != 0L) {
            // The section gets its values here, before executeBindingsOn runs it at the end of
            // this pass.
            this.contactSection.setFirstValue(contactValue);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.contactSection.setSecondValue(contactError);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            this.fiscalCodeLayout.setError(zipError);
        }
        if ((0x1a0000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            this.extraLayout1.setError(addressError);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            this.extraLayout2.setError(provinceError);
        }
        // Recorded after the swap so that the next full pass sees the callback as already
        // attached.
        if (listenerFlags != 0L) {
            mOldListener = this.mContactListener;
        }
        // Runs the included binding's own pending work in this same pass, after its first and
        // second values were set above.
        executeBindingsOn(this.contactSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contactSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        contactSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactSection.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
