/*
 * Binds a progress dialog layout: an outer ConstraintLayout root, plus an inner layout and a
 * progress bar found by id. Only the root goes to PlainRootBinding. Nothing is bound, so
 * dirtyFlags only notes a pending invalidation, which executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ServicesProgressDialogBinding extends PlainRootBinding {
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(R.id.services_progress_dialog_internal_layout, 1);
        sparseArray.put(R.id.services_progress_dialog_progress_bar, 2);
    }

    public ServicesProgressDialogBinding(View view, DataBindingComponent component) {
        // Three slots: the root at 0, the inner layout at 1 and the progress bar at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEWS_WITH_IDS));
    }

    private ServicesProgressDialogBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, ((ConstraintLayout) objects[0]));
        // invalidateAll at the end of the constructor replaces -1 with 1.
        this.dirtyFlags = -1L;
        ConstraintLayout internalLayout = (ConstraintLayout) objects[1];
        ProgressBar progressBar = (ProgressBar) objects[2];
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores the binding on the root under the data binding tag key.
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
            // No included bindings exist, so the own mask alone decides.
            return this.dirtyFlags != 0L;
        }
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
        // No observable is tracked, so false is returned for every id.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
