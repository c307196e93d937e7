/*
 * Gives typed access to the five views of an avatar row, with static inflate overloads that build
 * the binding from a layout resource. No variables are declared, and the base class receives 0
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView iconView;

  public final TextView nameText;

  public final ShapeableImageView avatarImage;

  public final TextView subtitleText;

  public final TextView badgeText;

  static {
    NONE = 0;
  }

  public AvatarItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView nameText, ShapeableImageView avatarImage, TextView subtitleText,
      TextView badgeText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  public static AvatarItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvatarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Delegates to inflateInternal with a null binding component; the layout must yield a binding
    // of this type, because the generic return is cast to AvatarItemBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.contacts_field_item_advanced_search, root, attachToRoot, null);
  }
}
