/*
 * Binds the appearance screen's two switches to LiveData booleans in AppearanceViewModel in both
 * directions, and keeps the included toolbar binding in step. A new view model, a LiveData
 * emission or a toolbar change each set one bit in dirtyFlags and request a rebind.
 * executeBindings then re-registers the affected LiveData, unboxes its value and sets the matching
 * switch. On a full rebind it also installs the two InverseBindingListeners, which copy a user
 * toggle back into the same LiveData, so one full pass must run before toggles reach the model.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.iol.mail.ui.appearance.AppearanceViewModel;
import it.telberio.virgiliomailapp.R;

public class FragmentAppearanceBindingImpl extends FragmentAppearanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains the toolbar_transparent layout, bound into slot 3. There are 28 slots in
        // all, matching the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
            0, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        // Views with IDs take slots 4 to 27; the two switches sit in slots 1 and 2 and are found
        // without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 5);
        sViewsWithIds.put(R.id.dark_theme_layout, 6);
        sViewsWithIds.put(R.id.label_1, 7);
        sViewsWithIds.put(R.id.tv_dark_theme, 8);
        sViewsWithIds.put(R.id.dark_theme_btn, 9);
        sViewsWithIds.put(R.id.color_layout, 10);
        sViewsWithIds.put(R.id.label_2, 11);
        sViewsWithIds.put(R.id.tv_color, 12);
        sViewsWithIds.put(R.id.color_btn, 13);
        sViewsWithIds.put(R.id.avatar_layout, 14);
        sViewsWithIds.put(R.id.label_3, 15);
        sViewsWithIds.put(R.id.tv_avatar, 16);
        sViewsWithIds.put(R.id.snippet_message_layout, 17);
        sViewsWithIds.put(R.id.label_4, 18);
        sViewsWithIds.put(R.id.tv_snippet_message, 19);
        sViewsWithIds.put(R.id.conversation_layout, 20);
        sViewsWithIds.put(R.id.label_5, 21);
        sViewsWithIds.put(R.id.tv_conversation, 22);
        sViewsWithIds.put(R.id.conversation_btn, 23);
        sViewsWithIds.put(R.id.config_categorie_layout, 24);
        sViewsWithIds.put(R.id.label_6, 25);
        sViewsWithIds.put(R.id.tv_config_categorie, 26);
        sViewsWithIds.put(R.id.config_categorie_btn, 27);
    }
    // writes the switch state back into the view model (two-way binding)
    public InverseBindingListener darkThemeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch and the view model at the moment of the toggle, so a model swapped
            // in since the last pass receives the value.
            boolean callbackArg_0 = FragmentAppearanceBindingImpl.this.darkThemeSwitch.isChecked();
            AppearanceViewModel v2AppearanceViewModel = FragmentAppearanceBindingImpl.this.appearanceViewModel;
            boolean v2AppearanceViewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.Boolean> v2AppearanceViewModelDarkThemeValue = null;
            boolean v2AppearanceViewModelDarkThemeValueJavaLangObjectNull = false;

            v2AppearanceViewModelJavaLangObjectNull = (v2AppearanceViewModel) != (null);
            // If the view model or its darkThemeValue is null, the toggle is dropped and the model
            // keeps its old value.
            if (v2AppearanceViewModelJavaLangObjectNull) {

                v2AppearanceViewModelDarkThemeValue = v2AppearanceViewModel.darkThemeValue;

                v2AppearanceViewModelDarkThemeValueJavaLangObjectNull = (v2AppearanceViewModelDarkThemeValue) != (null);
                if (v2AppearanceViewModelDarkThemeValueJavaLangObjectNull) {

                    v2AppearanceViewModelDarkThemeValue.n(((java.lang.Boolean)(callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondarySwitchListener = new InverseBindingListener() {
        // Same write-back as darkThemeListener, for secondarySwitch and secondaryValue; like it,
        // it is installed only when bit 4 is set.
        @Override
        public void onChange() {
            boolean callbackArg_0 = FragmentAppearanceBindingImpl.this.secondarySwitch.isChecked();
            AppearanceViewModel v2AppearanceViewModel = FragmentAppearanceBindingImpl.this.appearanceViewModel;
            boolean v2AppearanceViewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.Boolean> v2AppearanceViewModelSecondaryValue = null;
            boolean v2AppearanceViewModelSecondaryValueJavaLangObjectNull = false;

            v2AppearanceViewModelJavaLangObjectNull = (v2AppearanceViewModel) != (null);
            // A null view model or null secondaryValue drops the toggle without error.
            if (v2AppearanceViewModelJavaLangObjectNull) {

                v2AppearanceViewModelSecondaryValue = v2AppearanceViewModel.secondaryValue;

                v2AppearanceViewModelSecondaryValueJavaLangObjectNull = (v2AppearanceViewModelSecondaryValue) != (null);
                if (v2AppearanceViewModelSecondaryValueJavaLangObjectNull) {

                    v2AppearanceViewModelSecondaryValue.n(((java.lang.Boolean)(callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves slot 0 for the toolbar, 1 for secondaryValue and 2 for
        // darkThemeValue, matching onFieldChange.
        super(bindingComponent, root, 3
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[13]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[10]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[27]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[23]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[20]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[9]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[6]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[11]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[15]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[18]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[21]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        this.darkThemeSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondarySwitch.setTag(null);
            // setContainedBinding makes toolbar changes come back through onFieldChange with local
            // id 0.
            if (this.toolbar != null) {
                setContainedBinding(this.toolbar);
            }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 3 makes the next pass re-read both LiveData fields from the new model and move the
     * observations to them. Passing null unregisters both and unchecks both switches.
     */
    @Override
    public void setAppearanceViewModel(@Nullable AppearanceViewModel AppearanceViewModel) {
        this.appearanceViewModel = AppearanceViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * fieldId 0 sets bit 0. That bit alone makes executeBindings skip all switch work.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass refresh only the dark theme switch.
     */
    public final boolean onChangeDarkThemeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 makes the next pass refresh only the secondary switch.
     */
    public final boolean onChangeSecondaryLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppearanceViewModel appearanceViewModel = this.appearanceViewModel;
        boolean appearanceViewModelDarkThemeValue = false;
        boolean appearanceViewModelSecondaryValue;

        // 0x1e covers bits 1 to 4, so a pass caused only by the toolbar skips this block. Inside
        // it, 0x1a (bits 1, 3, 4) refreshes the secondary value and 0x1c (bits 2, 3, 4) the dark
        // theme value.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData secondaryLiveData;
                    if (appearanceViewModel != null) {
                        secondaryLiveData = appearanceViewModel.secondaryValue;
                    }
                    else {
                        secondaryLiveData = null;
                    }
                    // Points slot 1 at the current LiveData, replacing any earlier one, so later
                    // emissions come back as onFieldChange with local id 1; a null removes the
                    // observation.
                    updateLiveDataRegistration(1, secondaryLiveData);
                    // safeUnbox turns null into false. Example: secondaryValue emits true,
                    // onFieldChange(1, ..) sets 0x2, this pass hits 0x1a, reads true and checks
                    // the secondary switch while the dark theme switch is left alone.
                    appearanceViewModelSecondaryValue = safeUnbox(secondaryLiveData != null ? (java.lang.Boolean) secondaryLiveData.d() : null);
            }
            else {
                appearanceViewModelSecondaryValue = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData darkThemeLiveData;
                    if (appearanceViewModel != null) {
                        darkThemeLiveData = appearanceViewModel.darkThemeValue;
                    }
                    else {
                        darkThemeLiveData = null;
                    }
                    updateLiveDataRegistration(2, darkThemeLiveData);
                    appearanceViewModelDarkThemeValue = safeUnbox(darkThemeLiveData != null ? (java.lang.Boolean) darkThemeLiveData.d() : null);
            }
        }
        else {
            appearanceViewModelSecondaryValue = false;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setChecked only touches the switch when its state differs, so writing back a value a
            // listener just stored does not fire another change.
            CompoundButtonBindingAdapter.setChecked(this.darkThemeSwitch, appearanceViewModelDarkThemeValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind (bit 4). The null argument means no extra
            // OnCheckedChangeListener is chained, only the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.darkThemeSwitch, null, darkThemeListener);
            CompoundButtonBindingAdapter.setListeners(this.secondarySwitch, null, secondarySwitchListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, appearanceViewModelSecondaryValue);
        }
        toolbar.i();
    }

    /**
     * A pending rebind in the toolbar counts as pending here too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns bit 4 alone, which passes every mask in executeBindings (0x1e, 0x1a, 0x1c, 0x10), so
     * both switches, both registrations and both listeners are redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Routes each observed slot to its flag setter. Slots 1 and 2 match the
     * updateLiveDataRegistration calls, and slot 0 is the contained toolbar. Other slots return
     * false and request no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ToolbarTransparentBinding binding = (ToolbarTransparentBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeSecondaryLiveData(fieldId);
            }
            case 2 : {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeDarkThemeLiveData(fieldId);
            }
        }
        return false;
    }

    /**
     * The LiveData registrations in slots 1 and 2 need this owner to deliver changes, and the
     * toolbar is given the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // bit 0: toolbar, bit 1: secondary value, bit 2: dark theme value, bit 3: view model, bit 4: full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts no variable id, so the view model can only be supplied through setAppearanceViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
