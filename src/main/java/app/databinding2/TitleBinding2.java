/*
 * Binds a title layout whose ConstraintLayout root holds one TextView found by id, which is passed
 * to TitleBinding. Nothing is bound. dirtyFlags only tracks a pending invalidation, which
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class TitleBinding2 extends TitleBinding {
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        sparseArray.put(R.id.title, 1);
    }

    public TitleBinding2(View view, DataBindingComponent component) {
        // Two slots: the root at 0 and the title text at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, SPARSE_VIEWS_WITH_IDS));
    }

    private TitleBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Only the title from slot 1 goes to TitleBinding, and the root in slot 0 just has its tag
        // cleared below.
        super(component, root, (TextView) objects[1]);
        this.dirtyFlags = -1L;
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
