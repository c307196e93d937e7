/*
 * Declares the data-binding holder for one message row. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores the row's child views in
 * final public fields. The bound message model lives in the mutable mMessage field. Concrete
 * subclasses supply setMessage, the only abstract method here, for attaching a MessageUiModel.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.models.MessageUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageViewCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block rather than at declaration, so it is not a compile-time
   * constant and reads go through the field.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextViewCustomColor avatar;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageViewCustomColor favourite;

  @NonNull
  public final ConstraintLayoutCustomColor previewLayout;

  @Bindable
  public MessageUiModel mMessage;

  @NonNull
  public final TextViewCustomColor previewText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextViewCustomColor subjectText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextViewCustomColor titleText;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView statusIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional, and five of them are plain ImageView, so callers must pass the
   * views in exactly this order or icons end up in the wrong fields.
   */
  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout header, ImageViewCustomColor favourite, View divider,
      TextViewCustomColor titleText, TextView dateText, TextViewCustomColor avatar,
      ConstraintLayout subjectLayout, ImageView statusIcon, ImageView priorityIcon,
      ImageView attachmentIcon, ConstraintLayoutCustomColor previewLayout, ImageView thumbnail,
      ShimmerFrameLayout shimmerLayout, AppCompatImageButton menuButton,
      TextViewCustomColor previewText, TextView timeText, TextView countText,
      TextViewCustomColor subjectText, ConstraintLayout container) {
    // Must come first in the constructor. The base class sizes its tracking of observed fields
    // from _localFieldCount and keeps the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.header = header;
    this.favourite = favourite;
    this.divider = divider;
    this.titleText = titleText;
    this.dateText = dateText;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.priorityIcon = priorityIcon;
    this.attachmentIcon = attachmentIcon;
    this.previewLayout = previewLayout;
    this.thumbnail = thumbnail;
    this.shimmerLayout = shimmerLayout;
    this.menuButton = menuButton;
    this.previewText = previewText;
    this.timeText = timeText;
    this.countText = countText;
    this.subjectText = subjectText;
    this.container = container;
  }

  public abstract void setMessage(@Nullable MessageUiModel message);
}
