/*
 * Holds the snackbar's card, icon, message and root, handed in once by the subclass and kept in
 * final fields, so callers set the icon and message through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of snackbar_layout: the card, its icon and message, under a root ConstraintLayout.
 * SnackbarBinding builds it.
 */
public abstract class SnackbarLayoutBinding extends ViewDataBinding {
  public final ImageView snackbarIcon;
  public final ConstraintLayout rootLayout;
  public final TextView snackbarMessage;
  public final CardView snackbarView;

  public SnackbarLayoutBinding(Object _bindingComponent, View _root, ImageView snackbarIcon,
      ConstraintLayout rootLayout, TextView snackbarMessage, CardView snackbarView) {
    // Zero local fields, so nothing in this layout is observed and nothing rebinds on its own.
    super(_bindingComponent, _root, 0);
    this.snackbarIcon = snackbarIcon;
    this.rootLayout = rootLayout;
    this.snackbarMessage = snackbarMessage;
    this.snackbarView = snackbarView;
  }
}
