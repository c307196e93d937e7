/*
 * Binds a payment-method screen made of an included app bar, a RecyclerView and an action button.
 * No values are bound here, so executeBindings only clears the flags and runs the app bar binding.
 * Bit 1 stands for local id 0 and bit 2 for a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class PaymentMethodBinding extends PaymentMethodBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The root (slot 0) includes app_bar at slot 1; the RecyclerView and the button are found
        // by id in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeNames = new String[]{"app_bar"};
        sIncludes.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_recycler_view, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    public PaymentMethodBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, view, (AppBarBinding) objs[1], (MaterialButton) objs[3], (RecyclerView) objs[2]);
        // Linking the app bar as a contained binding routes its rebinds through this binding's
        // executeBindings.
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit selects any value in this binding, so clearing the flags is all this pass
            // does for itself.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.appBar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, then invalidates the app bar and schedules a pass.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local id 0 reporting field id 0 sets bit 1 and returns true, which makes the
        // library schedule a rebind; every other combination is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
