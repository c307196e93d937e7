/*
 * Binds an invoice form layout to a CompanyInvoiceViewModel in both directions with AndroidX data
 * binding. In executeBindings, values and validator error texts flow from the view model's
 * LiveData into text fields, into the error slots of TextInputLayouts and into an included section
 * binding (formHeader). In the other direction, typing in a field, or a property change on the
 * section, flows back through the inverse listeners into MutableLiveData. onFieldChange turns
 * field id n into dirty bit 1<<n, setViewModel sets 0x20000 and invalidateAll sets 0x40000.
 * executeBindings takes and clears these bits under the object lock, and only the 0x40000 bit
 * installs the text watchers and the section callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import app.cart.CompanyInvoiceViewModel;
import app.model.RuleSetValidator;
import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;

/**
 * Views, the section binding and the viewModel field are inherited from CityFormBinding2; this
 * class adds change tracking, the bind pass and the write-back listeners.
 */
public final class InvoiceEmailFormBinding extends CityFormBinding2 {

    /**
     * Describes the single include: the layout node at slot 15 includes section_invoice_email_sdi,
     * and its binding is stored in slot 16 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry ids but no bound expressions; slot 19 is
     * passed on as the footer button, while slots 17 and 18 are mapped but not handed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Section callback currently registered on formHeader; null until the first full rebind, then
     * compared with fiscalCodeListener so the callback is added once rather than stacked on every
     * later full rebind.
     */
    public ViewDataBinding.PropertyChangedInverseListener mFiscalCodeListener;

