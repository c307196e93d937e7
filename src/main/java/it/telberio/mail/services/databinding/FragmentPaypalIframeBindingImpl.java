/*
 * Binds a fragment layout whose root frame holds a constraint layout, which contains an included
 * app bar and a web view. The included app-bar binding is the only thing it observes. Construction
 * maps the views into a four-slot array, wires in the included binding and calls invalidateAll,
 * which marks this binding dirty and asks for a rebind. Changes reported by the app bar arrive
 * through onFieldChange and set a dirty bit. executeBindings clears the bits and then runs the app
 * bar's own pending bindings, so the two bindings are executed together.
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

public class FragmentPaypalIframeBindingImpl extends FragmentPaypalIframeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a binding is pending from the moment of creation; only zero
     * means there is nothing left to run.
     */
    public long mDirtyFlags = -1L;

    public FragmentPaypalIframeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root frame, 1 the constraint layout, 2 the included
        // app bar and 3 the web view found by its id. The private constructor depends on these
        // positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPaypalIframeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1,
                (AppBarBinding) objects[2],  (FrameLayout) objects[0], (WebView) objects[3]);
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            containedBinding.P2 = this;
        }
        ((ConstraintLayout) objects[1]).setTag(null);
        // Clears the tags that mapBindings used to locate the root frame and the constraint
        // layout.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"app_bar"}, new int[] {2}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paypal_iframe_webview, 3);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        appBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own dirty bits under the lock first, then the app bar, so a
            // change in either one reports pending work.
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
        appBar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                AppBarBinding changedBinding = (AppBarBinding) object;
                // Local field 0 is the only tracked field, matching the count of 1 passed to the
                // superclass. For example, onFieldChange(0, bar, 0) sets bit 0x1 and returns true,
                // while any other local id returns false.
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
    // Declares no variables, so every variable id is rejected with false.
    return false;
  }
}
