/*
 * Base binding for a message form that stores references to eleven autocomplete fields, fifteen
 * labels, two text inputs, a send button, a scroll view, a container and a toolbar binding. It has
 * no logic of its own: the constructor copies each argument into the matching final field, and one
 * observed-field slot is reserved. Fields are declared both before and after the constructor,
 * which Java allows for final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ComposeMessageBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final AutoCompleteTextViewCustomColor toField;

  @NonNull
  public final LinearLayout ccContainer;

  @NonNull
  public final ButtonCustomColor sendButton;

  @NonNull
  public final AutoCompleteTextViewCustomColor ccField;

  @NonNull
  public final TextViewCustomColor titleText;

  @NonNull
  public final TextInputEditTextCustomColor bodyInput;

  @NonNull
  public final TextInputLayoutCustomColor inputLayout;

  @NonNull
  public final AutoCompleteTextViewCustomColor fromField;

  @NonNull
  public final TextInputEditTextCustomColor subjectInput;

  @NonNull
  public final TextViewCustomColor statusText;

  @NonNull
  public final AutoCompleteTextViewCustomColor senderField;

  @NonNull
  public final AutoCompleteTextViewCustomColor bccField;

  /**
   * Holds a ButtonPanelBinding object rather than a view, unlike the surrounding fields.
   */
  @NonNull
  public final ButtonPanelBinding toolbar;

  @NonNull
  public final AutoCompleteTextViewCustomColor replyToField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AutoCompleteTextViewCustomColor recipientField;

  /**
   * Takes thirty-three arguments after the binding component and root, in an order that matches
   * neither field block. Eleven are AutoCompleteTextViewCustomColor and thirteen are plain
   * TextView. Passing two same-typed arguments in the wrong order compiles but silently binds the
   * wrong view, so callers must follow this signature exactly.
   */
  public ComposeMessageBinding(Object _bindingComponent, View _root,
      AutoCompleteTextViewCustomColor toField, LinearLayout ccContainer, ButtonCustomColor sendButton,
      AutoCompleteTextViewCustomColor ccField, AutoCompleteTextViewCustomColor bccField,
      TextView toLabel, TextView ccLabel, TextView bccLabel, TextView attachmentsLabel,
      TextView sizeLabel, TextView dateLabel, TextView priorityLabel, TextView signatureLabel,
      TextView replyToLabel, TextViewCustomColor titleText, TextView hintLabel, TextView footerLabel,
      TextView counterLabel, TextView errorLabel, TextViewCustomColor statusText,
      TextInputEditTextCustomColor bodyInput, TextInputEditTextCustomColor subjectInput,
      AutoCompleteTextViewCustomColor fromField, AutoCompleteTextViewCustomColor replyToField,
      NestedScrollView scrollView, AutoCompleteTextViewCustomColor senderField,
      AutoCompleteTextViewCustomColor recipientField, AutoCompleteTextViewCustomColor folderField,
      AutoCompleteTextViewCustomColor accountField, ButtonPanelBinding toolbar,
      AutoCompleteTextViewCustomColor languageField, TextInputLayoutCustomColor inputLayout,
      AutoCompleteTextViewCustomColor timezoneField) {
    // One observed-field slot, so local field id 0 is the only one ViewDataBinding can report to
    // this binding's onFieldChange.
    super(_bindingComponent, _root, 1);
    this.toField = toField;
    this.ccContainer = ccContainer;
    this.sendButton = sendButton;
    this.ccField = ccField;
    this.bccField = bccField;
    this.toLabel = toLabel;
    this.ccLabel = ccLabel;
    this.bccLabel = bccLabel;
    this.attachmentsLabel = attachmentsLabel;
    this.sizeLabel = sizeLabel;
    this.dateLabel = dateLabel;
    this.priorityLabel = priorityLabel;
    this.signatureLabel = signatureLabel;
    this.replyToLabel = replyToLabel;
    this.titleText = titleText;
    this.hintLabel = hintLabel;
    this.footerLabel = footerLabel;
    this.counterLabel = counterLabel;
    this.errorLabel = errorLabel;
    this.statusText = statusText;
    this.bodyInput = bodyInput;
    this.subjectInput = subjectInput;
    this.fromField = fromField;
    this.replyToField = replyToField;
    this.scrollView = scrollView;
    this.senderField = senderField;
    this.recipientField = recipientField;
    this.folderField = folderField;
    this.accountField = accountField;
    this.toolbar = toolbar;
    this.languageField = languageField;
    this.inputLayout = inputLayout;
    this.timezoneField = timezoneField;
  }

  /**
   * The fields from here down are declared after the constructor but are still assigned exactly
   * once in it, as every blank final must be. Adding a field here without a matching assignment
   * fails compilation.
   */
  @NonNull
  public final AutoCompleteTextViewCustomColor folderField;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView ccLabel;

  @NonNull
  public final AutoCompleteTextViewCustomColor languageField;

  @NonNull
  public final AutoCompleteTextViewCustomColor timezoneField;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView attachmentsLabel;

  @NonNull
  public final TextView priorityLabel;

  @NonNull
  public final TextView signatureLabel;

  @NonNull
  public final AutoCompleteTextViewCustomColor accountField;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView bccLabel;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView replyToLabel;

  @NonNull
  public final TextView hintLabel;
}
