/*
 * Declares the abstract binding for the fragment_handle_account layout. It keeps final references
 * to sixteen views and to the included button panel's binding, holds a mainFragment variable, and
 * offers getters that return the same objects under other names. A concrete subclass supplies the
 * views through the constructor, and the static inflate methods create it from the layout. The
 * super call reserves one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class MessageActionsBinding extends ViewDataBinding {
  public static final int NONE;

  public final ButtonCustomColor actionPrimary;

  public final LinearLayoutCustomColor actionsRadioButtons;

  public final ButtonCustomColor actionSecondary;

  public final TextViewCustomColor actionsTitle;

  public final ButtonCustomColor buttonLeft;

  public final ButtonCustomColor buttonRight;

  public final TextViewCustomColor content;

  public final ImageView iconInfo;

  public final TextView infoText;

  public final TextView labelDescription;

  public final TextView labelHint;

  public final TextView labelText;

  public final ConstraintLayout messageActionsContainer;

  public final NestedScrollView messageContentContainer;

  public final TextView noFolders;

  /**
   * A binding for the included button panel layout rather than a view; getIncludedBinding returns
   * this same object.
   */
  public final ButtonPanelBinding viewButtonPanel;

  public final TextView textView;

  static {
    NONE = 0;
  }

  public MessageActionsBinding(Object _bindingComponent, View _root,
      ButtonCustomColor actionPrimary, LinearLayoutCustomColor actionsRadioButtons,
      ButtonCustomColor actionSecondary, TextViewCustomColor actionsTitle,
      ButtonCustomColor buttonLeft, ButtonCustomColor buttonRight, TextViewCustomColor content,
      ImageView iconInfo, TextView infoText, TextView labelDescription, TextView labelHint,
      TextView labelText, ConstraintLayout messageActionsContainer,
      NestedScrollView messageContentContainer, TextView noFolders,
      ButtonPanelBinding viewButtonPanel, TextView textView) {
    // The 1 here is the number of observable local fields; MailDetailBinding passes 0.
    super(_bindingComponent, _root, 1);
    this.actionPrimary = actionPrimary;
    this.actionsRadioButtons = actionsRadioButtons;
    this.actionSecondary = actionSecondary;
    this.actionsTitle = actionsTitle;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.content = content;
    this.iconInfo = iconInfo;
    this.infoText = infoText;
    this.labelDescription = labelDescription;
    this.labelHint = labelHint;
    this.labelText = labelText;
    this.messageActionsContainer = messageActionsContainer;
    this.messageContentContainer = messageContentContainer;
    this.noFolders = noFolders;
    this.viewButtonPanel = viewButtonPanel;
    this.textView = textView;
  }

  /**
   * The layout's mainFragment variable: the account screen that owns this binding.
   */
  @androidx.databinding.Bindable
  protected it.iol.mail.ui.handleaccount.HandleAccountFragment mMainFragment;

  /**
   * Only assigns the field; this method itself neither notifies observers nor requests a rebind.
   */
  public void setMainFragment(it.iol.mail.ui.handleaccount.HandleAccountFragment mainFragment) {
    this.mMainFragment = mainFragment;
  }

  public it.iol.mail.ui.handleaccount.HandleAccountFragment getMainFragment() {
    return mMainFragment;
  }

  /**
   * The views under the names the account screen (HandleAccountFragment) uses.
   */
  public ButtonPanelBinding getIncludedBinding() { return viewButtonPanel; }
  /**
   * Each alias returns the field itself, so an alias and its field always refer to the same view;
   * buttonLeft is exposed as the cancel button and buttonRight as the confirm button.
   */
  public ButtonCustomColor getPrimaryButton() { return actionPrimary; }
  public TextViewCustomColor getTitleText() { return actionsTitle; }
  public ButtonCustomColor getSecondaryButton() { return actionSecondary; }
  public ButtonCustomColor getCancelButton() { return buttonLeft; }
  public ButtonCustomColor getConfirmButton() { return buttonRight; }
  public LinearLayoutCustomColor getActionsLayout() { return actionsRadioButtons; }
  /**
   * The subtitle alias is infoText, not labelDescription; labelDescription has no alias and is
   * reached only through its field.
   */
  public TextView getSubtitleText() { return infoText; }
  public TextView getHintText() { return labelHint; }
  public TextView getFooterText() { return labelText; }
  public ConstraintLayout getRootLayout() { return messageActionsContainer; }
  public NestedScrollView getScrollContainer() { return messageContentContainer; }
  public TextViewCustomColor getMessageText() { return content; }
  /**
   * The counter alias maps to the field named textView.
   */
  public TextView getCounterText() { return textView; }
  public TextView getEmptyText() { return noFolders; }
  public ImageView getIconView() { return iconInfo; }

  /**
   * Inflates without a parent and without attaching it.
   */
  public static MessageActionsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageActionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Uses fragment_handle_account, so the result is whatever binding class that layout produces,
    // cast to this type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_handle_account, root, attachToRoot, null);
  }
}