    /**
     * Inverse listener attached to zipInput's text watcher: copies that field's text into the view
     * model's getEmail() LiveData, which the bind pass shows back in zipInput under bit 0x1.
     * Nothing is written when the view model or the LiveData is null, so edits made before
     * setViewModel are not stored anywhere.
     */
    public final InverseBindingListener addressListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String zipInputextString = TextViewBindingAdapter.getTextString(zipInput);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // The flag is set only when a view model is present; with null the whole write is
            // skipped.
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                boolean viewModelEmailJavaLangObjectNull = false;
                if (viewModelEmail != null) {
                    viewModelEmailJavaLangObjectNull = true;
                }
                if (viewModelEmailJavaLangObjectNull) {
                    // setValue runs synchronously on the thread the watcher fires on; if this
                    // LiveData is registered, the change comes back through onFieldChange as field
                    // 0 and the next pass sets the same text into zipInput.
                    viewModelEmail.setValue(zipInputextString);
                }
            }
        }
    };

    /**
     * Bit n marks field id n as changed, 0x20000 a new view model and 0x40000 a full rebind; every
     * read and write happens under synchronized (this). The initial -1 (all bits set) lasts only
     * until invalidateAll at the end of the constructor assigns 0x40000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inverse listener for nameInput: writes its text into getAddress1(), the LiveData the bind
     * pass puts back into nameInput under bit 0x2, so the two form one two-way link.
     */
    public final InverseBindingListener emailListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String nameInputextString = TextViewBindingAdapter.getTextString(nameInput);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelAddress1 = viewModel.getAddress1();
                boolean viewModelAddress1JavaLangObjectNull = false;
                if (viewModelAddress1 != null) {
                    viewModelAddress1JavaLangObjectNull = true;
                }
                if (viewModelAddress1JavaLangObjectNull) {
                    viewModelAddress1.setValue(nameInputextString);
                }
            }
        }
    };

    /**
     * Inverse listener for surnameInput: writes its text into getZip(), which the bind pass shows
     * back in surnameInput under bit 0x40.
     */
    public final InverseBindingListener secondaryEmailListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String surnameInputextString = TextViewBindingAdapter.getTextString(surnameInput);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelZip = viewModel.getZip();
                boolean viewModelZipJavaLangObjectNull = false;
                if (viewModelZip != null) {
                    viewModelZipJavaLangObjectNull = true;
                }
                if (viewModelZipJavaLangObjectNull) {
                    viewModelZip.setValue(surnameInputextString);
                }
            }
        }
    };

    /**
     * Inverse listener for cityInput: writes its text into getCityProv(), shown back in cityInput
     * under bit 0x10000 (mask 0x70000).
     */
    public final InverseBindingListener sdiListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String cityInputextString = TextViewBindingAdapter.getTextString(cityInput);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelCityProv = viewModel.getCityProv();
                boolean viewModelCityProvJavaLangObjectNull = false;
                if (viewModelCityProv != null) {
                    viewModelCityProvJavaLangObjectNull = true;
                }
                if (viewModelCityProvJavaLangObjectNull) {
                    viewModelCityProv.setValue(cityInputextString);
                }
            }
        }
    };

    /**
     * Inverse listener for emailInput: writes its text into getCompanyName(), shown back in
     * emailInput under bit 0x400.
     */
    public final InverseBindingListener cityListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String emailInputextString = TextViewBindingAdapter.getTextString(emailInput);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelCompanyName = viewModel.getCompanyName();
                boolean viewModelCompanyNameJavaLangObjectNull = false;
                if (viewModelCompanyName != null) {
                    viewModelCompanyNameJavaLangObjectNull = true;
                }
                if (viewModelCompanyNameJavaLangObjectNull) {
                    viewModelCompanyName.setValue(emailInputextString);
                }
            }
        }
    };

    /**
     * Inverse listener for titleText: writes its text into getCityProvText(), shown back in
     * titleText under bit 0x8000.
     */
    public final InverseBindingListener phoneListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String titleTextextString = TextViewBindingAdapter.getTextString(titleText);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelUnusedTextTwo = viewModel.getCityProvText();
                boolean viewModelUnusedTextTwoJavaLangObjectNull = false;
                if (viewModelUnusedTextTwo != null) {
                    viewModelUnusedTextTwoJavaLangObjectNull = true;
                }
                if (viewModelUnusedTextTwoJavaLangObjectNull) {
                    viewModelUnusedTextTwo.setValue(titleTextextString);
                }
            }
        }
    };

    /**
     * Inverse listener for phoneInput: writes its text into getVatNumber(), shown back in
     * phoneInput under bit 0x1000.
     */
    public final InverseBindingListener companyListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String phoneInputextString = TextViewBindingAdapter.getTextString(phoneInput);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelVatNumber = viewModel.getVatNumber();
                boolean viewModelVatNumberJavaLangObjectNull = false;
                if (viewModelVatNumber != null) {
                    viewModelVatNumberJavaLangObjectNull = true;
                }
                if (viewModelVatNumberJavaLangObjectNull) {
                    viewModelVatNumber.setValue(phoneInputextString);
                }
            }
        }
    };

    /**
     * Inverse listener for subtitleText: writes its text into getProv(), shown back in
     * subtitleText under bit 0x8.
     */
    public final InverseBindingListener faxListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            String textViewextString = TextViewBindingAdapter.getTextString(subtitleText);
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelUnusedText = viewModel.getProv();
                boolean viewModelUnusedTextJavaLangObjectNull = false;
                if (viewModelUnusedText != null) {
                    viewModelUnusedTextJavaLangObjectNull = true;
                }
                if (viewModelUnusedTextJavaLangObjectNull) {
                    viewModelUnusedText.setValue(textViewextString);
                }
            }
        }
    };

    /**
     * Property callback on the included section rather than a text watcher. The library calls
     * onChange for property id 6 or for a notify-all (id 0), and onChange copies
     * formHeader.firstValue into getExtraInput(). It is only attached to formHeader during a full
     * rebind.
     */
    public final ViewDataBinding.PropertyChangedInverseListener fiscalCodeListener = new ViewDataBinding.PropertyChangedInverseListener(6) {

        @Override
        public void onChange() {

            // Read from the section's field when the callback fires, so the value is whatever the
            // section holds as it announces the change.
            String formHeaderFirstValue = formHeader.firstValue;
            CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelExtraInput = viewModel.getExtraInput();
                boolean viewModelExtraInputJavaLangObjectNull = false;
                if (viewModelExtraInput != null) {
                    viewModelExtraInputJavaLangObjectNull = true;
                }
                // Only a new value goes back: the view model's value is handed to the section again,
                // which would report it back here on every pass.
                if (viewModelExtraInputJavaLangObjectNull && !java.util.Objects.equals(viewModelExtraInput.getValue(), formHeaderFirstValue)) {
                    viewModelExtraInput.setValue(formHeaderFirstValue);
                }
            }
        }
    };

    static {
        // Sized 20 to match the slot count the public constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(20);
        // mapBindings uses this resource to bind the include found at slot 15 and stores the
        // resulting section binding at slot 16.
        sIncludes.setIncludes(15, new String[]{"section_invoice_email_sdi"}, new int[]{16}, new int[]{it.telberio.mail.services.R.layout.section_invoice_email_sdi});
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 19 follow the 17 slots (0 to 16) used by bound views and the include, giving
        // the total of 20.
        sViewsWithIds.put(it.telberio.mail.services.R.id.executor_data_form, 17);
        sViewsWithIds.put(it.telberio.mail.services.R.id.footer, 18);
        sViewsWithIds.put(it.telberio.mail.services.R.id.footer_button, 19);
    }

    /**
     * mapBindings walks the view tree once and returns the 20-slot array of views and included
     * bindings that the private constructor unpacks.
     */
    public InvoiceEmailFormBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array into superclass fields by index; the casts, sIncludes and
     * sViewsWithIds all depend on the same slot numbering of the layout.
     */
    private InvoiceEmailFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slots 1 and 2 the two TextViews, odd slots 3 to 13
        // the TextInputLayouts and even slots 4 to 14 their inputs (slot 8 a
        // CityAutoCompleteView), slot 16 the section binding and slot 19 the footer button.
        super(bindingComponent, view, ((TextInputLayout) bindings[9]), ((TextInputLayout) bindings[11]), ((TextInputLayout) bindings[7]), ((TextInputLayout) bindings[3]), ((TextInputEditText) bindings[10]), ((TextInputEditText) bindings[12]), ((CityAutoCompleteView) bindings[8]), ((TextInputEditText) bindings[4]), ((TextInputEditText) bindings[14]), ((TextInputEditText) bindings[6]), ((TextInputLayout) bindings[13]), ((TextInputFormBinding2) bindings[16]), ((MaterialButton) bindings[19]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((ConstraintLayout) bindings[0]), ((TextInputLayout) bindings[5]));

        // The view tags were only markers for mapBindings to find bound views; it has consumed
        // them, so they are cleared.
        this.addressLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.nameInput.setTag(null);
        this.surnameInput.setTag(null);
        this.cityInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.zipInput.setTag(null);
        this.surnameLayout.setTag(null);
        // Registering the section as contained lets the base class treat it as a child of this
        // binding; the null check skips registration when slot 16 held nothing.
        ViewDataBinding binding = this.formHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[15]).setTag(null);
        this.notesLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding from the view instead of binding the view again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the full-rebind bit, so the first pass reads every value and installs every
        // listener.
        invalidateAll();
    }


    /**
     * True while any of this binding's dirty bits is set; otherwise the answer comes from the
     * included section, so a pending change there also counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return (this.formHeader.hasPendingBindings());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40000 alone is enough because every read mask in
            // executeBindings includes it (for example 0x60001), so all values are re-read and the
            // listener setup runs.
            this.mDirtyFlags = 262144L;
        }
        // The section is invalidated too; its own pass runs from executeBindingsOn at the end of
        // this class's pass.
        this.formHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Called by the base class when something registered under fieldId reports a change; field n
     * sets dirty bit 1<<n, and a true return makes the base class schedule a rebind. Ids above 16
     * match no case and return false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int modeParam) {
        // Only mode 0 marks a change, and LiveData observers report with mode 0; any other mode
        // leaves the flags alone and returns false.
        boolean zlocalBooleanMode = (modeParam == 0);
        MutableLiveData<String> observableModeString;
        TextInputFormBinding2 observableModeSectionInvoiceEmailSdi;
        switch (fieldId) {
            // Field 0 is the getEmail() LiveData registered first in executeBindings; its bit 0x1
            // is set inline instead of through a helper.
            case 0: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                if (zlocalBooleanMode) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                // Each helper is named after a view-model field, but the bit it sets follows the
                // field id: here id 1 sets bit 0x2, which the bind pass reads back as address1.
                return onChangeViewModelEmail(modeParam);
            }
            case 2: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelName(modeParam);
            }
            case 3: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelMobile(modeParam);
            }
            case 4: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelSecondaryEmail(modeParam);
            }
            case 5: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelSdi(modeParam);
            }
            case 6: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelCity(modeParam);
            }
            case 7: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelExtraInput(modeParam);
            }
            // The only id whose observable is cast to the section binding type rather than
            // MutableLiveData; the bind pass here registers no LiveData under id 8.
            case 8: {
                observableModeSectionInvoiceEmailSdi = (TextInputFormBinding2) observable;
                return onChangeIncludedSdi(modeParam);
            }
            case 9: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelZip(modeParam);
            }
            case 10: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelProvince(modeParam);
            }
            case 11: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelCountry(modeParam);
            }
            case 12: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelFiscalCode(modeParam);
            }
            case 13: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelPhone(modeParam);
            }
            case 14: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelCompany(modeParam);
            }
            case 15: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelAddress(modeParam);
            }
            case 16: {
                observableModeString = (androidx.lifecycle.MutableLiveData<String>) observable;
                return onChangeViewModelVat(modeParam);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2 for field 1 (address1); executeBindings re-reads it under mask 0x60002 and puts
     * it into nameInput.
     */
    public final boolean onChangeViewModelEmail(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x20 for field 5, the address1 validator's error, which goes to addressLayout under
     * mask 0x60020.
     */
    public final boolean onChangeViewModelSdi(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x40 for field 6 (zip), which goes to surnameInput under mask 0x60040.
     */
    public final boolean onChangeViewModelCity(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4000 for field 14, the zip validator's error, which goes to emailLayout under
     * mask 0x64000.
     */
    public final boolean onChangeViewModelCompany(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10000 for field 16 (cityProv), which goes to cityInput under mask 0x70000.
     */
    public final boolean onChangeViewModelVat(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8000 for field 15 (cityProvText), which goes to titleText under mask 0x68000.
     */
    public final boolean onChangeViewModelAddress(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2000 for field 13, the cityProv validator's error, which goes to phoneLayout
     * under mask 0x62000.
     */
    public final boolean onChangeViewModelPhone(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80 for field 7 (extraInput), which goes to formHeader.setFirstValue under mask
     * 0x60080.
     */
    public final boolean onChangeViewModelExtraInput(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x200 for field 9, the extraInput validator's error, which goes to
     * formHeader.setSecondValue under mask 0x60200.
     */
    public final boolean onChangeViewModelZip(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x400 for field 10 (companyName), which goes to emailInput under mask 0x60400.
     */
    public final boolean onChangeViewModelProvince(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x800 for field 11, the companyName validator's error, which goes to nameLayout
     * under mask 0x60800.
     */
    public final boolean onChangeViewModelCountry(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1000 for field 12 (vatNumber), which goes to phoneInput under mask 0x61000.
     */
    public final boolean onChangeViewModelFiscalCode(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10 for field 4, the vatNumber validator's error, which goes to surnameLayout
     * under mask 0x60010.
     */
    public final boolean onChangeViewModelSecondaryEmail(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 for field 3 (prov), which goes to subtitleText under mask 0x60008.
     */
    public final boolean onChangeViewModelMobile(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 for field 2, the email validator's error, which goes to notesLayout under mask
     * 0x60004.
     */
    public final boolean onChangeViewModelName(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x100 for field 8. No mask in executeBindings tests this bit, so it only keeps
     * hasPendingBindings true and causes a pass whose sole work is executeBindingsOn(formHeader).
     */
    public final boolean onChangeIncludedSdi(int mode) {
        if (mode == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets 0x20000, which every read mask includes, so the next pass
     * fetches every LiveData from the new object and moves the registrations over; the listeners
     * are not reinstalled because 0x40000 stays clear.
     */
    @Override
    public final void setViewModel(CompanyInvoiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        // Announces the variable change to property callbacks under id 4 before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Single bind pass: reads every value whose bit is dirty, updates the LiveData registrations,
     * pushes the values into views and the section, installs listeners on a full rebind and
     * finally runs the section's own pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock: a change reported while the pass runs sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works against the same view model.
        CompanyInvoiceViewModel viewModel = InvoiceEmailFormBinding.this.viewModel;
        // The only local that starts as null; the zip error block below leaves it unassigned when
        // the error LiveData is null, so it depends on this default.
        String zipFieldError = null;
        String address1Text;
        String address1FieldError;
        String zipText;
        String cityProvFieldError;
        String companyNameFieldError;
        String cityProvText;
        String unusedTextValue;
        String extraInputText;
        String emailFieldError;
        String unusedTextTwoValue;
        String vatNumberFieldError;
        String emailText;
        String companyNameText;
        String vatNumberText;
        String extraInputFieldError;
        // 0x7feff covers bits 0 to 18 except bit 8. Worked example: with only 0x100 set, 0x100 &
        // 0x7feff = 0, so the else branch nulls every value and no setter below runs, because no
        // setter's mask contains 0x100.
        if ((dirtyFlags & 0x7feffL) != 0L) {
            // Each block fires on its own bit or on 0x60000 (new view model or full rebind). A
            // block that does not fire leaves its value null, which is never used, because each
            // setter below tests the same mask as its read.
            if ((dirtyFlags & 0x60001L) != 0L) {
                LiveData viewModelEmail;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                } else {
                    viewModelEmail = null;
                }
                // Observes this LiveData under field id 0, replacing whatever was observed under
                // that id before, or dropping the observation when it is null; its changes come
                // back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    // getValue() is null for a LiveData that has never been set, and that null is
                    // passed on to setText.
                    emailText = (String) viewModelEmail.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData viewModelAddress1;
                if (viewModel != null) {
                    viewModelAddress1 = viewModel.getAddress1();
                } else {
                    viewModelAddress1 = null;
                }
                updateLiveDataRegistration(1, viewModelAddress1);
                if (viewModelAddress1 != null) {
                    address1Text = (String) viewModelAddress1.getValue();
                } else {
                    address1Text = null;
                }
            } else {
                address1Text = null;
            }
            // Validator error blocks take two steps, from view model to RuleSetValidator to its
            // error LiveData; null at either step gives a null error, which clears the error shown
            // on the layout.
            if ((dirtyFlags & 0x60020L) != 0L) {
                RuleSetValidator address1Field;
                if (viewModel != null) {
                    address1Field = viewModel.getAddress1Field();
                } else {
                    address1Field = null;
                }
                LiveData address1FieldErrorData;
                if (address1Field != null) {
                    address1FieldErrorData = address1Field.getError();
                } else {
                    address1FieldErrorData = null;
                }
                // Only the error LiveData is observed, under id 5; the validator object is fetched
                // again only when this block runs.
                updateLiveDataRegistration(5, address1FieldErrorData);
                if (address1FieldErrorData != null) {
                    address1FieldError = (String) address1FieldErrorData.getValue();
                } else {
                    address1FieldError = null;
                }
            } else {
                address1FieldError = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                RuleSetValidator extraInputField;
                if (viewModel != null) {
                    extraInputField = viewModel.getExtraInputField();
                } else {
                    extraInputField = null;
                }
                LiveData extraInputFieldErrorData;
                if (extraInputField != null) {
                    extraInputFieldErrorData = extraInputField.getError();
                } else {
                    extraInputFieldErrorData = null;
                }
                updateLiveDataRegistration(9, extraInputFieldErrorData);
                if (extraInputFieldErrorData != null) {
                    extraInputFieldError = (String) extraInputFieldErrorData.getValue();
                } else {
                    extraInputFieldError = null;
                }
            } else {
                extraInputFieldError = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData viewModelUnusedText;
                if (viewModel != null) {
                    viewModelUnusedText = viewModel.getProv();
                } else {
                    viewModelUnusedText = null;
                }
                updateLiveDataRegistration(3, viewModelUnusedText);
                if (viewModelUnusedText != null) {
                    unusedTextValue = (String) viewModelUnusedText.getValue();
                } else {
                    unusedTextValue = null;
                }
            } else {
                unusedTextValue = null;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                LiveData viewModelZip;
                if (viewModel != null) {
                    viewModelZip = viewModel.getZip();
                } else {
                    viewModelZip = null;
                }
                updateLiveDataRegistration(6, viewModelZip);
                if (viewModelZip != null) {
                    zipText = (String) viewModelZip.getValue();
                } else {
                    zipText = null;
                }
            } else {
                zipText = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData viewModelExtraInput;
                if (viewModel != null) {
                    viewModelExtraInput = viewModel.getExtraInput();
                } else {
                    viewModelExtraInput = null;
                }
                updateLiveDataRegistration(7, viewModelExtraInput);
                if (viewModelExtraInput != null) {
                    extraInputText = (String) viewModelExtraInput.getValue();
                } else {
                    extraInputText = null;
                }
            } else {
                extraInputText = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                RuleSetValidator cityProvField;
                if (viewModel != null) {
                    cityProvField = viewModel.getCityProvField();
                } else {
                    cityProvField = null;
                }
                LiveData cityProvFieldErrorData;
                if (cityProvField != null) {
                    cityProvFieldErrorData = cityProvField.getError();
                } else {
                    cityProvFieldErrorData = null;
                }
                updateLiveDataRegistration(13, cityProvFieldErrorData);
                if (cityProvFieldErrorData != null) {
                    cityProvFieldError = (String) cityProvFieldErrorData.getValue();
                } else {
                    cityProvFieldError = null;
                }
            } else {
                cityProvFieldError = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                RuleSetValidator companyNameField;
                if (viewModel != null) {
                    companyNameField = viewModel.getCompanyNameField();
                } else {
                    companyNameField = null;
                }
                LiveData companyNameFieldErrorData;
                if (companyNameField != null) {
                    companyNameFieldErrorData = companyNameField.getError();
                } else {
                    companyNameFieldErrorData = null;
                }
                updateLiveDataRegistration(11, companyNameFieldErrorData);
                if (companyNameFieldErrorData != null) {
                    companyNameFieldError = (String) companyNameFieldErrorData.getValue();
                } else {
                    companyNameFieldError = null;
                }
            } else {
                companyNameFieldError = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                LiveData viewModelCompanyName;
                if (viewModel != null) {
                    viewModelCompanyName = viewModel.getCompanyName();
                } else {
                    viewModelCompanyName = null;
                }
                updateLiveDataRegistration(10, viewModelCompanyName);
                if (viewModelCompanyName != null) {
                    companyNameText = (String) viewModelCompanyName.getValue();
                } else {
                    companyNameText = null;
                }
            } else {
                companyNameText = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                RuleSetValidator vatNumberField;
                if (viewModel != null) {
                    vatNumberField = viewModel.getVatNumberField();
                } else {
                    vatNumberField = null;
                }
                LiveData vatNumberFieldErrorData;
                if (vatNumberField != null) {
                    vatNumberFieldErrorData = vatNumberField.getError();
                } else {
                    vatNumberFieldErrorData = null;
                }
                updateLiveDataRegistration(4, vatNumberFieldErrorData);
                if (vatNumberFieldErrorData != null) {
                    vatNumberFieldError = (String) vatNumberFieldErrorData.getValue();
                } else {
                    vatNumberFieldError = null;
                }
            } else {
                vatNumberFieldError = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                LiveData viewModelVatNumber;
                if (viewModel != null) {
                    viewModelVatNumber = viewModel.getVatNumber();
                } else {
                    viewModelVatNumber = null;
                }
                updateLiveDataRegistration(12, viewModelVatNumber);
                if (viewModelVatNumber != null) {
                    vatNumberText = (String) viewModelVatNumber.getValue();
                } else {
                    vatNumberText = null;
                }
            } else {
                vatNumberText = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                RuleSetValidator emailField;
                if (viewModel != null) {
                    emailField = viewModel.getEmailField();
                } else {
                    emailField = null;
                }
                LiveData emailFieldErrorData;
                if (emailField != null) {
                    emailFieldErrorData = emailField.getError();
                } else {
                    emailFieldErrorData = null;
                }
                updateLiveDataRegistration(2, emailFieldErrorData);
                if (emailFieldErrorData != null) {
                    emailFieldError = (String) emailFieldErrorData.getValue();
                } else {
                    emailFieldError = null;
                }
            } else {
                emailFieldError = null;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData viewModelUnusedTextTwo;
                if (viewModel != null) {
                    viewModelUnusedTextTwo = viewModel.getCityProvText();
                } else {
                    viewModelUnusedTextTwo = null;
                }
                updateLiveDataRegistration(15, viewModelUnusedTextTwo);
                if (viewModelUnusedTextTwo != null) {
                    unusedTextTwoValue = (String) viewModelUnusedTextTwo.getValue();
                } else {
                    unusedTextTwoValue = null;
                }
            } else {
                unusedTextTwoValue = null;
            }
            // Mask 0x70000 is 0x60000 with field 16's bit 0x10000.
            if ((dirtyFlags & 0x70000L) != 0L) {
                LiveData viewModelCityProv;
                if (viewModel != null) {
                    viewModelCityProv = viewModel.getCityProv();
                } else {
                    viewModelCityProv = null;
                }
                updateLiveDataRegistration(16, viewModelCityProv);
                if (viewModelCityProv != null) {
                    cityProvText = (String) viewModelCityProv.getValue();
                } else {
                    cityProvText = null;
                }
            } else {
                cityProvText = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                RuleSetValidator zipField;
                if (viewModel != null) {
                    zipField = viewModel.getZipField();
                } else {
                    zipField = null;
                }
                LiveData zipFieldErrorData;
                if (zipField != null) {
                    zipFieldErrorData = zipField.getError();
                } else {
                    zipFieldErrorData = null;
                }
                updateLiveDataRegistration(14, zipFieldErrorData);
                if (zipFieldErrorData != null) {
                    // No else branch: zipFieldError keeps the null it was given at the top.
                    zipFieldError = (String) zipFieldErrorData.getValue();
                }
            }
        } else {
            // Reached only when no bit of 0x7feff is set; these assignments only satisfy definite
            // assignment, since none of the setters below will run.
            zipFieldError = null;
            cityProvText = null;
            companyNameText = null;
            vatNumberText = null;
            address1Text = null;
            extraInputFieldError = null;
            emailText = null;
            address1FieldError = null;
            zipText = null;
            cityProvFieldError = null;
            companyNameFieldError = null;
            vatNumberFieldError = null;
            extraInputText = null;
            unusedTextTwoValue = null;
            unusedTextValue = null;
            emailFieldError = null;
        }
        // Setters run after all reads, each guarded by the mask of its read, so a view is only
        // touched when its value was freshly read in this pass.
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.addressLayout.setError(address1FieldError);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            this.emailLayout.setError(zipFieldError);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            this.phoneLayout.setError(cityProvFieldError);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            nameLayout.setError(companyNameFieldError);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, so a value that an inverse listener just wrote is not set back into the same
            // field.
            TextViewBindingAdapter.setText(this.nameInput, address1Text);
        }
        // The text watchers and the inverse listener are installed only on a full rebind.
        long fullRebind = dirtyFlags & 0x40000L;
        // Only a pass with the 0x40000 bit reaches this branch, so a setViewModel call alone never
        // adds watchers a second time.
        if (fullRebind != 0L) {
            // Each watcher pairs one input with the listener that writes its text; the adapter
            // calls that listener on every text change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, secondaryEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, sdiListener);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, companyListener);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, addressListener);
            // The old callback is removed from the section before the new one is added; nothing
            // happens when both are the same object.
            ViewDataBinding observable = formHeader;
            ViewDataBinding.PropertyChangedInverseListener oldListener = mFiscalCodeListener;
            ViewDataBinding.PropertyChangedInverseListener newListener = fiscalCodeListener;
            if (oldListener != newListener) {
                if (oldListener != null) {
                    observable.removeOnPropertyChangedCallback(oldListener);
                }
                if (newListener != null) {
                    observable.addOnPropertyChangedCallback(newListener);
                }
            }
            TextViewBindingAdapter.setTextWatcher(titleText, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(subtitleText, null, null, null, faxListener);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(this.surnameInput, zipText);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityProvText);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, companyNameText);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, vatNumberText);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(zipInput, emailText);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            surnameLayout.setError(vatNumberFieldError);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            // extraInput and its validator error go to the section as its first and second values;
            // the section's own pass runs at the end of this method.
            formHeader.setFirstValue(extraInputText);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            formHeader.setSecondValue(extraInputFieldError);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, unusedTextTwoValue);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, unusedTextValue);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            notesLayout.setError(emailFieldError);
        }
        // Recorded after the swap, so the next full rebind finds old and new equal and does not
        // add the callback again.
        if (fullRebind != 0L) {
            mFiscalCodeListener = fiscalCodeListener;
        }
        // Runs the section's pending bindings last, so the values set on it above are applied in
        // this same pass.
        executeBindingsOn(formHeader);
    }

    /**
     * Forwards the owner to the section so its LiveData observers follow the same lifecycle; super
     * handles this binding's own registrations.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.formHeader.setLifecycleOwner(lifecycleOwner);
    }


  /**
   * Handles no variable id and always returns false, so the view model must be set through
   * setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
