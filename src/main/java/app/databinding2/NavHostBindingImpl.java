/*
 * Concrete binding for a layout holding a navigation host view. The constructor resolves the views
 * once, clears the root tag, registers itself on the root and marks itself dirty. The dirty flags
 * are its only state; with no variables or observed fields, executeBindings just clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class NavHostBindingImpl extends NavHostBinding2 {
    public long dirtyFlags;
    public static final SparseIntArray viewIds;
    static { viewIds = new SparseIntArray(); viewIds.put(R.id.fgmNavHost, 1); }

    public NavHostBindingImpl(View root, DataBindingComponent bindings) {
        // Two slots: the root at 0 and fgmNavHost at 1, which is resolved but not stored in a
        // field.
        this(root, bindings, mapBindings(bindings, root, 2, null, viewIds));
    }

    // Receives the views found by mapBindings so the lookup runs before the base constructor.
    private NavHostBindingImpl(View root, DataBindingComponent bindings, Object[] views) {
        super(bindings, root);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag.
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
