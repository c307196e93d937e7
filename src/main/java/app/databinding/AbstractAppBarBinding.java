package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

/**
 * App bar views plus four nested bindings: header, content, footer and nav bars.
 */
public abstract class AbstractAppBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ContactsBindingBase headerBar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ContentListBinding2 contentBar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ListBaseBinding footerBar;

  @NonNull
  public final SnackbarBinding navBar;

  @NonNull
  public final AppBarLayoutCustomColor appBar;

  /**
   * Parameter order differs from field order; toolbarLayout and footerLayout are both
   * ConstraintLayout, so a swap still compiles.
   */
  public AbstractAppBarBinding(Object _bindingComponent, View _root,
      ImageButton backButton, ContactsBindingBase headerBar,
      ConstraintLayout toolbarLayout, CardView cardView, TextView titleText,
      ContentListBinding2 contentBar, ConstraintLayout footerLayout, ListBaseBinding footerBar,
      SnackbarBinding navBar, AppBarLayoutCustomColor appBar) {
    // The 4 matches the four nested binding fields; keep it in step if one is added or removed.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.headerBar = headerBar;
    this.toolbarLayout = toolbarLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.contentBar = contentBar;
    this.footerLayout = footerLayout;
    this.footerBar = footerBar;
    this.navBar = navBar;
    this.appBar = appBar;
  }

}
