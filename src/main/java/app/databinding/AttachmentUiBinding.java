/*
 * Abstract binding for the attachment_item layout. It holds final references to fifteen views and
 * one attachment model field, which callers fill through the abstract setAttachment. The
 * constructor only stores the views it receives and passes 0 to the base, so no observable fields
 * are tracked. The static inflate methods build the concrete binding from the layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.AttachmentUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AttachmentUiBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public AttachmentUiModel mAttachment;
    public final LinearLayoutCustomColor attachmentContainer;
    public final AppCompatImageButton actionButton;
    public final RelativeLayout rootLayout;
    public final TextViewCustomColor nameLabel;
    public final TextView sizeLabel;
    public final TextViewCustomColor typeLabel;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayoutCustomColor iconFrame;
    public final ConstraintLayout detailLayout;
    public final TextView dateLabel;
    public final AppCompatImageView thumbnailView;
    public final TextView extraLabel;
    public final TextView infoLabel;
    public final TextViewCustomColor labelStart;
    public final TextViewCustomColor labelEnd;

    public AttachmentUiBinding(Object _bindingComponent, View _root,
                               LinearLayoutCustomColor attachmentContainer, AppCompatImageButton actionButton,
                               RelativeLayout rootLayout, TextViewCustomColor nameLabel,
                               TextView sizeLabel, TextViewCustomColor typeLabel,
                               ConstraintLayout contentLayout, ConstraintLayoutCustomColor iconFrame,
                               ConstraintLayout detailLayout, TextView dateLabel,
                               AppCompatImageView thumbnailView, TextView extraLabel,
                               TextView infoLabel, TextViewCustomColor labelStart,
                               TextViewCustomColor labelEnd) {
        // 0 is the number of observable local fields, so no field change is routed through this
        // binding.
        super(_bindingComponent, _root, 0);
        this.attachmentContainer = attachmentContainer;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.nameLabel = nameLabel;
        this.sizeLabel = sizeLabel;
        this.typeLabel = typeLabel;
        this.contentLayout = contentLayout;
        this.iconFrame = iconFrame;
        this.detailLayout = detailLayout;
        this.dateLabel = dateLabel;
        this.thumbnailView = thumbnailView;
        this.extraLabel = extraLabel;
        this.infoLabel = infoLabel;
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
    }

    /**
     * Implemented by the concrete binding. Declaring it here lets callers set the model without
     * knowing the subclass.
     */
    public abstract void setAttachment(AttachmentUiModel attachment);

  public static AttachmentUiBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static AttachmentUiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes no binding component. The result is cast to this type by inference, so a layout that
    // maps to another binding class fails at this point.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.attachment_item, root, attachToRoot, null);
  }
}
