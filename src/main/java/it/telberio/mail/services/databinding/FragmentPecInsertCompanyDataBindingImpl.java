/*
 * Connects the company-data form views to a PecInsertCompanyDataViewModel in both directions.
 * executeBindings copies the view model's LiveData values into the edit texts and labels, and its
 * error messages into the input layouts. The inverse listeners copy each edited text back into the
 * matching MutableLiveData. One dirtyFlags bit set records what must be refreshed: bits 0 to 14
 * belong to the observed fields (bit 11 to the included common section), bit 15 to the view model
 * and bit 16 to a full invalidation. Callbacks and setters set bits under the lock, requestRebind
 * schedules a pass, and executeBindings consumes the bits and also drives the included section
 * binding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import viewmodel.PecInsertCompanyDataViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.virgiliomailapp.R;

import form.ChoiceList;

public class FragmentPecInsertCompanyDataBindingImpl extends FragmentPecInsertCompanyDataBinding {

    /**
     * Holds the single include: the view at index 1 hosts section_pec_insert_common_data, and that
     * binding is stored at index 16 of the 17-slot view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Inverse binding for the company name field: on each text change it reads the current text
     * and passes it to the view model's companyName LiveData through its n method. With no view
     * model, or a null LiveData, the edit is not stored anywhere.
     */
    public InverseBindingListener companyNameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.companyNameInput);
            // The view model is read when the change happens, not captured, so after setViewModel
            // swaps models the watcher installed earlier writes into the new model without being
            // installed again.
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.companyName) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    /**
     * Same pattern for cityInput, a CityAutoCompleteView, whose text goes into the view model's
     * city LiveData, the same field executeBindings reads back into that view.
     */
    public InverseBindingListener cityInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.cityInput);
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.city) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    /**
     * Same pattern for the address edit text and the view model's address LiveData.
     */
    public InverseBindingListener addressInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.addressInput);
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.address) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    /**
     * Same pattern for the postal code edit text and the view model's postalCode LiveData.
     */
    public InverseBindingListener postalCodeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.postalCodeInput);
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.postalCode) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    /**
     * Same pattern for the VAT number edit text and the view model's vatNumber LiveData.
     */
    public InverseBindingListener vatNumberInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.vatNumberInput);
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.vatNumber) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    /**
     * Label text views are two-way as well: text set on cityLabel is written into the view model's
     * cityLabel LiveData, which executeBindings also reads into that label.
     */
    public InverseBindingListener cityLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.cityLabel);
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.cityLabel) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    /**
     * Same two-way pattern for provinceLabel and the view model's provinceLabel LiveData.
     */
    public InverseBindingListener provinceLabelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentPecInsertCompanyDataBindingImpl.this.provinceLabel);
            PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = FragmentPecInsertCompanyDataBindingImpl.this.viewModel;
            MutableLiveData mutableLiveData;
            if ((pecInsertCompanyDataViewModel != null) && (mutableLiveData = pecInsertCompanyDataViewModel.provinceLabel) != null) {
               mutableLiveData.n(textString);
            }
        }
    };
    // Bit flags marking which bindings must be evaluated again
    public long dirtyFlags = -1L;

    static {
        // The size 17 must equal the slot count passed to mapBindings, because both describe the
        // same array of bound views.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"section_pec_insert_common_data"}, new int[]{16}, new int[]{R.layout.section_pec_insert_common_data});
    }

    public FragmentPecInsertCompanyDataBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree and returns the 17 bound views by index, including
        // the included section binding at index 16, before the private constructor runs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, includedLayouts, null));
    }

    // Views are mapped first so that they can be handed to the parent constructor
    private FragmentPecInsertCompanyDataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] arrayOfObject) {
        // The 15 is the number of observable local fields, ids 0 to 14, the same ids used by
        // updateLiveDataRegistration and by the cases in onFieldChange. Each array index selects
        // one view for the parent's fields, and index 16 is the included section binding.
        super(dataBindingComponent, view, 15, (TextInputLayout)arrayOfObject[10], (TextInputLayout)arrayOfObject[12], (TextInputLayout)arrayOfObject[8], (TextInputLayout)arrayOfObject[4], (TextInputLayout)arrayOfObject[14], (SectionPecInsertCommonDataBinding)arrayOfObject[16], (TextInputEditText)arrayOfObject[11], (CityAutoCompleteView)arrayOfObject[9], (TextInputEditText)arrayOfObject[13], (TextInputEditText)arrayOfObject[5], (TextInputEditText)arrayOfObject[15], (TextInputEditText)arrayOfObject[7], (TextView)arrayOfObject[3], (TextView)arrayOfObject[2], (TextInputLayout)arrayOfObject[6]);
        // mapBindings locates bound views through their tags; once every view is mapped, the tags
        // are cleared so the views are left untagged.
        NestedScrollView nestedScrollView = (NestedScrollView)arrayOfObject[0];
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[1];
        constraintLayout.setTag(null);
        super.companyNameLayout.setTag(null);
        super.vatNumberLayout.setTag(null);
        super.addressLayout.setTag(null);
        super.postalCodeLayout.setTag(null);
        super.provinceLayout.setTag(null);
        // Registers this binding as the parent of the included section
        ViewDataBinding commonSection = super.commonSectionBinding;
        // The included binding may be null here, so the assignment is guarded.
        if (commonSection != null) {
            commonSection.P2 = this;
        }
        super.companyNameInput.setTag(null);
        super.cityInput.setTag(null);
        super.addressInput.setTag(null);
        super.postalCodeInput.setTag(null);
        super.vatNumberInput.setTag(null);
        super.provinceInput.setTag(null);
        super.cityLabel.setTag(null);
        super.provinceLabel.setTag(null);
        super.emailLayout.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the binding be looked
        // up again from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16, so the first pass reads every value, fills every view and installs the text
        // watchers.
        this.invalidateAll();
    }

    /**
     * Two phases: read the needed values from the view model, then push them into the views. Each
     * step runs only when its mask meets the snapshot of dirty bits. Each mask is the field's own
     * bit plus 0x8000 (view model) and 0x10000 (full invalidation). Example: a postal code change
     * arrives as onFieldChange(13, liveData, 0) and sets 0x2000. The snapshot is 0x2000, which
     * matches only 0x1A000, so only postalCodeInput gets new text.
     */
    @Override
    public void executeBindings() {
        long ln;
        // Flags are copied and cleared under the lock, so bits set by a change that arrives during
        // this pass stay set and trigger the next pass instead of being lost.
        synchronized (this) {
            ln = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel = this.viewModel;
        // Every value starts as null, so a missing view model or LiveData ends up clearing the
        // view's text or error rather than leaving an old value behind.
        String cityText = null;
        String companyNameError = null;
        String cityLabelText = null;
        String addressText = null;
        String companyNameText = null;
        String vatNumberError = null;
        String provinceLabelText = null;
        String vatNumberText = null;
        String addressError = null;
        String provinceText = null;
        String emailError = null;
        String postalCodeText = null;
        String provinceError = null;
        String postalCodeError = null;
        // 0x1F7FF covers every bit except 11, so a change reported only by the common section
        // skips the whole read phase.
        if ((0x1F7FFL & ln) != 0L) {
            if ((ln & 0x18001L) != 0L) {
                LiveData liveData = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.city : null;
                // Observes this LiveData under local id 0 and replaces whatever was registered for
                // that id before. Passing null when there is no view model leaves the id with
                // nothing observed.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    cityText = (String)liveData.d();
                }
            }

            if ((0x18002L & ln) != 0L) {
                // Error texts come from the error LiveData of a ChoiceList; if the view model or
                // the ChoiceList is missing, the error stays null and the layout's error is
                // cleared.
                ChoiceList choiceList = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.companyNameField : null;
                LiveData liveData = (choiceList != null ? choiceList.error : null);
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    companyNameError = (String)liveData.d();
                }
            }

            if ((0x18008L & ln) != 0L) {
                LiveData liveData = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.cityLabel : null;
                this.updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    cityLabelText = (String)liveData.d();
                }
            }

            if ((0x18010L & ln) != 0L) {
                LiveData liveData = (pecInsertCompanyDataViewModel != null) ? pecInsertCompanyDataViewModel.address : null;
                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    addressText = (String)liveData.d();
                }
            }

            if ((0x18020L & ln) != 0L) {
                LiveData liveData = (pecInsertCompanyDataViewModel != null) ? pecInsertCompanyDataViewModel.companyName : null;
                this.updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    companyNameText = (String)liveData.d();
                }
            }

            // Reads and register calls are not in bit order (9 here, then 7, 8, 2). Each block
            // stands alone, so only the mask and the id passed to updateLiveDataRegistration must
            // agree.
            if ((0x18200L & ln) != 0L) {
                ChoiceList choiceList = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.vatNumberField : null;
                LiveData liveData = (choiceList != null ? choiceList.error : null);
                this.updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    vatNumberError = (String)liveData.d();
                }
            }

            if ((0x18080L & ln) != 0L) {
                LiveData liveData = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.provinceLabel : null;
                this.updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    provinceLabelText = (String)liveData.d();
                }
            }

            if ((0x18100L & ln) != 0L) {
                LiveData liveData = (pecInsertCompanyDataViewModel != null) ? pecInsertCompanyDataViewModel.vatNumber : null;
                this.updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    vatNumberText = (String)liveData.d();
                }
            }

            if ((0x18004L & ln) != 0L) {
                ChoiceList choiceList = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.addressField : null;
                LiveData liveData = (choiceList != null ? choiceList.error : null);
                this.updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    addressError = (String)liveData.d();
                }
            }

            // Province uses bit 12 (0x1000), so its mask is 0x19000; bit 11 belongs to the
            // included section, not to a LiveData.
            if ((0x19000L & ln) != 0L) {
                LiveData liveData = (pecInsertCompanyDataViewModel != null) ? pecInsertCompanyDataViewModel.province : null;
                this.updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    provinceText = (String)liveData.d();
                }
            }

            if ((0x18400L & ln) != 0L) {
                ChoiceList choiceList = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.emailField : null;
                LiveData liveData = (choiceList != null ? choiceList.error : null);
                this.updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    emailError = (String)liveData.d();
                }
            }

            // Postal code text is bit 13, giving mask 0x1A000.
            if ((0x1A000L & ln) != 0L) {
                LiveData liveData = (pecInsertCompanyDataViewModel != null) ? pecInsertCompanyDataViewModel.postalCode : null;
                this.updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    postalCodeText = (String)liveData.d();
                }
            }

            if ((0x18040L & ln) != 0L) {
                ChoiceList choiceList = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.provinceField : null;
                LiveData liveData = (choiceList != null ? choiceList.error : null);
                this.updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    provinceError = (String)liveData.d();
                }
            }

            // Postal code error is bit 14, giving mask 0x1C000, the highest observed field id.
            if ((0x1C000L & ln) != 0L) {
                ChoiceList choiceList = pecInsertCompanyDataViewModel != null ? pecInsertCompanyDataViewModel.postalCodeField : null;
                LiveData liveData = (choiceList != null ? choiceList.error : null);
                this.updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    postalCodeError = (String)liveData.d();
                }
            }
        }

        // The apply phase uses the same masks as the read phase, so a view is only touched when
        // its value was read in this pass.
        if ((0x18002L & ln) != 0L) {
            this.companyNameLayout.setError(companyNameError);
        }

        if ((0x18200L & ln) != 0L) {
            this.vatNumberLayout.setError(vatNumberError);
        }

        if ((0x18004L & ln) != 0L) {
            this.addressLayout.setError(addressError);
        }

        if ((0x1C000L & ln) != 0L) {
            this.postalCodeLayout.setError(postalCodeError);
        }

        if ((0x18040L & ln) != 0L) {
            this.provinceLayout.setError(provinceError);
        }

        // Only bits 15 and 16 hand the view model to the included section, so a new view model or
        // a full invalidation reaches it; single field changes do not.
        if ((0x18000L & ln) != 0L) {
            this.commonSectionBinding.setFormData(pecInsertCompanyDataViewModel);
        }

        if ((0x18020L & ln) != 0L) {
            TextViewBindingAdapter.b(this.companyNameInput, companyNameText);
        }

        // Watchers are installed only on a full invalidation. A view model change (0x8000 alone)
        // skips this, which works because each listener reads this.viewModel when it runs.
        if ((ln & 0x10000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.companyNameInput, null, null, null, this.companyNameInputListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityInputListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.postalCodeInputListener);
            TextViewBindingAdapter.setTextWatcher(this.vatNumberInput, null, null, null, this.vatNumberInputListener);
            TextViewBindingAdapter.setTextWatcher(this.cityLabel, null, null, null, this.cityLabelListener);
            TextViewBindingAdapter.setTextWatcher(this.provinceLabel, null, null, null, this.provinceLabelListener);
        }

        if ((0x18001L & ln) != 0L) {
            TextViewBindingAdapter.b(this.cityInput, cityText);
        }

        if ((0x18010L & ln) != 0L) {
            TextViewBindingAdapter.b(this.addressInput, addressText);
        }

        if ((0x1A000L & ln) != 0L) {
            TextViewBindingAdapter.b(this.postalCodeInput, postalCodeText);
        }

        if ((0x18100L & ln) != 0L) {
            TextViewBindingAdapter.b(this.vatNumberInput, vatNumberText);
        }

        if ((0x19000L & ln) != 0L) {
            TextViewBindingAdapter.b(this.provinceInput, provinceText);
        }

        if ((0x18008L & ln) != 0L) {
            TextViewBindingAdapter.b(this.cityLabel, cityLabelText);
        }

        if ((0x18080L & ln) != 0L) {
            TextViewBindingAdapter.b(this.provinceLabel, provinceLabelText);
        }

        if ((0x18400L & ln) != 0L) {
            this.emailLayout.setError(emailError);
        }

        // The included section's own pending bindings run on every pass, whatever bits were set,
        // and after this binding's views have been updated.
        this.commonSectionBinding.executePendingBindings();
    }

    /**
     * Sets bit 15. In the next pass that bit matches every field mask, so each value is read from
     * the new model and each LiveData observation is moved to it. The text watchers are not
     * installed again.
     */
    @Override
    public void setViewModel(@Nullable PecInsertCompanyDataViewModel pecInsertCompanyDataViewModel) {
        this.viewModel = pecInsertCompanyDataViewModel;
        synchronized (this) {
            this.dirtyFlags = 0x8000L | this.dirtyFlags;
        }

        this.f(4);
        this.requestRebind();
    }

    /**
     * Each handler marks one field's bit. Only a value of 0 sets the bit and returns true; any
     * other value returns false and leaves the flags unchanged. Here bit 0x20 makes the next pass
     * reread companyName into companyNameInput.
     */
    public final boolean onChangeCompanyName(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives the companyNameField error read and companyNameLayout.setError in the next
     * pass.
     */
    public final boolean onChangeCompanyNameError(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAddress(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVatNumberError(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is the lowest and matches mask 0x18001, which rereads city into cityInput.
     */
    public final boolean onChangeCity(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCityLabel(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAddressError(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 matches 0x19000, the mask for provinceInput's text.
     */
    public final boolean onChangeProvince(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmailError(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePostalCode(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePostalCodeError(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVatNumber(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProvinceError(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProvinceLabel(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is outside 0x1F7FF and no apply step tests it, so on its own it only makes
     * hasPendingBindings report true until the next pass clears the flags.
     */
    public final boolean onChangeCommonSection(int id) {
        if (id == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when any bit of this binding is set, or when the included section has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.commonSectionBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with bit 16 instead of OR-ing it in. Every mask includes 0x10000, so
        // this single bit still rereads and reapplies every field and also installs the watchers.
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }

        // The included section is invalidated too, so its views are refreshed along with this
        // binding's.
        this.commonSectionBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * The id is the local field id given to updateLiveDataRegistration and picks the matching
     * handler; the value is forwarded to that handler. The casts are not needed by the handlers,
     * and any unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int id, Object object, int value) {
        switch (id) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeCity(value);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeCompanyNameError(value);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeAddressError(value);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeCityLabel(value);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeAddress(value);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeCompanyName(value);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeProvinceError(value);
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeProvinceLabel(value);
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeVatNumber(value);
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeVatNumberError(value);
            }
            case 10: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeEmailError(value);
            }
            // Id 11 is the included section binding, not a LiveData, which is why the cast differs
            // here.
            case 11: {
                SectionPecInsertCommonDataBinding binding = (SectionPecInsertCommonDataBinding)object;
                return this.onChangeCommonSection(value);
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangeProvince(value);
            }
            case 13: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangePostalCode(value);
            }
            case 14: {
                MutableLiveData liveData = (MutableLiveData)object;
                return this.onChangePostalCodeError(value);
            }
            default:
                return false;
        }
    }

    /**
     * The lifecycle owner is passed on so that the included section observes its LiveData under
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonSectionBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * Reports every variable id as not handled; the view model is set only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
