/*
 * Declares the view references and the model slot for an attachment detail layout: a root, preview
 * and info containers, an icon, a download button and text views for name, extension, size, date,
 * title and preview text. Subclasses pass every view in through the constructor, which stores each
 * one in its matching final field, and implement setModel to push an AttachmentUiModel into those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.AttachmentUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AttachmentDetailBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned in the static block below rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Public, and nothing in this class assigns it.
     */
    public AttachmentUiModel mModel;
    public final ImageButtonCustomColor downloadButton;
    public final AppCompatImageView iconView;
    public final ConstraintLayoutCustomColor infoLayout;
    public final ConstraintLayout previewLayout;
    public final RelativeLayout rootLayout;
    public final TextViewCustomColor previewTextView;
    public final TextViewCustomColor sizeView;
    public final TextView titleTextView;
    public final TextView sizeTextView;
    public final TextView nameView;
    public final TextView extensionView;
    public final TextView dateView;
    public final ConstraintLayout itemLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public AttachmentDetailBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout, TextView nameView, TextViewCustomColor sizeView
        , ConstraintLayout previewLayout, ConstraintLayoutCustomColor infoLayout, ConstraintLayout itemLayout
        , TextView dateView, AppCompatImageView iconView, TextView extensionView
        , ImageButtonCustomColor downloadButton, TextView sizeTextView, TextViewCustomColor previewTextView
        , TextView titleTextView
    ) {
        // Passes 0 as the local field count, so no observable fields are watched for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.previewLayout = previewLayout;
        this.infoLayout = infoLayout;
        this.itemLayout = itemLayout;
        this.dateView = dateView;
        this.iconView = iconView;
        this.extensionView = extensionView;
        this.downloadButton = downloadButton;
        this.sizeTextView = sizeTextView;
        this.previewTextView = previewTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Takes the attachment to show; how and when the views update is left to the implementing
     * class.
     */
    public abstract void setModel(AttachmentUiModel model);
}
