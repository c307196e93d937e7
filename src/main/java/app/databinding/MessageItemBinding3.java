/*
 * Abstract binding for one message row, with its avatar images, sender, subject, snippet, date and
 * time texts, status icons, reply and more buttons, and layouts. inflate creates it from
 * R.layout.message_item_list. The one bindable value is tintColor, whose setter a concrete
 * subclass supplies.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ImageViewCustomColor;

public abstract class MessageItemBinding3 extends ViewDataBinding {
    /**
     * The constructor leaves this null; the only declared way to provide a value is the abstract
     * setTintColor.
     */
    public ColorStateList tintColor;

    public final ImageView avatarImage;
    public final ShapeableImageView avatarView;
    public final ImageView attachmentIcon;
    public final LinearLayout contentContainer;

    public final TextView senderName;
    public final TextView dateLabel;
    public final TextView dateText;
    public final TextView snippetText;
    public final TextView subjectText;
    public final TextView timeText;

    public final ImageView starIcon;
    public final ConstraintLayout itemLayout;
    public final AppCompatImageButton replyButton;
    public final AppCompatImageButton moreButton;
    public final ConstraintLayout rootLayout;
    public final ImageView flagIcon;
    public final ImageViewCustomColor statusIcon;

    /**
     * Subclass hook for the tint variable; the constructor never calls it.
     */
    public abstract void setTintColor(ColorStateList tintColor);

    /**
     * The parameter order differs from the field declaration order, and callers must follow the
     * parameter order. For example, avatarImage comes first and itemLayout last.
     */
    public MessageItemBinding3(
            Object bindingComponent,
            View root,
            ImageView avatarImage,
            ImageView attachmentIcon,
            LinearLayout contentContainer,
            ImageViewCustomColor statusIcon,
            TextView senderName,
            TextView subjectText,
            TextView dateText,
            TextView timeText,
            ImageView flagIcon,
            ShapeableImageView avatarView,
            ConstraintLayout rootLayout,
            ImageView starIcon,
            AppCompatImageButton replyButton,
            AppCompatImageButton moreButton,
            TextView snippetText,
            TextView dateLabel,
            ConstraintLayout itemLayout) {
        // Passes zero as the count of local observable fields that the library tracks.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.attachmentIcon = attachmentIcon;
        this.contentContainer = contentContainer;
        this.statusIcon = statusIcon;
        this.senderName = senderName;
        this.subjectText = subjectText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.flagIcon = flagIcon;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.starIcon = starIcon;
        this.replyButton = replyButton;
        this.moreButton = moreButton;
        this.snippetText = snippetText;
        this.dateLabel = dateLabel;
        this.itemLayout = itemLayout;
    }

    public static MessageItemBinding3 inflate(
        LayoutInflater inflater,
        ViewGroup parent
 ){
        // Inflates into parent without attaching (false) and with no binding component (null). The
        // cast relies on message_item_list producing a binding of this type.
        return (MessageItemBinding3) inflateInternal(inflater, R.layout.message_item_list, parent, false, null);
    }
}
