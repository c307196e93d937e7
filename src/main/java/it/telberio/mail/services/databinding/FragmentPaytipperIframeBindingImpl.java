/*
 * Concrete binding for a fragment whose frame root wraps a constraint layout holding an included
 * app bar and a web view. The app bar is its single observed field. The constructor fills the view
 * fields from a four-slot array built by mapBindings, attaches the binding to the root view and
 * forces a first bind through invalidateAll. Afterwards, app-bar change notices set dirty bits,
 * and executeBindings resets them before it runs the app bar's pending work.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class FragmentPaytipperIframeBindingImpl extends FragmentPaytipperIframeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * A non-zero value means a rebind is still due; -1 marks everything dirty before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentPaytipperIframeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 root frame, 1 constraint layout, 2 app-bar binding and 3 web view, which
        // is the order the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPaytipperIframeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1,
                (AppBarBinding) objects[2],  (FrameLayout) objects[0], (WebView) objects[3]);
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            containedBinding.P2 = this;
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        this.container.setTag(null);
        // Storing the binding under the dataBinding tag lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the app bar is brought up to date without a separate call.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's parent is slot 1 and its binding goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"app_bar"}, new int[] {2}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paytipper_iframe_webview, 3);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included bar's pending bindings after this binding's flags are cleared, so a
        // single call covers both.
        appBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included bar follows the same lifecycle as this
        // binding.
        appBar.setLifecycleOwner(lifecycleOwner);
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Also invalidates the included bar, so the requested rebind refreshes both.
        appBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                AppBarBinding changedBinding = (AppBarBinding) object;
                // The object cast is not used further; only fieldId decides the result. For
                // example, fieldId 0 sets bit 0x1 and returns true, and fieldId 3 returns false.
                return appBar(fieldId);
        }
        return false;
    }

    public final boolean appBar(int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no bindable variables here, so every id is refused with false.
    return false;
  }
}
