/*
 * Base binding that holds view references for an image button, a title text view, a card view, an
 * app bar and two ConstraintLayouts. It also holds four objects typed as other binding classes.
 * The constructor only copies each argument into its final field.
 */
package databinding;

import app.databinding.ContactsBindingBase;
import app.databinding.ContentListBinding2;
import app.databinding.ListBaseBinding;
import app.databinding.SnackbarBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;

public abstract class IncludeFragmentIolSearchAdvancedBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ContactsBindingBase headerBar;

  @NonNull
  public final ConstraintLayout recyclerView;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ContentListBinding2 cardView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ListBaseBinding footerBar;

  @NonNull
  public final SnackbarBinding snackbar;

  @NonNull
  public final AppBarLayoutCustomColor appBar;

  /**
   * recyclerView and footerLayout share the ConstraintLayout type, so swapping them in a call
   * compiles but wires the wrong view.
   */
  public IncludeFragmentIolSearchAdvancedBinding(Object _bindingComponent, View _root,
      ImageButton backButton, ContactsBindingBase headerBar,
      ConstraintLayout recyclerView, CardView searchBar, TextView titleText,
      ContentListBinding2 cardView, ConstraintLayout footerLayout, ListBaseBinding footerBar,
      SnackbarBinding snackbar, AppBarLayoutCustomColor appBar) {
    // Reserves four observed-field slots, so ViewDataBinding can report changes for local ids 0 to
    // 3 to a subclass's onFieldChange.
    super(_bindingComponent, _root, 4);
    this.backButton = backButton;
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleText = titleText;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    this.footerBar = footerBar;
    this.snackbar = snackbar;
    this.appBar = appBar;
  }

}
