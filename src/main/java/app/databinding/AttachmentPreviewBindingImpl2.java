/*
 * Binds the attachment preview layout. A static table maps view ids to slots,
 * ViewDataBinding.mapBindings uses it to collect the views into an array, and the private
 * constructor casts that array into the superclass fields. The binding has no variables or
 * observable fields, so its dirty state works as a single flag. invalidateAll raises the flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.RelativeLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AttachmentPreviewBindingImpl2 extends AttachmentPreviewFragmentSubcomponent {
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings. Slots run from 1
     * to 14; slot 0 is the root layout, which needs no entry here.
     */
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndexMap.put(R.id.toolbar_box, 1);
        idToIndexMap.put(R.id.toolbar, 2);
        idToIndexMap.put(R.id.title, 3);
        idToIndexMap.put(R.id.title_extension, 4);
        idToIndexMap.put(R.id.container, 5);
        idToIndexMap.put(R.id.container_image, 6);
        idToIndexMap.put(R.id.image, 7);
        idToIndexMap.put(R.id.container_other, 8);
        idToIndexMap.put(R.id.preview_box, 9);
        idToIndexMap.put(R.id.preview, 10);
        idToIndexMap.put(R.id.filename, 11);
        idToIndexMap.put(R.id.size, 12);
        idToIndexMap.put(R.id.unknown_format, 13);
        idToIndexMap.put(R.id.btn_open, 14);
    }

    public AttachmentPreviewBindingImpl2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 15 must be one more than the highest slot in idToIndexMap, because the array
        // is indexed by those slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idToIndexMap));
    }

    private AttachmentPreviewBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (ButtonCustomColor) views[14], (RelativeLayoutCustomColor) views[5],
                (FrameLayout) views[6], (ConstraintLayout) views[8], (CoordinatorLayout) views[0],
                (TextViewCustomColor) views[11], (ImageView) views[7], (TextView) views[12], (TextView) views[3],
                (TextView) views[4], (Toolbar) views[2], (AppBarLayoutCustomColor) views[1], (TextView) views[13]);
        // Clears the layout tag that data binding leaves on the root view, once the views have
        // been collected.
        coordinatorLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key, so it can
        // be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized(this) {dirtyFlags = 0L;}
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized(this) {dirtyFlags = 1L;}

      requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
