/*
 * Binds one AttachmentUiModel onto an attachment row. The public constructor maps the layout's
 * views into a 22-slot array, hands fifteen of them to the superclass constructor, keeps slot 6 as
 * secondaryBox and marks everything for a first bind. setAttachment stores the model and raises a
 * dirty bit; executeBindings later reads the model once and writes title, extension, size, preview
 * text, thumbnail and two visibilities into the views. Dirty bits live in mDirtyFlags and are set
 * and cleared inside synchronized blocks.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.navigation.directions.ImageBindings;

import it.iol.mail.R;
import it.iol.mail.models.AttachmentUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AttachmentItemBinding2 extends AttachmentUiBinding  {

    /**
     * Maps layout view ids to fixed slots 11 to 21 of the bindings array; mapBindings puts each
     * view found with one of these ids at its slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_item_box, 11);
        sViewsWithIds.put(R.id.btn_download_all, 12);
        sViewsWithIds.put(R.id.download_all, 13);
        sViewsWithIds.put(R.id.first_item_box, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.first_info_box, 16);
        sViewsWithIds.put(R.id.linearLayout2, 17);
        sViewsWithIds.put(R.id.item_box, 18);
        sViewsWithIds.put(R.id.preview_container, 19);
        sViewsWithIds.put(R.id.preview_box, 20);
        sViewsWithIds.put(R.id.info_box, 21);
    }
    public final LinearLayout secondaryBox;

    public AttachmentItemBinding2(View root, DataBindingComponent bindingComponent) {
        // Scans the view tree once into a 22-entry array, indices 0 to 21, and delegates to the
        // private constructor; the size must exceed the highest slot used, 21.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AttachmentItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters, and each cast must
        // match the view type at that slot or construction fails with a ClassCastException.
        super(bindingComponent, root,
                 (LinearLayoutCustomColor) bindings[12],
                 (AppCompatImageButton) bindings[4],
                 (RelativeLayout) bindings[0],
                 (TextViewCustomColor) bindings[3],
                 (TextView) bindings[13],
                 (TextViewCustomColor) bindings[9],
                 (ConstraintLayout) bindings[14],
                 (ConstraintLayoutCustomColor) bindings[18],
                 (ConstraintLayout) bindings[11],
                 (TextView) bindings[1],
                 (AppCompatImageView) bindings[5],
                 (TextView) bindings[7],
                 (TextView) bindings[10],
                 (TextViewCustomColor) bindings[8],
                 (TextViewCustomColor) bindings[2]);
        ConstraintLayout firstInfoBox = (ConstraintLayout) bindings[16];
        AppCompatImageView icon = (AppCompatImageView) bindings[15];
        LinearLayout infoBox = (LinearLayout) bindings[21];
        LinearLayout linearLayout2 = (LinearLayout) bindings[17];
        CardView previewBox = (CardView) bindings[20];
        ConstraintLayout previewContainer = (ConstraintLayout) bindings[19];
        // Clears each bound view's tag once the array is built, leaving the tag free for other
        // code.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.typeLabel.setTag(null);
        this.dateLabel.setTag(null);
        // Slot 6 is the only slot below 11 that this class keeps itself instead of passing it to
        // the superclass.
        this.secondaryBox = (LinearLayout) bindings[6];
            this.secondaryBox.setTag(null);
            this.thumbnailView.setTag(null);
            this.extraLabel.setTag(null);
            this.infoLabel.setTag(null);
            this.labelStart.setTag(null);
            this.labelEnd.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come last: it sets the dirty bit and requests the first bind only after every field
        // above is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping the all-ones initial value; 0x2 is flag 1,
                // the null entry in the mapping below, and executeBindings tests it through the
                // 0x3 mask, so a full invalidate rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is between a set or invalidate and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAttachment(AttachmentUiModel Attachment) {
        // Stores the model before raising flag 0x1, so a bind triggered by requestRebind reads the
        // new value; a null model is accepted and renders the empty defaults.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and zeroes the flags under the lock: bits raised by another thread after this
        // point survive for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentUiModel model = mAttachment;
        String attachmentTitle = null;
        // Non-zero when flag 0x1 (new model) or 0x2 (full invalidate) is set; only then are the
        // model's properties read.
        long attachmentDirtyFlags = dirtyFlags & 0x3L;
        Uri attachmentPreview;
        String attachmentExtension;
        String attachmentPreviewText;
        String attachmentSize;
        int secondaryBoxVisibility;
        int actionButtonVisibility;
        String titleWithSize;
        if (attachmentDirtyFlags != 0) {
            boolean attachmentHasPreview;
            boolean attachmentShowOtherFirstItem;
                if (model != null) {
                    // read attachment.hasPreview
                    attachmentHasPreview = model.getHasPreview();
                    // read attachment.size
                    attachmentSize = model.getSize();
                    // read attachment.title
                    attachmentTitle = model.getTitle();
                    // read attachment.preview
                    attachmentPreview = model.getPreview();
                    // read attachment.extension
                    attachmentExtension = model.getExtension();
                    // read attachment.previewText
                    attachmentPreviewText = model.getPreviewText();
                    // read attachment.showOtherFirstItem
                    attachmentShowOtherFirstItem = model.getShowOtherFirstItem();
                } else {
                    // With no model every string is null and both booleans are false, so the
                    // secondary box shows and the action button hides.
                    attachmentShowOtherFirstItem = false;
                    attachmentHasPreview = false;
                    attachmentSize = null;
                    attachmentPreview = null;
                    attachmentExtension = null;
                    attachmentPreviewText = null;
                }
            if(attachmentDirtyFlags != 0) {
                if(attachmentHasPreview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentShowOtherFirstItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read attachment.hasPreview ? View.GONE : View.VISIBLE
            secondaryBoxVisibility = ((attachmentHasPreview) ? (View.GONE) : (View.VISIBLE));
            // The date label text is built as title, then " (", then size, then ")", one string at a
            // time.
            String titlePrefix = attachmentTitle + " (";
            // read attachment.showOtherFirstItem ? View.VISIBLE : View.GONE
            actionButtonVisibility = ((attachmentShowOtherFirstItem) ? (View.VISIBLE) : (View.GONE));
            // Example: title "invoice" and size "2 MB" give "invoice (2 MB)"; with a null model
            // Java turns each null operand into the word null, giving "null (null)".
            titleWithSize = titlePrefix + attachmentSize + ")";
        } else {
            // These defaults never reach a view, since the writes below are guarded by the same
            // mask that was zero here.
            secondaryBoxVisibility = 0;
            actionButtonVisibility = 0;
            attachmentSize = null;
            titleWithSize = null;
            attachmentPreview = null;
            attachmentExtension = null;
            attachmentPreviewText = null;
        }
        // Every view is rewritten on each qualifying pass, even when its property kept its value;
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.nameLabel, attachmentTitle);
            TextViewBindingAdapter.setText(this.typeLabel, attachmentExtension);
            TextViewBindingAdapter.setText(this.dateLabel, titleWithSize);
                this.secondaryBox.setVisibility(secondaryBoxVisibility);
                // Loads the preview Uri into the thumbnail; a null Uri reaches loadImage as is.
                ImageBindings.loadImage(this.thumbnailView, attachmentPreview);
                TextViewBindingAdapter.setText(this.extraLabel, attachmentPreviewText);
                TextViewBindingAdapter.setText(this.infoLabel, attachmentSize);
                TextViewBindingAdapter.setText(this.labelStart, attachmentTitle);
                TextViewBindingAdapter.setText(this.labelEnd, attachmentSize);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field-change callback ever marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so setting the attachment by variable id is refused; callers use
    // setAttachment.
    return false;
  }
}
