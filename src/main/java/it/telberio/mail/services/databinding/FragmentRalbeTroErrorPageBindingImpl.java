/*
 * Binds an error-page layout whose only bound part is an included app bar, so each binding step
 * updates this object's dirty bits and then passes the same call on to that app bar. The static
 * tables fix the array slot of each child view. The public constructor fills an array from them,
 * and the private one casts slots 1 to 6 into the base class fields. invalidateAll sets
 * mDirtyFlags, setDirtyFlag ors a bit into it, executeBindings clears it and hasPendingBindings
 * reads it, each inside a lock on this object.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

public class FragmentRalbeTroErrorPageBindingImpl extends FragmentRalbeTroErrorPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root layout, 1 the included app bar and 2 to 6 the views listed
        // below, which is why the private constructor reads indices up to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melrerel.sdk.R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.center_guideline, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.footer_button, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * value with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentRalbeTroErrorPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, s(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRalbeTroErrorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppBarBinding) bindings[1],
                (Guideline) bindings[4],
                (ConstraintLayout) bindings[5],
                (MaterialButton) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        if (this.appBar != null) {
            this.appBar.P2 = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding under the dataBinding id so it can be looked up again
        // from the view.
        root.setTag(R.id.dataBinding, this);

        // Runs last, after super has stored appBar, because it calls through to the included
        // binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound directly, so clearing the flags and flushing the app
            // bar is the whole rebind.
            mDirtyFlags = 0;
        }
        appBar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are zero does the answer depend on the
            // app bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean setDirtyFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // the only observed field is the included app bar
                AppBarBinding changedAppBar = (AppBarBinding) object;
                return setDirtyFlag(fieldId);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variableId is reported as not handled.
    return false;
  }
}
