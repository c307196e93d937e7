/*
 * Binds a layout with a FrameLayout root, a ConstraintLayout inside it, an included app bar and a
 * WebView, keeping only the app bar's bindings current, since the layout binds no variables of its
 * own. The public constructor maps the view tree into a four-slot array. The private constructor
 * hands those slots to the parent and then marks everything dirty. mDirtyFlags holds bit 0x1 for
 * an app bar change and bit 0x2 for a full rebind. executeBindings clears the flags and forwards
 * the pass to the included binding.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentGiocoWebViewBindingImpl extends FragmentGiocoWebViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1, the ConstraintLayout, includes the app_bar layout, whose binding
        // lands in slot 2; the size 4 matches the array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"},
            new int[]{2}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id webview in slot 3, so the slots are 0 FrameLayout, 1
        // ConstraintLayout, 2 app bar binding and 3 WebView, which is the order the private
        // constructor casts.
        sViewsWithIds.put(R.id.webview, 3);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 2
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentGiocoWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGiocoWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots; only slot 0, the app bar binding, is watched.
        super(bindingComponent, root, 1
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        if (appBar != null) {
            appBar.P2 = this;
        }
        this.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on its root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind; the app bar is invalidated as well so its own views
            // refresh in the same pass.
            mDirtyFlags = 2;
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
     * Only field id 0 sets bit 0x1 and returns true, which makes the library schedule a rebind;
     * any other id leaves the flags alone.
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
        // Nothing here is bound from expressions, so a pass only clears the flags and runs the app
        // bar's pending bindings.
        appBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData observed by the app bar follows the same lifecycle.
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
