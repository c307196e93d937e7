/*
 * Binds a dialog layout: a body text and two buttons inside a FrameLayout root, which is kept as
 * dialogContainer. It has no includes, variables or observed fields, so the binding only tracks
 * one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class DialogBinding extends ErrorDialogBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dialog_body, 1);
        viewIdMap.put(R.id.positive_button, 2);
        viewIdMap.put(R.id.negative_button, 3);
    }

    /**
     * The root view from slot 0, the only view this subclass stores itself.
     */
    public final FrameLayout dialogContainer;
    public DialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private DialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are body 1, positive 2 and negative 3; the superclass receives the body, then slot
        // 3, then slot 2, so the argument order follows its constructor, not the slot order.
        super(bindingComponent, view, (TextView) bindings[1],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[2]);
        this.dialogContainer = (FrameLayout) bindings[0];
        // Clears the mapBindings tag; the view itself stays reachable through dialogContainer.
        this.dialogContainer.setTag(null);
        final View root = view;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the invalidate-all bit, and nothing else sets the flags.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The dialog layout has no variables, so any id is refused.
    return false;
  }
}
