/*
 * Binds a form screen to a PayCompileMavRavViewModel in both directions. Seven TextInputEditText
 * fields show seven LiveData strings and write edits back to them. Seven TextInputLayout wrappers
 * show, as error text, the string held in seven ChoiceList.liveData values. onFieldChange turns
 * each observer callback into one bit of mDirtyFlags, and setMavRavState and invalidateAll set a
 * whole-model bit and a full-refresh bit. executeBindings then takes the flags, re-reads only the
 * sources whose bits are set and pushes the values into the views. The included app bar binding is
 * invalidated, given the lifecycle owner and refreshed together with this one.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.virgiliomailapp.R;

import validation.ChoiceList;

import viewmodel.PayCompileMavRavViewModel;

/**
 * Works over a 32-slot view array. Slots 0 to 14 are the tagged views bound here, slot 15 is the
 * included app bar, and slots 16 to 31 are found by view id and passed to the superclass without
 * bound values.
 */
public class FragmentRalbeTroMavRavCompileBindingImpl extends FragmentRalbeTroMavRavCompileBinding {

    /**
     * Describes the single included layout: inside the view in slot 0, app_bar is bound into slot
     * 15, which the private constructor casts to AppBarBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 16 through 31 so mapBindings can place views that carry no
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the binding count and must match the count passed to mapBindings in the public
        // constructor, or slot indices would not line up with the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
            0,
            new String[] {"app_bar"},
            new int[] {15},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 16);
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
    // listeners
    public InverseBindingListener firstEditTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of firstEditText into mavRavState.firstText on every edit. If no
        // view model is set, or its firstText is null, the edit is dropped and the field shows
        // text the model does not hold.
        @Override
        public void onChange() {
            // Inverse of mavRavState.firstText.getValue()
            String textString = TextViewBindingAdapter.getTextString(firstEditText);
            // Inverse of mavRavState.firstText
            MutableLiveData<java.lang.String> mavRavStateFirstText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateFirstTextJavaLangObjectNull = false;

            // Both guards matter because the watcher is attached on the first full refresh,
            // possibly before setMavRavState is called, and the model can later be set to null.
            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateFirstText = mavRavState.firstText;

                mavRavStateFirstTextJavaLangObjectNull = (mavRavStateFirstText) != (null);
                if (mavRavStateFirstTextJavaLangObjectNull) {

                    // If this write makes firstText emit, its observer in slot 8 sets bit 0x100
                    // and the next executeBindings writes the same string back to the field.
                    mavRavStateFirstText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path as the first listener, from secondEditText into mavRavState.secondText, which is
     * observed in slot 5 and marks bit 0x20.
     */
    public InverseBindingListener secondEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mavRavState.secondText.getValue()
            String textString = TextViewBindingAdapter.getTextString(secondEditText);
            // Inverse of mavRavState.secondText
            MutableLiveData<java.lang.String> mavRavStateSecondText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateSecondTextJavaLangObjectNull = false;

            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateSecondText = mavRavState.secondText;

