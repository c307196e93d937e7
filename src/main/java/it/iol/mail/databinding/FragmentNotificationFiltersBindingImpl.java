/*
 * Builds the notification-filters binding from an inflated root. mapBindings fills a six-entry
 * array using the include table (toolbar_transparent in slot 1) and the id table (slots 2 to 5),
 * and the private constructor casts those entries into the parent's fields. Dirty state is a
 * single long guarded by the instance lock. Invalidation, rebinding, pending checks and the
 * lifecycle owner are each also passed to the included toolbar binding, and a toolbar change on
 * field 0 sets a dirty bit.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.ui.notificationfilters.NotificationFiltersViewModel;
import it.telberio.virgiliomailapp.R;

public class FragmentNotificationFiltersBindingImpl extends FragmentNotificationFiltersBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"toolbar_transparent"},
            new int[]{1},
            new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rv_filter_users maps to slot 5, which the constructor casts to
        // RecyclerView and stores as filterUsersRecyclerView.
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(com.melrerel.sdk.R.id.content, 3);
        sViewsWithIds.put(R.id.label1, 4);
        sViewsWithIds.put(R.id.rv_filter_users, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: toolbar changed
    public long dirtyFlags = -1L;
    public FragmentNotificationFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order: content container, label, list, scroll
        // view, toolbar binding. The 1 is the count of observed local fields, which is the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (it.iol.mail.databinding.ToolbarTransparentBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // link the included toolbar binding to this one
        ViewDataBinding containedBinding = toolbarBinding;
        if (containedBinding != null) {
            containedBinding.P2 = this;
        }
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Clears the dirty flags and runs the included toolbar's bindings.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        toolbarBinding.executePendingBindings();
    }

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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value here makes hasPendingBindings return true until executeBindings
            // resets the flags to 0.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0, the toolbar, is the only one handled; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                it.iol.mail.databinding.ToolbarTransparentBinding toolbar = (it.iol.mail.databinding.ToolbarTransparentBinding) object;
                return onChangeToolbar(fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable NotificationFiltersViewModel viewModel) {}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
