/*
 * Binds a dialog layout whose root FrameLayout holds a body TextView and positive and negative
 * MaterialButtons. It declares no variables and observes nothing. After the constructor maps the
 * four slots, its only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears. The root is kept in container, so callers can reach the dialog's FrameLayout directly.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class DialogBinding3 extends DialogButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public long mDirtyFlags;

    static {
        // Slots 1 to 3 are found by these ids, and slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_body, 1);
        sparseIntArray.put(R.id.positive_button, 2);
        sparseIntArray.put(R.id.negative_button, 3);
    }

    public DialogBinding3(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogBinding3(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is the positive button and slot 3 is the negative one, passed in the order the
        // superclass constructor expects.
        super(dataBindingComponent, view, (TextView) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3]);
        TextView textView = (TextView) bindings[1];
        MaterialButton materialButton = (MaterialButton) bindings[3];
        MaterialButton materialButton2 = (MaterialButton) bindings[2];
        // All bits are set at first; invalidateAll below narrows this to bit 1.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
