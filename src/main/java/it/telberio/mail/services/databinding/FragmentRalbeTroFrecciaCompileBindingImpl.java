/*
 * Connects a form screen's views to a view model of string LiveData fields: eleven text fields and
 * eleven error messages. Data flows both ways. View-model values go to the views in
 * executeBindings, and typed text goes back through eleven InverseBindingListener fields. The
 * shared state is mDirtyFlags. Bits 0–22 mark which LiveData registration changed, bit 23 marks a
 * new view model from setFrecciaState, and bit 24 marks a full invalidation. Every entry point
 * sets bits under a lock and asks for a rebind, and executeBindings later consumes them all at
 * once. The included app bar binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and the end of each pass.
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

import it.telberio.virgiliomailapp.R;

import dto.ChoiceList;

import viewmodels.PayCompileFrecciaViewModel;

/**
 * Implements the abstract binding superclass, which holds the view fields such as firstEditText
 * and the mViewModel field. This class only fills those fields from the inflated layout and keeps
 * them in sync with the view model.
 */
public class FragmentRalbeTroFrecciaCompileBindingImpl extends FragmentRalbeTroFrecciaCompileBinding  {

    /**
     * Layout-include table for the root view at slot 0. It records one include, app_bar, whose
     * binding is placed at slot 23 of the bindings array and later cast to AppBarBinding in the
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24–34 for views that have an id but no bound expression. mapBindings
     * uses it so those views still reach the superclass constructor, but executeBindings never
     * reads or writes any of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count, indices 0–34. It must match the count passed to mapBindings
        // in the public constructor, or a slot index used by the private constructor would fall
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Arguments are parallel arrays: the include's layout names, their target slots, and their
        // layout resources. Here that means one include with slot 23 and layout R.layout.app_bar.
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {23}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // This id comes from a separate library's R class, not the app's own R. The two id spaces
        // must not collide for the lookup in mapBindings to find the right view.
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.intro, 25);
        sViewsWithIds.put(R.id.intro1, 26);
        sViewsWithIds.put(R.id.intro2, 27);
        // Slots 28 and 29 hold the two ConstraintLayout form sections, which the constructor
        // passes to the superclass as plain containers.
        sViewsWithIds.put(R.id.bulletin_data_form, 28);
        sViewsWithIds.put(R.id.executor_data_form, 29);
        sViewsWithIds.put(R.id.txt_executor_data_form_title, 30);
        sViewsWithIds.put(R.id.center_guideline, 31);
        // Slots 32–34 are the footer container, its MaterialButton and its subtitle TextView. None
        // of them has a binding expression here, so any click handling lives elsewhere.
        sViewsWithIds.put(R.id.footer, 32);
        sViewsWithIds.put(R.id.footer_button, 33);
        sViewsWithIds.put(R.id.footer_subtitle, 34);
    }
    // listeners
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Runs when firstEditText's text changes, through the watcher attached in executeBindings.
        // It copies the text back toward the view model's firstState LiveData.
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String. The text is read before
            // the null checks, so an edit made while no view model is set is read and then
            // dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.firstState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateL = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.firstState != null
            boolean frecciaStateLJavaLangObjectNull = false;



            // If setFrecciaState has not been called, or was given null, nothing is written and no
            // exception is thrown. The typed text stays only in the view.
            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                // The field is read again on every change instead of being cached. After
                // setFrecciaState swaps the view model, edits go to the new instance's firstState.
                frecciaStateL = frecciaState.firstState;

                frecciaStateLJavaLangObjectNull = (frecciaStateL) != (null);
                if (frecciaStateLJavaLangObjectNull) {




                    // The text goes to the LiveData's n method, and this listener does not touch
                    // mDirtyFlags. If the LiveData then reports a change, its registration under
                    // id 7 sets bit 0x80, and the next pass writes the value back to
                    // firstEditText.
                    frecciaStateL.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Same shape as the first listener, for secondEditText. It is registered as that view's
        // watcher, and a reported change on secondState comes back through registration id 17.
        @Override
        public void onChange() {
            // A null view model or a null secondState makes this a no-op, as in the first
            // listener.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.secondState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateT = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.secondState != null
            boolean frecciaStateTJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                frecciaStateT = frecciaState.secondState;

                frecciaStateTJavaLangObjectNull = (frecciaStateT) != (null);
                if (frecciaStateTJavaLangObjectNull) {




                    // The text goes to secondState's n method. A change reported on that LiveData
                    // sets bit 0x20000 through markDirtyBit17.
                    frecciaStateT.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        // Handles thirdEditText edits and writes to thirdState. The reverse path for thirdState
        // uses registration id 12, bit 0x1000.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.thirdState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateP = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.thirdState != null
            boolean frecciaStatePJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                frecciaStateP = frecciaState.thirdState;

                frecciaStatePJavaLangObjectNull = (frecciaStateP) != (null);
                if (frecciaStatePJavaLangObjectNull) {




                    // Passes the text to thirdState.n. If the view model or thirdState is null,
                    // the edit is discarded silently.
                    frecciaStateP.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        // Handles fourthEditText edits and writes to fourthState. Back-binding for fourthState
        // uses registration id 10, bit 0x400.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthEditText);
            // frecciaState.fourthState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateD = null;
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.fourthState != null
            boolean frecciaStateDJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {


                frecciaStateD = frecciaState.fourthState;

                frecciaStateDJavaLangObjectNull = (frecciaStateD) != (null);
                if (frecciaStateDJavaLangObjectNull) {




                    // Passes the text to fourthState.n, guarded by the two null checks above.
                    frecciaStateD.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener fifthInputListener = new InverseBindingListener() {
        // The listener number runs one ahead of the view number from here on. This fifth listener
        // reads autoCompleteField and writes autoState, which comes back under id 4, bit 0x10. The
        // wiring in executeBindings pairs it with autoCompleteField.
        @Override
        public void onChange() {
            // autoCompleteField is an AutoCompleteTextView, not a TextInputEditText. getTextString
            // works on any TextView, so the read is the same as for the plain fields.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(autoCompleteField);
            // frecciaState.autoState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateR = null;
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.autoState != null
            boolean frecciaStateRJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {


                frecciaStateR = frecciaState.autoState;

                frecciaStateRJavaLangObjectNull = (frecciaStateR) != (null);
                if (frecciaStateRJavaLangObjectNull) {




                    // Passes the text to autoState.n when both the view model and autoState are
                    // non-null.
                    frecciaStateR.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener sixthInputListener = new InverseBindingListener() {
        // The sixth listener reads fifthEditText and writes fifthState. In executeBindings it is
        // attached to fifthEditText, and fifthState comes back under id 20, bit 0x100000.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthEditText);
            // frecciaState.fifthState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateZ = null;
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.fifthState != null
            boolean frecciaStateZJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {


                frecciaStateZ = frecciaState.fifthState;

                frecciaStateZJavaLangObjectNull = (frecciaStateZ) != (null);
                if (frecciaStateZJavaLangObjectNull) {




                    // Passes the text to fifthState.n under the usual two null guards.
                    frecciaStateZ.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener seventhInputListener = new InverseBindingListener() {
        // The seventh listener reads sixthEditText and writes sixthState. That state comes back
        // under id 18, bit 0x40000.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.sixthState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateV = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.sixthState != null
            boolean frecciaStateVJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                frecciaStateV = frecciaState.sixthState;

                frecciaStateVJavaLangObjectNull = (frecciaStateV) != (null);
                if (frecciaStateVJavaLangObjectNull) {




                    // Passes the text to sixthState.n. The view model is read from mViewModel
                    // fresh on each change.
                    frecciaStateV.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener eighthInputListener = new InverseBindingListener() {
        // The eighth listener reads seventhEditText and writes seventhState. That state comes back
        // under id 3, bit 0x8.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.seventhState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateB = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.seventhState != null
            boolean frecciaStateBJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {


                frecciaStateB = frecciaState.seventhState;

                frecciaStateBJavaLangObjectNull = (frecciaStateB) != (null);
                if (frecciaStateBJavaLangObjectNull) {




                    // Passes the text to seventhState.n when it and the view model are present.
                    frecciaStateB.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener ninthInputListener = new InverseBindingListener() {
        // The ninth listener reads eighthEditText and writes eighthState. That state comes back
        // under id 16, bit 0x10000.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(eighthEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.eighthState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateX = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.eighthState != null
            boolean frecciaStateXJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                frecciaStateX = frecciaState.eighthState;

                frecciaStateXJavaLangObjectNull = (frecciaStateX) != (null);
                if (frecciaStateXJavaLangObjectNull) {




                    // Passes the text to eighthState.n, guarded against a missing view model or a
                    // null LiveData field.
                    frecciaStateX.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener tenthInputListener = new InverseBindingListener() {
        // The tenth listener reads ninthEditText and writes ninthState. That state comes back
        // under id 8, bit 0x100.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ninthEditText);
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState.ninthState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateN = null;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.ninthState != null
            boolean frecciaStateNJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                frecciaStateN = frecciaState.ninthState;

                frecciaStateNJavaLangObjectNull = (frecciaStateN) != (null);
                if (frecciaStateNJavaLangObjectNull) {




                    // Passes the text to ninthState.n under the same guards.
                    frecciaStateN.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener eleventhInputListener = new InverseBindingListener() {
        // The eleventh listener reads tenthEditText and writes tenthState. That state comes back
        // under id 6, bit 0x40.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tenthEditText);
            // frecciaState.tenthState
            androidx.lifecycle.MutableLiveData<java.lang.String> frecciaStateF = null;
            // frecciaState != null
            boolean frecciaStateJavaLangObjectNull = false;
            // frecciaState
            PayCompileFrecciaViewModel frecciaState = mViewModel;
            // frecciaState.tenthState != null
            boolean frecciaStateFJavaLangObjectNull = false;



            frecciaStateJavaLangObjectNull = (frecciaState) != (null);
            if (frecciaStateJavaLangObjectNull) {



                frecciaStateF = frecciaState.tenthState;

                frecciaStateFJavaLangObjectNull = (frecciaStateF) != (null);
                if (frecciaStateFJavaLangObjectNull) {




                    // Passes the text to tenthState.n. This is the last of the eleven
                    // text-to-state paths.
                    frecciaStateF.n(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0–22 belong to
     * LiveData registration ids 0–22, 0x800000 means a new view model, and 0x1000000 means a full
     * invalidation. The initial -1 is replaced with 0x1000000 by invalidateAll in the constructor
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 35-slot array. It uses sIncludes for
     * the app bar at slot 23, sViewsWithIds for slots 24–34, and binding tags for the bound views
     * at slots 0–22.
     */
    public FragmentRalbeTroFrecciaCompileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the superclass in the order its
     * constructor expects. The 23 passed first is the number of local observable ids, and it
     * matches ids 0–22 used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentRalbeTroFrecciaCompileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (AppBarBinding) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view. This
        // runs for the root layout and for every input layout and edit field that executeBindings
        // writes to.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        // the included app bar binding is contained in this one
        ViewDataBinding binding = this.appBar;
        // Registers the included app bar as a contained binding, so this binding acts as its
        // parent. The null check covers a layout variant where slot 23 was not filled.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.autoCompleteField.setTag(null);
        this.fifthEditText.setTag(null);
        this.sixthEditText.setTag(null);
        this.seventhEditText.setTag(null);
        this.eighthEditText.setTag(null);
        this.ninthEditText.setTag(null);
        this.tenthEditText.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.seventhInputLayout.setTag(null);
        this.eighthInputLayout.setTag(null);
        this.ninthInputLayout.setTag(null);
        this.tenthInputLayout.setTag(null);
        this.eleventhInputLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root view can look the binding up again.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and requests a rebind. The first executeBindings
        // therefore reads every state and attaches all eleven text watchers.
        invalidateAll();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Reads the pending bits and clears them inside one locked section. Any bit set by a
        // listener or setter while the pass runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // frecciaState
        PayCompileFrecciaViewModel frecciaState = mViewModel;
        // frecciaState.fourthState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateFourthState = null;
        // frecciaState.ninthState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateNinthState = null;
        // frecciaState.eighthInputState
        ChoiceList frecciaStateEighthInputState = null;
        // frecciaState.seventhState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateSeventhState = null;
        // frecciaState.fifthInputState
        ChoiceList frecciaStateFifthInputState = null;
        // frecciaState.eighthInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateEighthInputStateC = null;
        // frecciaState.fourthInputState
        ChoiceList frecciaStateFourthInputState = null;
        // frecciaState.firstInputState
        ChoiceList frecciaStateFirstInputState = null;
        // frecciaState.firstInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateFirstInputStateC = null;
        // frecciaState.seventhInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateSeventhInputStateC = null;
        // frecciaState.eleventhInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateEleventhInputStateC = null;
        // frecciaState.seventhInputState
        ChoiceList frecciaStateSeventhInputState = null;
        // frecciaState.eleventhInputState
        ChoiceList frecciaStateEleventhInputState = null;
        // frecciaState.secondInputState
        ChoiceList frecciaStateSecondInputState = null;
        // frecciaState.thirdInputState
        ChoiceList frecciaStateThirdInputState = null;
        // frecciaState.thirdInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateThirdInputStateC = null;
        // frecciaState.eighthState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateEighthState = null;
        // frecciaState.eighthState.getValue()
        java.lang.String frecciaStateEighthStateD = null;
        // frecciaState.sixthState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateSixthState = null;
        // frecciaState.secondState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateSecondState = null;
        // frecciaState.secondInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateSecondInputStateC = null;
        // frecciaState.fifthState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateFifthState = null;
        // frecciaState.fourthInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateFourthInputStateC = null;
        // frecciaState.tenthState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateTenthState = null;
        // frecciaState.sixthInputState
        ChoiceList frecciaStateSixthInputState = null;
        // frecciaState.ninthInputState
        ChoiceList frecciaStateNinthInputState = null;
        // frecciaState.thirdState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateThirdState = null;
        // frecciaState.firstState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateFirstState = null;
        // frecciaState.fifthInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateFifthInputStateC = null;
        // frecciaState.sixthInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateSixthInputStateC = null;
        // frecciaState.ninthInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateNinthInputStateC = null;
        // frecciaState.tenthInputState
        ChoiceList frecciaStateTenthInputState = null;
        // frecciaState.tenthInputState.errorMessage
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateTenthInputStateC = null;
        // frecciaState.autoState
        androidx.lifecycle.LiveData<java.lang.String> frecciaStateAutoState = null;
        // frecciaState.secondInputState.errorMessage.getValue()
        java.lang.String frecciaStateSecondInputStateCD = null;
        // frecciaState.thirdInputState.errorMessage.getValue()
        java.lang.String frecciaStateThirdInputStateCD = null;
        // frecciaState.fifthInputState.errorMessage.getValue()
        java.lang.String frecciaStateFifthInputStateCD = null;
        // frecciaState.thirdState.getValue()
        java.lang.String frecciaStateThirdStateD = null;
        // frecciaState.sixthInputState.errorMessage.getValue()
        java.lang.String frecciaStateSixthInputStateCD = null;
        // frecciaState.eighthInputState.errorMessage.getValue()
        java.lang.String frecciaStateEighthInputStateCD = null;
        // frecciaState.fourthState.getValue()
        java.lang.String frecciaStateFourthStateD1 = null;
        // frecciaState.secondState.getValue()
        java.lang.String frecciaStateSecondStateD1 = null;
        // frecciaState.autoState.getValue()
        java.lang.String frecciaStateAutoStateD1 = null;
        // frecciaState.seventhInputState.errorMessage.getValue()
        java.lang.String frecciaStateSeventhInputStateCD = null;
        // frecciaState.seventhState.getValue()
        java.lang.String frecciaStateSeventhStateD1 = null;
        // frecciaState.ninthState.getValue()
        java.lang.String frecciaStateNinthStateD1 = null;
        // frecciaState.eleventhInputState.errorMessage.getValue()
        java.lang.String frecciaStateEleventhInputStateCD = null;
        // frecciaState.ninthInputState.errorMessage.getValue()
        java.lang.String frecciaStateNinthInputStateCD = null;
        // frecciaState.fourthInputState.errorMessage.getValue()
        java.lang.String frecciaStateFourthInputStateCD = null;
        // frecciaState.fifthState.getValue()
        java.lang.String frecciaStateFifthStateD1 = null;
        // frecciaState.firstInputState.errorMessage.getValue()
        java.lang.String frecciaStateFirstInputStateCD = null;
        // frecciaState.firstState.getValue()
        java.lang.String frecciaStateFirstStateD1 = null;
        // frecciaState.sixthState.getValue()
        java.lang.String frecciaStateSixthStateD1 = null;
        // frecciaState.tenthInputState.errorMessage.getValue()
        java.lang.String frecciaStateTenthInputStateCD = null;
        // frecciaState.tenthState.getValue()
        java.lang.String frecciaStateTenthStateD1 = null;

