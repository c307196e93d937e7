/*
 * Keeps a form of text inputs and their layouts in step with a payment bulletin view model, in
 * both directions. The public constructor maps the layout's views into one array and hands them to
 * the base class. executeBindings pushes LiveData texts, validator error messages and a
 * switch-driven visibility into the views, while the InverseBindingListener fields copy each
 * edited text back into the matching LiveData. One long, mDirtyFlags, guarded by
 * synchronized(this), records pending work: each onChange method sets one bit, setViewModel sets
 * bit 26, invalidateAll sets bit 27 alone, and executeBindings reads and clears it. The included
 * app bar binding is invalidated, executed and given the lifecycle owner along with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.RuleSetValidator;
import it.telberio.mail.services.R;

/**
 * Concrete binding for the form; the view fields such as nameInput and the viewModel field read
 * below belong to AddressFormBinding, which this class fills through its super call.
 */
public final class BulletinDataFormBinding2 extends AddressFormBinding {
	    /**
	     * Describes the layout's single include: the app_bar layout, bound into slot 25 of the
	     * bindings array from the root at slot 0.
	     */
	    public static final ViewDataBinding.IncludedLayouts sIncludes;
	    /**
	     * Maps the IDs of views that have an ID but no binding expression to their slots, 26
	     * through 39, in the same 40-slot array.
	     */
	    public static final SparseIntArray sViewsWithIds;
	
	    static {
	        // 40 matches the array size passed to mapBindings in the public constructor; every
	        // slot used in this class, up to 39, has to fit inside it.
	        sIncludes = new ViewDataBinding.IncludedLayouts(40);
	        String[] names = {"app_bar"};
	        // The three arrays line up per include: the include tag name, the slot that receives
	        // the included binding, and the layout to inflate, all under the root at index 0.
	        sIncludes.setIncludes(0, names, new int[]{25}, new int[]{R.layout.app_bar});
	        sViewsWithIds = new SparseIntArray();
	        // Filling these slots during mapping lets views such as btn_scan (30),
	        // type_field_right_icon (33) and btn_next (38) reach the base class even though
	        // nothing is bound to them.
	        sViewsWithIds.put(R.id.nestedScrollView, 26);
	        sViewsWithIds.put(R.id.intro, 27);
	        sViewsWithIds.put(R.id.intro1, 28);
	        sViewsWithIds.put(R.id.intro2, 29);
	        sViewsWithIds.put(R.id.btn_scan, 30);
	        sViewsWithIds.put(R.id.bulletin_data_form, 31);
	        sViewsWithIds.put(R.id.txt_bulletin_data_form_title, 32);
	        sViewsWithIds.put(R.id.type_field_right_icon, 33);
	        sViewsWithIds.put(R.id.executor_data_form, 34);
	        sViewsWithIds.put(R.id.txt_executor_data_form_title, 35);
	        sViewsWithIds.put(R.id.txt_executor_data_form_subtitle, 36);
	        sViewsWithIds.put(R.id.footer, 37);
	        sViewsWithIds.put(R.id.btn_next, 38);
	        sViewsWithIds.put(R.id.footer_subtitle, 39);
	    }
	    
