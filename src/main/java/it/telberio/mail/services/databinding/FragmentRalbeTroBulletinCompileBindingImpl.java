/*
 * Connects a form of twelve text inputs and their TextInputLayout wrappers to a
 * PayCompileBulletinViewModel through the Android data binding library. executeBindings copies the
 * view model's text LiveData into the input views, each ChoiceList's error LiveData onto the
 * matching layout's error, and sixthInputVisible onto the sixth layout's visibility. The inverse
 * listeners carry typed text back into the view model's MutableLiveData. One bit mask,
 * mDirtyFlags, is guarded by synchronized(this) and shared by the change callbacks, setViewModel,
 * invalidateAll and executeBindings; it decides which views a pass refreshes. The included app bar
 * binding receives lifecycle, invalidation and execution calls alongside this one.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.telberio.virgiliomailapp.R;

import form.ChoiceList;
import viewmodel.PayCompileBulletinViewModel;

/**
 * Each observed LiveData has a local id from 0 to 25, and a change to it sets bit 1 << id in
 * mDirtyFlags. Bit 26 marks a new view model and bit 27 a full refresh. In executeBindings, every
 * view update is guarded by a mask made of its own bit plus bits 26 and 27, so an update runs when
 * its source changed, when the model changed, or on a full pass.
 */
public class FragmentRalbeTroBulletinCompileBindingImpl extends FragmentRalbeTroBulletinCompileBinding  {

