/*
 * Binds an attachment preview screen whose layout has no binding expressions. The constructors map
 * 15 views, pass them to the ToolbarCoordinatorBinding superclass, and tag the root with this
 * binding. Change tracking is a single dirty bit that invalidateAll sets and executeBindings
 * clears without touching any view. The fragment variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public final class AttachmentPreviewBindingImpl extends ToolbarCoordinatorBinding {
    /**
     * Ids 1 to 14 follow the layout's order. Slot 0 is filled by mapBindings from a binding tag
     * and is cast to CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 1 by invalidateAll in the constructor; a nonzero value means a pass is
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.toolbar_box, 1);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.toolbar, 2);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.btn_back, 3);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.title, 4);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.attachment_container, 5);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.container_image, 6);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.image, 7);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.container_other, 8);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.file_icon, 9);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.extension, 10);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.filename, 11);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.size, 12);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.unknown_format, 13);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id.btn_open, 14);
    }

    public AttachmentPreviewBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent) {
        // 15 slots: slot 0 plus the 14 ids listed above.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, AttachmentPreviewBindingImpl.sViewsWithIds));
    }

    private AttachmentPreviewBindingImpl(final View view, final androidx.databinding.DataBindingComponent dataBindingComponent, Object[] array) {
        // Each slot must hold a view of the class it is cast to here, or construction fails with
        // ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayoutCustomColor) array[5], (ImageButton) array[3], (ButtonCustomColor) array[14], (FrameLayout) array[6], (ConstraintLayout) array[8], (CoordinatorLayout) array[0], (TextView) array[10], (TextView) array[11], (ImageView) array[7], (TextView) array[12], (TextView) array[4], (Toolbar) array[2], (AppBarLayoutCustomColor) array[1], (TextView) array[13]);
        ConstraintLayoutCustomColor attachmentContainer = (ConstraintLayoutCustomColor) array[5];
        ImageButton btnBack = (ImageButton) array[3];
        ButtonCustomColor btnOpen = (ButtonCustomColor) array[14];
        FrameLayout containerImage = (FrameLayout) array[6];
        ConstraintLayout containerOther = (ConstraintLayout) array[8];
        CoordinatorLayout coordinator = (CoordinatorLayout) array[0];
        TextView extension = (TextView) array[10];
        ImageView fileIcon = (ImageView) array[9];
        // Clears the binding tag used during mapping. The root then carries this binding under the
        // dataBinding id, so the binding can be found from the view.
        coordinatorLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    /**
     * Returns false for every change, so no observable ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so the pass only clears the flag under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True from invalidateAll until the next executeBindings.
     */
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
   * Stores the fragment without setting a dirty bit or requesting a rebind; executeBindings reads
   * nothing from it.
   */
  @Override
  public void setFragment(@androidx.annotation.Nullable it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment fragment) {
    this.mFragment = fragment;
  }

  /**
   * Returns false for every variable id, so the fragment can be set only through setFragment.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
