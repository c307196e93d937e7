/*
 * Abstract binding for one folder row: title, name and count text views, an icon, a more button
 * and a badge layout under a ConstraintLayout, plus a FolderUiModel variable. The super call
 * tracks no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.FolderUiModel;

public abstract class FolderItemBinding extends ViewDataBinding {
  public FolderItemBinding(Object _bindingComponent, View _root,
      TextView titleView, ImageButton moreButton, ConstraintLayout rootLayout, ImageView iconView,
      TextView nameView, TextView countView, LinearLayout badgeLayout) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.nameView = nameView;
    this.countView = countView;
    this.badgeLayout = badgeLayout;
  }
  public final TextView titleView;
  public final ImageButton moreButton;
  public final ConstraintLayout rootLayout;
  public final ImageView iconView;
  public final TextView nameView;
  public final TextView countView;
  public final LinearLayout badgeLayout;
  /**
   * Public and non-final; how a new value reaches the views is decided by the subclass's
   * setFolder.
   */
  public FolderUiModel folder;
  public abstract void setFolder(FolderUiModel folder);
  public static final int viewIndex = 0;
}
