/*
 * Binds a form of text fields and their error layouts to a MavRavCompileViewModel in both
 * directions, along with an included app bar. Each input LiveData or validator error LiveData is
 * registered under a local slot. When one changes, onFieldChange sets that slot's bit in
 * mDirtyFlags, and executeBindings later snapshots and clears the bits, re-reads only the matching
 * values and writes them into the views. In the other direction, seven InverseBindingListener
 * fields copy edited text back into the view model's input LiveData. Bit 0x8000 marks a new view
 * model and bit 0x10000 a full refresh, and every value mask in executeBindings includes both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.RuleSetValidator;
import app.pay.viewmodel.MavRavCompileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;

/**
 * The widgets written here (streetLayout, streetInput, appBar, viewModel and the rest) are fields
 * inherited from AddressInputBinding. This class adds the listeners, the dirty-bit bookkeeping and
 * the binding pass.
 */
public final class BulletinFormBinding extends AddressInputBinding {
    /**
     * Describes the included layouts for each parent slot: slot 0, the root, holds one app_bar
     * include whose binding lands in slot 15 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 16 to 31 of the array built by
     * mapBindings, so those views are found without layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener pushes one edit field's text into one view model input: street to input3, city
     * to input1, zip to input2, country to input6, phone to input4, fax to input5 and email to
     * input7. They are attached as text watchers only during a pass with the full-refresh bit.
     */
    public final InverseBindingListener firstTextListener;
    public final InverseBindingListener fifthTextListener;
    public final InverseBindingListener fourthTextListener;
    public final InverseBindingListener secondTextListener;
    public final InverseBindingListener seventhTextListener;
    public final InverseBindingListener sixthTextListener;
    public final InverseBindingListener thirdTextListener;
    /**
     * Holds one bit per pending change and is guarded by synchronized(this). Bits 0x1 to 0x4000
     * belong to the fifteen observed local slots, with bit equal to 1 << slot (slot 9 gives
     * 0x200). Bit 0x8000 marks a new view model and 0x10000 a full refresh.
     */
    public long mDirtyFlags;

    static {
        // 32 is the total slot count and matches the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        String[] includeLayoutNames = {"app_bar"};
        sIncludes.setIncludes(0, includeLayoutNames, new int[]{15}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.intro, 17);
        sViewsWithIds.put(R.id.intro1, 18);
        sViewsWithIds.put(R.id.intro2, 19);
        sViewsWithIds.put(R.id.bulletin_data_form, 20);
        sViewsWithIds.put(R.id.buttons_layout, 21);
        sViewsWithIds.put(R.id.btn_mav, 22);
        sViewsWithIds.put(R.id.horizontal_center_guideline, 23);
        sViewsWithIds.put(R.id.btn_rav, 24);
        sViewsWithIds.put(R.id.code_layout, 25);
        sViewsWithIds.put(R.id.executor_data_form, 26);
        sViewsWithIds.put(R.id.txt_executor_data_form_title, 27);
        sViewsWithIds.put(R.id.center_guideline, 28);
        sViewsWithIds.put(R.id.footer, 29);
        sViewsWithIds.put(R.id.footer_button, 30);
        sViewsWithIds.put(R.id.footer_subtitle, 31);
    }

