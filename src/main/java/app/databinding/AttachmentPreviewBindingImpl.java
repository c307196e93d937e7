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

/**
 * Attachment preview screen with no bound variables. It has a toolbar with back button and title,
 * an image container, a container for other files (icon, extension, filename, size, unknown-format
 * text) and an open button.
 */
public final class AttachmentPreviewBindingImpl extends ToolbarCoordinatorBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Fourteen ids take slots 1 to 14 and the coordinator root takes slot 0, so the array size
        // below is 15.
        sViewsWithIds = new SparseIntArray();
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.toolbar_box, 1);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.toolbar, 2);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.btn_back, 3);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.title, 4);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.attachment_container, 5);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.container_image, 6);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.image, 7);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.container_other, 8);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.file_icon, 9);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.extension, 10);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.filename, 11);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.size, 12);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.unknown_format, 13);
        AttachmentPreviewBindingImpl.sViewsWithIds.put(R.id_2.btn_open, 14);
    }

    public AttachmentPreviewBindingImpl(final View view, final androidx.databinding.e_2 dataBindingComponent) {
        final Object[] array = ViewDataBinding.p(dataBindingComponent, view, 15, null, AttachmentPreviewBindingImpl.sViewsWithIds);
        final ConstraintLayoutCustomColor attachmentContainer = (ConstraintLayoutCustomColor) array[5];
        final ImageButton btnBack = (ImageButton) array[3];
        final ButtonCustomColor btnOpen = (ButtonCustomColor) array[14];
        final FrameLayout containerImage = (FrameLayout) array[6];
        final ConstraintLayout containerOther = (ConstraintLayout) array[8];
        final CoordinatorLayout coordinator = (CoordinatorLayout) array[0];
        final TextView extension = (TextView) array[10];
        final ImageView fileIcon = (ImageView) array[9];
        // Slots are passed in superclass parameter order, not slot order. Extension (10) is
        // followed by filename (11), image (7), size (12) and title (4). Reordering two TextView
        // slots would compile but bind the wrong views.
        super(dataBindingComponent, view, attachmentContainer, btnBack, btnOpen, containerImage, containerOther, coordinator, extension, (TextView) array[11], (ImageView) array[7], (TextView) array[12], (TextView) array[4], (Toolbar) array[2], (AppBarLayoutCustomColor) array[1], (TextView) array[13]);
        // Only the root coordinator has its tag cleared. Every other view is located by id.
        coordinatorLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id_2.dataBinding, this);
        m();
    }

    @Override
    public final boolean s(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        v();
    }
}
