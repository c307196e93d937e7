/*
 * Gives typed access to the views of an attachment preview screen (toolbar, app bar, content
 * container, bottom bar and text fields) and holds a single bindable fragment reference. The
 * fragment is set through the abstract setFragment and read back by getFragment, which returns the
 * stored field. The static inflate overloads build the binding from the attachment preview layout.
 * The base class is given 0 observable fields, so setting the fragment only takes effect through
 * what the setter implementation does.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public abstract class ToolbarCoordinatorBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant inlined into readers.
   */
  public static final int NONE;

  public final ConstraintLayoutCustomColor rootLayout;

  public final ImageButton backButton;

  public final ButtonCustomColor actionButton;

  public final FrameLayout contentContainer;

  public final ConstraintLayout bottomBar;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView logoImage;

  public final TextView labelText;

  public final TextView counterText;

  public final Toolbar toolbar;

  public final AppBarLayoutCustomColor appBar;

  public final TextView footerText;

  @Bindable
  protected it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment mFragment;

  static {
    NONE = 0;
  }

  public ToolbarCoordinatorBinding(Object _bindingComponent, View _root,
      ConstraintLayoutCustomColor rootLayout, ImageButton backButton,
      ButtonCustomColor actionButton, FrameLayout contentContainer, ConstraintLayout bottomBar,
      CoordinatorLayout coordinatorLayout, TextView titleText, TextView subtitleText,
      ImageView logoImage, TextView labelText, TextView counterText, Toolbar toolbar,
      AppBarLayoutCustomColor appBar, TextView footerText) {
    // 0 observable fields even with a bindable variable: the fragment is a plain object reference,
    // not something this binding listens to.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.labelText = labelText;
    this.counterText = counterText;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.footerText = footerText;
  }

  /**
   * Accepts null; whether mFragment is updated, and whether a rebind is requested, depends on the
   * implementation.
   */
  public abstract void setFragment(@Nullable it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment fragment);

  @Nullable
  public it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment getFragment() {
    // May return null, either before any set or after null was passed to setFragment.
    return mFragment;
  }

  public static ToolbarCoordinatorBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ToolbarCoordinatorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes a null binding component; the result is cast to this type, so the layout must produce
    // a ToolbarCoordinatorBinding.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_iol_attachment_preview, root, attachToRoot, null);
  }
}