    public BulletinFormBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 32-slot array: tagged views go in by
        // their tag index, the include goes to 15, and id-only views are placed through
        // sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    private BulletinFormBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are cast to the widget types the superclass takes, so a layout whose views have
        // other types fails here with a ClassCastException.
        super(bindingComponent, view, (TextInputLayout) bindings[5], (AppBarBinding) bindings[15], (ToggleButton) bindings[22], (ToggleButton) bindings[24],
                (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputEditText) bindings[6], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[4], (TextInputEditText) bindings[12], (TextInputEditText) bindings[8], (TextInputEditText) bindings[10], (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[11], (TextInputLayout) bindings[7], (MaterialButton) bindings[30], (TextInputLayout) bindings[9], (TextInputLayout) bindings[13]);
        // Views with ids but without bound expressions are still checked against their expected types
        ConstraintLayout bulletinDataForm = (ConstraintLayout) bindings[20];
        ConstraintLayout buttonsLayout = (ConstraintLayout) bindings[21];
        Guideline centerGuideline = (Guideline) bindings[28];
        ConstraintLayout codeLayout = (ConstraintLayout) bindings[25];
        ConstraintLayout executorDataForm = (ConstraintLayout) bindings[26];
        ConstraintLayout footer = (ConstraintLayout) bindings[29];
        TextView footerSubtitle = (TextView) bindings[31];
        Guideline horizontalCenterGuideline = (Guideline) bindings[23];
        ConstraintLayout intro = (ConstraintLayout) bindings[17];
        TextView intro1 = (TextView) bindings[18];
        TextView intro2 = (TextView) bindings[19];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[16];
        TextView executorDataFormTitle = (TextView) bindings[27];
        // This sets all bits only for the moment; invalidateAll at the end of the constructor
        // replaces them with the single full-refresh bit.
        mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings read to locate these views.
        streetLayout.setTag(null);
        // Link the included app bar back to this binding
        ViewDataBinding includedBinding = appBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        container.setTag(null);
        cityLayout.setTag(null);
        zipLayout.setTag(null);
        streetInput.setTag(null);
        cityInput.setTag(null);
        zipInput.setTag(null);
        countryInput.setTag(null);
        phoneInput.setTag(null);
        faxInput.setTag(null);
        emailInput.setTag(null);
        phoneLayout.setTag(null);
        faxLayout.setTag(null);
        emailLayout.setTag(null);
        nameLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, which is where
        // the library looks for an existing binding of a view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener reads the view model when an edit happens instead of capturing it, so it
        // keeps working after setViewModel swaps models. With no view model or no input LiveData,
        // the edit is dropped.
        firstTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(streetInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input3 = viewModel.getInput3();
                    if (input3 != null) {
                        // setValue notifies the observer registered at slot 8, which sets bit
                        // 0x100 and leads to a pass that writes the same text back into
                        // streetInput. The text adapter skips writes whose content is unchanged,
                        // so the round trip does not repeat.
                        input3.setValue(input);
                    }
                }
            }
        };
        secondTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(cityInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input1 = viewModel.getInput1();
                    if (input1 != null) {
                        input1.setValue(input);
                    }
                }
            }
        };
        // The zip field feeds input2, the same LiveData that executeBindings reads back into
        // zipInput, so both directions use one slot.
        thirdTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(zipInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input2 = viewModel.getInput2();
                    if (input2 != null) {
                        input2.setValue(input);
                    }
                }
            }
        };
        // The country field has no error layout bound in this class, so only its text flows, in
        // both directions, through input6.
        fourthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(countryInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input6 = viewModel.getInput6();
                    if (input6 != null) {
                        input6.setValue(input);
                    }
                }
            }
        };
        fifthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(phoneInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input4 = viewModel.getInput4();
                    if (input4 != null) {
                        input4.setValue(input);
                    }
                }
            }
        };
        sixthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(faxInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input5 = viewModel.getInput5();
                    if (input5 != null) {
                        input5.setValue(input);
                    }
                }
            }
        };
        seventhTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String input = TextViewBindingAdapter.getTextString(emailInput);
                MavRavCompileViewModel viewModel = BulletinFormBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> input7 = viewModel.getInput7();
                    if (input7 != null) {
                        input7.setValue(input);
                    }
                }
            }
        };
        // This call comes after all seven listener fields are assigned, because the pass it
        // schedules attaches them as text watchers under bit 0x10000.
        invalidateAll();
    }

    @Override
    public void setViewModel(MavRavCompileViewModel mavravCompileViewModel) {
        // The model is stored before 0x8000 is set, so the pass reads the new model. Every value
        // mask contains 0x8000, so all fourteen values are re-read and each LiveData registration
        // moves to the new model's objects.
        this.viewModel = mavravCompileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules executeBindings for later rather than running it at once, so
        // several setters in a row are served by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending single bits can be dropped because 0x10000
            // appears in every mask of executeBindings, so the next pass recomputes everything
            // anyway.
            mDirtyFlags = 0x10000L;
        }
        // The include is invalidated as well, so its own views are refreshed when this binding's
        // pass reaches it.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds validator3's error. It is handled inline here with the same fieldId
            // rule as the handler methods below.
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeValidator5Error(fieldId);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput5(fieldId);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeValidator6Error(fieldId);
            }
            case 4: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput7(fieldId);
            }
            case 5: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput1(fieldId);
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeValidator4Error(fieldId);
            }
            case 7: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput4(fieldId);
            }
            case 8: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput3(fieldId);
            }
            case 9: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeValidator7Error(fieldId);
            }
            case 10: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput6(fieldId);
            }
            case 11: {
                // The 0x800 bit set for the app bar appears in no mask of g(). g() calls
                // appBar.executePendingBindings() at the end of every pass regardless of flags.
                AppBarBinding appBarBinding = (AppBarBinding) object;
                return onChangeAppBar(fieldId);
            }
            case 12: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeValidator2Error(fieldId);
            }
            case 13: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeInput2(fieldId);
            }
            case 14: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeValidator1Error(fieldId);
            }
        }
        // Only slots 0 to 14 are ever registered, so any other slot is ignored.
        return false;
    }

    /**
     * Example: a change to validator4's error LiveData at slot 6 sets 0x40, which selects the
     * block reading validator4's error and the faxLayout.setError call in the next pass.
     */
    public final boolean onChangeValidator4Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 12 sets 0x1000, which refreshes zipLayout's error.
     */
    public final boolean onChangeValidator2Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 4 sets 0x10, which refreshes emailInput's text.
     */
    public final boolean onChangeInput7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 7 sets 0x80, which refreshes phoneInput's text.
     */
    public final boolean onChangeInput4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 14 sets 0x4000, which refreshes cityLayout's error.
     */
    public final boolean onChangeValidator1Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 1 sets 0x2, which refreshes emailLayout's error.
     */
    public final boolean onChangeValidator5Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 10 sets 0x400, which refreshes countryInput's text.
     */
    public final boolean onChangeInput6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 9 sets 0x200, which refreshes nameLayout's error.
     */
    public final boolean onChangeValidator7Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 13 sets 0x2000, which refreshes zipInput's text.
     */
    public final boolean onChangeInput2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 8 sets 0x100, which refreshes streetInput's text.
     */
    public final boolean onChangeInput3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 5 sets 0x20, which refreshes cityInput's text.
     */
    public final boolean onChangeInput1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 3 sets 0x8, which refreshes phoneLayout's error.
     */
    public final boolean onChangeValidator6Error(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Slot 2 sets 0x4, which refreshes faxInput's text.
     */
    public final boolean onChangeInput5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        } else
            return false;
    }

    /**
     * Returning true means a change in the app bar still schedules a pass of this binding.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        } else
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock. A LiveData change arriving during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MavRavCompileViewModel viewModel = this.viewModel;
        // The locals start null and only the blocks that run fill them. Each view write below uses
        // the same mask as the block that fills its value, so null is written only after a real
        // read found no view model, validator or LiveData, which clears that field's text or
        // error.
        String zipText = null;
        String faxText = null;
        String cityError = null;
        String streetError = null;
        String emailText = null;
        String zipError = null;
        String cityText = null;
        String nameError = null;
        String faxError = null;
        String phoneError = null;
        String streetText = null;
        String phoneText = null;
        String countryText = null;
        String emailError = null;
        // 0x1f7ff covers every bit except 0x800, so a pass caused only by the app bar skips all
        // value reads.
        if ((dirtyFlags & 0x1f7ffL) != 0) {
            // Each block re-registers its LiveData at its slot before reading it. Example: with
            // only 0x2 set, 0x2 & 0x18002 is nonzero, so this block re-registers slot 1 and reads
            // the error that emailLayout receives below. Every other mask misses 0x2, so those
            // blocks are skipped.
            if ((dirtyFlags & 0x18002L) != 0) {
                RuleSetValidator validator5 = null;
                if (viewModel != null) {
                    validator5 = viewModel.getValidator5();
                }
                MutableLiveData<String> error5 = null;
                if (validator5 != null) {
                    error5 = validator5.getError();
                }
                // Registering null drops whatever was observed at slot 1, so a model without
                // validator5 stops sending changes for it.
                updateLiveDataRegistration(1, error5);
                if (error5 != null) {
                    emailError = error5.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                RuleSetValidator validator7 = null;
                if (viewModel != null) {
                    validator7 = viewModel.getValidator7();
                }
                MutableLiveData<String> error7 = null;
                if (validator7 != null) {
                    error7 = validator7.getError();
                }
                updateLiveDataRegistration(9, error7);
                if (error7 != null) {
                    nameError = error7.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                RuleSetValidator validator4 = null;
                if (viewModel != null) {
                    validator4 = viewModel.getValidator4();
                }
                MutableLiveData<String> error4 = null;
                if (validator4 != null) {
                    error4 = validator4.getError();
                }
                updateLiveDataRegistration(6, error4);
                if (error4 != null) {
                    faxError = error4.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                MutableLiveData<String> input5 = null;
                if (viewModel != null) {
                    input5 = viewModel.getInput5();
                }
                updateLiveDataRegistration(2, input5);
                if (input5 != null) {
                    faxText = input5.getValue();
                }
            }
            // 0x1c000 is the slot 14 bit 0x4000 plus the two shared bits; validator1's error ends
            // up on cityLayout.
            if ((dirtyFlags & 0x1c000L) != 0) {
                RuleSetValidator validator1 = null;
                if (viewModel != null) {
                    validator1 = viewModel.getValidator1();
                }
                MutableLiveData<String> error1 = null;
                if (validator1 != null) {
                    error1 = validator1.getError();
                }
                updateLiveDataRegistration(14, error1);
                if (error1 != null) {
                    cityError = error1.getValue();
                }
            }
            // Validator3's error uses slot 0, whose change is handled by the inline case in
            // onFieldChange, and it ends up on streetLayout.
            if ((dirtyFlags & 0x18001L) != 0) {
                RuleSetValidator validator3 = null;
                if (viewModel != null) {
                    validator3 = viewModel.getValidator3();
                }
                MutableLiveData<String> error3 = null;
                if (validator3 != null) {
                    error3 = validator3.getError();
                }
                updateLiveDataRegistration(0, error3);
                if (error3 != null) {
                    streetError = error3.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                MutableLiveData<String> input7 = null;
                if (viewModel != null) {
                    input7 = viewModel.getInput7();
                }
                updateLiveDataRegistration(4, input7);
                if (input7 != null) {
                    emailText = input7.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                RuleSetValidator validator2 = null;
                if (viewModel != null) {
                    validator2 = viewModel.getValidator2();
                }
                MutableLiveData<String> error2 = null;
                if (validator2 != null) {
                    error2 = validator2.getError();
                }
                updateLiveDataRegistration(12, error2);
                if (error2 != null) {
                    zipError = error2.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                MutableLiveData<String> input1 = null;
                if (viewModel != null) {
                    input1 = viewModel.getInput1();
                }
                updateLiveDataRegistration(5, input1);
                if (input1 != null) {
                    cityText = input1.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                RuleSetValidator validator6 = null;
                if (viewModel != null) {
                    validator6 = viewModel.getValidator6();
                }
                MutableLiveData<String> error6 = null;
                if (validator6 != null) {
                    error6 = validator6.getError();
                }
                updateLiveDataRegistration(3, error6);
                if (error6 != null) {
                    phoneError = error6.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                MutableLiveData<String> input4 = null;
                if (viewModel != null) {
                    input4 = viewModel.getInput4();
                }
                updateLiveDataRegistration(7, input4);
                if (input4 != null) {
                    phoneText = input4.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                MutableLiveData<String> input3 = null;
                if (viewModel != null) {
                    input3 = viewModel.getInput3();
                }
                updateLiveDataRegistration(8, input3);
                if (input3 != null) {
                    streetText = input3.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                MutableLiveData<String> input6 = null;
                if (viewModel != null) {
                    input6 = viewModel.getInput6();
                }
                updateLiveDataRegistration(10, input6);
                if (input6 != null) {
                    countryText = input6.getValue();
                }
            }
            // 0x1a000 is the slot 13 bit 0x2000 plus the two shared bits 0x8000 and 0x10000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                MutableLiveData<String> input2 = null;
                if (viewModel != null) {
                    input2 = viewModel.getInput2();
                }
                updateLiveDataRegistration(13, input2);
                if (input2 != null) {
                    zipText = input2.getValue();
                }
            }
        }
        // All view writes come after all reads. Each write is guarded by the same mask as its
        // read, so untouched fields keep their current text and error.
        if ((dirtyFlags & 0x18001L) != 0) {
            streetLayout.setError(streetError);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            cityLayout.setError(cityError);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            zipLayout.setError(zipError);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(streetInput, streetText);
        }
        // Watchers are attached only on a full refresh. A new view model needs no new watchers
        // because the listeners look up the current model when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The null arguments leave the before, on and after callbacks unset, so only the
            // inverse listener is installed on each field.
            TextViewBindingAdapter.setTextWatcher(streetInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(countryInput, null, null, null, fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(faxInput, null, null, null, sixthTextListener);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, seventhTextListener);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(cityInput, cityText);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(zipInput, zipText);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(countryInput, countryText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, phoneText);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(faxInput, faxText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(emailInput, emailText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            phoneLayout.setError(phoneError);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            faxLayout.setError(faxError);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            emailLayout.setError(emailError);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            nameLayout.setError(nameError);
        }
        executeBindingsOn(appBar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This returns false for every id, so callers that set variables by id cannot set the view
    // model this way; setViewModel is the entry point.
    return false;
  }
}
