/*
 * Declares the abstract binding for the fragment_mail_detail layout. It holds final references to
 * sixteen views, which a concrete subclass passes in once, and a fragment variable that the
 * subclass implements through setFragment. The static inflate methods create the binding from that
 * layout. The super call declares no observable local fields to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.widget.CoordinatorLayoutCustomColor;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.BottomNavigationCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class MailDetailBinding extends ViewDataBinding {
  public static final int NONE;

  public final LinearLayout bottomNavigationLayout;

  public final BottomNavigationCustomColor bottomNavigation;

  public final ButtonCustomColor btnRetry;

  public final LinearLayout noMessageSelectedLayout;

  public final LinearLayout errorDownloadLayout;

  public final TextViewCustomColor errorViewTxt;

  public final ImageView errorViewImg;

  public final RelativeLayout detailContentContainer;

  public final MessageContainerView mailDetail;

  public final TextViewCustomColor emptyViewTxt;

  /**
   * bottomNavigationSingleMessage and contentTop are typed as plain View, so any kind of view satisfies them.
   */
  public final View bottomNavigationSingleMessage;

  public final View contentTop;

  public final Toolbar mailDetailToolbar;

  public final AppBarLayoutCustomColor appBarLayout;

  public final CoordinatorLayoutCustomColor overlaySnakObj;

  public final View emptyLayout;

  static {
    NONE = 0;
  }

  /**
   * Arguments are stored unchanged, so each field holds exactly the view the subclass found; none
   * is checked for null here.
   */
  public MailDetailBinding(Object _bindingComponent, View _root,
      LinearLayout bottomNavigationLayout, BottomNavigationCustomColor bottomNavigation,
      ButtonCustomColor btnRetry, LinearLayout noMessageSelectedLayout, LinearLayout errorDownloadLayout,
      TextViewCustomColor errorViewTxt, ImageView errorViewImg,
      RelativeLayout detailContentContainer, MessageContainerView mailDetail,
      TextViewCustomColor emptyViewTxt, View bottomNavigationSingleMessage, View contentTop, Toolbar mailDetailToolbar,
      AppBarLayoutCustomColor appBarLayout, CoordinatorLayoutCustomColor overlaySnakObj, View emptyLayout) {
    // The third argument, 0, is the count of observable local fields this binding tracks.
    super(_bindingComponent, _root, 0);
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.bottomNavigation = bottomNavigation;
    this.btnRetry = btnRetry;
    this.noMessageSelectedLayout = noMessageSelectedLayout;
    this.errorDownloadLayout = errorDownloadLayout;
    this.errorViewTxt = errorViewTxt;
    this.errorViewImg = errorViewImg;
    this.detailContentContainer = detailContentContainer;
    this.mailDetail = mailDetail;
    this.emptyViewTxt = emptyViewTxt;
    this.bottomNavigationSingleMessage = bottomNavigationSingleMessage;
    this.contentTop = contentTop;
    this.mailDetailToolbar = mailDetailToolbar;
    this.appBarLayout = appBarLayout;
    this.overlaySnakObj = overlaySnakObj;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Null until a subclass sets it; getFragment returns it as it is.
   */
  protected it.iol.mail.ui.maildetail.MailDetailFragment mFragment;

  /**
   * Implemented by the concrete subclass; getFragment reads mFragment, so an implementation that
   * doesn't assign it leaves getFragment returning null.
   */
  public abstract void setFragment(it.iol.mail.ui.maildetail.MailDetailFragment fragment);

  public it.iol.mail.ui.maildetail.MailDetailFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  public static MailDetailBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MailDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding class is registered for fragment_mail_detail, typed through
    // inflateInternal's generic result.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mail_detail, root, attachToRoot, null);
  }
}
