package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.maildetail.view.MessageContainerView;
import it.iol.mail.ui.widget.AppBarLayoutCustomColor;
import it.iol.mail.ui.widget.BottomNavigationCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

/**
 * Holds the mail detail layout's views for a generated subclass. Each field is final and set once.
 */
public abstract class MailDetailBinding extends ViewDataBinding {
  public static final int NONE;

  public final LinearLayout attachmentsContainer;

  public final BottomNavigationCustomColor detailMenuBottom;

  public final ButtonCustomColor buttonReply;

  public final LinearLayout detailHeaderLayout;

  public final LinearLayout linearLayout2;

  public final TextViewCustomColor contentBottomText;

  public final ImageView imageView;

  public final RelativeLayout detailContentContainer;

  public final MessageContainerView messageContainer;

  public final TextViewCustomColor contentTopText;

  /**
   * contentBottom and contentTop are typed as plain View, so any kind of view satisfies them.
   */
  public final View contentBottom;

  public final View contentTop;

  public final Toolbar toolbar;

  public final AppBarLayoutCustomColor appBarLayout;

  static {
    NONE = 0;
  }

  /**
   * Arguments are positional, and three LinearLayout and two View parameters sit close together. A
   * swap among them still compiles yet binds the wrong view.
   */
  public MailDetailBinding(Object _bindingComponent, View _root,
      LinearLayout attachmentsContainer, BottomNavigationCustomColor detailMenuBottom,
      ButtonCustomColor buttonReply, LinearLayout detailHeaderLayout, LinearLayout linearLayout2,
      TextViewCustomColor contentBottomText, ImageView imageView,
      RelativeLayout detailContentContainer, MessageContainerView messageContainer,
      TextViewCustomColor contentTopText, View contentBottom, View contentTop, Toolbar toolbar,
      AppBarLayoutCustomColor appBarLayout) {
    // No local fields are tracked here, so 0 is passed.
    super(_bindingComponent, _root, 0);
    this.attachmentsContainer = attachmentsContainer;
    this.detailMenuBottom = detailMenuBottom;
    this.buttonReply = buttonReply;
    this.detailHeaderLayout = detailHeaderLayout;
    this.linearLayout2 = linearLayout2;
    this.contentBottomText = contentBottomText;
    this.imageView = imageView;
    this.detailContentContainer = detailContentContainer;
    this.messageContainer = messageContainer;
    this.contentTopText = contentTopText;
    this.contentBottom = contentBottom;
    this.contentTop = contentTop;
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }

  public static MailDetailBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MailDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_mail_detail, root, attachToRoot, null);
  }
}
