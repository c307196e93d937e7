/*
 * Declares the view fields and the @Bindable attachment model slot for an attachment row binding.
 * A subclass locates the views, passes them to this constructor in a fixed order and implements
 * setAttachment. The constructor keeps thirteen of the twenty-one views it receives as public
 * fields, several under names that differ from their parameters.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.AttachmentUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AttachmentItemNewMailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView fileNameView;
    @NonNull
    public final TextViewCustomColor sizeView;
    @NonNull
    public final ConstraintLayout firstItemBox;
    @NonNull
    public final ConstraintLayoutCustomColor itemBox;
    @NonNull
    public final ConstraintLayout lastItemBox;
    @NonNull
    public final TextView typeView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView previewNameView;
    @NonNull
    public final ImageButtonCustomColor removeButton;
    @NonNull
    public final TextView downloadInfoView;
    @NonNull
    public final TextViewCustomColor extraInfoView;
    @NonNull
    public final TextView dateView;
    @Bindable
    public AttachmentUiModel mAttachment;

    /**
     * The parameter order is the contract with the subclass, which passes its views by position.
     * Reordering a parameter without updating that call binds a different view, or fails with
     * ClassCastException when the types differ.
     */
    public AttachmentItemNewMailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCustomColor btnDownloadAll
        , RelativeLayout itemLayout
        , TextView nameText
        , TextView downloadAll
        , TextViewCustomColor sizeText
        , ConstraintLayout firstInfoBox
        , ConstraintLayout firstItemBox
        , AppCompatImageView icon
        , LinearLayout infoBox
        , ConstraintLayoutCustomColor itemBox
        , ConstraintLayout lastItemBox
        , TextView typeText
        , LinearLayout linearLayout2
        , AppCompatImageView typeIcon
        , CardView previewBox
        , ConstraintLayout previewContainer
        , TextView statusText
        , ImageButtonCustomColor removeAttachment
        , TextView progressText
        , TextViewCustomColor actionText
        , TextView extraText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from their parameters: nameText becomes fileNameView, statusText
        // becomes previewNameView, progressText becomes downloadInfoView, actionText becomes
        // extraInfoView and extraText becomes dateView.
        this.rootLayout = itemLayout;
        this.fileNameView = nameText;
        this.sizeView = sizeText;
        this.firstItemBox = firstItemBox;
        this.itemBox = itemBox;
        this.lastItemBox = lastItemBox;
        this.typeView = typeText;
        this.iconView = typeIcon;
        this.previewNameView = statusText;
        this.removeButton = removeAttachment;
        this.downloadInfoView = progressText;
        this.extraInfoView = actionText;
        this.dateView = extraText;
    }
    public abstract void setAttachment(@Nullable AttachmentUiModel attachment);
}
