/*
 * Keeps a form of six text inputs and six error-bearing layouts in two-way sync with a
 * PagoPaCompileViewModel's LiveData fields. Changes arrive as dirty bits: setViewModel,
 * invalidateAll and the per-slot onChange handlers reached through onFieldChange each OR a bit
 * into mDirtyFlags under the binding's lock, and requestRebind later runs executeBindings. That
 * pass takes and clears the bits, re-reads only the LiveData whose masks match, re-registers
 * observers on them, and writes text or error messages to the views. Edits flow the other way
 * through the six InverseBindingListener fields, which the first pass attaches as text watchers
 * and which write typed text back into the input LiveData. The contained addressBlock binding gets
 * the same invalidation, lifecycle owner and binding pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.RuleSetValidator;
import app.pay.viewmodel.PagoPaCompileViewModel;
import it.telberio.mail.services.R;

/**
 * Bit layout of mDirtyFlags: bit 1 << n for observer slot n (0 to 12), 0x2000 for a new view model
 * and 0x4000 for a full refresh. Every apply mask in executeBindings contains 0x4000, and all of
 * them except the watcher mask also contain 0x2000.
 */
public final class ExecutorFormBindingImpl extends AddressFormBinding3 {

    /**
     * Include table for the 27 mapped slots; only slot 0, the root, carries an include.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions, mapped to slots 14 to 26 so mapBindings can
     * place them in the array; of these the constructor passes on only slot 18 (a Button) and slot
     * 25 (a MaterialButton).
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * The six reverse-direction listeners, built once in the constructor; which view feeds which
     * LiveData is set where each is built, and all six are attached together only when bit 0x4000
     * is set.
     */
    public final InverseBindingListener cityEmailWatcher;
    public final InverseBindingListener cardIdPhoneWatcher;
    public final InverseBindingListener suffixNumberWatcher;
    public final InverseBindingListener titleDateWatcher;
    public final InverseBindingListener subtitleNumberWatcher;
    public final InverseBindingListener headerCityWatcher;

