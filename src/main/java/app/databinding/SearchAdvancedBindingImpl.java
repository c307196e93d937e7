/*
 * Binds a small layout with no binding expressions. Three views are mapped and passed to
 * SimpleItemBinding, and the root is tagged with this binding. invalidateAll sets the single dirty
 * bit, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class SearchAdvancedBindingImpl extends SimpleItemBinding {
    /**
     * Slots 1 and 2 hold the text and the illustration; slot 0 is the top ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        SearchAdvancedBindingImpl.sViewsWithIds.put(R.id.search_advanced_text, 1);
        SearchAdvancedBindingImpl.sViewsWithIds.put(R.id.illustration, 2);
    }

    public SearchAdvancedBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, SearchAdvancedBindingImpl.sViewsWithIds));
    }

    private SearchAdvancedBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // Removes the mapping tag from the top layout before the root view is tagged with this
        // binding for lookup.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

  /**
   * Returns false for every id, so nothing can be set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
