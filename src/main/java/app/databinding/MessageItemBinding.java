/*
 * Gives typed access to every view of a message list row and holds the two values a subclass binds
 * into it: a nullable message id and the message model. The setters are abstract, the getters
 * return the stored fields unchanged, and the static inflate overloads create the binding from the
 * message item layout. The base class is given 0 observable fields, so any reaction to a new value
 * depends on what the setter implementations do.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.models.MessageUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant copied
   * into readers.
   */
  public static final int NONE;

  public final ImageView thumbnailImage;

  public final LinearLayout contentLayout;

  public final ImageViewCustomColor iconImage;

  public final View separatorView;

  public final TextViewCustomColor subjectText;

  public final TextView dateText;

  public final TextViewCustomColor senderText;

  public final ConstraintLayout fromBox;

  public final ImageView attachmentIcon;

  public final ImageView starIcon;

  public final ShapeableImageView avatarImage;

  public final ConstraintLayoutCustomColor itemContainer;

  public final ImageView flagIcon;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatImageButton moreButton;

  public final TextViewCustomColor recipientText;

  public final TextView timeText;

  public final TextView countText;

  public final TextViewCustomColor previewText;

  public final ConstraintLayout rootLayout;

  /**
   * Boxed Long, so null can mean no id has been set; code that unboxes it must check for null
   * first.
   */
  public Long mMessageId;

  /**
   * Null until a subclass stores a model here.
   */
  public MessageUiModel mMessage;

  static {
    NONE = 0;
  }

  public MessageItemBinding(Object _bindingComponent, View _root, ImageView thumbnailImage,
      LinearLayout contentLayout, ImageViewCustomColor iconImage, View separatorView,
      TextViewCustomColor subjectText, TextView dateText, TextViewCustomColor senderText,
      ConstraintLayout fromBox, ImageView attachmentIcon, ImageView starIcon, ShapeableImageView avatarImage,
      ConstraintLayoutCustomColor itemContainer, ImageView flagIcon,
      ShimmerFrameLayout shimmerLayout, AppCompatImageButton moreButton,
      TextViewCustomColor recipientText, TextView timeText, TextView countText,
      TextViewCustomColor previewText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.separatorView = separatorView;
    this.subjectText = subjectText;
    this.dateText = dateText;
    this.senderText = senderText;
    this.fromBox = fromBox;
    this.attachmentIcon = attachmentIcon;
    this.starIcon = starIcon;
    this.avatarImage = avatarImage;
    this.itemContainer = itemContainer;
    this.flagIcon = flagIcon;
    this.shimmerLayout = shimmerLayout;
    this.moreButton = moreButton;
    this.recipientText = recipientText;
    this.timeText = timeText;
    this.countText = countText;
    this.previewText = previewText;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract: each implementation decides whether it writes mMessageId and whether it requests a
   * rebind.
   */
  public abstract void setMessageId(Long messageId);

  public abstract void setMessage(MessageUiModel message);

  /**
   * Returns the field as is, so it shows only what a setter wrote, and null before that.
   */
  public Long getMessageId() {
    return mMessageId;
  }

  public MessageUiModel getMessage() {
    return mMessage;
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the root view in a
   * container itself, for example when a list creates rows.
   */
  public static MessageItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot true adds the inflated view to root immediately; false only uses root, if
   * not null, for layout parameters.
   */
  public static MessageItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes a null binding component; the result is cast to this type, so the layout must produce
    // a MessageItemBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.message_item, root, attachToRoot, null);
  }
}
