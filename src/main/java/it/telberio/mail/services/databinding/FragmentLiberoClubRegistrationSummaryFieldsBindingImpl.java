/*
 * Keeps the registration summary form in two-way sync with a
 * LiberoClubRegistrationSummaryFieldsViewModel. Seven text inputs and a gender radio group are
 * filled from the model's MutableLiveData fields, and user edits are sent back to those fields.
 * Changes are tracked as bits in dirtyFlags: each LiveData has its own bit, set through
 * onFieldChange under that LiveData's local field id; setSummary sets 0x200 and invalidateAll sets
 * 0x400. executeBindings takes and clears those bits under the instance lock, rereads only the
 * LiveData whose mask matches, and pushes the values into the views; on a full pass it also
 * installs the inverse listeners. The included app bar binding is driven alongside, through its
 * own pending-bindings, invalidation and lifecycle calls.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter$1;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

import viewmodel.LiberoClubRegistrationSummaryFieldsViewModel;

public class FragmentLiberoClubRegistrationSummaryFieldsBindingImpl extends FragmentLiberoClubRegistrationSummaryFieldsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has 28 entries, one per view the layout mapping fills. Slot 0 is the root
        // ConstraintLayout, whose included app_bar layout has its binding placed in slot 9, which
        // the constructor casts to AppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{9}, new int[]{R.layout.app_bar});
        // Views that carry an id but no binding expression get the fixed slots 10 through 27.
        // Slots 1 to 8 hold the seven text inputs and the radio group, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduction_text, 10);
        sViewsWithIds.put(R.id.layout_name, 11);
        sViewsWithIds.put(R.id.layout_surname, 12);
        sViewsWithIds.put(R.id.email_layout, 13);
        sViewsWithIds.put(R.id.birth_date_layout, 14);
        sViewsWithIds.put(R.id.birth_date_title, 15);
        sViewsWithIds.put(R.id.birth_date_edit_group, 16);
        sViewsWithIds.put(R.id.slash1, 17);
        sViewsWithIds.put(R.id.slash2, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.bottom_line, 21);
        sViewsWithIds.put(R.id.city_of_residence_layout_common_data, 22);
        sViewsWithIds.put(R.id.gender_radio_title, 23);
        sViewsWithIds.put(R.id.radio_female, 24);
        sViewsWithIds.put(R.id.radio_male, 25);
        sViewsWithIds.put(R.id.gender_h_divider, 26);
        sViewsWithIds.put(R.id.btnConfirm, 27);
    }

    // Writes the edited text back into summary.email
    public InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            // The text is read before the null checks. If summary or its email LiveData is unset,
            // the edit is dropped instead of throwing; the other text listeners below follow the
            // same pattern.
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.emailEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> email = summary.email;
                if (email != null) {
                    email.n(text);
                }
            }
        }
    };
    // Writes the edited text back into summary.phone
    public InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.phoneEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> phone = summary.phone;
                if (phone != null) {
                    phone.n(text);
                }
            }
        }
    };
    // Writes the edited text back into summary.fiscalCode
    public InverseBindingListener fiscalCodeInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.fiscalCodeEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> fiscalCode = summary.fiscalCode;
                if (fiscalCode != null) {
                    fiscalCode.n(text);
                }
            }
        }
    };
    // Writes the edited text back into summary.address
    public InverseBindingListener addressInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.addressEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> address = summary.address;
                if (address != null) {
                    address.n(text);
                }
            }
        }
    };
    // Writes the edited text back into summary.city
    public InverseBindingListener cityInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.cityEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> city = summary.city;
                if (city != null) {
                    city.n(text);
                }
            }
        }
    };
    // Writes the edited text back into summary.zip
    public InverseBindingListener zipInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.zipEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> zip = summary.zip;
                if (zip != null) {
                    zip.n(text);
                }
            }
        }
    };
    // Writes the edited text back into summary.province
    public InverseBindingListener provinceInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            String text = TextViewBindingAdapter.a(FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.provinceEditText);
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<String> province = summary.province;
                if (province != null) {
                    province.n(text);
                }
            }
        }
    };
    // Writes the checked radio button id back into summary.gender
    public InverseBindingListener genderInverseListener = new InverseBindingListener() {
        @Override
        public void a() {
            // Unlike the text listeners, this one sends back the id of the checked button, which
            // is -1 when nothing is checked, rather than any text.
            int checkedRadioButtonId = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.genderRadioGroup.getCheckedRadioButtonId();
            LiberoClubRegistrationSummaryFieldsViewModel summary = FragmentLiberoClubRegistrationSummaryFieldsBindingImpl.this.summary;
            if (summary != null) {
                MutableLiveData<Integer> gender = summary.gender;
                if (gender != null) {
                    gender.n(checkedRadioButtonId);
                }
            }
        }
    };

    // Pending change bits; -1 marks everything as dirty
    public long dirtyFlags = -1L;

    /**
     * The public entry point lets mapBindings walk root once and fill a 28-slot array from
     * sIncludes and sViewsWithIds; the private constructor then unpacks that array by index.
     */
    public FragmentLiberoClubRegistrationSummaryFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentLiberoClubRegistrationSummaryFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // The 9 passed on is the number of local observable fields, matching ids 0 to 8 in
        // onFieldChange. The casts are positional, so each objs index must match the slot set by
        // the static tables or the layout.
        super(bindingComponent, root, 9, (AppBarBinding) objs[9], (ConstraintLayout) objs[16], (ConstraintLayout) objs[14], (TextView) objs[15], (View) objs[21], (MaterialButton) objs[27], (TextInputLayout) objs[22], (TextInputEditText) objs[7], (TextInputEditText) objs[4], (TextInputEditText) objs[3], (TextInputEditText) objs[5], (TextInputEditText) objs[1], (TextInputEditText) objs[2], (TextInputEditText) objs[6], (TextInputLayout) objs[13], (View) objs[26], (RadioGroup) objs[8], (TextView) objs[23], (Guideline) objs[19], (Guideline) objs[20], (TextView) objs[10], (TextInputLayout) objs[11], (TextInputLayout) objs[12], (MaterialRadioButton) objs[24], (MaterialRadioButton) objs[25], (TextView) objs[17], (TextView) objs[18]);
        ViewDataBinding binding = appBar;
        if (binding != null) {
            binding.P2 = this;
        }
        // The tags on the bound views were only needed for mapBindings to find them, so they are
        // cleared once the views are held in fields; the root layout in slot 0 is cleared the same
        // way.
        emailEditText.setTag(null);
        phoneEditText.setTag(null);
        fiscalCodeEditText.setTag(null);
        addressEditText.setTag(null);
        cityEditText.setTag(null);
        zipEditText.setTag(null);
        provinceEditText.setTag(null);
        genderRadioGroup.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings to do a full pass. After construction, dirtyFlags is
        // 0x400 rather than the -1 from its initializer, because invalidateAll assigns the value
        // instead of OR-ing it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null, or 0 for gender. When a mask matches but summary or its
        // LiveData is missing, the view is therefore set to null rather than skipped.
        java.lang.String summaryEmail = null;
        java.lang.String summaryPhone = null;
        java.lang.String summaryFiscalCode = null;
        java.lang.String summaryAddress = null;
        int registerFormGender = 0;
        java.lang.String summaryCity = null;
        java.lang.String summaryZip = null;
        java.lang.String summaryProvince = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryFiscalCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryCity = null;
        LiberoClubRegistrationSummaryFieldsViewModel summary = this.summary;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryZip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> livedataSummaryProvince = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> livedataRegisterFormGender = null;

        // 0x77f covers every bit except the app bar's 0x80, so an app bar change alone reads no
        // LiveData. Bit map: address 0x1, phone 0x2, zip 0x4, province 0x8, gender 0x10, city
        // 0x20, fiscal code 0x40, email 0x100, new summary 0x200, full pass 0x400.
        if ((dirtyFlags & 0x77fL) != 0) {
            // Each block's mask is its own bit plus 0x200 and 0x400, so a field is reread when it
            // changed, when the model was replaced, or on a full pass. Example: with only phone
            // changed the flags are 0x2. 0x2 & 0x601 is 0, so address is skipped; 0x2 & 0x602 is
            // nonzero, so only phone is read, and below only phoneEditText is set.
            if ((dirtyFlags & 0x601L) != 0) {
                if (summary != null) {
                    livedataSummaryAddress = summary.address;
                }
                // The first argument is the local field id that onFieldChange maps back to address
                // (0). These ids pair with the switch there, so renumbering one side requires
                // changing the other.
                B(0, livedataSummaryAddress);

                if (livedataSummaryAddress != null) {
                    summaryAddress = livedataSummaryAddress.d();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (summary != null) {
                    livedataSummaryPhone = summary.phone;
                }
                B(1, livedataSummaryPhone);

                if (livedataSummaryPhone != null) {
                    summaryPhone = livedataSummaryPhone.d();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (summary != null) {
                    livedataSummaryZip = summary.zip;
                }
                B(2, livedataSummaryZip);

                if (livedataSummaryZip != null) {
                    summaryZip = livedataSummaryZip.d();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (summary != null) {
                    livedataSummaryProvince = summary.province;
                }
                B(3, livedataSummaryProvince);

                if (livedataSummaryProvince != null) {
                    summaryProvince = livedataSummaryProvince.d();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (summary != null) {
                    livedataRegisterFormGender = summary.gender;
                }
                B(4, livedataRegisterFormGender);

                // Gender ends up as a primitive int, so the LiveData value, or null when summary
                // or gender is missing, goes through a conversion instead of being assigned
                // directly.
                registerFormGender = ViewDataBinding.x(livedataRegisterFormGender != null ? livedataRegisterFormGender.d() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (summary != null) {
                    livedataSummaryCity = summary.city;
                }
                B(5, livedataSummaryCity);

                if (livedataSummaryCity != null) {
                    summaryCity = livedataSummaryCity.d();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (summary != null) {
                    livedataSummaryFiscalCode = summary.fiscalCode;
                }
                B(6, livedataSummaryFiscalCode);

                if (livedataSummaryFiscalCode != null) {
                    summaryFiscalCode = livedataSummaryFiscalCode.d();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (summary != null) {
                    livedataSummaryEmail = summary.email;
                }
                // Email uses local id 8, not 7, because id 7 belongs to the app bar binding. That
                // is why email's dirty bit is 0x100 and its mask is 0x700.
                B(8, livedataSummaryEmail);

                if (livedataSummaryEmail != null) {
                    summaryEmail = livedataSummaryEmail.d();
                }
            }
        }
        // View writes happen after all reads, each guarded by the same mask used for reading, so a
        // view is only touched when its value was just reread.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.b(this.emailEditText, summaryEmail);
        }
        // Listeners are installed only on a full pass (0x400), not when summary changes. They read
        // this.summary when they fire, so they already follow a replaced view model.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.c(this.emailEditText, null, null, null, emailInverseListener);
            TextViewBindingAdapter.c(this.phoneEditText, null, null, null, phoneInverseListener);
            TextViewBindingAdapter.c(this.fiscalCodeEditText, null, null, null, fiscalCodeInverseListener);
            TextViewBindingAdapter.c(this.addressEditText, null, null, null, addressInverseListener);
            TextViewBindingAdapter.c(this.cityEditText, null, null, null, cityInverseListener);
            TextViewBindingAdapter.c(this.zipEditText, null, null, null, zipInverseListener);
            TextViewBindingAdapter.c(this.provinceEditText, null, null, null, provinceInverseListener);
            // The gender listener is wrapped in a RadioGroupBindingAdapter$1 before being set as
            // the group's checked-change listener; a null listener clears it instead.
            RadioGroup genderGroup = this.genderRadioGroup;
            InverseBindingListener genderListener = this.genderInverseListener;
            if (genderListener == null) {
                genderGroup.setOnCheckedChangeListener(null);
            } else {
                genderGroup.setOnCheckedChangeListener(new RadioGroupBindingAdapter$1(null, genderListener));
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.b(this.phoneEditText, summaryPhone);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.b(this.fiscalCodeEditText, summaryFiscalCode);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.b(this.addressEditText, summaryAddress);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.b(this.cityEditText, summaryCity);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.b(this.zipEditText, summaryZip);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.b(this.provinceEditText, summaryProvince);
        }
        // check is called only when the group shows a different id. A value the group itself just
        // wrote into gender is therefore not pushed straight back into it.
        if ((dirtyFlags & 0x610L) != 0) {
            {  if ((registerFormGender != this.genderRadioGroup.getCheckedRadioButtonId())) { this.genderRadioGroup.check(registerFormGender); }; };
        }
        // This runs on every pass, including one triggered only by the app bar's 0x80 bit, so the
        // included layout flushes its own pending bindings here.
        appBar.executePendingBindings();
    }

    @Override
    public void setSummary(@Nullable LiberoClubRegistrationSummaryFieldsViewModel summaryViewModel) {
        // The model is stored first, and 0x200 appears in every field mask, so the next pass
        // rereads all eight LiveData fields from the new summary.
        this.summary = summaryViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        f(4);
        // requestRebind schedules the pass rather than running the bindings inline.
        requestRebind();
    }

    /**
     * Only fieldId 0 counts as a change; other ids return false and set no bit. 0x80 falls outside
     * every read mask, so its effect is to make hasPendingBindings true and trigger a pass in
     * which appBar is flushed.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each LiveData handler follows the same pattern: fieldId 0 sets that field's bit (here phone,
     * 0x2) and reports the change as handled.
     */
    public final boolean onChangeSummaryPhone(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryProvince(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryFiscalCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryGender(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryCity(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSummaryZip(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in the included app bar both count, so a caller waiting for the
        // bindings to settle also waits for the app bar.
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 drops any other pending bits. That loses nothing, because every
            // field mask includes 0x400 and the full pass rereads them all.
            this.dirtyFlags = 0x400L;
        }
        appBar.invalidateAll();
                requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given with each LiveData in executeBindings, with 7 reserved for
        // the app bar; any id outside 0 to 8 returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryAddress(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryPhone(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryZip(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryProvince(fieldId);
            }
            case 4 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryGender(fieldId);
            }
            case 5 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryCity(fieldId);
            }
            case 6 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryFiscalCode(fieldId);
            }
            case 7 : {
                AppBarBinding binding = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            }
            case 8 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeSummaryEmail(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to appBar lets the included layout's bindings follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
