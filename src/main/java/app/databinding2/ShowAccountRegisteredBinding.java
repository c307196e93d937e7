/*
 * Binds a screen with a ConstraintLayout root and one text found by id. Neither view goes to
 * EmptyBinding. dirtyFlags only records whether invalidateAll has asked for a pass, and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ShowAccountRegisteredBinding extends EmptyBinding {
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(R.id.show_account_registered, 1);
    }

    public ShowAccountRegisteredBinding(View view, DataBindingComponent component) {
        // Two slots: the root at 0 and the text at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEWS_WITH_IDS));
    }

    private ShowAccountRegisteredBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root);
        // invalidateAll at the end of the constructor replaces -1 with 1.
        this.dirtyFlags = -1L;
        TextView textView0 = (TextView) objects[1];
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no included children, a clear mask means nothing is pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no change ever marks this binding dirty.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
