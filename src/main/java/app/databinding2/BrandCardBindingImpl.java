/*
 * Concrete binding for a layout showing two cards side by side, each with an image. The public
 * constructor resolves the views once. The private one hands the two image views to the parent,
 * clears the root tag, registers itself and marks itself dirty. The dirty flags are the only
 * state; with no variables or observed fields, executeBindings only clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class BrandCardBindingImpl extends ImagePairBinding {
    public long dirtyFlags;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, and
     * slots 2 and 4 hold the two images passed to the parent.
     */
    public static final SparseIntArray viewIds;
    static { viewIds = new SparseIntArray(); viewIds.put(R.id.card_view_left, 1); viewIds.put(R.id.brand_card_left, 2); viewIds.put(R.id.card_view_right, 3); viewIds.put(R.id.brand_card_right, 4); }

    public BrandCardBindingImpl(View root, DataBindingComponent bindings) {
        // The 5 is the array size: the root plus the four mapped ids.
        this(root, bindings, mapBindings(bindings, root, 5, null, viewIds));
    }

    // Receives the views found by mapBindings so the lookup runs only once.
    private BrandCardBindingImpl(View root, DataBindingComponent bindings, Object[] views) {
        super(bindings, root, (ImageView) views[2], (ImageView) views[4]);
        // This all-bits value is replaced right away by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Registering this object on the root lets the library hand back the same binding for that
        // view later.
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