	    // Two-way text bindings: each listener copies the edited text back into the view model.
	    public final InverseBindingListener nameInputListener = new InverseBindingListener() {
	
	        // Reads nameInput's current text and stores it in getInput9Text; nothing is stored
	        // while no view model is set or that LiveData is null, so edits made before
	        // setViewModel are not recorded.
	        @Override
	        public final void onChange() {
	            String data = TextViewBindingAdapter.getTextString(nameInput);
	            
	            // The view model is read at each edit rather than captured once, so the listener
	            // always follows whatever setViewModel last stored.
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            // The write fires the observer that executeBindings registered on this LiveData,
	            // which sets its text bit and echoes the value back into the same view.
	            if ((viewModel != null)
	            		&& (viewModel.getInput9Text() != null)) {
	                viewModel.getInput9Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener phoneInputListener = new InverseBindingListener() {

	        // Same pattern as the name listener: phoneInput's text goes to getInput8Text, guarded
	        // against a null view model or LiveData.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(phoneInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput8Text() != null)) {
	                viewModel.getInput8Text().setValue(data);
	            }
	        }
	    };

	    public final InverseBindingListener surnameInputListener = new InverseBindingListener() {

	        // surnameInput's text goes to getInput2Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(surnameInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput2Text() != null)) {
	                viewModel.getInput2Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener addressInputListener = new InverseBindingListener() {

	        // addressInput's text goes to getInput10Text.
	        @Override
	        public final void onChange() {
		            
	            String data = TextViewBindingAdapter.getTextString(addressInput);
	            	            	            
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput10Text() != null)) {
	                viewModel.getInput10Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener capInputListener = new InverseBindingListener() {

	        // capInput's text goes to getInput1Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(capInput);	            
	            
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput1Text() != null)) {
	                viewModel.getInput1Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener emailInputListener = new InverseBindingListener() {

	        // emailInput's text goes to getInput6Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(emailInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput6Text() != null)) {
	                viewModel.getInput6Text().setValue(data);
	            }
	        }
	    };

	    public final InverseBindingListener extraInputListener = new InverseBindingListener() {

	        // extraInput's text goes to getInput5Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(extraInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput5Text() != null)) {
	                viewModel.getInput5Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener ibanInputListener = new InverseBindingListener() {

	        // ibanInput's text goes to getInput7Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(ibanInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput7Text() != null)) {
	                viewModel.getInput7Text().setValue(data);
	            }
	        }
	    };
	    

