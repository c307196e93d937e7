/*
 * Keeps a profile form and its view model's eight LiveData fields in step in both directions.
 * setViewModel or invalidateAll sets dirty bits and requests a rebind. executeBindings then reads
 * each LiveData whose bit is set, registers it at a fixed slot so later changes return through
 * onFieldChange, and pushes the values into the views. Edits flow the other way through eight
 * inverse listeners, which executeBindings attaches only when the full-rebind bit is set. Every
 * read and write of the dirty flags holds a lock on this binding, so a bit set from another thread
 * is not lost between the read and the reset.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import club.dorreria.LiberoClubInsertProfileDataSectionViewModel;

import it.telberio.mail.services.R;

/**
 * Two-way binding between a LiberoClubInsertProfileDataSectionViewModel and eight inputs: seven text inputs and a
 * radio group. g() carries state into the views, and each inverse listener carries a user edit
 * back.
 */
public final class PersonalDataBindingImpl extends RadioFormBinding {

    /**
     * Lists only the views reached by id, at slots 9 to 24; slots 1 to 8 hold the seven inputs and
     * the radio group, which the constructor casts by position and whose tags it clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_name_layout, 9);
        sViewsWithIds.put(R.id.last_name_layout, 10);
        sViewsWithIds.put(R.id.email_layout, 11);
        sViewsWithIds.put(R.id.birth_date_layout, 12);
        sViewsWithIds.put(R.id.birth_date_title, 13);
        sViewsWithIds.put(R.id.birth_date_edit_group, 14);
        sViewsWithIds.put(R.id.slash1, 15);
        sViewsWithIds.put(R.id.slash2, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.bottom_line, 19);
        sViewsWithIds.put(R.id.city_of_residence_layout, 20);
        sViewsWithIds.put(R.id.gender_radio_title, 21);
        sViewsWithIds.put(R.id.radio_female, 22);
        sViewsWithIds.put(R.id.radio_male, 23);
        sViewsWithIds.put(R.id.gender_divider, 24);
    }

    /**
     * Each listener's onChange sets which view it reads and which LiveData it writes, not its
     * field name: mLastNameListener, for example, reads firstInput and writes the city state.
     */
    public final androidx.databinding.InverseBindingListener mLastNameListener;
    public final androidx.databinding.InverseBindingListener mEmailListener;
    public final androidx.databinding.InverseBindingListener mFirstNameListener;
    public final androidx.databinding.InverseBindingListener mCityListener;
    public final androidx.databinding.InverseBindingListener mBirthDayListener;
    public final androidx.databinding.InverseBindingListener mBirthMonthListener;
    public final androidx.databinding.InverseBindingListener mBirthYearListener;
    public final androidx.databinding.InverseBindingListener mGenderListener;
    // Bits 0-7 track the view model's live data fields, bit 8 the view model itself, bit 9 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 25 slots: 0 is the root ConstraintLayout, 1 to 8 are the bound inputs and
     * the group, and 9 to 24 are the ids listed above.
     */
    public PersonalDataBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private PersonalDataBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The positions must match RadioFormBinding's constructor; slots 19 and 24 are passed as
        // plain views and slot 8 as the RadioGroup.
        super(bindingComponent, root,
                (android.view.View) bindings[19], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[2], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[6], (android.view.View) bindings[24], (android.widget.RadioGroup) bindings[8]);
        this.mLastNameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getCityState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
                // The view model is read when the edit happens, not captured earlier, so a later
                // setViewModel redirects edits; while it is null the edit is dropped.
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelCityState = viewModel.getCityState();
                    // A null LiveData also drops the edit; the other seven listeners repeat this
                    // pattern with their own view and LiveData.
                    if (viewModelCityState != null) {
                        viewModelCityState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mEmailListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getBirthDayDayState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelBirthDayDayState = viewModel.getBirthDayDayState();
                    if (viewModelBirthDayDayState != null) {
                        viewModelBirthDayDayState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mFirstNameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getEmailState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelEmailState = viewModel.getEmailState();
                    if (viewModelEmailState != null) {
                        viewModelEmailState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mCityListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getFirstNameState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthInput);
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelFirstNameState = viewModel.getFirstNameState();
                    if (viewModelFirstNameState != null) {
                        viewModelFirstNameState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mBirthDayListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getLastNameState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthInput);
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelLastNameState = viewModel.getLastNameState();
                    if (viewModelLastNameState != null) {
                        viewModelLastNameState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mBirthMonthListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getBirthDayMonthState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthInput);
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelBirthDayMonthState = viewModel.getBirthDayMonthState();
                    if (viewModelBirthDayMonthState != null) {
                        viewModelBirthDayMonthState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mBirthYearListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getBirthDayYearState().value
                final String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhInput);
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<String> viewModelBirthDayYearState = viewModel.getBirthDayYearState();
                    if (viewModelBirthDayYearState != null) {
                        viewModelBirthDayYearState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.mGenderListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of viewModel.getSexState().value
                final int callbackArg_0 = optionGroup.getCheckedRadioButtonId();
                // The checked id is -1 when no radio button is selected, and that -1 is stored
                // into the sex state unchanged.
                final LiberoClubInsertProfileDataSectionViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSexState = viewModel.getSexState();
                    if (viewModelSexState != null) {
                        viewModelSexState.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.seventhInput.setTag(null);
        this.optionGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only bit 9. Every field mask from 0x301 to 0x380 includes bit 9, so the first
        // executeBindings attaches the listeners and also reads every LiveData, getting null and 0
        // while no view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a bit set by onFieldChange while the views below are
        // updated survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model.
        final LiberoClubInsertProfileDataSectionViewModel viewModel = this.viewModel;
        java.lang.String viewModelBirthDayMonthStateValue;
        java.lang.String viewModelBirthDayYearStateValue;
        java.lang.String viewModelBirthDayDayStateValue;
        int viewModelSexStateValue;
        java.lang.String viewModelEmailStateValue;
        java.lang.String viewModelFirstNameStateValue;
        java.lang.String viewModelCityStateValue;
        java.lang.String viewModelLastNameStateValue;

        // 0x3ff covers all ten bits. Each inner mask is one field bit plus 0x300, so a new view
        // model or a full rebind re-reads every field.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.String> viewModelBirthDayMonthState = null;
                if (viewModel != null) {
                    viewModelBirthDayMonthState = viewModel.getBirthDayMonthState();
                }
                // Registering slot 0 moves observation to this LiveData, or stops it when the
                // LiveData is null, so a later change reaches onFieldChange as localFieldId 0 and
                // sets bit 0.
                updateLiveDataRegistration(0, viewModelBirthDayMonthState);
                viewModelBirthDayMonthStateValue = null;
                // getValue is null both before any value is set and when null was stored, so in
                // either case null is passed to setText for sixthInput.
                if (viewModelBirthDayMonthState != null) {
                    viewModelBirthDayMonthStateValue = viewModelBirthDayMonthState.getValue();
                }
            } else {
                viewModelBirthDayMonthStateValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<java.lang.String> viewModelBirthDayYearState = null;
                if (viewModel != null) {
                    viewModelBirthDayYearState = viewModel.getBirthDayYearState();
                }
                updateLiveDataRegistration(1, viewModelBirthDayYearState);
                viewModelBirthDayYearStateValue = null;
                if (viewModelBirthDayYearState != null) {
                    viewModelBirthDayYearStateValue = viewModelBirthDayYearState.getValue();
                }
            } else {
                viewModelBirthDayYearStateValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<java.lang.String> viewModelBirthDayDayState = null;
                if (viewModel != null) {
                    viewModelBirthDayDayState = viewModel.getBirthDayDayState();
                }
                updateLiveDataRegistration(2, viewModelBirthDayDayState);
                viewModelBirthDayDayStateValue = null;
                if (viewModelBirthDayDayState != null) {
                    viewModelBirthDayDayStateValue = viewModelBirthDayDayState.getValue();
                }
            } else {
                viewModelBirthDayDayStateValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<java.lang.Integer> viewModelSexState = null;
                if (viewModel != null) {
                    viewModelSexState = viewModel.getSexState();
                }
                updateLiveDataRegistration(3, viewModelSexState);
                // Sex is held as a boxed Integer; the null checks below keep unboxing from
                // throwing.
                java.lang.Integer viewModelSexStateBoxed = null;
                if (viewModelSexState != null) {
                    viewModelSexStateBoxed = viewModelSexState.getValue();
                }
                // A missing view model, LiveData or value each falls back to 0 for the primitive
                // id given to the radio group.
                if (viewModelSexStateBoxed != null) {
                    viewModelSexStateValue = viewModelSexStateBoxed;
                } else {
                    viewModelSexStateValue = 0;
                }
            } else {
                viewModelSexStateValue = 0;
            }
            // Example: a change at slot 4 leaves the flags at 0x10, so only this 0x310 test
            // passes. The other values stay null or 0 but are never applied, because their setText
            // calls below use the same masks.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<java.lang.String> viewModelEmailState = null;
                if (viewModel != null) {
                    viewModelEmailState = viewModel.getEmailState();
                }
                updateLiveDataRegistration(4, viewModelEmailState);
                viewModelEmailStateValue = null;
                if (viewModelEmailState != null) {
                    viewModelEmailStateValue = viewModelEmailState.getValue();
                }
            } else {
                viewModelEmailStateValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<java.lang.String> viewModelFirstNameState = null;
                if (viewModel != null) {
                    viewModelFirstNameState = viewModel.getFirstNameState();
                }
                updateLiveDataRegistration(5, viewModelFirstNameState);
                viewModelFirstNameStateValue = null;
                if (viewModelFirstNameState != null) {
                    viewModelFirstNameStateValue = viewModelFirstNameState.getValue();
                }
            } else {
                viewModelFirstNameStateValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<java.lang.String> viewModelCityState = null;
                if (viewModel != null) {
                    viewModelCityState = viewModel.getCityState();
                }
                updateLiveDataRegistration(6, viewModelCityState);
                viewModelCityStateValue = null;
                if (viewModelCityState != null) {
                    viewModelCityStateValue = viewModelCityState.getValue();
                }
            } else {
                viewModelCityStateValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<java.lang.String> viewModelLastNameState = null;
                if (viewModel != null) {
                    viewModelLastNameState = viewModel.getLastNameState();
                }
                updateLiveDataRegistration(7, viewModelLastNameState);
                viewModelLastNameStateValue = null;
                if (viewModelLastNameState != null) {
                    viewModelLastNameStateValue = viewModelLastNameState.getValue();
                }
            } else {
                viewModelLastNameStateValue = null;
            }
        } else {
            // Reached only when no bit is set, so none of the view updates below run either.
            viewModelLastNameStateValue = null;
            viewModelBirthDayMonthStateValue = null;
            viewModelBirthDayYearStateValue = null;
            viewModelBirthDayDayStateValue = null;
            viewModelSexStateValue = 0;
            viewModelEmailStateValue = null;
            viewModelFirstNameStateValue = null;
            viewModelCityStateValue = null;
        }
        // firstInput shows the city value, matching mLastNameListener, which writes edits back to
        // the city state.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelCityStateValue);
        }
        // Watchers are attached only when bit 9 is set, which happens in invalidateAll.
        // setViewModel sets bit 8 alone, so swapping view models keeps the listeners attached in
        // the constructor's first pass.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.mLastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.mFirstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.mCityListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, this.mBirthDayListener);
            TextViewBindingAdapter.setTextWatcher(this.sixthInput, null, null, null, this.mBirthMonthListener);
            TextViewBindingAdapter.setTextWatcher(this.seventhInput, null, null, null, this.mBirthYearListener);
            final RadioGroup group = this.optionGroup;
            final androidx.databinding.InverseBindingListener genderListener = this.mGenderListener;
            // Passing null as the first listener leaves only the inverse listener on the group,
            // which reports the checked id on each selection change.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(group, null, genderListener);
        }
        // The remaining inputs are updated under the same mask that read their value: secondInput
        // shows the birth day, thirdInput the email, fourthInput the first name, fifthInput the
        // last name, sixthInput the birth month and seventhInput the birth year.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelBirthDayDayStateValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelEmailStateValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, viewModelFirstNameStateValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.fifthInput, viewModelLastNameStateValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.sixthInput, viewModelBirthDayMonthStateValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.seventhInput, viewModelBirthDayYearStateValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            final RadioGroup group = this.optionGroup;
            // After a user selection, the inverse listener stores that same id, so the rebind that
            // follows finds it equal and stops here instead of calling check again.
            if (viewModelSexStateValue != group.getCheckedRadioButtonId()) {
                group.check(viewModelSexStateValue);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from a flagged field, a new view model or a
            // pending full rebind, until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 9 rather than OR-ing it in, which drops any single field bits; this is
            // harmless because every mask in executeBindings includes bit 9 and so re-reads
            // everything.
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(final LiberoClubInsertProfileDataSectionViewModel variable) {
        // The field is assigned before the flag is set, so the rebind it requests sees the new
        // view model. Bit 8 makes every LiveData be re-read and re-registered, which moves
        // observation off the old view model's fields.
        this.viewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each localFieldId n sets bit 1<<n, the same bit executeBindings tests for the LiveData
        // registered at slot n, whatever the helper's name. Case 7, for example, goes through
        // onChangeViewModelBirthDayMonthState, sets 0x80 and so refreshes the last-name field
        // registered at slot 7.
        switch (localFieldId) {
            case 0:
                // LiveData changes arrive with fieldId 0; returning true makes the library request
                // a rebind, and false means the change is ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangeViewModelBirthDayYearState(fieldId);
            case 2:
                return this.onChangeViewModelBirthDayDayState(fieldId);
            case 3:
                return this.onChangeViewModelSexState(fieldId);
            case 4:
                return this.onChangeViewModelEmailState(fieldId);
            case 5:
                return this.onChangeViewModelLastNameState(fieldId);
            case 6:
                return this.onChangeViewModelCityState(fieldId);
            case 7:
                return this.onChangeViewModelBirthDayMonthState(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which executeBindings uses for the LiveData at slot 1, the birth-year state; the
     * helpers below follow the same pattern for bits 2 to 7.
     */
    public final boolean onChangeViewModelBirthDayYearState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBirthDayDayState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSexState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmailState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLastNameState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCityState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelBirthDayMonthState(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so a generic setVariable call never reaches setViewModel; the
    // view model has to be set through setViewModel directly.
    return false;
  }
}
