/*
 * Fills an attachment row from an AttachmentUiModel. setAttachment stores the model and flags it,
 * requestRebind schedules executeBindings, and executeBindings writes the model's texts, icon and
 * one visibility state into the views held by the base class. mDirtyFlags is the only state shared
 * across these methods, and it is guarded by the instance lock. The remove button is located by id
 * but receives no value from the model.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.models.AttachmentUiModel;
import it.telberio.virgiliomailapp.R;

public class AttachmentItemNewMailBindingImpl extends AttachmentItemNewMailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve views are found by id at indices 10 to 21; indices 0 to 9 come from the layout's
        // binding markers. Each index here must agree with the cast the private constructor
        // applies at that position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_item_box, 10);
        sViewsWithIds.put(R.id.btn_download_all, 11);
        sViewsWithIds.put(R.id.download_all, 12);
        sViewsWithIds.put(R.id.first_item_box, 13);
        sViewsWithIds.put(com.melrerel.sdk.R.id.icon, 14);
        sViewsWithIds.put(R.id.first_info_box, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.item_box, 17);
        sViewsWithIds.put(R.id.preview_container, 18);
        sViewsWithIds.put(R.id.preview_box, 19);
        sViewsWithIds.put(R.id.info_box, 20);
        sViewsWithIds.put(R.id.remove_attachment, 21);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AttachmentItemNewMailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private AttachmentItemNewMailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parameter list of AttachmentItemNewMailBinding. removeAttachment
        // comes from index 21, which only the id table above supplies.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (it.iol.mail.ui.widget.ImageButtonCustomColor) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the root and on every view executeBindings updates, leaving
        // those tags free.
        this.fileNameView.setTag(null);
        this.rootLayout.setTag(null);
        // Index 5 is the LinearLayout that is hidden when hideInfo is true; it is kept here
        // because executeBindings changes its visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[5];
        this.mboundView0.setTag(null);
        this.sizeView.setTag(null);
        this.typeView.setTag(null);
        this.iconView.setTag(null);
        this.previewNameView.setTag(null);
        this.downloadInfoView.setTag(null);
        this.extraInfoView.setTag(null);
        this.dateView.setTag(null);
        // Lets the binding be retrieved from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1, which executeBindings handles exactly like
                // a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, because the field starts at -1
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAttachment(@Nullable AttachmentUiModel Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0 set under the lock survives even if executeBindings has just cleared the
            // flags, because requestRebind below schedules another pass.
            mDirtyFlags |= 0x1L;
        }
        // Signals property-change listeners with property id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class was given no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear below keeps changes made during a bind for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the model, so all views are filled from one object.
        AttachmentUiModel attachment = mAttachment;
        java.lang.String attachmentName = null;
        java.lang.String attachmentSize = null;
        java.lang.String attachmentStatus = null;
        java.lang.String attachmentFilename = null;
        android.net.Uri attachmentIcon = null;
        boolean attachmentHideInfo = false;
        int attachmentHideInfoViewGONEViewVISIBLE = 0;
        java.lang.String attachmentNameAttachmentStatus = null;

        // Either bit triggers the full update. A null model leaves every value at its default:
        // null strings and icon, and hideInfo false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (attachment != null) {
                attachmentHideInfo = attachment.hideInfo;
                attachmentStatus = attachment.status;
                attachmentName = attachment.name;
                attachmentIcon = attachment.icon;
                attachmentSize = attachment.size;
                attachmentFilename = attachment.filename;
            }

            // Sets 0x8 or 0x4 in the local flag copy only; the view updates do not read these
            // bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentHideInfo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: hideInfo true gives GONE for the index-5 layout, and false or a null model
            // gives VISIBLE.
            attachmentHideInfoViewGONEViewVISIBLE = ((attachmentHideInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // For name "a.txt" and a null status the result is "a.txt (null)", because string
            // concatenation writes null as text.
            attachmentNameAttachmentStatus = attachmentName + " (" + attachmentStatus + ")";
        }
        // name fills fileNameView and extraInfoView, status fills downloadInfoView and dateView,
        // filename fills previewNameView, size fills sizeView, and the combined string fills
        // typeView.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameView, attachmentName);
            this.mboundView0.setVisibility(attachmentHideInfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, attachmentSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, attachmentNameAttachmentStatus);
            it.iol.mail.ImageViewBindingAdapter.loadImage(this.iconView, attachmentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewNameView, attachmentFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadInfoView, attachmentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInfoView, attachmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, attachmentStatus);
        }
    }
    // bit 0: model changed, bit 1: full rebind requested
    public  long mDirtyFlags = -1L;

  /**
   * Every id returns false; the model reaches this binding only through setAttachment.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