	    public final InverseBindingListener noteInputListener = new InverseBindingListener() {

	        // noteInput's text goes to getInput12Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(noteInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput12Text() != null)) {
	                viewModel.getInput12Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener provinceInputListener = new InverseBindingListener() {

	        // provinceInput's text goes to getInput4Text.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(provinceInput);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput4Text() != null)) {
	                viewModel.getInput4Text().setValue(data);
	            }
	        }
	    };
	    
	    public final InverseBindingListener typeFieldListener = new InverseBindingListener() {

	        // Reads provinceDropdown, the AutoCompleteTextView, and writes getInput3Text, the same
	        // LiveData executeBindings pushes back into that dropdown.
	        @Override
	        public final void onChange() {
	            
	            String data = TextViewBindingAdapter.getTextString(provinceDropdown);
	            app.pay.viewmodel.PayCompileBulletinViewModel viewModel = BulletinDataFormBinding2.this.viewModel;
	            
	            if ((viewModel != null)
	            		&& (viewModel.getInput3Text() != null)) {
	                viewModel.getInput3Text().setValue(data);
	            }
	        }
	    };

	    /**
	     * Pending-work bit set: bits 0 to 25 stand one each for an observed LiveData, numbered
	     * like the local field IDs in onFieldChange; bit 26 means a new view model; bit 27 means
	     * full invalidation. Zero means nothing pending. It is read and written only inside
	     * synchronized(this).
	     */
	    public long mDirtyFlags;	
	    
	    /**
	     * mapBindings walks the root's view tree once, filling a 40-slot array from the layout's
	     * binding tags, sIncludes and sViewsWithIds; the private constructor then unpacks that
	     * array.
	     */
	    public BulletinDataFormBinding2(final View root, final DataBindingComponent bindingComponent) {
	        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
	    }
	    
	    /**
	     * Each cast takes the slot holding that view, in the argument order AddressFormBinding's
	     * constructor expects; a slot holding a different view type fails here with
	     * ClassCastException.
	     */
	    private BulletinDataFormBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
	        super(bindingComponent, root, (TextInputLayout) bindings[17], (TextInputLayout) bindings[3], (AppBarBinding) bindings[25], (MaterialButton) bindings[38], (Button) bindings[30], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[19], (TextInputLayout) bindings[1], (TextInputLayout) bindings[21], (TextInputLayout) bindings[7], (TextInputEditText) bindings[18], (TextInputEditText) bindings[4], (TextInputEditText) bindings[20], (TextInputEditText) bindings[2], (TextInputEditText) bindings[22], (TextInputEditText) bindings[8], (TextInputEditText) bindings[16], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14], (TextInputEditText) bindings[24], (TextInputEditText) bindings[10], (AutoCompleteTextView) bindings[6], (TextInputLayout) bindings[15], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[23], (TextInputLayout) bindings[9], (ImageView) bindings[33], (TextInputLayout) bindings[5]);
	        // Starts with every bit set; invalidateAll at the end replaces this with the single
	        // full-invalidation bit.
	        this.mDirtyFlags = -1L;
	        // Clearing the tags on bound views removes the layout markers mapBindings used to
	        // locate them.
	        this.nameLayout.setTag(null);
	        this.phoneLayout.setTag(null);
	        ViewDataBinding includedAppBar = this.addressHeader;
	        // Registers the included app bar as a child binding so it is managed together with
	        // this binding.
	        if (includedAppBar != null) {
	            setContainedBinding(includedAppBar);
	        }
	        this.formContainer.setTag(null);
	        this.surnameLayout.setTag(null);
	        this.firstOptionLayout.setTag(null);
	        this.capLayout.setTag(null);
	        this.cityLayout.setTag(null);
	        this.nameInput.setTag(null);
	        this.phoneInput.setTag(null);
	        this.surnameInput.setTag(null);
	        this.addressInput.setTag(null);
	        this.capInput.setTag(null);
	        this.cityInput.setTag(null);
	        this.emailInput.setTag(null);
	        this.extraInput.setTag(null);
	        this.ibanInput.setTag(null);
	        this.noteInput.setTag(null);
	        this.provinceInput.setTag(null);
	        this.provinceDropdown.setTag(null);
	        this.secondOptionLayout.setTag(null);
	        this.fifthOptionLayout.setTag(null);
	        this.thirdOptionLayout.setTag(null);
	        this.fourthOptionLayout.setTag(null);
	        this.provinceLayout.setTag(null);
	        this.sixthOptionLayout.setTag(null);
	        
	        // Tags the root so DataBindingUtil.getBinding(root) can later return this instance.
	        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
	        
	        // Queues the first full bind; no view model value appears in the views until
	        // executeBindings runs.
	        invalidateAll();
	    }
	    
	    /**
	     * Reports pending work if any bit is set here, otherwise asks the included app bar; the
	     * lock is released before delegating.
	     */
	    @Override
	    public final boolean hasPendingBindings() {
	        synchronized (this) {
	            if (this.mDirtyFlags != 0L) {
	                return true;
	            }
	        }
	        return addressHeader.hasPendingBindings();
	    }

	    @Override
	    public final void invalidateAll() {
	        synchronized (this) {
	            // Replaces the flags rather than ORing them in; bit 27 is part of every group mask
	            // in executeBindings, so the next pass re-reads every value, re-registers every
	            // observer and attaches the text watchers.
	            this.mDirtyFlags = 0x8000000L;
	        }
	        addressHeader.invalidateAll();
	        // Schedules the pass; the app bar was invalidated first so it is refreshed in the same
	        // pass.
	        requestRebind();
	    }

	    /**
	     * Sets bit 13 (0x2000) on a whole-value change, reported as fieldId 0; any other fieldId
	     * returns false, so the base class requests no rebind. Every onChange method below follows
	     * this same rule.
	     */
	    public final boolean onChangeAppBar(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x2000;
	            }
	            return true;
	        }
	        return false;
	    }
	
	    
	    /**
	     * Bit 15 (0x8000) for getInput9Text; its group refreshes nameInput's text.
	     */
	    public final boolean onChangeNameText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x8000;
	            }
	            return true;
	        }
	        return false;
	    }
	
	    /**
	     * Bit 6 (0x40) for getInput9Validator's error, shown by nameLayout.setError.
	     */
	    public final boolean onChangeNameError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x40;
	            }
	            return true;
	        }
	        return false;
	    }

	    /**
	     * Bit 10 (0x400) for getInput8Text, shown in phoneInput.
	     */
	    public final boolean onChangePhoneText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x400;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 19 (0x80000) for getInput2Text, shown in surnameInput.
	     */
	    public final boolean onChangeSurnameText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x80000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 24 (0x1000000) for getInput2Validator's error on surnameLayout; its mask 0xd000000
	     * is this bit plus bits 26 and 27.
	     */
	    public final boolean onChangeSurnameError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x1000000;
	            }
	            return true;
	        }
	        return false;
	    }

	    
	    /**
	     * Bit 8 (0x100) for getInput10Text, shown in addressInput.
	     */
	    public final boolean onChangeAddressText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x100;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 25 (0x2000000) for getInput1Text, shown in capInput; its mask 0xe000000 is 0x2000000
	     * | 0xc000000.
	     */
	    public final boolean onChangeCapText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x2000000;
	            }
	            return true;
	        }
	        return false;
	    }

	    
	    /**
	     * Bit 23 (0x800000) for getInput10Validator's error, shown on capLayout.
	     */
	    public final boolean onChangeCapError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x800000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 21 (0x200000) for getInput11Text, shown in cityInput.
	     */
	    public final boolean onChangeCityText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x200000;
	            }
	            return true;
	        }
	        return false;
	    }
	
	    /**
	     * Bit 3 (value 8) for getInput1Validator's error, shown on cityLayout.
	     */
	    public final boolean onChangeCityError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 8;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 12 (0x1000) for getInput6Text, shown in emailInput.
	     */
	    public final boolean onChangeEmailText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x1000;
	            }
	            return true;
	        }
	        return false;
	    }

	    /**
	     * Bit 18 (0x40000) for getInput6Validator's error, shown on secondOptionLayout.
	     */
	    public final boolean onChangeEmailError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x40000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 16 (0x10000) for getSwitchEnabled, which decides the visibility set on phoneLayout.
	     */
	    public final boolean onChangeCityVisible(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x10000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    
	    /**
	     * Bit 22 (0x400000) for getInput5Text, shown in extraInput.
	     */
	    public final boolean onChangeExtraText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x400000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    
	    /**
	     * Bit 20 (0x100000) for getInput5Validator's error, shown on fifthOptionLayout.
	     */
	    public final boolean onChangeExtraError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x100000;
	            }
	            return true;
	        }
	        return false;
	    }
	
	    /**
	     * Bit 5 (0x20) for getInput12Text, shown in noteInput.
	     */
	    public final boolean onChangeNoteText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x20;
	            }
	            return true;
	        }
	        return false;
	    }

	    
	    /**
	     * Bit 7 (0x80) for getInput12Validator's error, shown on fourthOptionLayout.
	     */
	    public final boolean onChangeNoteError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x80;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 11 (0x800) for getInput4Text, shown in provinceInput.
	     */
	    public final boolean onChangeProvinceText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x800;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 1 (value 2) for getInput8Validator's error, shown on firstOptionLayout.
	     */
	    public final boolean onChangeAddressError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 2;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 17 (0x20000) for getInput11Validator's error, shown on provinceLayout.
	     */
	    public final boolean onChangeProvinceError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x20000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 4 (0x10) for getInput7Text, shown in ibanInput.
	     */
	    public final boolean onChangeIbanText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x10;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 14 (0x4000) for getInput7Validator's error, shown on thirdOptionLayout.
	     */
	    public final boolean onChangeIbanError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x4000;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 9 (0x200) for getInput3Text, shown in provinceDropdown.
	     */
	    public final boolean onChangeTypeText(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 0x200;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    /**
	     * Bit 2 (value 4) for getInput3Validator's error, shown on sixthOptionLayout.
	     */
	    public final boolean onChangeTypeError(int fieldId) {
	        if (fieldId == 0) {
	            synchronized (this) {
	                this.mDirtyFlags |= 4;
	            }
	            return true;
	        }
	        return false;
	    }
	    
	    
	    
	    /**
	     * Called by the base class when an observed LiveData changes; localFieldId is the slot
	     * given to updateLiveDataRegistration, and in every case here it equals the index of the
	     * dirty bit set (slot 9 sets 0x200, which is 1 << 9). Unknown slots return false, so no
	     * rebind is requested.
	     */
	    @Override
	    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        switch (localFieldId) {
	            // Slot 0, getInput4Validator's error shown on phoneLayout, is handled inline and
	            // sets bit 0.
	            case 0 : {
	                boolean changed = false;
	                if (fieldId == 0) {
	                    synchronized (this) {
	                        this.mDirtyFlags |= 1L;
	                        changed = true;
	                    }
	                }
	                return changed;
	            }
	            case 1 :
	                return onChangeAddressError(fieldId);
	            case 2:
	                return onChangeTypeError(fieldId);
	            case 3:
	                return onChangeCityError(fieldId);
	            case 4:
	                return onChangeIbanText(fieldId);
	            case 5:
	                return onChangeNoteText(fieldId);
	            case 6:
	                return onChangeNameError(fieldId);
	            case 7:
	                return onChangeNoteError(fieldId);
	            case 8:
	                return onChangeAddressText(fieldId);
	            case 9:
	                return onChangeTypeText(fieldId);
	            case 10:
	                return onChangePhoneText(fieldId);
	            case 11:
	                return onChangeProvinceText(fieldId);
	            case 12:
	                return onChangeEmailText(fieldId);
	            case 13:
	                return onChangeAppBar(fieldId);
	            case 14:
	                return onChangeIbanError(fieldId);
	            case 15:
	                return onChangeNameText(fieldId);
	            case 16:
	                return onChangeCityVisible(fieldId);
	            case 17:
	                return onChangeProvinceError(fieldId);
	            case 18:
	                return onChangeEmailError(fieldId);
	            case 19:
	                return onChangeSurnameText(fieldId);
	            case 20:
	                return onChangeExtraError(fieldId);
	            case 21:
	                return onChangeCityText(fieldId);
	            case 22:
	                return onChangeExtraText(fieldId);
	            case 23:
	                return onChangeCapError(fieldId);
	            case 24:
	                return onChangeSurnameError(fieldId);
	            case 25:
	                return onChangeCapText(fieldId);
	            
	        }
	        return false;
	    }


	    
	    @Override
	    public final void executeBindings() {
	        long j;
	        // Snapshots and clears the flags under the lock, so a change arriving while views are
	        // being updated sets a fresh bit and triggers another pass instead of being lost.
	        synchronized (this) {
	            j = this.mDirtyFlags;
	            this.mDirtyFlags = 0L;
	        }
	        // Every value below starts null, so a null view model, validator or LiveData clears
	        // the text or error on its view instead of leaving the old one.
	        app.pay.viewmodel.PayCompileBulletinViewModel viewModel = this.viewModel;
	        String noteError = null;
	        String ibanError = null;
	        String ibanText = null;
	        String nameError = null;
	        String cityError = null;
	        String phoneError = null;
	        String typeError = null;
	        String noteText = null;
	        String addressText = null;
	        String typeText = null;
	        String emailError = null;
	        String provinceError = null;
	        String phoneText = null;
	        String provinceText = null;
	        String emailText = null;
	        String surnameError = null;
	        String nameText = null;
	        // Defaults to 0, which is View.VISIBLE, but it is only applied when the switch group
	        // below has computed it.
	        int cityVisibility = 0;
	        String extraError = null;
	        String surnameText = null;
	        String capError = null;
	        String cityText = null;
	        String extraText = null;
	        String addressError = null;
	        String capText = null;
	        // 0xfffdfff covers bits 0 to 27 except bit 13, so a pass with only the app bar bit set
	        // skips every read.
	        if ((0xfffdfffL & j) != 0L) {
	            // Each group mask is its own bit ORed with 0xc000000 (bits 26 and 27). Example:
	            // onChangeNoteError sets 0x80, and 0x80 & 0xc000080 is non-zero while every other
	            // group's test is zero, so only the note error is re-read; a new view model or
	            // invalidateAll re-reads every group.
	            if ((j & 0xc000080L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput12Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                // Moves slot 7's observer onto the LiveData just fetched, dropping the
	                // observer on any earlier one, or only dropping it when the fetched value is
	                // null; this keeps onFieldChange arriving after the view model is replaced.
	                updateLiveDataRegistration(7, error);
	                // Validator error values are cast to String; a null error clears the layout's
	                // error message.
	                noteError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc004000L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput7Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(14, error);
	                ibanError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc000010L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput7Text() : null;
	                updateLiveDataRegistration(4, text);
	                ibanText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc000040L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput9Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(6, error);
	                nameError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc000008L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput1Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(3, error);
	                cityError = error != null ? (String) error.getValue() : null;
	            }
	            // Slot and bit 0: getInput4Validator's error, later applied to phoneLayout.
	            if ((j & 0xc000001L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput4Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(0, error);
	                phoneError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc000004L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput3Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(2, error);
	                typeError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc000020L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput12Text() : null;
	                updateLiveDataRegistration(5, text);
	                noteText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc000100L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput10Text() : null;
	                updateLiveDataRegistration(8, text);
	                addressText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc000200L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput3Text() : null;
	                updateLiveDataRegistration(9, text);
	                typeText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc040000L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput6Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(18, error);
	                emailError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc020000L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput11Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(17, error);
	                provinceError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc000400L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput8Text() : null;
	                updateLiveDataRegistration(10, text);
	                phoneText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc000800L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput4Text() : null;
	                updateLiveDataRegistration(11, text);
	                provinceText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc001000L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput6Text() : null;
	                updateLiveDataRegistration(12, text);
	                emailText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xd000000L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput2Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(24, error);
	                surnameError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc008000L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput9Text() : null;
	                updateLiveDataRegistration(15, text);
	                nameText = text != null ? (String) text.getValue() : null;
	            }
	            // Held in a local because it is tested again inside the block.
	            long cityVisibleFlags = j & 0xc010000L;
	            if (cityVisibleFlags != 0L) {
	                LiveData visible = viewModel != null ? viewModel.getSwitchEnabled() : null;
	                updateLiveDataRegistration(16, visible);
	                // safeUnbox turns a null Boolean into false, so a missing view model or an
	                // unset switch leads to View.GONE.
	                boolean cityVisible = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
	                if (cityVisibleFlags != 0L) {
	                    // Records the branch taken in the local copy j only, 0x20000000 when
	                    // visible and 0x10000000 when not; mDirtyFlags is not changed.
	                    j |= cityVisible ? 0x20000000L : 0x10000000L;
	                }
	                cityVisibility = cityVisible ? View.VISIBLE : View.GONE;
	            }
	            if ((j & 0xc100000L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput5Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(20, error);
	                extraError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc080000L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput2Text() : null;
	                updateLiveDataRegistration(19, text);
	                surnameText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc800000L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput10Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(23, error);
	                capError = error != null ? (String) error.getValue() : null;
	            }
	            if ((j & 0xc200000L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput11Text() : null;
	                updateLiveDataRegistration(21, text);
	                cityText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc400000L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput5Text() : null;
	                updateLiveDataRegistration(22, text);
	                extraText = text != null ? (String) text.getValue() : null;
	            }
	            if ((j & 0xc000002L) != 0L) {
	                RuleSetValidator validator = viewModel != null ? viewModel.getInput8Validator() : null;
	                LiveData error = validator != null ? validator.getError() : null;
	                updateLiveDataRegistration(1, error);
	                addressError = error != null ? (String) error.getValue() : null;
	            }
	            // 0xe000000 is capText's bit 25 plus bits 26 and 27.
	            if ((j & 0xe000000L) != 0L) {
	                LiveData text = viewModel != null ? viewModel.getInput1Text() : null;
	                updateLiveDataRegistration(25, text);
	                capText = text != null ? (String) text.getValue() : null;
	            }
	        }
	        // Each view is written only under the same mask its value was read under, so a local
	        // that stayed null because its group was not re-read never overwrites a view.
	        if ((j & 0xc000040L) != 0L) {
	            this.nameLayout.setError(nameError);
	        }
	        if ((j & 0xc000001L) != 0L) {
	            this.phoneLayout.setError(phoneError);
	        }
	        if ((j & 0xd000000L) != 0L) {
	            this.surnameLayout.setError(surnameError);
	        }
	        if ((j & 0xc000002L) != 0L) {
	            this.firstOptionLayout.setError(addressError);
	        }
	        if ((j & 0xc800000L) != 0L) {
	            this.capLayout.setError(capError);
	        }
	        if ((j & 0xc010000L) != 0L) {
	            // The switch-driven visibility is applied to phoneLayout, under the same mask
	            // 0xc010000 used to compute it.
	            this.phoneLayout.setVisibility(cityVisibility);
	        }
	        if ((j & 0xc000008L) != 0L) {
	            this.cityLayout.setError(cityError);
	        }
	        if ((j & 0xc008000L) != 0L) {
	            // This also echoes back text the listeners just wrote;
	            // TextViewBindingAdapter.setText leaves the view alone when its text already
	            // matches, so typing is not interrupted and the echo stops there.
	            TextViewBindingAdapter.setText(this.nameInput, nameText);
	        }
	        // Bit 27 alone: watchers are attached only on full invalidation, not on a new view
	        // model, since each listener looks up the current view model when it runs.
	        if ((j & 0x8000000L) != 0L) {
	            // The three nulls leave the before, on and after callbacks unset, so only the
	            // inverse listener runs after each edit.
	            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, this.surnameInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.capInput, null, null, null, this.capInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, this.extraInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.ibanInput, null, null, null, this.ibanInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.noteInputListener);
	            TextViewBindingAdapter.setTextWatcher(this.provinceInput, null, null, null, this.provinceInputListener);
	            // provinceDropdown gets typeFieldListener, which writes getInput3Text.
	            TextViewBindingAdapter.setTextWatcher(this.provinceDropdown, null, null, null, this.typeFieldListener);
	        }
	        if ((j & 0xc000400L) != 0L) {
	            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
	        }
	        if ((j & 0xc080000L) != 0L) {
	            TextViewBindingAdapter.setText(this.surnameInput, surnameText);
	        }
	        if ((j & 0xc000100L) != 0L) {
	            TextViewBindingAdapter.setText(this.addressInput, addressText);
	        }
	        if ((j & 0xe000000L) != 0L) {
	            TextViewBindingAdapter.setText(this.capInput, capText);
	        }
	        if ((j & 0xc200000L) != 0L) {
	            TextViewBindingAdapter.setText(this.cityInput, cityText);
	        }
	        if ((j & 0xc001000L) != 0L) {
	            TextViewBindingAdapter.setText(this.emailInput, emailText);
	        }
	        if ((j & 0xc400000L) != 0L) {
	            TextViewBindingAdapter.setText(this.extraInput, extraText);
	        }
	        if ((j & 0xc000010L) != 0L) {
	            TextViewBindingAdapter.setText(this.ibanInput, ibanText);
	        }
	        if ((j & 0xc000020L) != 0L) {
	            TextViewBindingAdapter.setText(this.noteInput, noteText);
	        }
	        if ((j & 0xc000800L) != 0L) {
	            TextViewBindingAdapter.setText(this.provinceInput, provinceText);
	        }
	        if ((j & 0xc000200L) != 0L) {
	            TextViewBindingAdapter.setText(this.provinceDropdown, typeText);
	        }
	        // The email, extra, iban, note, province and type errors go to the option and province
	        // layouts listed in the onChange methods above.
	        if ((j & 0xc040000L) != 0L) {
	            this.secondOptionLayout.setError(emailError);
	        }
	        if ((j & 0xc100000L) != 0L) {
	            this.fifthOptionLayout.setError(extraError);
	        }
	        if ((j & 0xc004000L) != 0L) {
	            this.thirdOptionLayout.setError(ibanError);
	        }
	        if ((j & 0xc000080L) != 0L) {
	            this.fourthOptionLayout.setError(noteError);
	        }
	        if ((j & 0xc020000L) != 0L) {
	            this.provinceLayout.setError(provinceError);
	        }
	        if ((j & 0xc000004L) != 0L) {
	            this.sixthOptionLayout.setError(typeError);
	        }
	        // Runs the included app bar's pending bindings after this form's views are updated, in
	        // the same pass.
	        executeBindingsOn(this.addressHeader);
	    }

	    @Override
	    public final void setViewModel(app.pay.viewmodel.PayCompileBulletinViewModel viewModel) {
	        // Stored before the bit is set and the rebind scheduled, so the next executeBindings
	        // reads the new instance and moves every observer onto its LiveData.
	        this.viewModel = viewModel;
	        synchronized (this) {
	            this.mDirtyFlags |= 0x4000000L;
	        }
	        // Notifies observers of this binding's property 4 that it changed.
	        notifyPropertyChanged(4);
	        requestRebind();
	    }

	    @Override
	    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
	        super.setLifecycleOwner(lifecycleOwner);
	        addressHeader.setLifecycleOwner(lifecycleOwner);
	    }
	
  /**
   * Returns false for every variableId, so a variable set by id is reported as not handled; the
   * view model reaches this binding only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
