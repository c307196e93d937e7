/*
 * Binds a ConstraintLayout root holding one TextView and carries no variables. The constructor
 * finds the view by id, checks its type and tags the root so the binding can be found from it. The
 * dirty flag only records whether the first, empty pass is still due.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ShowAccountRegisteredBinding2 extends ChangePasswordSubcomponent {
    /**
     * Maps the text view id to slot 1. Slot 0 is the root, hence an array size of 2.
     */
    public static final SparseIntArray VIEW_ID_MAPPING = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        VIEW_ID_MAPPING.put(R.id.show_account_registered, 1);
    }

    public ShowAccountRegisteredBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEW_ID_MAPPING));
    }

    // Takes the views mapped once by the public constructor.
    private ShowAccountRegisteredBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        // Only checks the type of the mapped view; no field keeps it.
        TextView showAccountRegistered = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so it can be looked
        // up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // A single bit stands for everything; executeBindings clears it without touching any view.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
