/*
 * Binds a form of eleven text fields and eleven error-showing input layouts to a
 * FrecciaCompileViewModel in both directions, together with an included app bar binding. Edits
 * travel from each field through an inverse listener into one of the view model's MutableLiveData
 * inputs, while executeBindings reads each input and each validator's error LiveData back into the
 * views. The shared state is mDirtyFlags: bits 0 to 22 mark a change in the matching observed
 * slot, bit 23 marks a replaced view model and bit 24 asks for a full rebind. Observer callbacks,
 * setViewModel and invalidateAll only set bits under the instance lock, and executeBindings later
 * takes and clears them and writes only to the views whose bits were set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import it.telberio.mail.services.R;
import app.model.RuleSetValidator;
import app.pay.viewmodel.FrecciaCompileViewModel;

/**
 * All binding logic lives here; the view fields it uses (streetInput, cityLayout, toolbar and the
 * rest) and viewModel are inherited from AddressFormBinding2, which receives them through the
 * super call below.
 */
public final class ExecutorFormBinding extends AddressFormBinding2 {
    /**
     * Describes the single include: slot 0, the root, holds an app_bar layout whose binding is
     * placed in slot 23 of the 35-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts includes1;

    /**
     * Maps plain view ids to slots 24 through 34 of that same array, so views without binding
     * expressions can still be found while the tree is walked.
     */
    public static final SparseIntArray viewIdValues;
    // Each listener pushes the edited text of one field back into the view model.
    public final InverseBindingListener emailFieldListener = new InverseBindingListener(){
        // Fires on each text change of streetInput and copies the text into getInput1();
        // executeBindings writes getInput1() back into streetInput under bit 7, so the two
        // directions share one LiveData.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.streetInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            // i only ever holds 1, so both tests reduce to null checks: with no view model yet, or
            // a null getInput1(), the edit is dropped instead of throwing.
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> street = viewmodelFrecciaCompileViewModel.getInput1();
                if((street ==null ? 0 : i)!=0){
                    // setValue notifies the observer registered for slot 7, if any, which sets bit
                    // 7 and requests a rebind; TextViewBindingAdapter.setText then finds the same
                    // text already in the field and skips the write, so the edit does not loop.
                    street.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener titleFieldListener = new InverseBindingListener(){
        // Same pattern for cityInput, writing into getInput5(), which executeBindings reads back
        // under bit 17.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.cityInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> city = viewmodelFrecciaCompileViewModel.getInput5();
                if((city ==null ? 0 : i)!=0){
                    city.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener nameFieldListener = new InverseBindingListener(){
        // Same pattern for postalCodeInput, writing into getInput3(), read back under bit 12.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.postalCodeInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> postalCode = viewmodelFrecciaCompileViewModel.getInput3();
                if((postalCode ==null ? 0 : i)!=0){
                    postalCode.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener phoneFieldListener = new InverseBindingListener(){
        // Same pattern for countryInput, writing into getInput10(), read back under bit 10.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.countryInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> country = viewmodelFrecciaCompileViewModel.getInput10();
                if((country ==null ? 0 : i)!=0){
                    country.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener codeFieldListener = new InverseBindingListener(){
        // Same pattern for the AutoCompleteTextView countryDropdown, whose text (typed or picked)
        // goes into getInput4(), read back under bit 4.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.countryDropdown);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> countryChoice = viewmodelFrecciaCompileViewModel.getInput4();
                if((countryChoice ==null ? 0 : i)!=0){
                    countryChoice.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener executorFieldListener = new InverseBindingListener(){
        // Same pattern for stateInput, writing into getInput8(), read back under bit 20.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.stateInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> state = viewmodelFrecciaCompileViewModel.getInput8();
                if((state ==null ? 0 : i)!=0){
                    state.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener subtitleFieldListener = new InverseBindingListener(){
        // Same pattern for provinceInput, writing into getInput6(), read back under bit 18.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.provinceInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> province = viewmodelFrecciaCompileViewModel.getInput6();
                if((province ==null ? 0 : i)!=0){
                    province.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener dateFieldListener = new InverseBindingListener(){
        // Same pattern for phoneInput, writing into getInput9(), read back under bit 3.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.phoneInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> phone = viewmodelFrecciaCompileViewModel.getInput9();
                if((phone ==null ? 0 : i)!=0){
                    phone.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener buttonFieldListener = new InverseBindingListener(){
        // Same pattern for emailInput, writing into getInput7(), read back under bit 16.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.emailInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> email = viewmodelFrecciaCompileViewModel.getInput7();
                if((email ==null ? 0 : i)!=0){
                    email.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener labelFieldListener = new InverseBindingListener(){
        // Same pattern for noteInput, writing into getInput2(), read back under bit 8.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.noteInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> note = viewmodelFrecciaCompileViewModel.getInput2();
                if((note ==null ? 0 : i)!=0){
                    note.setValue(str);
                }
            }
        }
    };
    public final InverseBindingListener noteFieldListener = new InverseBindingListener(){
        // Same pattern for birthdayInput, writing into getInput11(), read back under bit 6.
        @Override
        public final void onChange(){
            String str = TextViewBindingAdapter.getTextString(ExecutorFormBinding.this.birthdayInput);
            FrecciaCompileViewModel viewmodelFrecciaCompileViewModel = ExecutorFormBinding.this.viewModel;
            int i = 1;
            if((viewmodelFrecciaCompileViewModel !=null ? i : 0)!=0){
                MutableLiveData<String> birthday = viewmodelFrecciaCompileViewModel.getInput11();
                if((birthday ==null ? 0 : i)!=0){
                    birthday.setValue(str);
                }
            }
        }
    };
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with bit 24
     * alone. Bit n for n from 0 to 22 matches local slot n in onFieldChange (slot 11 is the app
     * bar binding, the others LiveData), bit 23 is a new view model and bit 24 a full rebind. Read
     * and written only under synchronized(this).
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root layout; the app_bar include hangs off it, and its binding object goes
        // into slot 23.
        String[] strArr = {"app_bar"};
        includes1 = new ViewDataBinding.IncludedLayouts(35);
        includes1.setIncludes(0, strArr, new int[]{23}, new int[]{R.layout.app_bar});
        SparseIntArray viewIntArray = new SparseIntArray();
        viewIdValues = viewIntArray;
        // 0x18 to 0x22 are slots 24 to 34, directly after slots 0 to 23 taken by bound views and
        // the include, so each index must stay unique and below 35.
        viewIntArray.put(R.id.nestedScrollView,0x18);
        viewIdValues.put(R.id.intro,0x19);
        viewIdValues.put(R.id.intro1,0x1a);
        viewIdValues.put(R.id.intro2,0x1b);
        viewIdValues.put(R.id.bulletin_data_form,0x1c);
        viewIdValues.put(R.id.executor_data_form,0x1d);
        viewIdValues.put(R.id.txt_executor_data_form_title,0x1e);
        viewIdValues.put(R.id.center_guideline,0x1f);
        viewIdValues.put(R.id.footer,0x20);
        viewIdValues.put(R.id.footer_button,0x21);
        viewIdValues.put(R.id.footer_subtitle,0x22);
    }

    /**
     * mapBindings walks the view tree once and fills a 35-slot array from view tags, includes1 and
     * viewIdValues, and only then are any fields assigned.
     */
    public ExecutorFormBinding(View view, DataBindingComponent iDataBindingComponent) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 35, includes1, viewIdValues));
    }

    // The views are mapped before the super constructor runs, so they arrive here as an array.
    private ExecutorFormBinding(DataBindingComponent iDataBindingComponent, View view, Object[] arr) {
        // Each cast must match the view type mapBindings put at that index, or construction fails
        // with ClassCastException; for example arr[33] is the footer button because viewIdValues
        // maps footer_button to 0x21, which is 33.
        super(iDataBindingComponent, view,
                (TextInputLayout) arr[9],
                (TextInputLayout) arr[1],
                (AppBarBinding) arr[23],
                (ConstraintLayout) arr[0],
                (TextInputLayout) arr[5],
                (TextInputEditText) arr[2],
                (TextInputEditText) arr[10],
                (TextInputEditText) arr[6],
                (TextInputEditText) arr[20],
                (AutoCompleteTextView) arr[8],
                (TextInputEditText) arr[16],
                (TextInputEditText) arr[12],
                (TextInputEditText) arr[18],
                (TextInputEditText) arr[14],
                (TextInputEditText) arr[4],
                (TextInputEditText) arr[22],
                (TextInputLayout) arr[19],
                (TextInputLayout) arr[7],
                (TextInputLayout) arr[15],
                (MaterialButton) arr[33],
                (TextInputLayout) arr[11],
                (TextInputLayout) arr[17],
                (TextInputLayout) arr[13],
                (TextInputLayout) arr[3],
                (TextInputLayout) arr[21]);

        // Slots 24 to 34 come from viewIdValues; for example bulletin_data_form was put at 0x1c,
        // which is 28, and nestedScrollView at 0x18, which is 24.
        ConstraintLayout bulletinDataForm = (ConstraintLayout) arr[28];
        Guideline centerGuideline = (Guideline) arr[31];
        ConstraintLayout executorDataForm = (ConstraintLayout) arr[29];
        ConstraintLayout footer = (ConstraintLayout) arr[32];
        TextView footerSubtitle = (TextView) arr[34];
        ConstraintLayout intro = (ConstraintLayout) arr[25];
        TextView intro1 = (TextView) arr[26];
        TextView intro2 = (TextView) arr[27];
        NestedScrollView nestedScrollView = (NestedScrollView) arr[24];
        TextView executorDataFormTitle = (TextView) arr[30];

        // Resets the tag of each bound view, which mapBindings has already used to place that view
        // in the array.
        streetLayout.setTag(null);
        cityLayout.setTag(null);
        // Makes this binding the container of the included app bar binding, so the child's rebind
        // requests are routed through this one.
        ViewDataBinding appBar = this.toolbar;
        if (appBar != null) {
            setContainedBinding(appBar);
        }

        rootLayout.setTag(null);
        postalCodeLayout.setTag(null);
        streetInput.setTag(null);
        cityInput.setTag(null);
        postalCodeInput.setTag(null);
        countryInput.setTag(null);
        countryDropdown.setTag(null);
        stateInput.setTag(null);
        provinceInput.setTag(null);
        phoneInput.setTag(null);
        emailInput.setTag(null);
        noteInput.setTag(null);
        birthdayInput.setTag(null);
        stateLayout.setTag(null);
        provinceLayout.setTag(null);
        phoneLayout.setTag(null);
        emailLayout.setTag(null);
        noteLayout.setTag(null);
        birthdayLayout.setTag(null);
        countryLayout.setTag(null);
        extraLayout.setTag(null);

        // Stores this binding on the root view under the library's dataBinding id, so a later
        // lookup from the root view returns it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 24, so the first executeBindings writes every field and every error and
        // attaches all text listeners.
        invalidateAll();
    }

    /**
     * Bit 23 is in every per-field mask (each has the form 0x18xxxxx), so a new view model makes
     * the next pass re-read every input and validator and move every slot's registration to the
     * new LiveData. notifyPropertyChanged(4) informs listeners of property 4 of this binding, and
     * requestRebind schedules that pass.
     */
    @Override
    public final void setViewModel(FrecciaCompileViewModel frecciacompileviewmodel) {
        this.viewModel = frecciacompileviewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Handles slot 11, the included app bar binding; bit 11 is left out of the 0x1fff7ff mask in
     * executeBindings, so this change alone recomputes no field, and the app bar still does its
     * own work through executeBindingsOn.
     */
    public final boolean onChangeCallback(int i) {
        // Only field id 0, a change of the whole object, counts; any other id returns false and
        // leaves the flags alone. The same rule holds in every onChange method below.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Slot 17, the getInput5() LiveData: sets bit 17, which the 0x1820000 mask turns into a new
     * cityInput text.
     */
    public final boolean onChangeState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
            return true;
        }
    }

    /**
     * Slot 1, the getValidator5() error: sets bit 1, read by mask 0x1800002 for the streetLayout
     * error.
     */
    public final boolean onChangeTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Slot 7, getInput1(): sets bit 7, read by mask 0x1800080 for the streetInput text.
     */
    public final boolean onChangeHint(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Slot 12, getInput3(): sets bit 12 (0x1000), read by mask 0x1801000 for the postalCodeInput
     * text.
     */
    public final boolean onChangeEmail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Slot 5, the getValidator3() error: sets bit 5, read by mask 0x1800020 for the
     * postalCodeLayout error.
     */
    public final boolean onChangeLabel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 10, getInput10(): sets bit 10, read by mask 0x1800400 for the countryInput text.
     */
    public final boolean onChangeSubject(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Slot 15, the getValidator10() error: sets bit 15, read by mask 0x1808000 for the stateLayout
     * error.
     */
    public final boolean onChangeRegion(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
            return true;
        }
    }

    /**
     * Slot 4, getInput4(): sets bit 4, read by mask 0x1800010 for the countryDropdown text.
     */
    public final boolean onChangeName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 14, the getValidator4() error: sets bit 14, read by mask 0x1804000 for the
     * provinceLayout error.
     */
    public final boolean onChangeSurname(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
            return true;
        }
    }

    /**
     * Slot 18, getInput6(): sets bit 18, read by mask 0x1840000 for the provinceInput text.
     */
    public final boolean onChangeOption(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
            return true;
        }
    }

    /**
     * Slot 21, the getValidator6() error: sets bit 21, read by mask 0x1a00000 for the emailLayout
     * error.
     */
    public final boolean onChangeStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
            return true;
        }
    }

    /**
     * Slot 20, getInput8(): sets bit 20, read by mask 0x1900000 for the stateInput text.
     */
    public final boolean onChangeTime(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
            return true;
        }
    }

    /**
     * Slot 19, the getValidator8() error: sets bit 19, read by mask 0x1880000 for the phoneLayout
     * error.
     */
    public final boolean onChangeAmount(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
            return true;
        }
    }

    /**
     * Slot 16, getInput7(): sets bit 16, read by mask 0x1810000 for the emailInput text.
     */
    public final boolean onChangeNote(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
            return true;
        }
    }

    /**
     * Slot 2, the getValidator7() error: sets bit 2, read by mask 0x1800004 for the birthdayLayout
     * error.
     */
    public final boolean onChangePhone(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 8, getInput2(): sets bit 8, read by mask 0x1800100 for the noteInput text.
     */
    public final boolean onChangeCode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Slot 22, the getValidator2() error: sets bit 22, read by mask 0x1c00000 for the
     * countryLayout error.
     */
    public final boolean onChangeId(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
            return true;
        }
    }

    /**
     * Slot 6, getInput11(): sets bit 6, read by mask 0x1800040 for the birthdayInput text.
     */
    public final boolean onChangeFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 9, the getValidator11() error: sets bit 9, read by mask 0x1800200 for the extraLayout
     * error.
     */
    public final boolean onChangeAddress(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Works in two phases: it first computes each value whose bits are set, then writes those
     * values to the views under the same masks, and finally runs the app bar binding.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a new bit and gets its own rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FrecciaCompileViewModel viewModel = this.viewModel;
        // Only provinceError gets an initial value here, because its block below assigns it only
        // when the error LiveData exists; every other local is assigned on every path.
        String provinceError = null;
        String countryChoiceText;
        String cityError;
        String streetText;
        String noteError;
        String extraError;
        String birthdayText;
        String stateError;
        String countryText;
        String streetError;
        String emailError;
        String phoneError;
        String countryError;
        String birthdayError;
        String emailText;
        String provinceText;
        String postalCodeText;
        String phoneText;
        String cityText;
        String stateText;
        String postalCodeError;
        String noteText;

        // 0x1fff7ff covers bits 0 to 24 except bit 11, so a pass caused only by the app bar skips
        // all lookups.
        if ((0x1fff7ffL & mDirtyFlags) != 0L) {
            // Each block's mask is bit 24 plus bit 23 plus its own slot bit; here 0x1000000 +
            // 0x800000 + 0x2000 (bit 13), so it runs on a full rebind, a new view model or a
            // change in this error LiveData.
            if ((mDirtyFlags & 0x1802000L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator9() : null;
                LiveData error = validator != null ? validator.getError() : null;
                // Registering slot 13 again on each run keeps it tracking whatever error LiveData
                // the current validator returns; a null argument drops the old observation, as
                // happens when viewModel is null.
                updateLiveDataRegistration(13, error);
                // A missing validator, missing LiveData or unset value all give null, which the
                // write step turns into a cleared error.
                noteError = error != null ? (String) error.getValue() : null;
            } else {
                noteError = null;
            }

            // Bit 9 with 0x1800200: extraLayout error from getValidator11().
            if ((mDirtyFlags & 0x1800200L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator11() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(9, error);
                extraError = error != null ? (String) error.getValue() : null;
            } else {
                extraError = null;
            }

            // Bit 3 with 0x1800008: phone text from getInput9(), the same LiveData that
            // dateFieldListener writes into.
            if ((mDirtyFlags & 0x1800008L) != 0L) {
                LiveData phone = viewModel != null ? viewModel.getInput9() : null;
                updateLiveDataRegistration(3, phone);
                phoneText = phone != null ? (String) phone.getValue() : null;
            } else {
                phoneText = null;
            }

            // Bit 4 with 0x1800010: countryDropdown text from getInput4().
            if ((mDirtyFlags & 0x1800010L) != 0L) {
                LiveData countryChoice = viewModel != null ? viewModel.getInput4() : null;
                updateLiveDataRegistration(4, countryChoice);
                countryChoiceText = countryChoice != null ? (String) countryChoice.getValue() : null;
            } else {
                countryChoiceText = null;
            }

            // Bit 0 with 0x1800001: cityLayout error from getValidator1().
            if ((mDirtyFlags & 0x1800001L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator1() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(0, error);
                cityError = error != null ? (String) error.getValue() : null;
            } else {
                cityError = null;
            }

            if ((mDirtyFlags & 0x1800040L) != 0L) {
                LiveData birthday = viewModel != null ? viewModel.getInput11() : null;
                updateLiveDataRegistration(6, birthday);
                birthdayText = birthday != null ? (String) birthday.getValue() : null;
            } else {
                birthdayText = null;
            }

            // Bit 15 with 0x1808000: stateLayout error from getValidator10().
            if ((mDirtyFlags & 0x1808000L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator10() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(15, error);
                stateError = error != null ? (String) error.getValue() : null;
            } else {
                stateError = null;
            }

            // Bit 7 with 0x1800080: streetInput text from getInput1().
            if ((mDirtyFlags & 0x1800080L) != 0L) {
                LiveData street = viewModel != null ? viewModel.getInput1() : null;
                updateLiveDataRegistration(7, street);
                streetText = street != null ? (String) street.getValue() : null;
            } else {
                streetText = null;
            }

            if ((mDirtyFlags & 0x1800100L) != 0L) {
                LiveData note = viewModel != null ? viewModel.getInput2() : null;
                updateLiveDataRegistration(8, note);
                noteText = note != null ? (String) note.getValue() : null;
            } else {
                noteText = null;
            }

            if ((mDirtyFlags & 0x1800400L) != 0L) {
                LiveData country = viewModel != null ? viewModel.getInput10() : null;
                updateLiveDataRegistration(10, country);
                countryText = country != null ? (String) country.getValue() : null;
            } else {
                countryText = null;
            }

            // Bit 12 with 0x1801000: postalCodeInput text from getInput3().
            if ((mDirtyFlags & 0x1801000L) != 0L) {
                LiveData postalCode = viewModel != null ? viewModel.getInput3() : null;
                updateLiveDataRegistration(12, postalCode);
                postalCodeText = postalCode != null ? (String) postalCode.getValue() : null;
            } else {
                postalCodeText = null;
            }

            if ((mDirtyFlags & 0x1800002L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator5() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(1, error);
                streetError = error != null ? (String) error.getValue() : null;
            } else {
                streetError = null;
            }

            // 0x1a00000 is 0x1000000 + 0x800000 + 0x200000, so bit 21 changes only the top hex
            // digit; this is the emailLayout error from getValidator6().
            if ((mDirtyFlags & 0x1a00000L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator6() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(21, error);
                emailError = error != null ? (String) error.getValue() : null;
            } else {
                emailError = null;
            }

            if ((mDirtyFlags & 0x1880000L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator8() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(19, error);
                phoneError = error != null ? (String) error.getValue() : null;
            } else {
                phoneError = null;
            }

            // 0x1c00000 adds bit 22 (0x400000) in the same way, for the countryLayout error from
            // getValidator2().
            if ((mDirtyFlags & 0x1c00000L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator2() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(22, error);
                countryError = error != null ? (String) error.getValue() : null;
            } else {
                countryError = null;
            }

            if ((mDirtyFlags & 0x1800004L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator7() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(2, error);
                birthdayError = error != null ? (String) error.getValue() : null;
            } else {
                birthdayError = null;
            }

            if ((mDirtyFlags & 0x1800020L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator3() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(5, error);
                postalCodeError = error != null ? (String) error.getValue() : null;
            } else {
                postalCodeError = null;
            }

            // Bit 16 with 0x1810000: emailInput text from getInput7().
            if ((mDirtyFlags & 0x1810000L) != 0L) {
                LiveData email = viewModel != null ? viewModel.getInput7() : null;
                updateLiveDataRegistration(16, email);
                emailText = email != null ? (String) email.getValue() : null;
            } else {
                emailText = null;
            }

            if ((mDirtyFlags & 0x1820000L) != 0L) {
                LiveData city = viewModel != null ? viewModel.getInput5() : null;
                updateLiveDataRegistration(17, city);
                cityText = city != null ? (String) city.getValue() : null;
            } else {
                cityText = null;
            }

            if ((mDirtyFlags & 0x1840000L) != 0L) {
                LiveData province = viewModel != null ? viewModel.getInput6() : null;
                updateLiveDataRegistration(18, province);
                provinceText = province != null ? (String) province.getValue() : null;
            } else {
                provinceText = null;
            }

            // Bit 20 with 0x1900000: stateInput text from getInput8().
            if ((mDirtyFlags & 0x1900000L) != 0L) {
                LiveData state = viewModel != null ? viewModel.getInput8() : null;
                updateLiveDataRegistration(20, state);
                stateText = state != null ? (String) state.getValue() : null;
            } else {
                stateText = null;
            }

            // Bit 14 with 0x1804000: provinceLayout error from getValidator4(); when the LiveData
            // is null, provinceError keeps its initial null.
            if ((mDirtyFlags & 0x1804000L) != 0L) {
                RuleSetValidator validator = viewModel != null ? viewModel.getValidator4() : null;
                LiveData error = validator != null ? validator.getError() : null;
                updateLiveDataRegistration(14, error);
                if (error != null) {
                    provinceError = (String) error.getValue();
                }
            }
        } else {
            // These nulls are never written: every write mask below includes bit 23 or 24, both
            // inside 0x1fff7ff, so none of them can pass when this branch runs.
            streetError = null;
            postalCodeError = null;
            cityText = null;
            postalCodeText = null;
            countryText = null;
            countryChoiceText = null;
            cityError = null;
            stateText = null;
            provinceText = null;
            streetText = null;
            noteText = null;
            phoneText = null;
            emailText = null;
            birthdayText = null;
            stateError = null;
            provinceError = null;
            phoneError = null;
            emailError = null;
            noteError = null;
            birthdayError = null;
            countryError = null;
            extraError = null;
        }

        // Each write uses the same mask as its compute step, so a null left by a skipped block is
        // never written over a view's current text or error.
        if ((mDirtyFlags & 0x1800002L) != 0L) {
            // A null error clears any message shown on the layout.
            this.streetLayout.setError(streetError);
        }
        if ((mDirtyFlags & 0x1800001L) != 0L) {
            this.cityLayout.setError(cityError);
        }
        if ((mDirtyFlags & 0x1800020L) != 0L) {
            this.postalCodeLayout.setError(postalCodeError);
        }
        if ((mDirtyFlags & 0x1800080L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // a value that came from this field through its own listener leaves the text as it is.
            TextViewBindingAdapter.setText(this.streetInput, streetText);
        }
        // 16777216 is 0x1000000, bit 24 alone: the listeners are attached on the first pass and
        // after invalidateAll, not when the view model changes, since each listener reads
        // viewModel again at edit time.
        if ((16777216L & mDirtyFlags) != 0L) {
            // The three nulls leave the before, on and after text hooks empty; only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.streetInput, null, null, null, emailFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, titleFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, nameFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, phoneFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.countryDropdown, null, null, null, codeFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, null, null, null, executorFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, subtitleFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, dateFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, buttonFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, labelFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.birthdayInput, null, null, null, noteFieldListener);
        }
        if ((mDirtyFlags & 0x1820000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityText);
        }
        if ((mDirtyFlags & 0x1801000L) != 0L) {
            TextViewBindingAdapter.setText(this.postalCodeInput, postalCodeText);
        }
        if ((mDirtyFlags & 0x1800400L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, countryText);
        }
        if ((mDirtyFlags & 0x1800010L) != 0L) {
            // countryDropdown is an AutoCompleteTextView, a TextView, so the same adapter sets its
            // text.
            TextViewBindingAdapter.setText(this.countryDropdown, countryChoiceText);
        }
        if ((mDirtyFlags & 0x1900000L) != 0L) {
            TextViewBindingAdapter.setText(this.stateInput, stateText);
        }
        if ((mDirtyFlags & 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(this.provinceInput, provinceText);
        }
        if ((mDirtyFlags & 0x1800008L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((mDirtyFlags & 0x1810000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((mDirtyFlags & 0x1800100L) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, noteText);
        }
        if ((mDirtyFlags & 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayInput, birthdayText);
        }
        // From here on the error writes follow the same rule: a null value clears the layout's
        // error.
        if ((mDirtyFlags & 0x1808000L) != 0L) {
            this.stateLayout.setError(stateError);
        }
        if ((mDirtyFlags & 0x1804000L) != 0L) {
            this.provinceLayout.setError(provinceError);
        }
        if ((0x1880000L & mDirtyFlags) != 0L) {
            this.phoneLayout.setError(phoneError);
        }
        if ((0x1a00000L & mDirtyFlags) != 0L) {
            this.emailLayout.setError(emailError);
        }
        if ((mDirtyFlags & 0x1802000L) != 0L) {
            this.noteLayout.setError(noteError);
        }
        if ((0x1800004L & mDirtyFlags) != 0L) {
            this.birthdayLayout.setError(birthdayError);
        }
        if ((0x1c00000L & mDirtyFlags) != 0L) {
            this.countryLayout.setError(countryError);
        }
        if ((mDirtyFlags & 0x1800200L) != 0L) {
            this.extraLayout.setError(extraError);
        }
        // The app bar binding runs its own pending work last, whether or not any bit of this form
        // was set.
        executeBindingsOn(this.toolbar);
    }

    public final boolean onChangeEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    public final boolean onChangeError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
            return true;
        }
    }

    /**
     * Looks at this binding's own bits under the lock first, then asks the app bar, so pending
     * work in either one returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The flags are replaced rather than ORed, because bit 24 is in every mask and other bits
     * would add nothing; the app bar is then invalidated and a pass is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16777216L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * i is the local slot id given to updateLiveDataRegistration, and case n always sets bit n,
     * whatever the handler's name. For example, slot 13, registered for getValidator9()'s error,
     * reaches onChangeError, which sets 0x2000, that is 1L << 13.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            // Slot 0 is handled inline: the cityLayout error from getValidator1() sets bit 0 when
            // field id is 0.
            case 0: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                boolean changed = false;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeTitle(i2);
            }
            case 2: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangePhone(i2);
            }
            case 3: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeEnabled(i2);
            }
            case 4: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeName(i2);
            }
            case 5: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeLabel(i2);
            }
            case 6: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeFlag(i2);
            }
            case 7: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeHint(i2);
            }
            case 8: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeCode(i2);
            }
            case 9: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeAddress(i2);
            }
            case 10: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeSubject(i2);
            }
            // Slot 11 receives the included AppBarBinding rather than a LiveData.
            case 11: {
                AppBarBinding binding = (AppBarBinding) obj;
                return onChangeCallback(i2);
            }
            case 12: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeEmail(i2);
            }
            case 13: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeError(i2);
            }
            case 14: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeSurname(i2);
            }
            case 15: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeRegion(i2);
            }
            case 16: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeNote(i2);
            }
            case 17: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeState(i2);
            }
            case 18: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeOption(i2);
            }
            case 19: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeAmount(i2);
            }
            case 20: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeTime(i2);
            }
            case 21: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeStatus(i2);
            }
            case 22: {
                MutableLiveData<?> data = (MutableLiveData<?>) obj;
                return onChangeId(i2);
            }
            // Ids 23 and above are not slots in this binding, so nothing is marked.
            default:
                return false;
        }
    }

    /**
     * The included app bar gets the same lifecycle owner, so its LiveData observers follow the
     * same lifecycle as this form's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * Returns false for every id, so nothing is bound through this generic path; the view model
   * arrives through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
