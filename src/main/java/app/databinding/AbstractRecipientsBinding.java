/*
 * Base binding that holds final references for four address rows: to, cc, bcc and reply-to. Each
 * row has a label and a container. The to, cc and bcc rows also have a RecipientSelectView and an
 * add button. It also holds a sender container with an autocomplete field, hint and error texts,
 * an input layout and four dividers. The constructor only copies its arguments, and no observable
 * fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class AbstractRecipientsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bccContainer;

  @NonNull
  public final RecipientSelectView ccRecipients;

  @NonNull
  public final TextViewCustomColor bccLabel;

  @NonNull
  public final TextViewCustomColor hintText;

  /**
   * The reply-to row has only this container and replyToLabel here, with no RecipientSelectView or
   * add button like the other three rows.
   */
  @NonNull
  public final RelativeLayout replyToContainer;

  @NonNull
  public final ImageButtonCustomColor addToButton;

  @NonNull
  public final TextViewCustomColor ccLabel;

  @NonNull
  public final RelativeLayout toContainer;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextViewCustomColor errorText;

  @NonNull
  public final RecipientSelectView toRecipients;

  @NonNull
  public final RelativeLayout ccContainer;

  @NonNull
  public final RecipientSelectView bccRecipients;

  @NonNull
  public final ImageButtonCustomColor addCcButton;

  @NonNull
  public final TextViewCustomColor toLabel;

  @NonNull
  public final ImageButtonCustomColor addBccButton;

  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout senderContainer;

  @NonNull
  public final AutoCompleteTextViewCustomColor senderField;

  @NonNull
  public final TextViewCustomColor replyToLabel;

  @NonNull
  public final TextInputLayoutCustomColor inputLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The parameter order differs from the field declaration order. It starts with the three add
   * buttons, then each row's label and container, with the recipient views interleaved. Several
   * parameters share a type: six TextViewCustomColor, five RelativeLayout and four View. Swapping
   * two of the same type still compiles but wires the wrong view, so callers must follow this
   * exact order.
   */
  public AbstractRecipientsBinding(Object _bindingComponent, View _root,
      ImageButtonCustomColor addToButton, ImageButtonCustomColor addCcButton,
      ImageButtonCustomColor addBccButton, TextViewCustomColor toLabel,
      RelativeLayout toContainer, TextViewCustomColor ccLabel, RelativeLayout ccContainer,
      RecipientSelectView toRecipients, TextViewCustomColor bccLabel, RelativeLayout bccContainer,
      RecipientSelectView ccRecipients, TextViewCustomColor replyToLabel,
      RelativeLayout replyToContainer, RecipientSelectView bccRecipients,
      AutoCompleteTextViewCustomColor senderField, RelativeLayout senderContainer,
      TextViewCustomColor hintText, TextInputLayoutCustomColor inputLayout, View divider1,
      View divider2, View divider3, View divider4, TextViewCustomColor errorText) {
    // Zero observed-field slots, so ViewDataBinding never calls onFieldChange for this binding.
    super(_bindingComponent, _root, 0);
    this.addToButton = addToButton;
    this.addCcButton = addCcButton;
    this.addBccButton = addBccButton;
    this.toLabel = toLabel;
    this.toContainer = toContainer;
    this.ccLabel = ccLabel;
    this.ccContainer = ccContainer;
    this.toRecipients = toRecipients;
    this.bccLabel = bccLabel;
    this.bccContainer = bccContainer;
    this.ccRecipients = ccRecipients;
    this.replyToLabel = replyToLabel;
    this.replyToContainer = replyToContainer;
    this.bccRecipients = bccRecipients;
    this.senderField = senderField;
    this.senderContainer = senderContainer;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.errorText = errorText;
  }

}
