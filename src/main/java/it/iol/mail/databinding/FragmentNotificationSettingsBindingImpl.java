/*
 * Binds the notification settings screen to a NotificationSettingsViewModel through the AndroidX
 * data binding runtime. The public constructor maps the inflated tree into 13 slots using
 * sIncludes and sViewsWithIds. The private constructor hands those slots to the superclass and
 * queues a first full bind. setViewModel and the LiveData callbacks routed through onFieldChange
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, reads notificationsEnabled, and pushes that one boolean into the switch, both rows,
 * their arrow icons and the two text views. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding  {

    /**
     * Shared by every instance: slot 0, the root layout, includes toolbar_transparent, and that
     * include's binding is placed in slot 8 of the 13-slot array built by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot index. The entries use 9 to 12,
     * after slots 0 to 8, which hold the root, the tagged views and the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_transparent"},
            new int[] {8},
            new int[] {R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 10);
        sViewsWithIds.put(R.id.receive_notify_layout, 11);
        sViewsWithIds.put(R.id.tv_receive_notify, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bits: 0x1 toolbar, 0x2 viewModel.notificationsEnabled, 0x4 viewModel, 0x8 full rebind
    public long dirtyFlags = -1;
    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 13 entries. Each view sits
        // at the index given by its tag or by sViewsWithIds, and the private constructor reads it
        // back by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives two observer slots: 0 for the toolbar include and 1 for
        // the notificationsEnabled LiveData, matching the cases in onFieldChange. Each cast must
        // match the index mapBindings assigned, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[7]
            , (it.iol.mail.ui.widget.RelativeLayoutCustomColor) bindings[5]
            , (it.iol.mail.ui.widget.ImageViewCustomColor) bindings[4]
            , (it.iol.mail.ui.widget.RelativeLayoutCustomColor) bindings[2]
            , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[8]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[6]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[12]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tags no longer hold
        // binding markers.
        this.leftIconView.setTag(null);
        this.leftLayoutView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIconView.setTag(null);
        this.rightLayoutView.setTag(null);
        this.switchView.setTag(null);
        // Links the included toolbar binding to this binding, so that a rebind requested by the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key
        // DataBindingUtil.getBinding(root) reads.
        root.setTag(R.id.dataBinding, this);
        // Only queues the first bind; views get their values when executeBindings next runs.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, which replaces any pending bits. 0x8 lies inside the
     * 0xe mask in executeBindings, so the next pass recomputes every bound view. The toolbar
     * binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar has pending work. Right after
     * executeBindings clears dirtyFlags to 0 with a clean toolbar, it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the observer slot: 0 is the toolbar, 1 is the LiveData registered in
     * executeBindings. Any other slot is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(fieldId);
            case 1 :
                return onChangeViewModelState(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the runtime uses for a change of the whole object, sets bit 0x1. That
     * bit lies outside the 0xe mask, so a toolbar change alone updates no view here and leaves the
     * work to executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside the 0xe mask, so a new notificationsEnabled value makes the next pass
     * re-read it and refresh every dependent view.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also hands the owner to the toolbar. The runtime observes LiveData fields only while a
     * lifecycle owner is set, so without this call neither binding reacts to LiveData updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 18, the same id setViewModel notifies. Other ids return false so
     * the caller knows the variable was not set. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Runs on the binding's pass. It snapshots the dirty bits, recomputes values only when a bit
     * in 0xe is set, applies them to the views, and then runs the toolbar binding.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelStateGetValue = null;
        android.graphics.drawable.Drawable leftIconViewAndroidDrawableIcArrowRightBigSpacingLeftIconViewAndroidDrawableIcArrowRightBigSpacingDisabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelState = null;
        boolean viewModelStateGetValueJavaLangObjectNull = false;
        android.graphics.drawable.Drawable rightIconViewAndroidDrawableIcArrowRightBigSpacingRightIconViewAndroidDrawableIcArrowRightBigSpacingDisabled = null;
        it.iol.mail.ui.notificationsettings.NotificationSettingsViewModel viewModel = this.mViewModel;
        boolean viewModelStateGetValueBoolean = false;

        // 0xe combines 0x2 (LiveData value), 0x4 (viewModel) and 0x8 (full rebind). For example,
        // after invalidateAll the flags are 0x8, and 0x8 & 0xe = 0x8 is not 0, so the block runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    viewModelState = viewModel.notificationsEnabled;
                }
                // Runs even when viewModelState is null, which drops any LiveData previously
                // observed in slot 1, so a replaced view model stops driving these views.
                updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // safeUnbox turns null into false, so a missing view model, a missing LiveData or
                // an unset value all give the disabled state.
                viewModelStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue);
            // These branch bits (0x20 and 0x80 for true, 0x10 and 0x40 for false) are set only on
            // the local copy, because the field was already cleared.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                viewModelStateGetValueJavaLangObjectNull = (viewModelStateGetValueBoolean) ? (true) : (false);
                // true selects ic_arrow_right_big_spacing and false selects
                // ic_arrow_right_big_spacing_disabled. Each icon is resolved with its own view's
                // context through AppCompatResources.
                leftIconViewAndroidDrawableIcArrowRightBigSpacingLeftIconViewAndroidDrawableIcArrowRightBigSpacingDisabled = viewModelStateGetValueJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIconView.getContext(), R.drawable.ic_arrow_right_big_spacing) : androidx.appcompat.content.res.AppCompatResources.getDrawable(leftIconView.getContext(), R.drawable.ic_arrow_right_big_spacing_disabled);
                rightIconViewAndroidDrawableIcArrowRightBigSpacingRightIconViewAndroidDrawableIcArrowRightBigSpacingDisabled = viewModelStateGetValueJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIconView.getContext(), R.drawable.ic_arrow_right_big_spacing) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIconView.getContext(), R.drawable.ic_arrow_right_big_spacing_disabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All targets take the same boolean in one block, so they always agree. For example,
            // false leaves the switch unchecked, both rows unclickable and unfocusable, both icons
            // in the disabled variant and both texts disabled.
            this.leftIconView.setImageDrawable(leftIconViewAndroidDrawableIcArrowRightBigSpacingLeftIconViewAndroidDrawableIcArrowRightBigSpacingDisabled);
            this.leftLayoutView.setClickable(viewModelStateGetValueBoolean);
            this.leftLayoutView.setFocusable(viewModelStateGetValueBoolean);
            this.rightIconView.setImageDrawable(rightIconViewAndroidDrawableIcArrowRightBigSpacingRightIconViewAndroidDrawableIcArrowRightBigSpacingDisabled);
            this.rightLayoutView.setClickable(viewModelStateGetValueBoolean);
            this.rightLayoutView.setFocusable(viewModelStateGetValueBoolean);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs, so listeners do not fire for an unchanged value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelStateGetValueBoolean);
            this.titleView.setEnabled(viewModelStateGetValueBoolean);
            this.subtitleView.setEnabled(viewModelStateGetValueBoolean);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits this binding had
        // set.
        executeBindingsOn(toolbarBinding);
    }
}
