/*
 * Holds the views of one recipient row: the name and address texts, a delete icon and a divider,
 * each stored once by the subclass constructor. The binding declares no variables, so callers set
 * the row's content directly through these fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTelegramRecipientListItemBinding extends ViewDataBinding {
  public static final int emptyBindingId = 0;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameTextView;

  public LayoutTelegramRecipientListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, ImageView deleteImageView, View divider,
      TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.deleteImageView = deleteImageView;
    this.divider = divider;
    this.nameTextView = nameTextView;
  }
}