    static {
        INCLUDES = new IncludedLayouts(27);
        final String[] includeNames = {"app_bar"};
        // The app_bar layout is included under root slot 0 and its binding lands in slot 13, which
        // the constructor casts to AppBarBinding.
        INCLUDES.setIncludes(0, includeNames, new int[]{13}, new int[]{R.layout.app_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.nestedScrollView, 14);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.intro, 15);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.intro1, 16);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.intro2, 17);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_scan, 18);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.bulletin_data_form, 19);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.txt_bulletin_data_form_title, 20);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.executor_data_form, 21);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.txt_executor_data_form_title, 22);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.center_guideline, 23);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.footer, 24);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.footer_button, 25);
        ExecutorFormBindingImpl.VIEWS_WITH_IDS.put(R.id.footer_subtitle, 26);
    }

    /**
     * Whatever this starts as, the constructor's invalidateAll overwrites it with 0x4000 before
     * any binding pass; every later change happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ExecutorFormBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and fills a 27-entry array indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 27, ExecutorFormBindingImpl.INCLUDES, ExecutorFormBindingImpl.VIEWS_WITH_IDS));
    }

    // Maps the layout's views once and hands them to the base binding
    private ExecutorFormBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Array positions are fixed by the layout: 0 is the root ConstraintLayout, odd slots 1 to
        // 11 are TextInputLayouts, even slots 2 to 12 are TextInputEditTexts, 13 is the included
        // app bar binding, and 18 and 25 are the id-only buttons.
        super(bindingComponent, root, (AppBarBinding) bindings[13], (Button) bindings[18], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[10], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputEditText) bindings[4], (TextInputEditText) bindings[12], (TextInputLayout) bindings[9], (TextInputLayout) bindings[5], (MaterialButton) bindings[25], (TextInputLayout) bindings[7], (TextInputLayout) bindings[3], (TextInputLayout) bindings[11]);
        // Despite its name, this pushes phoneInput text into input1. With no view model or a
        // null input1, the edit is dropped.
        this.cardIdPhoneWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // getTextString returns the view's current text as a String; the view model is
                // read when the listener fires, so a model set after the watcher was attached is
                // still used.
                final String textString = TextViewBindingAdapter.getTextString(ExecutorFormBindingImpl.this.phoneInput);
                final PagoPaCompileViewModel viewModel = ExecutorFormBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> input1 = viewModel.getInput1();
                    if (input1 != null) {
                        input1.setValue(textString);
                    }
                }
            }
        };
        // Pushes zipcodeInput text into input6, not into any email field. A null view model or field
        // drops the edit.
        this.cityEmailWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ExecutorFormBindingImpl.this.zipcodeInput);
                final PagoPaCompileViewModel viewModel = ExecutorFormBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> input6 = viewModel.getInput6();
                    if (input6 != null) {
                        input6.setValue(textString);
                    }
                }
            }
        };
        // Pushes emailInput text into input4. A null view model or field drops the edit.
        this.headerCityWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ExecutorFormBindingImpl.this.emailInput);
                final PagoPaCompileViewModel viewModel = ExecutorFormBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> input4 = viewModel.getInput4();
                    if (input4 != null) {
                        input4.setValue(textString);
                    }
                }
            }
        };
        // Pushes the text of the view held in nameInput into input2. A null view model or field
        // drops the edit.
        this.subtitleNumberWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ExecutorFormBindingImpl.this.nameInput);
                final PagoPaCompileViewModel viewModel = ExecutorFormBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> input2 = viewModel.getInput2();
                    if (input2 != null) {
                        input2.setValue(textString);
                    }
                }
            }
        };
        // Pushes townInput text into input3. A null view model or field drops the edit.
        this.titleDateWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ExecutorFormBindingImpl.this.townInput);
                final PagoPaCompileViewModel viewModel = ExecutorFormBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> input3 = viewModel.getInput3();
                    if (input3 != null) {
                        input3.setValue(textString);
                    }
                }
            }
        };
        // Pushes surnameInput text into input5. A null view model or field drops the edit.
        this.suffixNumberWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ExecutorFormBindingImpl.this.surnameInput);
                final PagoPaCompileViewModel viewModel = ExecutorFormBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> input5 = viewModel.getInput5();
                    if (input5 != null) {
                        input5.setValue(textString);
                    }
                }
            }
        };
        // Links the contained binding to this one; skipped when no binding was mapped there.
        if (super.addressBlock != null) {
            setContainedBinding(super.addressBlock);
        }
        // Clearing these tags removes the markers mapBindings used to locate the views, leaving
        // each view's tag free.
        super.container.setTag((Object) null);
        super.nameLayout.setTag((Object) null);
        super.nameInput.setTag((Object) null);
        super.surnameInput.setTag((Object) null);
        super.townInput.setTag((Object) null);
        super.emailInput.setTag((Object) null);
        super.phoneInput.setTag((Object) null);
        super.zipcodeInput.setTag((Object) null);
        super.streetLayout.setTag((Object) null);
        super.surnameLayout.setTag((Object) null);
        super.emailLayout.setTag((Object) null);
        super.phoneLayout.setTag((Object) null);
        super.zipLayout.setTag((Object) null);
        // Stores this binding on the root under the data-binding tag id, which is how
        // DataBindingUtil.getBinding finds it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets bit 0x4000 and requests the first pass, which attaches all six watchers and pulls
        // every value from the model, if one is set.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final PagoPaCompileViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each onChange handler follows one rule: n is the changed property id, and only 0, the
     * whole-value id, marks its slot dirty and returns true so the framework schedules a rebind.
     * Any other id returns false and leaves the bits alone. This one is slot 9, bit 0x200.
     */
    public final boolean onChangeEmailText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 4 is input2; bit 0x10 refreshes the text of nameInput.
     */
    public final boolean onChangeTitleText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 10 is validator2's error LiveData; bit 0x400 refreshes the error shown on nameLayout.
     */
    public final boolean onChangeCityText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 8 is input5. Bit 0x100 refreshes surnameInput.
     */
    public final boolean onChangeAddressText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 2 is validator5's error LiveData; bit 0x4 refreshes the error shown on streetLayout.
     */
    public final boolean onChangeNameText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 6 is input3. Bit 0x40 refreshes townInput.
     */
    public final boolean onChangeDateText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 5 is validator3's error LiveData; bit 0x20 refreshes the error shown on surnameLayout.
     */
    public final boolean onChangeNumberText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 12 is input1. Bit 0x1000 refreshes phoneInput.
     */
    public final boolean onChangeInput1Text(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 11 is validator1's error LiveData; bit 0x800 refreshes the error shown on phoneLayout.
     */
    public final boolean onChangeSuffixText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 3 is input6. Bit 0x8 refreshes zipcodeInput.
     */
    public final boolean onChangeHeaderText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 7 is validator6's error LiveData; bit 0x80 refreshes the error shown on zipLayout.
     */
    public final boolean onChangeFooterText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 1 is input4, not a subtitle. Bit 0x2 refreshes emailInput.
     */
    public final boolean onChangeSubtitleText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Runs on the thread requestRebind schedules, reading model values and writing them to the
     * views for the bits set since the last pass.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one model even if setViewModel runs meanwhile.
        final PagoPaCompileViewModel mViewModel = this.mViewModel;
        String input1Text = null;
        String validator4Error;
        String validator6Error;
        String validator3Error;
        String input4Text;
        String validator2Error;
        String input6Text;
        String validator1Error;
        String input2Text;
        String validator5Error;
        String input3Text;
        String input5Text;
        // 0x7DFF covers every bit the reads below test. When none is set, the else branch nulls
        // all locals, and every apply step is skipped too, since each apply mask is a subset of
        // 0x7DFF.
        if ((0x7DFFL & mDirtyFlags) != 0x0L) {
            // Each read block uses the field's own bit OR 0x2000 OR 0x4000. For example, when slot
            // 0 fires, mDirtyFlags is 0x1, and 0x1 & 0x6001 is non-zero, so validator4's error is
            // re-read; the emailLayout step below uses the same mask.
            if ((mDirtyFlags & 0x6001L) != 0x0L) {
                RuleSetValidator validator4;
                if (mViewModel != null) {
                    validator4 = mViewModel.getValidator4();
                }
                else {
                    validator4 = null;
                }
                LiveData<String> error;
                if (validator4 != null) {
                    error = validator4.getError();
                }
                else {
                    error = null;
                }
                // Re-registering on every read moves slot 0's observer to the current LiveData,
                // and passing null unregisters the slot, so a model without validator4 leaves
                // nothing observed there.
                this.updateLiveDataRegistration(0, error);
                if (error != null) {
                    validator4Error = error.getValue();
                }
                else {
                    validator4Error = null;
                }
            }
            else {
                validator4Error = null;
            }
            if ((mDirtyFlags & 0x6080L) != 0x0L) {
                RuleSetValidator validator6;
                if (mViewModel != null) {
                    validator6 = mViewModel.getValidator6();
                }
                else {
                    validator6 = null;
                }
                LiveData<String> error;
                if (validator6 != null) {
                    error = validator6.getError();
                }
                else {
                    error = null;
                }
                this.updateLiveDataRegistration(7, error);
                if (error != null) {
                    validator6Error = error.getValue();
                }
                else {
                    validator6Error = null;
                }
            }
            else {
                validator6Error = null;
            }
            if ((mDirtyFlags & 0x6020L) != 0x0L) {
                RuleSetValidator validator3;
                if (mViewModel != null) {
                    validator3 = mViewModel.getValidator3();
                }
                else {
                    validator3 = null;
                }
                LiveData<String> error;
                if (validator3 != null) {
                    error = validator3.getError();
                }
                else {
                    error = null;
                }
                this.updateLiveDataRegistration(5, error);
                if (error != null) {
                    validator3Error = error.getValue();
                }
                else {
                    validator3Error = null;
                }
            }
            else {
                validator3Error = null;
            }
            if ((mDirtyFlags & 0x6002L) != 0x0L) {
                LiveData<String> input4;
                if (mViewModel != null) {
                    input4 = mViewModel.getInput4();
                }
                else {
                    input4 = null;
                }
                // Slot 1 observes input4 itself, so changes to it come back here, including ones
                // written by emailInput's own watcher.
                this.updateLiveDataRegistration(1, input4);
                if (input4 != null) {
                    input4Text = input4.getValue();
                }
                else {
                    input4Text = null;
                }
            }
            else {
                input4Text = null;
            }
            if ((mDirtyFlags & 0x6400L) != 0x0L) {
                RuleSetValidator validator2;
                if (mViewModel != null) {
                    validator2 = mViewModel.getValidator2();
                }
                else {
                    validator2 = null;
                }
                LiveData<String> error;
                if (validator2 != null) {
                    error = validator2.getError();
                }
                else {
                    error = null;
                }
                this.updateLiveDataRegistration(10, error);
                if (error != null) {
                    validator2Error = error.getValue();
                }
                else {
                    validator2Error = null;
                }
            }
            else {
                validator2Error = null;
            }
            if ((mDirtyFlags & 0x6008L) != 0x0L) {
                LiveData<String> input6;
                if (mViewModel != null) {
                    input6 = mViewModel.getInput6();
                }
                else {
                    input6 = null;
                }
                this.updateLiveDataRegistration(3, input6);
                if (input6 != null) {
                    input6Text = input6.getValue();
                }
                else {
                    input6Text = null;
                }
            }
            else {
                input6Text = null;
            }
            if ((mDirtyFlags & 0x6800L) != 0x0L) {
                RuleSetValidator validator1;
                if (mViewModel != null) {
                    validator1 = mViewModel.getValidator1();
                }
                else {
                    validator1 = null;
                }
                LiveData<String> error;
                if (validator1 != null) {
                    error = validator1.getError();
                }
                else {
                    error = null;
                }
                this.updateLiveDataRegistration(11, error);
                if (error != null) {
                    validator1Error = error.getValue();
                }
                else {
                    validator1Error = null;
                }
            }
            else {
                validator1Error = null;
            }
            if ((mDirtyFlags & 0x6010L) != 0x0L) {
                LiveData<String> input2;
                if (mViewModel != null) {
                    input2 = mViewModel.getInput2();
                }
                else {
                    input2 = null;
                }
                this.updateLiveDataRegistration(4, input2);
                if (input2 != null) {
                    input2Text = input2.getValue();
                }
                else {
                    input2Text = null;
                }
            }
            else {
                input2Text = null;
            }
            if ((mDirtyFlags & 0x6004L) != 0x0L) {
                RuleSetValidator validator5;
                if (mViewModel != null) {
                    validator5 = mViewModel.getValidator5();
                }
                else {
                    validator5 = null;
                }
                LiveData<String> error;
                if (validator5 != null) {
                    error = validator5.getError();
                }
                else {
                    error = null;
                }
                this.updateLiveDataRegistration(2, error);
                if (error != null) {
                    validator5Error = error.getValue();
                }
                else {
                    validator5Error = null;
                }
            }
            else {
                validator5Error = null;
            }
            if ((mDirtyFlags & 0x6040L) != 0x0L) {
                LiveData<String> input3;
                if (mViewModel != null) {
                    input3 = mViewModel.getInput3();
                }
                else {
                    input3 = null;
                }
                this.updateLiveDataRegistration(6, input3);
                if (input3 != null) {
                    input3Text = input3.getValue();
                }
                else {
                    input3Text = null;
                }
            }
            else {
                input3Text = null;
            }
            if ((mDirtyFlags & 0x6100L) != 0x0L) {
                LiveData<String> input5;
                if (mViewModel != null) {
                    input5 = mViewModel.getInput5();
                }
                else {
                    input5 = null;
                }
                this.updateLiveDataRegistration(8, input5);
                if (input5 != null) {
                    input5Text = input5.getValue();
                }
                else {
                    input5Text = null;
                }
            }
            else {
                input5Text = null;
            }
            // 0x7000 is input1's bit 0x1000 plus 0x2000 and 0x4000. When input1 is null,
            // input1Text keeps the null it was declared with, as there is no else branch here.
            if ((mDirtyFlags & 0x7000L) != 0x0L) {
                LiveData<String> input1;
                if (mViewModel != null) {
                    input1 = mViewModel.getInput1();
                }
                else {
                    input1 = null;
                }
                this.updateLiveDataRegistration(12, input1);
                if (input1 != null) {
                    input1Text = input1.getValue();
                }
            }
        }
        else {
            input1Text = null;
            input3Text = null;
            input5Text = null;
            validator4Error = null;
            validator6Error = null;
            input4Text = null;
            validator2Error = null;
            validator3Error = null;
            input6Text = null;
            validator1Error = null;
            input2Text = null;
            validator5Error = null;
        }
        // Each apply step uses exactly the mask of its read above, so a field whose read was
        // skipped, and whose local is therefore null, is never written; the view keeps its current
        // text or error. A null error passed to setError clears the message.
        if ((mDirtyFlags & 0x6400L) != 0x0L) {
            super.nameLayout.setError((CharSequence) validator2Error);
        }
        if ((mDirtyFlags & 0x6010L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value echoed back after a watcher's own write does not reset the field.
            TextViewBindingAdapter.setText(super.nameInput, input2Text);
        }
        // Only a full refresh (0x4000) attaches the watchers, first via the constructor's
        // invalidateAll. Passing null for the before, on and after callbacks leaves the inverse
        // listener as the only active one.
        if ((mDirtyFlags & 0x4000L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(super.nameInput, null, null, null, this.subtitleNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(super.surnameInput, null, null, null, this.suffixNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(super.townInput, null, null, null, this.titleDateWatcher);
            TextViewBindingAdapter.setTextWatcher(super.emailInput, null, null, null, this.headerCityWatcher);
            TextViewBindingAdapter.setTextWatcher(super.phoneInput, null, null, null, this.cardIdPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(super.zipcodeInput, null, null, null, this.cityEmailWatcher);
        }
        if ((mDirtyFlags & 0x6100L) != 0x0L) {
            TextViewBindingAdapter.setText(super.surnameInput, input5Text);
        }
        if ((mDirtyFlags & 0x6040L) != 0x0L) {
            TextViewBindingAdapter.setText(super.townInput, input3Text);
        }
        if ((mDirtyFlags & 0x6002L) != 0x0L) {
            TextViewBindingAdapter.setText(super.emailInput, input4Text);
        }
        if ((mDirtyFlags & 0x7000L) != 0x0L) {
            TextViewBindingAdapter.setText(super.phoneInput, input1Text);
        }
        if ((mDirtyFlags & 0x6008L) != 0x0L) {
            TextViewBindingAdapter.setText(super.zipcodeInput, input6Text);
        }
        if ((mDirtyFlags & 0x6004L) != 0x0L) {
            super.streetLayout.setError((CharSequence) validator5Error);
        }
        if ((mDirtyFlags & 0x6020L) != 0x0L) {
            super.surnameLayout.setError((CharSequence) validator3Error);
        }
        if ((mDirtyFlags & 0x6001L) != 0x0L) {
            super.emailLayout.setError((CharSequence) validator4Error);
        }
        if ((mDirtyFlags & 0x6800L) != 0x0L) {
            super.phoneLayout.setError((CharSequence) validator1Error);
        }
        if ((mDirtyFlags & 0x6080L) != 0x0L) {
            super.zipLayout.setError((CharSequence) validator6Error);
        }
        // Runs any pending pass of the contained binding after this binding's views are written.
        executeBindingsOn(super.addressBlock);
    }

    /**
     * Reports pending work while this binding has unhandled bits or the contained binding reports
     * its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.addressBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replacing the bits with 0x4000, rather than OR-ing, is enough because every apply mask
     * contains 0x4000. The contained binding is invalidated before this one's rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }
        super.addressBlock.invalidateAll();
        this.requestRebind();
    }

    /**
     * n is the observer slot given to updateLiveDataRegistration and n2 the property id; slot n
     * maps to bit 1 << n, so slot 12 gives 0x1000. Slot 0, validator4's error, is handled inline,
     * and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 12: {
                return this.onChangeInput1Text(n2);
            }
            case 11: {
                return this.onChangeSuffixText(n2);
            }
            case 10: {
                return this.onChangeCityText(n2);
            }
            case 9: {
                return this.onChangeEmailText(n2);
            }
            case 8: {
                return this.onChangeAddressText(n2);
            }
            case 7: {
                return this.onChangeFooterText(n2);
            }
            case 6: {
                return this.onChangeDateText(n2);
            }
            case 5: {
                return this.onChangeNumberText(n2);
            }
            case 4: {
                return this.onChangeTitleText(n2);
            }
            case 3: {
                return this.onChangeHeaderText(n2);
            }
            case 2: {
                return this.onChangeNameText(n2);
            }
            case 1: {
                return this.onChangeSubtitleText(n2);
            }
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
    }

    /**
     * Passes the owner down so the contained binding's LiveData observers follow the same
     * lifecycle as this one's.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.addressBlock.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * Accepts no variable ids; the view model is set only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