    /**
     * Describes the layouts included in the root; mapBindings uses it to place the included app
     * bar's binding in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * a data binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 40 is the size of the bindings array that mapBindings fills, slots 0 to 39; it must
        // match the 40 passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The view at slot 0, the root, includes the app_bar layout, whose binding goes in slot
        // 25; the constructor casts that slot to AppBarBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{25}, new int[]{R.layout.app_bar});
        // Slots 26 to 39 are filled by id lookup. Slots 1 to 24 are not listed here and are
        // located by mapBindings through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        // The nestedScrollView id comes from a different R class than the other ids; the
        // constructor casts slot 26 to NestedScrollView.
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 26);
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
        /**
         * executeBindings attaches this listener to firstEditText through a text watcher, and
         * onChange runs after each change to that view's text. It copies the text into
         * viewModel.firstText, the LiveData that executeBindings registers under id 15.
         */
        public InverseBindingListener inputOneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString turns the view's current text into a String before it is stored in
                // the LiveData.
                String value = TextViewBindingAdapter.getTextString(firstEditText);
                // The view model is read when the listener fires, not when it is created, so edits
                // go to whichever model setViewModel set last.
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                // With no view model, or a null firstText, the edit is dropped: the text stays in
                // the view and the model is left unchanged.
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.firstText;
                    if ((data != null) ? true : false) {
                                                // The LiveData handed the text here is the one
                                                // registered under id 15, so its observer, not this
                                                // listener, triggers any later refresh of
                                                // firstEditText.
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads secondEditText and passes the text to viewModel.secondText, which is registered
         * under id 10; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputTwoListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(secondEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.secondText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads thirdEditText and passes the text to viewModel.thirdText, which is registered
         * under id 19; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputThreeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(thirdEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.thirdText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads fourthEditText and passes the text to viewModel.fourthText, which is registered
         * under id 8; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputFourListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(fourthEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.fourthText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads fifthEditText and passes the text to viewModel.fifthText, which is registered
         * under id 25; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputFiveListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(fifthEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.fifthText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads seventhEditText and passes the text to viewModel.seventhText, which is registered
         * under id 12. executeBindings attaches it to seventhEditText.
         */
        public InverseBindingListener inputSixListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(seventhEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.seventhText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads eighthEditText and passes the text to viewModel.eighthText, which is registered
         * under id 22; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputSevenListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(eighthEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.eighthText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads ninthEditText and passes the text to viewModel.ninthText, which is registered
         * under id 4; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputEightListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(ninthEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.ninthText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads tenthEditText and passes the text to viewModel.tenthText, which is registered
         * under id 5; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputNineListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(tenthEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.tenthText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads eleventhEditText and passes the text to viewModel.eleventhText, which is
         * registered under id 11; it is skipped when the view model or the LiveData is null.
         */
        public InverseBindingListener inputTenListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(eleventhEditText);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.eleventhText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
        /**
         * Reads autoCompleteField and passes the text to viewModel.twelfthText, which is
         * registered under id 9; executeBindings attaches it to autoCompleteField.
         */
        public InverseBindingListener inputElevenListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(autoCompleteField);
                PayCompileBulletinViewModel viewModel = FragmentRalbeTroBulletinCompileBindingImpl.this.viewModel;
                if ((viewModel != null) ? true : false) {
                    MutableLiveData<String>      data = viewModel.twelfthText;
                    if ((data != null) ? true : false) {
                                                data.n(value);
                    }
                }
            }
        };
    // Bits 0-25: observed fields, bit 26: view model, bit 27: inverse binding setup
    public long mDirtyFlags = -1L;

    /**
     * Entry point for inflated views: root must be the layout's root view.
     */
    public FragmentRalbeTroBulletinCompileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 40-slot array, using the
        // include and id tables above together with the layout's binding tags. Slot 0 is the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers cast below must agree with the tables in the static block, or the casts
     * fail or pick the wrong view.
     */
    private FragmentRalbeTroBulletinCompileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 26 tells the base class how many local observable ids exist, 0 through 25, which are the
        // ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 26
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // These views were found through binding tags, and the tags are cleared once mapping is
        // done so they do not stay on the views.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        // Registering the included app bar as a contained binding ties its rebinding to this
        // binding's own passes.
        ViewDataBinding includedBinding = this.appBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.rootLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.fifthEditText.setTag(null);
        this.sixthEditText.setTag(null);
        this.seventhEditText.setTag(null);
        this.eighthEditText.setTag(null);
        this.ninthEditText.setTag(null);
        this.tenthEditText.setTag(null);
        this.eleventhEditText.setTag(null);
        this.autoCompleteField.setTag(null);
        this.seventhInputLayout.setTag(null);
        this.eighthInputLayout.setTag(null);
        this.ninthInputLayout.setTag(null);
        this.tenthInputLayout.setTag(null);
        this.eleventhInputLayout.setTag(null);
        this.twelfthInputLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library's lookups from
        // the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // This replaces the -1 initial value of mDirtyFlags with bit 27 and schedules the first
        // full pass, which fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while this
            // pass runs therefore sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A single local copy is used, so every read in this pass sees the same view model even if
        // setViewModel runs meanwhile.
        PayCompileBulletinViewModel viewModel = this.viewModel;
        // Values stay null when their block is skipped, and each block runs only with the matching
        // write below, so a skipped null never reaches a view.
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        String sixthText = null;
        String seventhText = null;
        String eighthText = null;
        String ninthText = null;
        String tenthText = null;
        String eleventhText = null;
        String twelfthText = null;
        String firstFieldError = null;
        String secondFieldError = null;
        String thirdFieldError = null;
        String fourthFieldError = null;
        String fifthFieldError = null;
        String sixthFieldError = null;
        String seventhFieldError = null;
        String eighthFieldError = null;
        String ninthFieldError = null;
        String tenthFieldError = null;
        String eleventhFieldError = null;
        String twelfthFieldError = null;
        int sixthInputVisibility = 0;

        // 0xfffdfff covers bits 0 to 27 except bit 13 (0x2000), the app bar's bit. If only
        // onAppBarChanged fired, 8192 & 0xfffdfff = 0, so no value is read, no view is touched,
        // and only executeBindingsOn does work.
        if ((dirtyFlags & 0xfffdfffL) != 0) {
            // 0xc000080 is bit 27 (0x8000000), bit 26 (0x4000000) and bit 7 (0x80). After
            // onField7Changed sets 128, 128 & 0xc000080 is nonzero and tenthField's error is read
            // again. A change that only sets bit 4 gives 16 & 0xc000080 = 0 and skips this block.
            if ((dirtyFlags & 0xc000080L) != 0) {
                ChoiceList tenthField = viewModel != null ? viewModel.tenthField : null;
                LiveData tenthFieldErrorData = tenthField != null ? tenthField.error : null;
                // This registers an observer for the LiveData under id 7, and a later change comes
                // back as onFieldChange(7, ...). Passing null, when there is no view model or
                // field, removes any earlier registration under that id.
                updateLiveDataRegistration(7, tenthFieldErrorData);
                // The error is null when there is no view model, no field or no value, and
                // setError(null) below then clears the layout's error.
                tenthFieldError = tenthFieldErrorData != null ? (String) tenthFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc004000L) != 0) {
                ChoiceList ninthField = viewModel != null ? viewModel.ninthField : null;
                LiveData ninthFieldErrorData = ninthField != null ? ninthField.error : null;
                updateLiveDataRegistration(14, ninthFieldErrorData);
                ninthFieldError = ninthFieldErrorData != null ? (String) ninthFieldErrorData.getValue() : null;
            }
            // Text values follow the same pattern: bit 4 is ninthText's own bit, and the result is
            // written to ninthEditText near the end of the method.
            if ((dirtyFlags & 0xc000010L) != 0) {
                LiveData ninthTextData = viewModel != null ? viewModel.ninthText : null;
                updateLiveDataRegistration(4, ninthTextData);
                ninthText = ninthTextData != null ? (String) ninthTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000040L) != 0) {
                ChoiceList firstField = viewModel != null ? viewModel.firstField : null;
                LiveData firstFieldErrorData = firstField != null ? firstField.error : null;
                updateLiveDataRegistration(6, firstFieldErrorData);
                firstFieldError = firstFieldErrorData != null ? (String) firstFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000008L) != 0) {
                ChoiceList sixthField = viewModel != null ? viewModel.sixthField : null;
                LiveData sixthFieldErrorData = sixthField != null ? sixthField.error : null;
                updateLiveDataRegistration(3, sixthFieldErrorData);
                sixthFieldError = sixthFieldErrorData != null ? (String) sixthFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000001L) != 0) {
                ChoiceList secondField = viewModel != null ? viewModel.secondField : null;
                LiveData secondFieldErrorData = secondField != null ? secondField.error : null;
                updateLiveDataRegistration(0, secondFieldErrorData);
                secondFieldError = secondFieldErrorData != null ? (String) secondFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000004L) != 0) {
                ChoiceList twelfthField = viewModel != null ? viewModel.twelfthField : null;
                LiveData twelfthFieldErrorData = twelfthField != null ? twelfthField.error : null;
                updateLiveDataRegistration(2, twelfthFieldErrorData);
                twelfthFieldError = twelfthFieldErrorData != null ? (String) twelfthFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000020L) != 0) {
                LiveData tenthTextData = viewModel != null ? viewModel.tenthText : null;
                updateLiveDataRegistration(5, tenthTextData);
                tenthText = tenthTextData != null ? (String) tenthTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000100L) != 0) {
                LiveData fourthTextData = viewModel != null ? viewModel.fourthText : null;
                updateLiveDataRegistration(8, fourthTextData);
                fourthText = fourthTextData != null ? (String) fourthTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000200L) != 0) {
                LiveData twelfthTextData = viewModel != null ? viewModel.twelfthText : null;
                updateLiveDataRegistration(9, twelfthTextData);
                twelfthText = twelfthTextData != null ? (String) twelfthTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc040000L) != 0) {
                ChoiceList seventhField = viewModel != null ? viewModel.seventhField : null;
                LiveData seventhFieldErrorData = seventhField != null ? seventhField.error : null;
                updateLiveDataRegistration(18, seventhFieldErrorData);
                seventhFieldError = seventhFieldErrorData != null ? (String) seventhFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc020000L) != 0) {
                ChoiceList eleventhField = viewModel != null ? viewModel.eleventhField : null;
                LiveData eleventhFieldErrorData = eleventhField != null ? eleventhField.error : null;
                updateLiveDataRegistration(17, eleventhFieldErrorData);
                eleventhFieldError = eleventhFieldErrorData != null ? (String) eleventhFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000400L) != 0) {
                LiveData secondTextData = viewModel != null ? viewModel.secondText : null;
                updateLiveDataRegistration(10, secondTextData);
                secondText = secondTextData != null ? (String) secondTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000800L) != 0) {
                LiveData eleventhTextData = viewModel != null ? viewModel.eleventhText : null;
                updateLiveDataRegistration(11, eleventhTextData);
                eleventhText = eleventhTextData != null ? (String) eleventhTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc001000L) != 0) {
                LiveData seventhTextData = viewModel != null ? viewModel.seventhText : null;
                updateLiveDataRegistration(12, seventhTextData);
                seventhText = seventhTextData != null ? (String) seventhTextData.getValue() : null;
            }
            // 0xd000000 is bits 27, 26 and 24; it looks different from the other masks only
            // because bit 24 shares a hex digit with bits 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0) {
                ChoiceList thirdField = viewModel != null ? viewModel.thirdField : null;
                LiveData thirdFieldErrorData = thirdField != null ? thirdField.error : null;
                updateLiveDataRegistration(24, thirdFieldErrorData);
                thirdFieldError = thirdFieldErrorData != null ? (String) thirdFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc008000L) != 0) {
                LiveData firstTextData = viewModel != null ? viewModel.firstText : null;
                updateLiveDataRegistration(15, firstTextData);
                firstText = firstTextData != null ? (String) firstTextData.getValue() : null;
            }
            // sixthInputVisible is registered under id 16; the masked value is kept so the check
            // can be repeated inside the block.
            long visibilityFlags = dirtyFlags & 0xc010000L;
            if (visibilityFlags != 0) {
                LiveData visibleData = viewModel != null ? viewModel.sixthInputVisible : null;
                updateLiveDataRegistration(16, visibleData);
                // safeUnbox turns a null Boolean into false. A missing view model, a missing
                // LiveData or a null value therefore all hide the sixth layout.
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibilityFlags != 0) {
                    dirtyFlags |= visible ? 0x20000000L : 0x10000000L;
                }
                // The sixth layout gets GONE rather than INVISIBLE, so it takes no space in the
                // layout while hidden.
                sixthInputVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc100000L) != 0) {
                ChoiceList eighthField = viewModel != null ? viewModel.eighthField : null;
                LiveData eighthFieldErrorData = eighthField != null ? eighthField.error : null;
                updateLiveDataRegistration(20, eighthFieldErrorData);
                eighthFieldError = eighthFieldErrorData != null ? (String) eighthFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc080000L) != 0) {
                LiveData thirdTextData = viewModel != null ? viewModel.thirdText : null;
                updateLiveDataRegistration(19, thirdTextData);
                thirdText = thirdTextData != null ? (String) thirdTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc800000L) != 0) {
                ChoiceList fifthField = viewModel != null ? viewModel.fifthField : null;
                LiveData fifthFieldErrorData = fifthField != null ? fifthField.error : null;
                updateLiveDataRegistration(23, fifthFieldErrorData);
                fifthFieldError = fifthFieldErrorData != null ? (String) fifthFieldErrorData.getValue() : null;
            }
            if ((dirtyFlags & 0xc200000L) != 0) {
                LiveData sixthTextData = viewModel != null ? viewModel.sixthText : null;
                updateLiveDataRegistration(21, sixthTextData);
                sixthText = sixthTextData != null ? (String) sixthTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc400000L) != 0) {
                LiveData eighthTextData = viewModel != null ? viewModel.eighthText : null;
                updateLiveDataRegistration(22, eighthTextData);
                eighthText = eighthTextData != null ? (String) eighthTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                ChoiceList fourthField = viewModel != null ? viewModel.fourthField : null;
                LiveData fourthFieldErrorData = fourthField != null ? fourthField.error : null;
                updateLiveDataRegistration(1, fourthFieldErrorData);
                fourthFieldError = fourthFieldErrorData != null ? (String) fourthFieldErrorData.getValue() : null;
            }
            // 0xe000000 is bits 27, 26 and 25, fifthText's registration id.
            if ((dirtyFlags & 0xe000000L) != 0) {
                LiveData fifthTextData = viewModel != null ? viewModel.fifthText : null;
                updateLiveDataRegistration(25, fifthTextData);
                fifthText = fifthTextData != null ? (String) fifthTextData.getValue() : null;
            }
        }
        // The writes repeat the masks used for the reads, so each view is written only when its
        // value was read in this pass.
        if ((dirtyFlags & 0xc000040L) != 0) {
            this.firstInputLayout.setError(firstFieldError);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            this.secondInputLayout.setError(secondFieldError);
        }
        if ((dirtyFlags & 0xd000000L) != 0) {
            this.thirdInputLayout.setError(thirdFieldError);
        }
        if ((dirtyFlags & 0xc000002L) != 0) {
            this.fourthInputLayout.setError(fourthFieldError);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            this.fifthInputLayout.setError(fifthFieldError);
        }
        // Visibility and the error of the sixth layout use separate bits (16 and 3), so either can
        // change without the other being written.
        if ((dirtyFlags & 0xc010000L) != 0) {
            this.sixthInputLayout.setVisibility(sixthInputVisibility);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            this.sixthInputLayout.setError(sixthFieldError);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // This call runs only when bit 15 (firstText), bit 26 or bit 27 is set.
            TextViewBindingAdapter.b(this.firstEditText, firstText);
        }
        // Bit 27 is set by invalidateAll, which the constructor calls, and not by LiveData changes
        // or setViewModel. The watchers are therefore installed on full passes only. Because each
        // listener reads viewModel when it fires, it needs no reinstalling after a model change.
        if ((dirtyFlags & 0x8000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOneListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputThreeListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFourListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFiveListener);
            TextViewBindingAdapter.setTextWatcher(this.seventhEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputSixListener);
            TextViewBindingAdapter.setTextWatcher(this.eighthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputSevenListener);
            TextViewBindingAdapter.setTextWatcher(this.ninthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEightListener);
            TextViewBindingAdapter.setTextWatcher(this.tenthEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputNineListener);
            TextViewBindingAdapter.setTextWatcher(this.eleventhEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTenListener);
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputElevenListener);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            // The view and value pairs below follow the id table: secondText has id 10 (0x400),
            // thirdText 19 (0x80000), fourthText 8 (0x100) and fifthText 25.
            TextViewBindingAdapter.b(this.secondEditText, secondText);
        }
        if ((dirtyFlags & 0xc080000L) != 0) {
            TextViewBindingAdapter.b(this.thirdEditText, thirdText);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            TextViewBindingAdapter.b(this.fourthEditText, fourthText);
        }
        if ((dirtyFlags & 0xe000000L) != 0) {
            TextViewBindingAdapter.b(this.fifthEditText, fifthText);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            TextViewBindingAdapter.b(this.sixthEditText, sixthText);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {
            TextViewBindingAdapter.b(this.seventhEditText, seventhText);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            TextViewBindingAdapter.b(this.eighthEditText, eighthText);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            TextViewBindingAdapter.b(this.ninthEditText, ninthText);
        }
        if ((dirtyFlags & 0xc000020L) != 0) {
            TextViewBindingAdapter.b(this.tenthEditText, tenthText);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {
            TextViewBindingAdapter.b(this.eleventhEditText, eleventhText);
        }
        // twelfthText, with id 9 (0x200), goes to autoCompleteField rather than to an edit text.
        if ((dirtyFlags & 0xc000200L) != 0) {
            TextViewBindingAdapter.b(this.autoCompleteField, twelfthText);
        }
        // The error writes for layouts seven to twelve use ids 18, 20, 14, 7, 17 and 2, matching
        // the reads above.
        if ((dirtyFlags & 0xc040000L) != 0) {
            this.seventhInputLayout.setError(seventhFieldError);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            this.eighthInputLayout.setError(eighthFieldError);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            this.ninthInputLayout.setError(ninthFieldError);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {
            this.tenthInputLayout.setError(tenthFieldError);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            this.eleventhInputLayout.setError(eleventhFieldError);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            this.twelfthInputLayout.setError(twelfthFieldError);
        }

        // This runs the included app bar's pending bindings on every pass, whatever bits were set
        // in this one.
        executeBindingsOn(this.appBar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that executeBindings and the change callbacks
            // use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed. Bit 27 alone is enough, because every
            // per-field mask in executeBindings includes 0x8000000 and so does the check that
            // installs the text watchers.
            this.mDirtyFlags = 134217728L;
        }
        // The included binding is invalidated as well, so a full refresh covers the app bar.
        this.appBar.invalidateAll();
            // Asks the library to schedule executeBindings instead of running it here.
            requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onField0Changed(fieldId);
        case 1 :
            return onField1Changed(fieldId);
        case 2 :
            return onField2Changed(fieldId);
        case 3 :
            return onField3Changed(fieldId);
        case 4 :
            return onField4Changed(fieldId);
        case 5 :
            return onField5Changed(fieldId);
        case 6 :
            return onField6Changed(fieldId);
        case 7 :
            return onField7Changed(fieldId);
        case 8 :
            return onField8Changed(fieldId);
        case 9 :
            return onField9Changed(fieldId);
        case 10 :
            return onField10Changed(fieldId);
        case 11 :
            return onField11Changed(fieldId);
        case 12 :
            return onField12Changed(fieldId);
        case 13 :
            // Id 13 belongs to the app bar, so its handler sets bit 13, which no view mask in
            // executeBindings includes.
            return onAppBarChanged(fieldId);
        case 14 :
            return onField14Changed(fieldId);
        case 15 :
            return onField15Changed(fieldId);
        case 16 :
            return onField16Changed(fieldId);
        case 17 :
            return onField17Changed(fieldId);
        case 18 :
            return onField18Changed(fieldId);
        case 19 :
            return onField19Changed(fieldId);
        case 20 :
            return onField20Changed(fieldId);
        case 21 :
            return onField21Changed(fieldId);
        case 22 :
            return onField22Changed(fieldId);
        case 23 :
            return onField23Changed(fieldId);
        case 24 :
            return onField24Changed(fieldId);
        case 25 :
            return onField25Changed(fieldId);
        }
        return false;
    }
    /**
     * Id 0 is secondField's error LiveData. Only field id 0, the id LiveData observers report,
     * sets bit 0 (1L); any other id returns false and leaves the flags unchanged.
     */
    public final boolean onField0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is fourthField's error LiveData; this sets bit 1 (2L), which gates fourthInputLayout's
     * error.
     */
    public final boolean onField1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is twelfthField's error LiveData; this sets bit 2 (4L), which gates
     * twelfthInputLayout's error.
     */
    public final boolean onField2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is sixthField's error LiveData; this sets bit 3 (8L), which gates sixthInputLayout's
     * error but not its visibility.
     */
    public final boolean onField3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is ninthText; this sets bit 4 (16L), which gates the ninthEditText update.
     */
    public final boolean onField4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is tenthText; this sets bit 5 (32L), which gates the tenthEditText update.
     */
    public final boolean onField5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is firstField's error LiveData; this sets bit 6 (64L), which gates firstInputLayout's
     * error.
     */
    public final boolean onField6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is tenthField's error LiveData; this sets bit 7 (128L), which gates tenthInputLayout's
     * error.
     */
    public final boolean onField7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is fourthText; this sets bit 8 (256L), which gates the fourthEditText update.
     */
    public final boolean onField8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is twelfthText; this sets bit 9 (512L), which gates the autoCompleteField update.
     */
    public final boolean onField9Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is secondText; this sets bit 10 (1024L), which gates the secondEditText update.
     */
    public final boolean onField10Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is eleventhText; this sets bit 11 (2048L), which gates the eleventhEditText update.
     */
    public final boolean onField11Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is seventhText; this sets bit 12 (4096L), which gates the seventhEditText update.
     */
    public final boolean onField12Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    /**
     * This sets bit 13 (8192L). Since 8192 & 0xfffdfff = 0, a pass started only by this bit skips
     * every read and view write and just runs the app bar's bindings.
     */
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is ninthField's error LiveData; this sets bit 14 (16384L), which gates
     * ninthInputLayout's error.
     */
    public final boolean onField14Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 is firstText; this sets bit 15 (32768L), which gates the firstEditText update.
     */
    public final boolean onField15Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 is sixthInputVisible; this sets bit 16 (65536L), which gates sixthInputLayout's
     * visibility.
     */
    public final boolean onField16Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 is eleventhField's error LiveData; this sets bit 17 (131072L), which gates
     * eleventhInputLayout's error.
     */
    public final boolean onField17Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 is seventhField's error LiveData; this sets bit 18 (262144L), which gates
     * seventhInputLayout's error.
     */
    public final boolean onField18Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 is thirdText; this sets bit 19 (524288L), which gates the thirdEditText update.
     */
    public final boolean onField19Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 is eighthField's error LiveData; this sets bit 20 (1048576L), which gates
     * eighthInputLayout's error.
     */
    public final boolean onField20Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 is sixthText; this sets bit 21 (2097152L), which gates the sixthEditText update.
     */
    public final boolean onField21Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 is eighthText; this sets bit 22 (4194304L), which gates the eighthEditText update.
     */
    public final boolean onField22Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 is fifthField's error LiveData; this sets bit 23 (8388608L), which gates
     * fifthInputLayout's error.
     */
    public final boolean onField23Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 is thirdField's error LiveData; this sets bit 24 (16777216L), which gates
     * thirdInputLayout's error.
     */
    public final boolean onField24Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16777216L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 is fifthText; this sets bit 25 (33554432L), the highest observed id and the last of
     * the 26 passed to the base class.
     */
    public final boolean onField25Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable PayCompileBulletinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 26 (0x4000000) is in every per-field mask, so the next pass reads every value
            // again from the new model and moves each registration to its LiveData.
            this.mDirtyFlags |= 67108864L;
        }
        f(4);
        // Schedules the pass instead of updating the views right away.
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so the view model can be supplied only by calling
    // setViewModel directly.
    return false;
  }
}
