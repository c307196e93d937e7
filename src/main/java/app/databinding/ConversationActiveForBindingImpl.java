/*
 * Binds the conversation settings screen: a switch that mirrors the view model's global-thread
 * LiveData, plus an included toolbar. setViewModel and LiveData or toolbar changes set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * reads the LiveData only when a relevant bit is set, and always runs the toolbar's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the toolbar as
 * well, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;
import it.iol.mail.ui.conversation.ConversationViewModel;

public final class ConversationActiveForBindingImpl extends ConversationBinding  {

    /**
     * Thirteen slots, one per entry of the bindings array; the included toolbar sits under the
     * root at slot 0 and fills slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit meanings: 0x1 is a new LiveData value, 0x2 a toolbar change, 0x4 a new view model and
     * 0x8 a full invalidate. The value -1 marks everything dirty until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"toolbar_transparent"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.first_separator, 5);
        sViewsWithIds.put(R.id.group_messages_layout, 6);
        sViewsWithIds.put(R.id.tv_group_messages, 7);
        sViewsWithIds.put(R.id.second_separator, 8);
        sViewsWithIds.put(R.id.active_for_layout, 9);
        sViewsWithIds.put(R.id.label_1, 10);
        sViewsWithIds.put(R.id.third_separator, 11);
        sViewsWithIds.put(R.id.rv_conversation_active_for, 12);
    }

    public ConversationActiveForBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConversationActiveForBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.view.View) bindings[5] , (it.iol.mail.ui.widget.SwitchCustomColor) bindings[1] , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[10] , (androidx.recyclerview.widget.RecyclerView) bindings[12] , (androidx.core.widget.NestedScrollView) bindings[3] , (android.view.View) bindings[8] , (android.view.View) bindings[11] , (app.databinding.ButtonPanelBinding) bindings[2] , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[7] );
        // Clears the tags the switch and the root held while the tree was mapped.
        this.switchControl.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // marks the included binding as contained in this one
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            // Lets the toolbar's rebind requests go through this binding.
            setContainedBinding(containedBinding);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xd mask, so the next executeBindings re-reads the LiveData and
            // sets the switch.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ConversationViewModel ViewModel) {
                // The field is set before the flag, so the rebind reads the new view model.
                this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...), and
        // local field 1 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGlobalThreadEnabled(fieldId);
            case 1 :
                return onChangeToolbar(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGlobalThreadEnabled(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the switch dirty; other ids return false and change no flags.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared together, so changes that arrive during binding
            // set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGlobalThreadEnabledValue = false;
        LiveData<Boolean> viewModelGlobalThreadEnabled = null;
        ConversationViewModel viewModel = this.viewModel;
        Boolean viewModelGlobalThreadEnabledBoxed = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model or a full invalidate. For
        // example, a toolbar change alone sets 0x2, and 0x2 & 0xd is 0, so the switch is left as
        // it is.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelGlobalThreadEnabled = viewModel.getGlobalThreadEnabled();
                }
                // Re-registers slot 0 on each pass, so a new view model's LiveData replaces the
                // old one. With a null view model, null is registered here, which drops the old
                // observer.
                updateLiveDataRegistration(0, viewModelGlobalThreadEnabled);

                if (viewModelGlobalThreadEnabled != null) {
                    viewModelGlobalThreadEnabledBoxed = viewModelGlobalThreadEnabled.getValue();
                }

                // A null view model, null LiveData or null value all unbox to false, leaving the
                // switch unchecked.
                viewModelGlobalThreadEnabledValue = ViewDataBinding.safeUnbox(viewModelGlobalThreadEnabledBoxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchControl, viewModelGlobalThreadEnabledValue);
        }
        // Runs even when no local bit is set, so toolbar changes reach its views.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is given the same owner so it can observe its LiveData.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the view model can only be set through setViewModel.
    return false;
  }
}
