/*
 * Binds one attachment model onto an attachment row and keeps the row's views in step with it. The
 * constructor maps the row's views, passes thirteen of them to the superclass, tags the root and
 * requests a first full bind. setModel stores the model and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and both then ask for a rebind. executeBindings snapshots and clears the bits and, if
 * either bit is set, reads the model's properties and writes texts, visibility and the preview
 * image in one pass. dirtyFlags is read and written under a lock on this instance.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.navigation.directions.ImageBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.iol.mail.R;
import it.iol.mail.models.AttachmentUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class AttachmentItemBinding3 extends AttachmentDetailBinding {
  /**
   * Maps view ids to slots 10 to 21 of the mapped array. Slots 0 to 9 are not listed, so
   * mapBindings finds those views without this table.
   */
  public static final SparseIntArray sViewIds;

  static {
    final SparseIntArray _string_array_binding = new SparseIntArray();
    _string_array_binding.put(R.id.last_item_box, 10);
    _string_array_binding.put(R.id.btn_download_all, 11);
    _string_array_binding.put(R.id.download_all, 12);
    _string_array_binding.put(R.id.first_item_box, 13);
    _string_array_binding.put(R.id.icon, 14);
    _string_array_binding.put(R.id.first_info_box, 15);
    _string_array_binding.put(R.id.linearLayout2, 16);
    _string_array_binding.put(R.id.item_box, 17);
    _string_array_binding.put(R.id.preview_container, 18);
    _string_array_binding.put(R.id.preview_box, 19);
    _string_array_binding.put(R.id.info_box, 20);
    _string_array_binding.put(R.id.remove_attachment, 21);
    sViewIds = _string_array_binding;
  }

  /**
   * Starts with every bit set. The constructor's closing invalidateAll replaces it with 0x2, so -1
   * holds only while construction is still running.
   */
  public long dirtyFlags = -1L;

  /**
   * Slot 5 of the mapped views. executeBindings shows it only when the model reports no preview.
   */
  public final LinearLayout noPreviewBox;

  public AttachmentItemBinding3(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 22, null, sViewIds));
  }

  // The views are mapped first so they can be handed to the superclass constructor.
  private AttachmentItemBinding3(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
    super(_bindingComponent, _root,
        (RelativeLayout) bindings[0],
        (TextView) bindings[2],
        (TextViewCustomColor) bindings[8],
        (ConstraintLayout) bindings[13],
        (ConstraintLayoutCustomColor) bindings[17],
        (ConstraintLayout) bindings[10],
        (TextView) bindings[1],
        (AppCompatImageView) bindings[4],
        (TextView) bindings[6],
        (ImageButtonCustomColor) bindings[21],
        (TextView) bindings[9],
        (TextViewCustomColor) bindings[7],
        (TextView) bindings[3]);
    LinearLayoutCustomColor btnDownloadAll = (LinearLayoutCustomColor) bindings[11];
    TextView downloadAll = (TextView) bindings[12];
    ConstraintLayout firstInfoBox = (ConstraintLayout) bindings[15];
    AppCompatImageView icon = (AppCompatImageView) bindings[14];
    LinearLayout infoBox = (LinearLayout) bindings[20];
    LinearLayout linearLayout2 = (LinearLayout) bindings[16];
    CardView previewBox = (CardView) bindings[19];
    ConstraintLayout previewContainer = (ConstraintLayout) bindings[18];
    // Clears the layout tags of the views that this class writes to during binding.
    this.rootLayout.setTag(null);
    this.dateView.setTag(null);
    this.nameView.setTag(null);
    this.titleTextView.setTag(null);
    this.noPreviewBox = (LinearLayout) bindings[5];
    this.noPreviewBox.setTag(null);
    this.iconView.setTag(null);
    this.extensionView.setTag(null);
    this.previewTextView.setTag(null);
    this.sizeView.setTag(null);
    this.sizeTextView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this object, and invalidateAll then schedules
    // the first full bind.
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setModel(AttachmentUiModel Model) {
    // The model is stored before the dirty bit is set, so the rebind that follows reads the new
    // value. The assignment itself happens outside the lock.
    this.mModel = Model;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setModel call made during this pass
    // sets fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelExtension = null;
    android.net.Uri modelPreview = null;
    java.lang.String modelSize = null;
    boolean modelHasPreview = false;
    int noPreviewBoxVisibility = 0;
    java.lang.String modelPreviewText = null;
    java.lang.String titleAndSize = null;
    java.lang.String modelTitle = null;
    AttachmentUiModel model = mModel;

    // The mask 0x3 covers both a new model (0x1) and a full invalidation (0x2). With neither bit
    // set, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        if(model != null) {
          // read model.hasPreview
          modelHasPreview = model.getHasPreview();
          // read model.size
          modelSize = model.getSize();
          // read model.title
          modelTitle = model.getTitle();
          // read model.preview
          modelPreview = model.getPreview();
          // read model.extension
          modelExtension = model.getExtension();
          // read model.previewText
          modelPreviewText = model.getPreviewText();
        }
        // Bits 0x8 and 0x4 record which hasPreview branch was taken, but only in this local copy
        // of the flags.
        if((dirtyFlags & 0x3L) != 0) {
          if(modelHasPreview) {
                 dirtyFlags |= 0x8L;
          }
          else {
                 dirtyFlags |= 0x4L;
          }
        }
            // read ((modelTitle + " (") + modelSize) + ")"
            titleAndSize = modelTitle + " (" + modelSize + ")";
        // A hasPreview of true hides the no-preview box with GONE, so it takes no space. A value
        // of false, or a null model, shows the box.
        noPreviewBoxVisibility = modelHasPreview ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.dateView, modelTitle);
      TextViewBindingAdapter.setText(this.nameView, modelExtension);
      // Receives the combined string built above. For example, title "report.pdf" and size "2 MB"
      // give "report.pdf (2 MB)". A null model gives "null (null)" because string concatenation
      // writes null as text.
      TextViewBindingAdapter.setText(this.titleTextView, titleAndSize);
      this.noPreviewBox.setVisibility(noPreviewBoxVisibility);
      ImageBindings.loadImage(this.iconView, modelPreview);
      TextViewBindingAdapter.setText(this.extensionView, modelPreviewText);
      TextViewBindingAdapter.setText(this.previewTextView, modelSize);
      TextViewBindingAdapter.setText(this.sizeView, modelTitle);
      TextViewBindingAdapter.setText(this.sizeTextView, modelSize);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 is folded into the full rebind that 0x2
        // already covers.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object variable, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so the model can reach this binding only through
    // setModel.
    return false;
  }
}
