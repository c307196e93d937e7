/*
 * Holds direct references to the views of one account row, plus the account model that a concrete
 * subclass binds through the abstract setAccount. Every view reference is final and assigned once
 * in the constructor. The base class is given 0 as its local-field count, so this binding sets up
 * no observer slots of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.models.AccountUiModel;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AccountItemBinding extends ViewDataBinding {
  /**
   * Assigned in the static block below rather than inline, so it is not a compile-time constant
   * and is not copied into classes that read it.
   */
  public static final int NONE;

  public final ConstraintLayoutCustomColor rootLayout;

  public final LinearLayout contentLayout;

  public final TextViewCustomColor nameText;

  public final TextViewCustomColor emailText;

  public final TextView labelText;

  public final ImageView avatarImage;

  public final ImageView checkIcon;

  public final LinearLayoutCustomColor detailsLayout;

  public final View divider;

  public final TextView countText;

  public final TextViewCustomColor statusText;

  public final TextView footerText;

  /**
   * Model for this row; nothing in this class assigns it, so it stays null until a subclass stores
   * a value.
   */
  public AccountUiModel mAccount;

  static {
    NONE = 0;
  }

  public AccountItemBinding(Object _bindingComponent, View _root,
      ConstraintLayoutCustomColor rootLayout, LinearLayout contentLayout,
      TextViewCustomColor nameText, TextViewCustomColor emailText, TextView labelText,
      ImageView avatarImage, ImageView checkIcon, LinearLayoutCustomColor detailsLayout,
      View divider, TextView countText, TextViewCustomColor statusText, TextView footerText) {
    // The third argument is the number of observable local fields; 0 means the base class
    // registers no listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.labelText = labelText;
    this.avatarImage = avatarImage;
    this.checkIcon = checkIcon;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.countText = countText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  public abstract void setAccount(AccountUiModel account);
}
