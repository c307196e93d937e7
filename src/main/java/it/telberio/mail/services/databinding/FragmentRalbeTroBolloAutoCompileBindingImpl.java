/*
 * Keeps a form's views and its view model in step: six LiveData text values fill five
 * TextInputEditText fields and an AutoCompleteTextView, six validation error values go onto six
 * TextInputLayouts, and six text watchers write user edits back into the model. Each observed
 * change sets one bit in mDirtyFlags through onFieldChange, while setModel and invalidateAll set
 * wider bits. executeBindings snapshots and clears the bits, rereads only the values whose masks
 * match, then updates the matching views. The included appBar binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.telberio.virgiliomailapp.R;

import form.ChoiceList;

import viewmodel.PayCompileBolloAutoViewModel;

public class FragmentRalbeTroBolloAutoCompileBindingImpl extends FragmentRalbeTroBolloAutoCompileBinding  {

    /**
     * Include table for a 25-slot binding array that mapBindings fills from the layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root at index 0 holds the app_bar layout, and that layout's binding lands in slot
        // 13, which the private constructor casts to AppBarBinding.
        sIncludes.setIncludes(0, new String[] { "app_bar" }, new int[] { 13 }, new int[] { R.layout.app_bar });
        // Views located by resource id rather than by binding tag, each mapped to a slot from 14
        // to 24; executeBindings writes to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.intro, 15);
        sViewsWithIds.put(R.id.intro1, 16);
        sViewsWithIds.put(R.id.intro2, 17);
        sViewsWithIds.put(R.id.bulletin_data_form, 18);
        sViewsWithIds.put(R.id.vehicle_type_field_right_icon, 19);
        sViewsWithIds.put(R.id.executor_data_form, 20);
        sViewsWithIds.put(R.id.txt_executor_data_form_title, 21);
        sViewsWithIds.put(R.id.footer, 22);
        sViewsWithIds.put(R.id.footer_button, 23);
        sViewsWithIds.put(R.id.footer_subtitle, 24);
    }

    /**
     * mapBindings walks the root view once and returns an array of 25 entries whose indexes match
     * the tables above, which the private constructor then unpacks.
     */
    public FragmentRalbeTroBolloAutoCompileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentRalbeTroBolloAutoCompileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of local observable ids, 0 to 11 for model LiveData and 12 for
        // appBar. Each bindings[i] is cast in the exact parameter order the superclass constructor
        // declares, so reordering either side assigns views to the wrong fields or fails the cast.
        super(bindingComponent, root, 13
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Registers appBar as a contained binding, which matches the executeBindingsOn(appBar)
        // call at the end of executeBindings.
        setContainedBinding(this.appBar);
        // Clears the tags on the bound views once they have been located, so among these views
        // only the root carries a binding tag afterwards.
        this.containerLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.autoCompleteField.setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Field initializers, including the six listeners and mDirtyFlags, have already run after
        // the superclass constructor returned, so this first invalidateAll can attach listeners
        // that exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4000 rather than OR-ing it in. That bit falls inside
                // every mask in executeBindings, so the next pass rereads all twelve values and
                // re-attaches the text watchers.
                mDirtyFlags = 0x4000L;
        }
        // appBar is invalidated as well, and then a single rebind is requested for this binding.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any local bit is set or the included appBar still has its own pending
        // bindings; the lock keeps the read consistent with setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable PayCompileBolloAutoViewModel Model) {
        // The model is stored before the bit is set, so a binding pass triggered by that bit
        // already reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x2000 is in every read mask and every view-write mask, but not in the watcher-only
            // 0x4000 check. A new model therefore causes all values to be reread and all LiveData
            // registrations to move to it, while the attached text watchers are left as they are.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included appBar observing its LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, or 12
        // for appBar. Each case delegates to one onChange method, and an unknown id returns false
        // with mDirtyFlags unchanged.
        switch (localFieldId) {
            case 0 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    // Local id 0 is registered for thirdValidation.error, so onChangeFirstField
                    // handles that value rather than firstText; the method names follow the id,
                    // not the model field.
                    return onChangeFirstField(fieldId);
                }
            case 1 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeSecondField(fieldId);
                }
            case 2 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeThirdField(fieldId);
                }
            case 3 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeFourthField(fieldId);
                }
            case 4 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeFifthField(fieldId);
                }
            case 5 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeSixthField(fieldId);
                }
            case 6 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeSeventhField(fieldId);
                }
            case 7 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeEighthField(fieldId);
                }
            case 8 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeNinthField(fieldId);
                }
            case 9 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeTenthField(fieldId);
                }
            case 10 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeEleventhField(fieldId);
                }
            case 11 :
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    return onChangeTwelfthField(fieldId);
                }
            case 12 :
                {
                    AppBarBinding appBarBinding = (AppBarBinding) object;
                    // Id 12 is reserved for the included appBar binding.
                    return onChangeAppBar(fieldId);
                }
            default:
                return false;
        }
    }
    /**
     * Each of these methods reacts only to fieldId 0, sets the bit 1 shifted left by its local id
     * and returns true. For example, local id 11 sets 0x800, which the next executeBindings pass
     * turns into a fresh firstText read. Any other fieldId returns false without marking anything.
     */
    public final boolean onChangeFirstField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFourthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSixthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSeventhField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEighthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNinthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTenthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEleventhField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTwelfthField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 lies outside the 0x6fff read mask, so an appBar change rereads no model values and is
     * handled only by executeBindingsOn(appBar).
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // new bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every block in this pass uses the same instance
        // even if setModel runs meanwhile.
        PayCompileBolloAutoViewModel model = mModel;
        java.lang.String modelThirdValidationErrorGetValue = null;
        java.lang.String modelFifthValidationErrorGetValue = null;
        java.lang.String modelAutoCompleteTextGetValue = null;
        java.lang.String modelSecondValidationErrorGetValue = null;
        java.lang.String modelThirdTextGetValue = null;
        java.lang.String modelFourthTextGetValue = null;
        java.lang.String modelFifthTextGetValue = null;
        java.lang.String modelFirstValidationErrorGetValue = null;
        java.lang.String modelSecondTextGetValue = null;
        java.lang.String modelFourthValidationErrorGetValue = null;
        java.lang.String modelFirstTextGetValue = null;
        java.lang.String modelSixthValidationErrorGetValue = null;

        // 0x6fff covers bits 0 to 11 plus the model bit 0x2000 and the 0x4000 bit from
        // invalidateAll, so a pass triggered only by appBar (0x1000) skips all reads.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each block's mask is 0x6000 plus its own bit, so it runs when that LiveData changed,
            // when the model was replaced, or when everything was invalidated. With dirtyFlags
            // 0x1, this is the only read block that runs.
            if ((dirtyFlags & 0x6001L) != 0) {
                ChoiceList modelThirdValidation = null;
                LiveData modelThirdValidationError = null;
                // A null model or a null validation object leaves the error null, which later
                // clears the message on thirdInputLayout.
                if (model != null) {
                    modelThirdValidation = model.thirdValidation;
                }
                if (modelThirdValidation != null) {
                    modelThirdValidationError = modelThirdValidation.error;
                }
                // Registration id 0 must stay paired with bit 0x1 and this block's mask: its
                // changes arrive as localFieldId 0, set 0x1 and rerun this block. Registering on
                // every pass moves observation to the current model's LiveData after a setModel.
                updateLiveDataRegistration(0, modelThirdValidationError);
                if (modelThirdValidationError != null) {
                    modelThirdValidationErrorGetValue = (java.lang.String) modelThirdValidationError.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ChoiceList modelFifthValidation = null;
                LiveData modelFifthValidationError = null;
                if (model != null) {
                    modelFifthValidation = model.fifthValidation;
                }
                if (modelFifthValidation != null) {
                    modelFifthValidationError = modelFifthValidation.error;
                }
                // Id 10 pairs with bit 0x400 and the 0x6400 mask, following the same rule as every
                // registration in this method.
                updateLiveDataRegistration(10, modelFifthValidationError);
                if (modelFifthValidationError != null) {
                    modelFifthValidationErrorGetValue = (java.lang.String) modelFifthValidationError.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<java.lang.String> modelAutoCompleteText = null;
                if (model != null) {
                    modelAutoCompleteText = model.autoCompleteText;
                }
                // autoCompleteText is read directly from the model, not through a ChoiceList, so
                // only the model can be null on the way to it.
                updateLiveDataRegistration(2, modelAutoCompleteText);
                if (modelAutoCompleteText != null) {
                    modelAutoCompleteTextGetValue = (java.lang.String) modelAutoCompleteText.getValue();
                }
            }
            // Id 8 sets 0x100, and the same 0x6100 mask later gates the error write on
            // secondInputLayout.
            if ((dirtyFlags & 0x6100L) != 0) {
                ChoiceList modelSecondValidation = null;
                LiveData modelSecondValidationError = null;
                if (model != null) {
                    modelSecondValidation = model.secondValidation;
                }
                if (modelSecondValidation != null) {
                    modelSecondValidationError = modelSecondValidation.error;
                }
                updateLiveDataRegistration(8, modelSecondValidationError);
                if (modelSecondValidationError != null) {
                    modelSecondValidationErrorGetValue = (java.lang.String) modelSecondValidationError.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<java.lang.String> modelThirdText = null;
                if (model != null) {
                    modelThirdText = model.thirdText;
                }
                updateLiveDataRegistration(4, modelThirdText);
                if (modelThirdText != null) {
                    modelThirdTextGetValue = (java.lang.String) modelThirdText.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<java.lang.String> modelFourthText = null;
                if (model != null) {
                    modelFourthText = model.fourthText;
                }
                updateLiveDataRegistration(5, modelFourthText);
                if (modelFourthText != null) {
                    modelFourthTextGetValue = (java.lang.String) modelFourthText.getValue();
                }
            }
            // The sixth validation uses id 3 and bit 0x8, which the sixthInputLayout error write
            // also checks through 0x6008.
            if ((dirtyFlags & 0x6008L) != 0) {
                ChoiceList modelSixthValidation = null;
                LiveData modelSixthValidationError = null;
                if (model != null) {
                    modelSixthValidation = model.sixthValidation;
                }
                if (modelSixthValidation != null) {
                    modelSixthValidationError = modelSixthValidation.error;
                }
                updateLiveDataRegistration(3, modelSixthValidationError);
                if (modelSixthValidationError != null) {
                    modelSixthValidationErrorGetValue = (java.lang.String) modelSixthValidationError.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<java.lang.String> modelFifthText = null;
                if (model != null) {
                    modelFifthText = model.fifthText;
                }
                updateLiveDataRegistration(7, modelFifthText);
                if (modelFifthText != null) {
                    modelFifthTextGetValue = (java.lang.String) modelFifthText.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ChoiceList modelFirstValidation = null;
                LiveData modelFirstValidationError = null;
                if (model != null) {
                    modelFirstValidation = model.firstValidation;
                }
                if (modelFirstValidation != null) {
                    modelFirstValidationError = modelFirstValidation.error;
                }
                updateLiveDataRegistration(6, modelFirstValidationError);
                if (modelFirstValidationError != null) {
                    modelFirstValidationErrorGetValue = (java.lang.String) modelFirstValidationError.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<java.lang.String> modelSecondText = null;
                if (model != null) {
                    modelSecondText = model.secondText;
                }
                updateLiveDataRegistration(9, modelSecondText);
                if (modelSecondText != null) {
                    modelSecondTextGetValue = (java.lang.String) modelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ChoiceList modelFourthValidation = null;
                LiveData modelFourthValidationError = null;
                if (model != null) {
                    modelFourthValidation = model.fourthValidation;
                }
                if (modelFourthValidation != null) {
                    modelFourthValidationError = modelFourthValidation.error;
                }
                updateLiveDataRegistration(1, modelFourthValidationError);
                if (modelFourthValidationError != null) {
                    modelFourthValidationErrorGetValue = (java.lang.String) modelFourthValidationError.getValue();
                }
            }
            // Worked case: when firstText changes, its observer arrives as local id 11 and sets
            // 0x800. The next pass runs this block and the matching setText for firstInput below,
            // and writes to no other view.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<java.lang.String> modelFirstText = null;
                if (model != null) {
                    modelFirstText = model.firstText;
                }
                updateLiveDataRegistration(11, modelFirstText);
                if (modelFirstText != null) {
                    modelFirstTextGetValue = (java.lang.String) modelFirstText.getValue();
                }
            }
        }
        // View writes start only after every needed value has been read, and each write uses the
        // same mask as its read block, so a view is touched only when its own value was reread.
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, modelFirstTextGetValue);
        }
        // Watchers are attached only under the 0x4000 bit set by invalidateAll, so ordinary value
        // changes and model swaps do not add them again. Each view gets its own listener as the
        // after-text-changed callback, and the other callbacks are left null.
        if ((dirtyFlags & 0x4000L) != 0) {
            // firstInput's watcher is titleInputListener, which writes to firstText; the listener
            // names do not follow the field names, so check the pairing here when changing either
            // side.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, titleInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, subtitleInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, bodyInputListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, amountInputListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, labelInputListener);
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteField, null, null, null, noteInputListener);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, modelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, modelThirdTextGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, modelFourthTextGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.fifthInput, modelFifthTextGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.autoCompleteField, modelAutoCompleteTextGetValue);
        }
        // A null error value, coming from a missing model, a missing validation object or a
        // LiveData with no value, clears the error on the layout.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.firstInputLayout.setError(modelFirstValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.secondInputLayout.setError(modelSecondValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.thirdInputLayout.setError(modelThirdValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.fourthInputLayout.setError(modelFourthValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.fifthInputLayout.setError(modelFifthValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.sixthInputLayout.setError(modelSixthValidationErrorGetValue);
        }
        // Runs pending appBar bindings after this binding's own views are up to date.
        executeBindingsOn(appBar);
    }
    /**
     * Listener attached to firstInput: on each text change it reads the current text and hands it
     * to the model's firstText through n. The value is dropped when no model is set or firstText
     * is null.
     */
    public androidx.databinding.InverseBindingListener titleInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel
            PayCompileBolloAutoViewModel viewModel = mModel;
            // viewModel.firstText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstText = null;
            boolean viewModelJavaLangObjectNull = false;

            // Text changes can fire before setModel has run, so a null model makes the listener a
            // no-op instead of failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstText = viewModel.firstText;

                boolean viewModelFirstTextJavaLangObjectNull = false;
                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {

                    // Reached only after both null checks pass, so edits made before a model is
                    // set are not stored anywhere.
                    viewModelFirstText.n(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for secondInput, feeding the model's secondText.
     */
    public androidx.databinding.InverseBindingListener subtitleInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.secondText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel.secondText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondText = null;
            // viewModel
            PayCompileBolloAutoViewModel viewModel = mModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondText = viewModel.secondText;

                boolean viewModelSecondTextJavaLangObjectNull = false;
                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {

                    viewModelSecondText.n(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for thirdInput, feeding thirdText.
     */
    public androidx.databinding.InverseBindingListener bodyInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.thirdText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
            // localize variables for thread safety
            // viewModel
            PayCompileBolloAutoViewModel viewModel = mModel;
            // viewModel.thirdText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdText = viewModel.thirdText;

                boolean viewModelThirdTextJavaLangObjectNull = false;
                viewModelThirdTextJavaLangObjectNull = (viewModelThirdText) != (null);
                if (viewModelThirdTextJavaLangObjectNull) {

                    viewModelThirdText.n(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for fourthInput, feeding fourthText.
     */
    public androidx.databinding.InverseBindingListener amountInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fourthText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthInput);
            // localize variables for thread safety
            // viewModel.fourthText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFourthText = null;
            // viewModel
            PayCompileBolloAutoViewModel viewModel = mModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFourthText = viewModel.fourthText;

                boolean viewModelFourthTextJavaLangObjectNull = false;
                viewModelFourthTextJavaLangObjectNull = (viewModelFourthText) != (null);
                if (viewModelFourthTextJavaLangObjectNull) {

                    viewModelFourthText.n(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for fifthInput, feeding fifthText.
     */
    public androidx.databinding.InverseBindingListener labelInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fifthText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthInput);
            // localize variables for thread safety
            // viewModel
            PayCompileBolloAutoViewModel viewModel = mModel;
            // viewModel.fifthText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFifthText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFifthText = viewModel.fifthText;

                boolean viewModelFifthTextJavaLangObjectNull = false;
                viewModelFifthTextJavaLangObjectNull = (viewModelFifthText) != (null);
                if (viewModelFifthTextJavaLangObjectNull) {

                    viewModelFifthText.n(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for autoCompleteField, feeding autoCompleteText with whatever text the field
     * currently holds.
     */
    public androidx.databinding.InverseBindingListener noteInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.autoCompleteText
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteField);
            // localize variables for thread safety
            // viewModel
            PayCompileBolloAutoViewModel viewModel = mModel;
            // viewModel.autoCompleteText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAutoCompleteText = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAutoCompleteText = viewModel.autoCompleteText;

                boolean viewModelAutoCompleteTextJavaLangObjectNull = false;
                viewModelAutoCompleteTextJavaLangObjectNull = (viewModelAutoCompleteText) != (null);
                if (viewModelAutoCompleteTextJavaLangObjectNull) {

                    viewModelAutoCompleteText.n(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.thirdValidation.error
        flag 1 (0x2L): model.fourthValidation.error
        flag 2 (0x4L): model.autoCompleteText
        flag 3 (0x8L): model.sixthValidation.error
        flag 4 (0x10L): model.thirdText
        flag 5 (0x20L): model.fourthText
        flag 6 (0x40L): model.firstValidation.error
        flag 7 (0x80L): model.fifthText
        flag 8 (0x100L): model.secondValidation.error
        flag 9 (0x200L): model.secondText
        flag 10 (0x400L): model.fifthValidation.error
        flag 11 (0x800L): model.firstText
        flag 12 (0x1000L): appBar
        flag 13 (0x2000L): model
        flag 14 (0x4000L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so this binding takes no variables by id; the model is
    // supplied only through setModel.
    return false;
  }
}
