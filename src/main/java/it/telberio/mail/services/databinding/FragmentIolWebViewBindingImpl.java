/*
 * Binds a layout whose FrameLayout root wraps a ConstraintLayout holding an included app bar and a
 * WebView. The binding's only job is to keep the app bar current. The public constructor maps four
 * slots, and the private one passes them up and requests a full first pass. mDirtyFlags uses 0x1
 * for an app bar change and 0x2 for a full rebind. Both are cleared by executeBindings, which then
 * forwards to the app bar.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentIolWebViewBindingImpl extends FragmentIolWebViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, includes app_bar, and its binding takes slot 2; four slots
        // in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"},
            new int[]{2}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is located by id into slot 3, leaving slot 0 for the root FrameLayout, which
        // matches the casts in the private constructor.
        sViewsWithIds.put(R.id.webview, 3);
    }
    /**
     * Every bit is set until invalidateAll in the constructor writes 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentIolWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIolWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, id 0, reserved for the app bar binding.
        super(bindingComponent, root, 1
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        if (appBar != null) {
            appBar.P2 = this;
        }
        this.webContainer.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Records this binding on the root view so it can be fetched from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; invalidating the app bar as well makes both refresh in one
                // pass.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the observed object
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which triggers a scheduled rebind; other ids
     * return false and change nothing.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions belong to this layout, so after clearing the flags the pass just drives
        // the app bar's pending bindings.
        appBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same owner so its LiveData observers follow this lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): all bindings
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }
}
