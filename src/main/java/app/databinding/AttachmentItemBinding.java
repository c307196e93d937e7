/*
 * Binds the attachment list item layout. mapBindings fills a six-slot array, with slot 0 the root
 * ConstraintLayout and slots 1 to 5 the ids in viewIdMap, and the private constructor hands slots
 * 2 to 5 to QuadTextBinding in its parameter order. There are no variables or observed fields, so
 * invalidateAll sets one dirty bit, hasPendingBindings reads it and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class AttachmentItemBinding extends QuadTextBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.file_extension, 2);
        viewIdMap.put(R.id.file_name, 3);
        viewIdMap.put(R.id.sender, 4);
        viewIdMap.put(R.id.sizeAndDate, 5);
    }

    public AttachmentItemBinding(
            View view,
            DataBindingComponent bindingComponent
    ) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private AttachmentItemBinding(
            View view,
            DataBindingComponent bindingComponent
    , Object[] bindings) {
        super(
                view,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                bindingComponent
        );
        // The cast checks that the image id holds an ImageView; any other type throws
        // ClassCastException.
        ImageView image = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Although declared last, this field is still initialized right after super(...) returns,
     * before the constructor body's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
