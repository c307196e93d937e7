/*
 * Holds typed references to an attachment progress dialog: title, message and attachment-name
 * texts, a LinearProgressIndicator with percentage and total-size texts, and a cancel control
 * typed as TextViewCustomColor. The constructor takes the views positionally, initializes
 * ViewDataBinding first, and then stores each view in a final field.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class DialogFragmentAttachmentProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextViewCustomColor cancelButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextViewCustomColor percentageText;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewCustomColor titleText;

  @NonNull
  public final TextViewCustomColor totalSizeText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Five arguments are TextViewCustomColor and two are TextView. Swapping two of the same type
   * compiles but attaches the wrong view, so the order must match the casts in
   * DialogFragmentAttachmentProgressBindingImpl.
   */
  public DialogFragmentAttachmentProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attachmentName, TextViewCustomColor cancelButton,
      LinearLayout content, TextView messageText, TextViewCustomColor percentageText,
      LinearProgressIndicator progressIndicator, NestedScrollView scrollview,
      TextViewCustomColor titleText, TextViewCustomColor totalSizeText) {
    // Must run before the fields are assigned; the shown subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentName = attachmentName;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.percentageText = percentageText;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.totalSizeText = totalSizeText;
  }
}
