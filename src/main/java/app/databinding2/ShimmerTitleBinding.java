/*
 * Binds a layout with a title and a subtitle, each with a shimmer wrapper and an image
 * placeholder, passing the root, texts and shimmer layouts to ShimmerBinding. The constructor maps
 * seven slots, clears the mapping tag on topholder, registers itself on the root view and marks
 * itself dirty. executeBindings only clears that mark, as there are no variables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

public final class ShimmerTitleBinding extends ShimmerBinding {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 cover the title group and 4 to 6 the subtitle group; slot 0 is the root.
        viewIds.put(R.id.title_shimmer, 1);
        viewIds.put(R.id.title_placeholder, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.subtitle_shimmer, 4);
        viewIds.put(R.id.subtitle_placeholder, 5);
        viewIds.put(R.id.subtitle, 6);
    }

    public ShimmerTitleBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ShimmerTitleBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passed in the superclass's argument order (root, subtitle text, subtitle shimmer, title
        // text, title shimmer), which is why the slots run 0, 6, 4, 3, 1.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[6],
                (ShimmerFrameLayout) bindings[4], (TextView) bindings[3], (ShimmerFrameLayout) bindings[1]);
        ImageView imageView = (ImageView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[2];
        this.topholder.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
