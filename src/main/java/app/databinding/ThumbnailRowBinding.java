/*
 * Concrete binding for a thumbnail row with an image, a thumbnail text and two text lines. It maps
 * six slots and passes the root (slot 0), the image (1), line one (4), line two (5) and the
 * thumbnail text (2) to its base. The base's parameter order differs from the slot order. It has
 * no variables or observed fields, so the dirty flag is set on invalidation and cleared on
 * execution.
 */
package app.databinding;

import databinding.SearchAdvancedContactsSectionItemBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ThumbnailRowBinding extends SearchAdvancedContactsSectionItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_thumbnail, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.line_one, 4);
        sViewsWithIds.put(R.id.line_two, 5);
    }

    public long dirtyFlags = -1;

    public ThumbnailRowBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ThumbnailRowBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2]);
        // this.root is the inherited field filled from slot 0, not the root parameter that shadows
        // it; its layout tag is cleared here.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int variableIndex) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
