/*
 * Connects one attachment row layout to an AttachmentUiModel. The constructor locates the views.
 * setAttachmentUiModel stores a model and marks it dirty. executeBindings copies the model's
 * texts, icon and two visibility states into those views. mDirtyFlags is the state these methods
 * share, and every read or write of it happens under the instance lock. Views change only when the
 * pass scheduled by requestRebind runs executeBindings, not at the moment the model is set. A null
 * model is accepted and bound as null fields and false flags.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.models.AttachmentUiModel;
import it.telberio.virgiliomailapp.R;

public class AttachmentItemBindingImpl extends AttachmentItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills. These eleven views are
        // found by id at indices 11 to 21, while indices 0 to 10 hold the views the layout marks
        // for binding. The constructor casts by these indices, so changing a number here means
        // changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_item_box, 11);
        sViewsWithIds.put(R.id.btn_download_all, 12);
        sViewsWithIds.put(R.id.download_all, 13);
        sViewsWithIds.put(R.id.first_item_box, 14);
        sViewsWithIds.put(com.melrerel.sdk.R.id.icon, 15);
        sViewsWithIds.put(R.id.first_info_box, 16);
        sViewsWithIds.put(R.id.linearLayout2, 17);
        sViewsWithIds.put(R.id.item_box, 18);
        sViewsWithIds.put(R.id.preview_container, 19);
        sViewsWithIds.put(R.id.preview_box, 20);
        sViewsWithIds.put(R.id.info_box, 21);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, one for each index 0 to 21 used below; the null argument means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the base class by position. Each cast must agree with the
        // type of the view at that index in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (it.iol.mail.ui.widget.ConstraintLayoutCustomColor) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[8]
            , (it.iol.mail.ui.widget.TextViewCustomColor) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, so the views' plain tags are free
        // again.
        this.deleteButton.setTag(null);
        this.rootLayout.setTag(null);
        // Index 6 is the LinearLayout whose visibility executeBindings switches with hideInfo.
        this.mboundView0 = (android.widget.LinearLayout) bindings[6];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.typeText.setTag(null);
        this.typeIcon.setTag(null);
        this.progressText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.extraText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag, so it can later be
        // fetched from the view alone.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the views reflect the current model, which is still null
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the pending flags with bit 1 instead of adding to them. executeBindings
        // treats bits 0 and 1 alike (mask 0x3), so this forces a full refresh.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the -1 start value that has every bit
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAttachmentUiModel(@Nullable AttachmentUiModel AttachmentUiModel) {
        this.mAttachmentUiModel = AttachmentUiModel;
        synchronized(this) {
            // Sets bit 0 under the lock. If a bind has already taken its snapshot, the bit
            // survives for the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with property id 2 before the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The base class was given 0 as its local field count, so no observed field
        // exists whose change could mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change arriving while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every view below is filled from the same object
        // even if the setter runs meanwhile.
        AttachmentUiModel attachmentUiModel = mAttachmentUiModel;
        java.lang.String attachmentUiModelName = null;
        java.lang.String attachmentUiModelSize = null;
        java.lang.String attachmentUiModelStatus = null;
        java.lang.String attachmentUiModelFilename = null;
        android.net.Uri attachmentUiModelIcon = null;
        boolean attachmentUiModelIsDeleting = false;
        boolean attachmentUiModelHideInfo = false;
        int attachmentUiModelHideInfoViewGONEViewVISIBLE = 0;
        int attachmentUiModelIsDeletingViewVISIBLEViewGONE = 0;
        java.lang.String attachmentUiModelNameAttachmentUiModelStatus = null;

        // Bits 0 and 1 both lead to the same full update; with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (attachmentUiModel != null) {
                attachmentUiModelHideInfo = attachmentUiModel.hideInfo;
                attachmentUiModelStatus = attachmentUiModel.status;
                attachmentUiModelName = attachmentUiModel.name;
                attachmentUiModelIcon = attachmentUiModel.icon;
                attachmentUiModelSize = attachmentUiModel.size;
                attachmentUiModelFilename = attachmentUiModel.filename;
                attachmentUiModelIsDeleting = attachmentUiModel.isDeleting;
            }

            // Records the hideInfo branch in the local copy of the flags only; mDirtyFlags is
            // unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentUiModelHideInfo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the isDeleting branch in the same local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(attachmentUiModelIsDeleting) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // hideInfo true hides the index-6 layout (GONE), while isDeleting true shows the
            // delete button (VISIBLE). A null model gives a visible layout and a hidden button.
            attachmentUiModelHideInfoViewGONEViewVISIBLE = ((attachmentUiModelHideInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            attachmentUiModelIsDeletingViewVISIBLEViewGONE = ((attachmentUiModelIsDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: name "report.pdf" and status "Downloading" give "report.pdf (Downloading)".
            // If the model or either field is null, Java concatenation writes the word null, as in
            // "null (null)".
            attachmentUiModelNameAttachmentUiModelStatus = attachmentUiModelName + " (" + attachmentUiModelStatus + ")";
        }
        // Some values feed several views: name fills nameText and actionText, status fills
        // statusText and extraText, and filename fills progressText.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteButton.setVisibility(attachmentUiModelIsDeletingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, attachmentUiModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, attachmentUiModelSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, attachmentUiModelNameAttachmentUiModelStatus);
            this.mboundView0.setVisibility(attachmentUiModelHideInfoViewGONEViewVISIBLE);
            it.iol.mail.ImageViewBindingAdapter.loadImage(this.typeIcon, attachmentUiModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, attachmentUiModelFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, attachmentUiModelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, attachmentUiModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, attachmentUiModelStatus);
        }
    }
    // bit 0: model changed, bit 1: full rebind requested
    public  long mDirtyFlags = -1L;

  /**
   * Rejects every variable id, so the model can only be set by calling setAttachmentUiModel
   * directly.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