        // 0x1fff7ff has bits 0–10 and 12–24 set, which covers every bit tested by a block inside.
        // If none of those bits are dirty, all reads and registrations are skipped, and the view
        // updates below find their values null but are also gated off.
        if ((dirtyFlags & 0x1fff7ffL) != 0) {


            // Every per-field mask below is 0x1800000 plus one registration bit. Here 0x1802000 is
            // bit 24 (full invalidation), bit 23 (new view model) and bit 13. If only bit 0x80 is
            // dirty, 0x80 & 0x1802000 is 0, so this block is skipped.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    // Each lookup step is null-guarded. A missing view model or a missing
                    // ChoiceList leaves the LiveData reference null, and a null is then
                    // registered, which clears any earlier observation under that id.
                    if (frecciaState != null) {
                        // read frecciaState.eighthInputState
                        frecciaStateEighthInputState = frecciaState.eighthInputState;
                    }

                    if (frecciaStateEighthInputState != null) {
                        // read frecciaState.eighthInputState.errorMessage
                        frecciaStateEighthInputStateC = frecciaStateEighthInputState.errorMessage;
                    }
                    // Points registration id 13 at this LiveData. When it reports a change,
                    // onFieldChange(13, ...) calls markDirtyBit13, which sets 0x2000 and matches
                    // this block and the eighthInputLayout update below.
                    updateLiveDataRegistration(13, frecciaStateEighthInputStateC);


                    // getValue is read after registering, so the value shown and the observed
                    // LiveData are the same object. A null value stays null and is passed on as
                    // is.
                    if (frecciaStateEighthInputStateC != null) {
                        // read frecciaState.eighthInputState.errorMessage.getValue()
                        frecciaStateEighthInputStateCD = frecciaStateEighthInputStateC.getValue();
                    }
            }
            // 0x1800200 holds bit 9, the eleventh input's error LiveData. It drives
            // eleventhInputLayout.setError at the end of the pass.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.eleventhInputState
                        frecciaStateEleventhInputState = frecciaState.eleventhInputState;
                    }

                    if (frecciaStateEleventhInputState != null) {
                        // read frecciaState.eleventhInputState.errorMessage
                        frecciaStateEleventhInputStateC = frecciaStateEleventhInputState.errorMessage;
                    }
                    updateLiveDataRegistration(9, frecciaStateEleventhInputStateC);


                    if (frecciaStateEleventhInputStateC != null) {
                        // read frecciaState.eleventhInputState.errorMessage.getValue()
                        frecciaStateEleventhInputStateCD = frecciaStateEleventhInputStateC.getValue();
                    }
            }
            // 0x1800008 holds bit 3, for seventhState. Its value ends up in seventhEditText, the
            // view whose watcher is eighthInputListener.
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.seventhState
                        frecciaStateSeventhState = frecciaState.seventhState;
                    }
                    updateLiveDataRegistration(3, frecciaStateSeventhState);


                    if (frecciaStateSeventhState != null) {
                        // read frecciaState.seventhState.getValue()
                        frecciaStateSeventhStateD1 = frecciaStateSeventhState.getValue();
                    }
            }
            // 0x1800010 holds bit 4, for autoState. Its value is written to autoCompleteField.
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.autoState
                        frecciaStateAutoState = frecciaState.autoState;
                    }
                    updateLiveDataRegistration(4, frecciaStateAutoState);


                    if (frecciaStateAutoState != null) {
                        // read frecciaState.autoState.getValue()
                        frecciaStateAutoStateD1 = frecciaStateAutoState.getValue();
                    }
            }
            // The second input's error uses bit 0 (0x1). A change to it reaches markDirtyBit0
            // through onFieldChange case 0.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.secondInputState
                        frecciaStateSecondInputState = frecciaState.secondInputState;
                    }

                    if (frecciaStateSecondInputState != null) {
                        // read frecciaState.secondInputState.errorMessage
                        frecciaStateSecondInputStateC = frecciaStateSecondInputState.errorMessage;
                    }
                    updateLiveDataRegistration(0, frecciaStateSecondInputStateC);


                    if (frecciaStateSecondInputStateC != null) {
                        // read frecciaState.secondInputState.errorMessage.getValue()
                        frecciaStateSecondInputStateCD = frecciaStateSecondInputStateC.getValue();
                    }
            }
            // 0x1800040 holds bit 6, for tenthState. Its value is written to tenthEditText.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.tenthState
                        frecciaStateTenthState = frecciaState.tenthState;
                    }
                    updateLiveDataRegistration(6, frecciaStateTenthState);


                    if (frecciaStateTenthState != null) {
                        // read frecciaState.tenthState.getValue()
                        frecciaStateTenthStateD1 = frecciaStateTenthState.getValue();
                    }
            }
            // 0x1808000 holds bit 15, for the fourth input's error message.
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.fourthInputState
                        frecciaStateFourthInputState = frecciaState.fourthInputState;
                    }

                    if (frecciaStateFourthInputState != null) {
                        // read frecciaState.fourthInputState.errorMessage
                        frecciaStateFourthInputStateC = frecciaStateFourthInputState.errorMessage;
                    }
                    updateLiveDataRegistration(15, frecciaStateFourthInputStateC);


                    if (frecciaStateFourthInputStateC != null) {
                        // read frecciaState.fourthInputState.errorMessage.getValue()
                        frecciaStateFourthInputStateCD = frecciaStateFourthInputStateC.getValue();
                    }
            }
            // 0x1800080 holds bit 7, for firstState, the same LiveData that firstInputListener
            // writes to.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.firstState
                        frecciaStateFirstState = frecciaState.firstState;
                    }
                    updateLiveDataRegistration(7, frecciaStateFirstState);


                    if (frecciaStateFirstState != null) {
                        // read frecciaState.firstState.getValue()
                        frecciaStateFirstStateD1 = frecciaStateFirstState.getValue();
                    }
            }
            // 0x1800100 holds bit 8, for ninthState, which feeds ninthEditText.
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.ninthState
                        frecciaStateNinthState = frecciaState.ninthState;
                    }
                    updateLiveDataRegistration(8, frecciaStateNinthState);


                    if (frecciaStateNinthState != null) {
                        // read frecciaState.ninthState.getValue()
                        frecciaStateNinthStateD1 = frecciaStateNinthState.getValue();
                    }
            }
            // 0x1800400 holds bit 10, for fourthState, which feeds fourthEditText.
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.fourthState
                        frecciaStateFourthState = frecciaState.fourthState;
                    }
                    updateLiveDataRegistration(10, frecciaStateFourthState);


                    if (frecciaStateFourthState != null) {
                        // read frecciaState.fourthState.getValue()
                        frecciaStateFourthStateD1 = frecciaStateFourthState.getValue();
                    }
            }
            // 0x1801000 holds bit 12, for thirdState, which feeds thirdEditText.
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.thirdState
                        frecciaStateThirdState = frecciaState.thirdState;
                    }
                    updateLiveDataRegistration(12, frecciaStateThirdState);


                    if (frecciaStateThirdState != null) {
                        // read frecciaState.thirdState.getValue()
                        frecciaStateThirdStateD = frecciaStateThirdState.getValue();
                    }
            }
            // 0x1800002 holds bit 1, for the first input's error message.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.firstInputState
                        frecciaStateFirstInputState = frecciaState.firstInputState;
                    }

                    if (frecciaStateFirstInputState != null) {
                        // read frecciaState.firstInputState.errorMessage
                        frecciaStateFirstInputStateC = frecciaStateFirstInputState.errorMessage;
                    }
                    updateLiveDataRegistration(1, frecciaStateFirstInputStateC);


                    if (frecciaStateFirstInputStateC != null) {
                        // read frecciaState.firstInputState.errorMessage.getValue()
                        frecciaStateFirstInputStateCD = frecciaStateFirstInputStateC.getValue();
                    }
            }
            // 0x1a00000 is 0x1000000 + 0x800000 + 0x200000, so bits 24, 23 and 21. These are the
            // seventh input's error registration and the two global bits.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.seventhInputState
                        frecciaStateSeventhInputState = frecciaState.seventhInputState;
                    }

                    if (frecciaStateSeventhInputState != null) {
                        // read frecciaState.seventhInputState.errorMessage
                        frecciaStateSeventhInputStateC = frecciaStateSeventhInputState.errorMessage;
                    }
                    updateLiveDataRegistration(21, frecciaStateSeventhInputStateC);


                    if (frecciaStateSeventhInputStateC != null) {
                        // read frecciaState.seventhInputState.errorMessage.getValue()
                        frecciaStateSeventhInputStateCD = frecciaStateSeventhInputStateC.getValue();
                    }
            }
            // 0x1880000 holds bit 19, for the sixth input's error message.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.sixthInputState
                        frecciaStateSixthInputState = frecciaState.sixthInputState;
                    }

                    if (frecciaStateSixthInputState != null) {
                        // read frecciaState.sixthInputState.errorMessage
                        frecciaStateSixthInputStateC = frecciaStateSixthInputState.errorMessage;
                    }
                    updateLiveDataRegistration(19, frecciaStateSixthInputStateC);


                    if (frecciaStateSixthInputStateC != null) {
                        // read frecciaState.sixthInputState.errorMessage.getValue()
                        frecciaStateSixthInputStateCD = frecciaStateSixthInputStateC.getValue();
                    }
            }
            // 0x1c00000 is 0x1000000 + 0x800000 + 0x400000. Here the field bit 22 sits right next
            // to the two global bits.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.tenthInputState
                        frecciaStateTenthInputState = frecciaState.tenthInputState;
                    }

                    if (frecciaStateTenthInputState != null) {
                        // read frecciaState.tenthInputState.errorMessage
                        frecciaStateTenthInputStateC = frecciaStateTenthInputState.errorMessage;
                    }
                    updateLiveDataRegistration(22, frecciaStateTenthInputStateC);


                    if (frecciaStateTenthInputStateC != null) {
                        // read frecciaState.tenthInputState.errorMessage.getValue()
                        frecciaStateTenthInputStateCD = frecciaStateTenthInputStateC.getValue();
                    }
            }
            // 0x1800004 holds bit 2, for the ninth input's error message.
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.ninthInputState
                        frecciaStateNinthInputState = frecciaState.ninthInputState;
                    }

                    if (frecciaStateNinthInputState != null) {
                        // read frecciaState.ninthInputState.errorMessage
                        frecciaStateNinthInputStateC = frecciaStateNinthInputState.errorMessage;
                    }
                    updateLiveDataRegistration(2, frecciaStateNinthInputStateC);


                    if (frecciaStateNinthInputStateC != null) {
                        // read frecciaState.ninthInputState.errorMessage.getValue()
                        frecciaStateNinthInputStateCD = frecciaStateNinthInputStateC.getValue();
                    }
            }
            // 0x1800020 holds bit 5, for the third input's error message.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.thirdInputState
                        frecciaStateThirdInputState = frecciaState.thirdInputState;
                    }

                    if (frecciaStateThirdInputState != null) {
                        // read frecciaState.thirdInputState.errorMessage
                        frecciaStateThirdInputStateC = frecciaStateThirdInputState.errorMessage;
                    }
                    updateLiveDataRegistration(5, frecciaStateThirdInputStateC);


                    if (frecciaStateThirdInputStateC != null) {
                        // read frecciaState.thirdInputState.errorMessage.getValue()
                        frecciaStateThirdInputStateCD = frecciaStateThirdInputStateC.getValue();
                    }
            }
            // 0x1810000 holds bit 16, for eighthState, which feeds eighthEditText.
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.eighthState
                        frecciaStateEighthState = frecciaState.eighthState;
                    }
                    updateLiveDataRegistration(16, frecciaStateEighthState);


                    if (frecciaStateEighthState != null) {
                        // read frecciaState.eighthState.getValue()
                        frecciaStateEighthStateD = frecciaStateEighthState.getValue();
                    }
            }
            // 0x1820000 holds bit 17, for secondState, which feeds secondEditText.
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.secondState
                        frecciaStateSecondState = frecciaState.secondState;
                    }
                    updateLiveDataRegistration(17, frecciaStateSecondState);


                    if (frecciaStateSecondState != null) {
                        // read frecciaState.secondState.getValue()
                        frecciaStateSecondStateD1 = frecciaStateSecondState.getValue();
                    }
            }
            // 0x1840000 holds bit 18, for sixthState, which feeds sixthEditText.
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.sixthState
                        frecciaStateSixthState = frecciaState.sixthState;
                    }
                    updateLiveDataRegistration(18, frecciaStateSixthState);


                    if (frecciaStateSixthState != null) {
                        // read frecciaState.sixthState.getValue()
                        frecciaStateSixthStateD1 = frecciaStateSixthState.getValue();
                    }
            }
            // 0x1900000 is 0x1000000 + 0x800000 + 0x100000, so bit 20, for fifthState, which feeds
            // fifthEditText.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.fifthState
                        frecciaStateFifthState = frecciaState.fifthState;
                    }
                    updateLiveDataRegistration(20, frecciaStateFifthState);


                    if (frecciaStateFifthState != null) {
                        // read frecciaState.fifthState.getValue()
                        frecciaStateFifthStateD1 = frecciaStateFifthState.getValue();
                    }
            }
            // 0x1804000 holds bit 14, for the fifth input's error message.
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (frecciaState != null) {
                        // read frecciaState.fifthInputState
                        frecciaStateFifthInputState = frecciaState.fifthInputState;
                    }

                    if (frecciaStateFifthInputState != null) {
                        // read frecciaState.fifthInputState.errorMessage
                        frecciaStateFifthInputStateC = frecciaStateFifthInputState.errorMessage;
                    }
                    updateLiveDataRegistration(14, frecciaStateFifthInputStateC);


                    if (frecciaStateFifthInputStateC != null) {
                        // read frecciaState.fifthInputState.errorMessage.getValue()
                        frecciaStateFifthInputStateCD = frecciaStateFifthInputStateC.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800002L) != 0) {

            // Each view write below uses the same mask as the block that computed its value, so a
            // view is only touched when its source was refreshed in this pass. A null message
            // passed to TextInputLayout.setError clears any shown error.
            this.firstInputLayout.setError(frecciaStateFirstInputStateCD);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            this.secondInputLayout.setError(frecciaStateSecondInputStateCD);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            this.thirdInputLayout.setError(frecciaStateThirdInputStateCD);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text. A value that came from typing, then echoed back after the LiveData reports a
            // change, does not reset the cursor or fire the watcher again.
            TextViewBindingAdapter.setText(this.firstEditText, frecciaStateFirstStateD1);
        }
        // Only the full-invalidation bit 0x1000000 attaches the watchers, so that happens in the
        // constructor's first pass and after any later invalidateAll. Swapping the view model (bit
        // 23) reuses the watchers already attached, because the listeners read mViewModel on each
        // change.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // Only the fifth argument is set on each call, so each watcher just forwards changes
            // to the given InverseBindingListener. The pairing is positional: autoCompleteField
            // gets fifthInputListener, and each EditText from fifthEditText onward gets the
            // listener one number higher.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fourthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.autoCompleteField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fifthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sixthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, seventhInputListener);
            TextViewBindingAdapter.setTextWatcher(this.seventhEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, eighthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.eighthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ninthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.ninthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tenthInputListener);
            TextViewBindingAdapter.setTextWatcher(this.tenthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, eleventhInputListener);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            // Writes secondState's current value. A null value from a missing view model or
            // LiveData is passed to setText without a guard here.
            TextViewBindingAdapter.setText(this.secondEditText, frecciaStateSecondStateD1);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            TextViewBindingAdapter.setText(this.thirdEditText, frecciaStateThirdStateD);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            TextViewBindingAdapter.setText(this.fourthEditText, frecciaStateFourthStateD1);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            // autoCompleteField is written through the same adapter as the edit fields. setText on
            // an AutoCompleteTextView can filter its suggestions, which happens here as for any
            // text set in code.
            TextViewBindingAdapter.setText(this.autoCompleteField, frecciaStateAutoStateD1);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            // fifthEditText is fed from fifthState under bit 20, but its watcher is
            // sixthInputListener. Both directions still point at fifthState.
            TextViewBindingAdapter.setText(this.fifthEditText, frecciaStateFifthStateD1);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            TextViewBindingAdapter.setText(this.sixthEditText, frecciaStateSixthStateD1);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            TextViewBindingAdapter.setText(this.seventhEditText, frecciaStateSeventhStateD1);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            TextViewBindingAdapter.setText(this.eighthEditText, frecciaStateEighthStateD);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            TextViewBindingAdapter.setText(this.ninthEditText, frecciaStateNinthStateD1);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            // tenthEditText gets tenthState, whose registration is id 6.
            TextViewBindingAdapter.setText(this.tenthEditText, frecciaStateTenthStateD1);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            // The remaining error updates follow the same rule: the message LiveData's value, or
            // null to clear, goes to the matching TextInputLayout.
            this.fourthInputLayout.setError(frecciaStateFourthInputStateCD);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            this.fifthInputLayout.setError(frecciaStateFifthInputStateCD);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            this.sixthInputLayout.setError(frecciaStateSixthInputStateCD);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            this.seventhInputLayout.setError(frecciaStateSeventhInputStateCD);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            this.eighthInputLayout.setError(frecciaStateEighthInputStateCD);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.ninthInputLayout.setError(frecciaStateNinthInputStateCD);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            // tenthInputLayout's error follows bit 22, the last of the 23 local ids.
            this.tenthInputLayout.setError(frecciaStateTenthInputStateCD);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            // eleventhInputLayout has no edit field or state written here, only its error message
            // under bit 9.
            this.eleventhInputLayout.setError(frecciaStateEleventhInputStateCD);
        }
        // Called on the included app bar binding at the end of every pass, whatever bits were
        // dirty.
        appBar.i();
    }
    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with only the full-invalidation bit, discarding any per-field
            // bits that were pending. Every block's mask includes 0x1000000, so the next pass
            // refreshes everything anyway.
            mDirtyFlags = 0x1000000L;
        }
        // Invalidates the included app bar too, so a full refresh of this screen also refreshes
        // its header.
        appBar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame fold into one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit, including bit 11, is set here. The app bar is checked
        // only when this binding's own flags are clear.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification from registration id 0–22 to the method that sets that id's
        // bit. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return markDirtyBit0(fieldId);
            case 1 :
                return markDirtyBit1(fieldId);
            case 2 :
                return markDirtyBit2(fieldId);
            case 3 :
                return markDirtyBit3(fieldId);
            case 4 :
                return markDirtyBit4(fieldId);
            case 5 :
                return markDirtyBit5(fieldId);
            case 6 :
                return markDirtyBit6(fieldId);
            case 7 :
                return markDirtyBit7(fieldId);
            case 8 :
                return markDirtyBit8(fieldId);
            case 9 :
                return markDirtyBit9(fieldId);
            case 10 :
                return markDirtyBit10(fieldId);
            case 11 :
                return markDirtyBit11(fieldId);
            case 12 :
                return markDirtyBit12(fieldId);
            case 13 :
                return markDirtyBit13(fieldId);
            case 14 :
                return markDirtyBit14(fieldId);
            case 15 :
                return markDirtyBit15(fieldId);
            case 16 :
                return markDirtyBit16(fieldId);
            case 17 :
                return markDirtyBit17(fieldId);
            case 18 :
                return markDirtyBit18(fieldId);
            case 19 :
                return markDirtyBit19(fieldId);
            case 20 :
                return markDirtyBit20(fieldId);
            case 21 :
                return markDirtyBit21(fieldId);
            case 22 :
                return markDirtyBit22(fieldId);
        }
        return false;
    }
    /**
     * Each markDirtyBitN sets bit N only when fieldId is 0, which is the id used for a whole-value
     * LiveData change, and returns true so a rebind is requested. Any other fieldId leaves the
     * flags alone and returns false.
     */
    public final boolean markDirtyBit0(int fieldId) {
        switch (fieldId) {
            case  0 :
                // The lock is the same monitor executeBindings uses when it snapshots and clears.
                // A bit set during a pass survives into the next one.
                synchronized (this) {
                mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit1(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit2(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit3(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit4(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit5(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit6(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit7(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit8(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit9(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit10(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Written with a default branch, but it behaves like the others: 0x800 for fieldId 0,
     * otherwise false.
     */
    public final boolean markDirtyBit11(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x800L;
                }
                return true;
            default :
                return false;
        }
    }
    public final boolean markDirtyBit12(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit13(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit14(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit15(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit16(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit17(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit18(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit19(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit20(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit21(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }
    public final boolean markDirtyBit22(int fieldId) {
        switch (fieldId) {
            case  0 :
                synchronized (this) {
                mDirtyFlags |= 0x400000L;
                }
                return true;
        }
        return false;
    }
    @Override
    public void setFrecciaState(@Nullable PayCompileFrecciaViewModel frecciaState) {
        // The assignment happens outside the lock. A pass that has already taken its snapshot may
        // still read the new mViewModel, and the bit set next causes a second pass that makes the
        // views consistent.
        this.mViewModel = frecciaState;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies listeners of property id 4 on this binding, for anything bound to the variable
        // itself.
        notifyPropertyChanged(4);
        // Requests a rebind so the new view model's values reach the views without waiting for
        // another trigger.
        super.requestRebind();
    }
    // setLifecycleOwners
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations made through updateLiveDataRegistration are observed against this
        // owner. Passing it to the app bar lets the included binding observe its own LiveData
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts no variable through the generic id-based path and always reports it as unknown. The
    // view model can only be set by calling setFrecciaState directly.
    return false;
  }
}