                mavRavStateSecondTextJavaLangObjectNull = (mavRavStateSecondText) != (null);
                if (mavRavStateSecondTextJavaLangObjectNull) {

                    mavRavStateSecondText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path from thirdEditText into mavRavState.thirdText, observed in slot 13 with bit
     * 0x2000.
     */
    public InverseBindingListener thirdEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mavRavState.thirdText.getValue()
            String textString = TextViewBindingAdapter.getTextString(thirdEditText);
            // Inverse of mavRavState.thirdText
            MutableLiveData<java.lang.String> mavRavStateThirdText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateThirdTextJavaLangObjectNull = false;

            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateThirdText = mavRavState.thirdText;

                mavRavStateThirdTextJavaLangObjectNull = (mavRavStateThirdText) != (null);
                if (mavRavStateThirdTextJavaLangObjectNull) {

                    mavRavStateThirdText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path from fourthEditText into mavRavState.fourthText, observed in slot 10 with bit
     * 0x400.
     */
    public InverseBindingListener fourthEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mavRavState.fourthText.getValue()
            String textString = TextViewBindingAdapter.getTextString(fourthEditText);
            // Inverse of mavRavState.fourthText
            MutableLiveData<java.lang.String> mavRavStateFourthText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateFourthTextJavaLangObjectNull = false;

            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateFourthText = mavRavState.fourthText;

                mavRavStateFourthTextJavaLangObjectNull = (mavRavStateFourthText) != (null);
                if (mavRavStateFourthTextJavaLangObjectNull) {

                    mavRavStateFourthText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path from fifthEditText into mavRavState.fifthText, observed in slot 7 with bit 0x80.
     */
    public InverseBindingListener fifthEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mavRavState.fifthText.getValue()
            String textString = TextViewBindingAdapter.getTextString(fifthEditText);
            // Inverse of mavRavState.fifthText
            MutableLiveData<java.lang.String> mavRavStateFifthText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateFifthTextJavaLangObjectNull = false;

            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateFifthText = mavRavState.fifthText;

                mavRavStateFifthTextJavaLangObjectNull = (mavRavStateFifthText) != (null);
                if (mavRavStateFifthTextJavaLangObjectNull) {

                    mavRavStateFifthText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path from sixthEditText into mavRavState.sixthText, observed in slot 2 with bit 0x4.
     */
    public InverseBindingListener sixthEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mavRavState.sixthText.getValue()
            String textString = TextViewBindingAdapter.getTextString(sixthEditText);
            // Inverse of mavRavState.sixthText
            MutableLiveData<java.lang.String> mavRavStateSixthText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateSixthTextJavaLangObjectNull = false;

            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateSixthText = mavRavState.sixthText;

                mavRavStateSixthTextJavaLangObjectNull = (mavRavStateSixthText) != (null);
                if (mavRavStateSixthTextJavaLangObjectNull) {

                    mavRavStateSixthText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path from seventhEditText into mavRavState.seventhText, observed in slot 4 with bit
     * 0x10.
     */
    public InverseBindingListener seventhEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mavRavState.seventhText.getValue()
            String textString = TextViewBindingAdapter.getTextString(seventhEditText);
            // Inverse of mavRavState.seventhText
            MutableLiveData<java.lang.String> mavRavStateSeventhText = null;
            // Inverse of mavRavState
            PayCompileMavRavViewModel mavRavState = mMavRavState;

            boolean mavRavStateJavaLangObjectNull = false;
            boolean mavRavStateSeventhTextJavaLangObjectNull = false;

            mavRavStateJavaLangObjectNull = (mavRavState) != (null);
            if (mavRavStateJavaLangObjectNull) {

                mavRavStateSeventhText = mavRavState.seventhText;

                mavRavStateSeventhTextJavaLangObjectNull = (mavRavStateSeventhText) != (null);
                if (mavRavStateSeventhTextJavaLangObjectNull) {

                    mavRavStateSeventhText.n(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Pending work as one bit per source, listed in the flag mapping at the end of the class: bits
     * 0 to 14 for observed values and the app bar, bit 15 for a new view model, bit 16 for a full
     * refresh. The initial -1 is overwritten with 0x10000 by the invalidateAll call at the end of
     * the constructor. Every access is under synchronized(this) so bits marked by observers are
     * not lost while executeBindings takes them.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the 32 views of root into the array that the private constructor unpacks; the count
     * and both static tables must describe the same layout.
     */
    public FragmentRalbeTroMavRavCompileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRalbeTroMavRavCompileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, matching cases 0 to 14 of onFieldChange. The
        // arguments follow the superclass parameter order, not slot order: slot 5 comes first, and
        // the root layout in slot 0 is the sixth argument.
        super(bindingComponent, root, 15
            , (TextInputLayout) bindings[5]
            , (AppBarBinding) bindings[15]
            , (ToggleButton) bindings[22]
            , (ToggleButton) bindings[24]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[21]
            , (Guideline) bindings[28]
            , (ConstraintLayout) bindings[25]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[11]
            , (ConstraintLayout) bindings[26]
            , (TextInputLayout) bindings[7]
            , (ConstraintLayout) bindings[29]
            , (MaterialButton) bindings[30]
            , (TextView) bindings[31]
            , (Guideline) bindings[23]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextInputLayout) bindings[9]
            , (NestedScrollView) bindings[16]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[27]
            );
        // Clears the binding tags on the tagged views in slots 0 to 14 once they have been mapped.
        this.firstInputLayout.setTag(null);
        // Registers the app bar as a contained binding of this one, so it is handled as a child of
        // this binding.
        setContainedBinding(this.appBar);
        this.rootLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.fifthEditText.setTag(null);
        this.sixthEditText.setTag(null);
        this.seventhEditText.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.seventhInputLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Leaves only the full-refresh bit set and schedules the first pass, which attaches the
        // text watchers and reads every source.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 16 instead of OR-ing it in. Bit 16 is part of every per-source
     * mask in executeBindings, so every value is re-read and re-registered. The app bar is
     * invalidated as well so it refreshes in the same cycle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any local bit is set or if the app bar has pending bindings of its own; the
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Forwards the owner to the app bar too, so LiveData in both bindings is observed under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes an observer callback by its slot, the first argument of the
     * updateLiveDataRegistration call that registered it. Slot n sets bit n, with slot 11 taken by
     * the app bar. An unknown slot returns false, so nothing is marked or rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange0(fieldId);
            }
            case 1 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange1(fieldId);
            }
            case 2 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange2(fieldId);
            }
            case 3 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange3(fieldId);
            }
            case 4 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange4(fieldId);
            }
            case 5 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange5(fieldId);
            }
            case 6 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange6(fieldId);
            }
            case 7 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange7(fieldId);
            }
            case 8 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange8(fieldId);
            }
            case 9 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange9(fieldId);
            }
            case 10 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange10(fieldId);
            }
            case 11 : {
                AppBarBinding binding = (AppBarBinding) object;
                return onChangeAppBarBinding(fieldId);
            }
            case 12 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange12(fieldId);
            }
            case 13 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange13(fieldId);
            }
            case 14 : {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onFieldChange14(fieldId);
            }
        }
        return false;
    }
    /**
     * Marks bit 0x1 (firstChoice.liveData) only for field id 0; any other id returns false.
     * Returning true is what makes ViewDataBinding request a rebind.
     */
    public final boolean onFieldChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, sixthChoice.liveData, sets bit 0x2 under the same rule.
     */
    public final boolean onFieldChange1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, sixthText, sets bit 0x4.
     */
    public final boolean onFieldChange2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, fourthChoice.liveData, sets bit 0x8.
     */
    public final boolean onFieldChange3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, seventhText, sets bit 0x10.
     */
    public final boolean onFieldChange4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, secondText, sets bit 0x20.
     */
    public final boolean onFieldChange5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, fifthChoice.liveData, sets bit 0x40.
     */
    public final boolean onFieldChange6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, fifthText, sets bit 0x80.
     */
    public final boolean onFieldChange7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, firstText, sets bit 0x100.
     */
    public final boolean onFieldChange8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, seventhChoice.liveData, sets bit 0x200.
     */
    public final boolean onFieldChange9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, fourthText, sets bit 0x400.
     */
    public final boolean onFieldChange10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 is left out of the 0x1f7ff read mask, so an app bar change alone reads no view
     * model value; the pass still ends with the app bar call.
     */
    public final boolean onChangeAppBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, thirdChoice.liveData, sets bit 0x1000.
     */
    public final boolean onFieldChange12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, thirdText, sets bit 0x2000.
     */
    public final boolean onFieldChange13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, secondChoice.liveData, sets bit 0x4000.
     */
    public final boolean onFieldChange14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before marking bit 15, which every per-source mask contains. The next pass
     * therefore re-reads all fourteen values from the new model and moves each observer to the new
     * LiveData. Passing null makes every read null, which empties the seven fields, clears the
     * seven error messages and drops the observers.
     */
    @Override
    public void setMavRavState(@Nullable PayCompileMavRavViewModel MavRavState) {
        this.mMavRavState = MavRavState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change arriving during the pass sets a
     * fresh bit and causes another pass. Each source is read only if its own bit, bit 15 or bit 16
     * is set; values not read stay null but are also not written. Example: after firstText
     * changes, the flags are 0x100. 0x100 & 0x1f7ff is nonzero, only the 0x18100 mask matches, and
     * only firstEditText receives new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayCompileMavRavViewModel mavRavState = mMavRavState;
        java.lang.String mavRavStateThirdTextGetValue = null;
        java.lang.String mavRavStateFirstChoiceLiveDataGetValue = null;
        java.lang.String mavRavStateFifthTextGetValue = null;
        java.lang.String mavRavStateSixthTextGetValue = null;
        java.lang.String mavRavStateSeventhTextGetValue = null;
        java.lang.String mavRavStateSecondChoiceLiveDataGetValue = null;
        java.lang.String mavRavStateFourthChoiceLiveDataGetValue = null;
        java.lang.String mavRavStateFifthChoiceLiveDataGetValue = null;
        java.lang.String mavRavStateFourthTextGetValue = null;
        java.lang.String mavRavStateThirdChoiceLiveDataGetValue = null;
        java.lang.String mavRavStateSeventhChoiceLiveDataGetValue = null;
        java.lang.String mavRavStateSecondTextGetValue = null;
        java.lang.String mavRavStateFirstTextGetValue = null;
        java.lang.String mavRavStateSixthChoiceLiveDataGetValue = null;

        // 0x1f7ff covers bits 0 to 16 except bit 11, the app bar, which needs no view model read.
        if ((dirtyFlags & 0x1f7ffL) != 0) {

                // 0x18002 is bit 1 (sixthChoice.liveData) plus bits 15 and 16; each block below
                // pairs its own source bit with those two.
                if ((dirtyFlags & 0x18002L) != 0) {
                        // read mavRavState.sixthChoice.liveData
                        ChoiceList mavRavStateSixthChoice = (mavRavState != null) ? mavRavState.sixthChoice : null;
                        // A null model or a null ChoiceList gives a null LiveData here, which
                        // leaves the value null.
                        LiveData<?> mavRavStateSixthChoiceLiveData = (mavRavStateSixthChoice != null) ? mavRavStateSixthChoice.liveData : null;

                        // Re-registering slot 1 moves the observer to the current LiveData, or
                        // removes it when that is null, so a replaced model no longer drives this
                        // field.
                        updateLiveDataRegistration(1, mavRavStateSixthChoiceLiveData);

                        if (mavRavStateSixthChoiceLiveData != null) {
                                // Requires the LiveData to hold a String or null, since the value
                                // is cast before use.
                                mavRavStateSixthChoiceLiveDataGetValue = (java.lang.String) mavRavStateSixthChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                        // read mavRavState.seventhChoice.liveData
                        ChoiceList mavRavStateSeventhChoice = (mavRavState != null) ? mavRavState.seventhChoice : null;
                        LiveData<?> mavRavStateSeventhChoiceLiveData = (mavRavStateSeventhChoice != null) ? mavRavStateSeventhChoice.liveData : null;

                        updateLiveDataRegistration(9, mavRavStateSeventhChoiceLiveData);

                        if (mavRavStateSeventhChoiceLiveData != null) {
                                mavRavStateSeventhChoiceLiveDataGetValue = (java.lang.String) mavRavStateSeventhChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                        // read mavRavState.fifthChoice.liveData
                        ChoiceList mavRavStateFifthChoice = (mavRavState != null) ? mavRavState.fifthChoice : null;
                        LiveData<?> mavRavStateFifthChoiceLiveData = (mavRavStateFifthChoice != null) ? mavRavStateFifthChoice.liveData : null;

                        updateLiveDataRegistration(6, mavRavStateFifthChoiceLiveData);

                        if (mavRavStateFifthChoiceLiveData != null) {
                                mavRavStateFifthChoiceLiveDataGetValue = (java.lang.String) mavRavStateFifthChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        // read mavRavState.sixthText
                        LiveData<?> mavRavStateSixthText = (mavRavState != null) ? mavRavState.sixthText : null;

                        updateLiveDataRegistration(2, mavRavStateSixthText);

                        if (mavRavStateSixthText != null) {
                                mavRavStateSixthTextGetValue = (java.lang.String) mavRavStateSixthText.getValue();
                        }
                }
                // 0x1c000 is bit 14 (secondChoice.liveData) with bits 15 and 16.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        // read mavRavState.secondChoice.liveData
                        ChoiceList mavRavStateSecondChoice = (mavRavState != null) ? mavRavState.secondChoice : null;
                        LiveData<?> mavRavStateSecondChoiceLiveData = (mavRavStateSecondChoice != null) ? mavRavStateSecondChoice.liveData : null;

                        updateLiveDataRegistration(14, mavRavStateSecondChoiceLiveData);

                        if (mavRavStateSecondChoiceLiveData != null) {
                                mavRavStateSecondChoiceLiveDataGetValue = (java.lang.String) mavRavStateSecondChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18001L) != 0) {
                        // read mavRavState.firstChoice.liveData
                        ChoiceList mavRavStateFirstChoice = (mavRavState != null) ? mavRavState.firstChoice : null;
                        LiveData<?> mavRavStateFirstChoiceLiveData = (mavRavStateFirstChoice != null) ? mavRavStateFirstChoice.liveData : null;

                        updateLiveDataRegistration(0, mavRavStateFirstChoiceLiveData);

                        if (mavRavStateFirstChoiceLiveData != null) {
                                mavRavStateFirstChoiceLiveDataGetValue = (java.lang.String) mavRavStateFirstChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                        // read mavRavState.seventhText
                        LiveData<?> mavRavStateSeventhText = (mavRavState != null) ? mavRavState.seventhText : null;

                        updateLiveDataRegistration(4, mavRavStateSeventhText);

                        if (mavRavStateSeventhText != null) {
                                mavRavStateSeventhTextGetValue = (java.lang.String) mavRavStateSeventhText.getValue();
                        }
                }
                // 0x19000 is bit 12 (thirdChoice.liveData) with bits 15 and 16.
                if ((dirtyFlags & 0x19000L) != 0) {
                        // read mavRavState.thirdChoice.liveData
                        ChoiceList mavRavStateThirdChoice = (mavRavState != null) ? mavRavState.thirdChoice : null;
                        LiveData<?> mavRavStateThirdChoiceLiveData = (mavRavStateThirdChoice != null) ? mavRavStateThirdChoice.liveData : null;

                        updateLiveDataRegistration(12, mavRavStateThirdChoiceLiveData);

                        if (mavRavStateThirdChoiceLiveData != null) {
                                mavRavStateThirdChoiceLiveDataGetValue = (java.lang.String) mavRavStateThirdChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                        // read mavRavState.secondText
                        LiveData<?> mavRavStateSecondText = (mavRavState != null) ? mavRavState.secondText : null;

                        updateLiveDataRegistration(5, mavRavStateSecondText);

                        if (mavRavStateSecondText != null) {
                                mavRavStateSecondTextGetValue = (java.lang.String) mavRavStateSecondText.getValue();
                        }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                        // read mavRavState.fourthChoice.liveData
                        ChoiceList mavRavStateFourthChoice = (mavRavState != null) ? mavRavState.fourthChoice : null;
                        LiveData<?> mavRavStateFourthChoiceLiveData = (mavRavStateFourthChoice != null) ? mavRavStateFourthChoice.liveData : null;

                        updateLiveDataRegistration(3, mavRavStateFourthChoiceLiveData);

                        if (mavRavStateFourthChoiceLiveData != null) {
                                mavRavStateFourthChoiceLiveDataGetValue = (java.lang.String) mavRavStateFourthChoiceLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                        // read mavRavState.fifthText
                        LiveData<?> mavRavStateFifthText = (mavRavState != null) ? mavRavState.fifthText : null;

                        updateLiveDataRegistration(7, mavRavStateFifthText);

                        if (mavRavStateFifthText != null) {
                                mavRavStateFifthTextGetValue = (java.lang.String) mavRavStateFifthText.getValue();
                        }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                        // read mavRavState.firstText
                        LiveData<?> mavRavStateFirstText = (mavRavState != null) ? mavRavState.firstText : null;

                        updateLiveDataRegistration(8, mavRavStateFirstText);

                        if (mavRavStateFirstText != null) {
                                mavRavStateFirstTextGetValue = (java.lang.String) mavRavStateFirstText.getValue();
                        }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                        // read mavRavState.fourthText
                        LiveData<?> mavRavStateFourthText = (mavRavState != null) ? mavRavState.fourthText : null;

                        updateLiveDataRegistration(10, mavRavStateFourthText);

                        if (mavRavStateFourthText != null) {
                                mavRavStateFourthTextGetValue = (java.lang.String) mavRavStateFourthText.getValue();
                        }
                }
                // 0x1a000 is bit 13 (thirdText) with bits 15 and 16.
                if ((dirtyFlags & 0x1a000L) != 0) {
                        // read mavRavState.thirdText
                        LiveData<?> mavRavStateThirdText = (mavRavState != null) ? mavRavState.thirdText : null;

                        updateLiveDataRegistration(13, mavRavStateThirdText);

                        if (mavRavStateThirdText != null) {
                                mavRavStateThirdTextGetValue = (java.lang.String) mavRavStateThirdText.getValue();
                        }
                }
        }
        // The error text is the ChoiceList value. A null value, including a missing model or list,
        // clears the error on the layout.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.firstInputLayout.setError(mavRavStateFirstChoiceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.secondInputLayout.setError(mavRavStateSecondChoiceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.thirdInputLayout.setError(mavRavStateThirdChoiceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The binding adapter leaves the field untouched when the text is unchanged, so
            // writing back the value the user just typed neither moves the cursor nor loops
            // through the watcher.
            TextViewBindingAdapter.setText(this.firstEditText, mavRavStateFirstTextGetValue);
        }
        // Only bit 16 gates the watchers, so they are attached on a full refresh and not on a
        // model swap. Each call replaces the watcher that the adapter earlier set on that field.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, null, null, fourthEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, null, null, fifthEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, null, null, sixthEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.seventhEditText, null, null, null, seventhEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, mavRavStateSecondTextGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, mavRavStateThirdTextGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEditText, mavRavStateFourthTextGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.fifthEditText, mavRavStateFifthTextGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.sixthEditText, mavRavStateSixthTextGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.seventhEditText, mavRavStateSeventhTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.fourthInputLayout.setError(mavRavStateFourthChoiceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.fifthInputLayout.setError(mavRavStateFifthChoiceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.sixthInputLayout.setError(mavRavStateSixthChoiceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.seventhInputLayout.setError(mavRavStateSeventhChoiceLiveDataGetValue);
        }
        // Called at the end of every pass, whatever bits were set.
        appBar.i();
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): mavRavState.firstChoice.liveData
        flag 1 (0x2L): mavRavState.sixthChoice.liveData
        flag 2 (0x4L): mavRavState.sixthText
        flag 3 (0x8L): mavRavState.fourthChoice.liveData
        flag 4 (0x10L): mavRavState.seventhText
        flag 5 (0x20L): mavRavState.secondText
        flag 6 (0x40L): mavRavState.fifthChoice.liveData
        flag 7 (0x80L): mavRavState.fifthText
        flag 8 (0x100L): mavRavState.firstText
        flag 9 (0x200L): mavRavState.seventhChoice.liveData
        flag 10 (0x400L): mavRavState.fourthText
        flag 11 (0x800L): appBar
        flag 12 (0x1000L): mavRavState.thirdChoice.liveData
        flag 13 (0x2000L): mavRavState.thirdText
        flag 14 (0x4000L): mavRavState.secondChoice.liveData
        flag 15 (0x8000L): mavRavState
        flag 16 (0x10000L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so the model cannot be set through this method;
    // setMavRavState is the way in.
    return false;
  }
}
