/*
 * Holds typed references to the views of a mail-compose header: a sender row, plus recipient, cc
 * and ccn rows that each have a label, a RelativeLayout box, a RecipientSelectView editor, an add
 * button and a separator. A subclass resolves the views and hands them to the constructor. The
 * constructor first sets up ViewDataBinding with the root and field count, then stores each view
 * in a final field. The fields are not reassigned after that.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.RecipientSelectView;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;
import it.iol.mail.ui.widget.ViewCustomColor;

/**
 * Abstract, so every instance comes from a subclass such as ContentMailNewBindingImpl, which finds
 * the views before this constructor runs.
 */
public abstract class ContentMailNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButtonCustomColor btnAddCc;

  @NonNull
  public final ImageButtonCustomColor btnAddCcn;

  @NonNull
  public final ImageButtonCustomColor btnAddRecipient;

  @NonNull
  public final TextViewCustomColor ccLabel;

  @NonNull
  public final RelativeLayout ccBox;

  @NonNull
  public final TextViewCustomColor ccCcnLabel;

  /**
   * ccCcnBox and ccCcnLabel are a separate box and label from the cc-only pair ccBox and ccLabel.
   */
  @NonNull
  public final RelativeLayout ccCcnBox;

  @NonNull
  public final RecipientSelectView ccEdit;

  @NonNull
  public final TextViewCustomColor ccnLabel;

  @NonNull
  public final RelativeLayout ccnBox;

  @NonNull
  public final RecipientSelectView ccnEdit;

  @NonNull
  public final TextViewCustomColor fromLabel;

  @NonNull
  public final RelativeLayout recipientBox;

  @NonNull
  public final RecipientSelectView recipientEdit;

  @NonNull
  public final AutoCompleteTextViewCustomColor senderField;

  @NonNull
  public final RelativeLayout senderBox;

  @NonNull
  public final TextViewCustomColor senderFromReport;

  @NonNull
  public final TextInputLayoutCustomColor senderTextInput;

  @NonNull
  public final ViewCustomColor ccSeparator;

  @NonNull
  public final ViewCustomColor ccnSeparator;

  @NonNull
  public final ViewCustomColor recipientSeparator;

  @NonNull
  public final TextViewCustomColor toLabel;

  /**
   * Parameters are positional and many share a type, such as TextViewCustomColor or
   * RelativeLayout. Swapping two of them still compiles but attaches the wrong view to a field, so
   * the order must match the casts in ContentMailNewBindingImpl.
   */
  public ContentMailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButtonCustomColor btnAddCc, ImageButtonCustomColor btnAddCcn,
      ImageButtonCustomColor btnAddRecipient, TextViewCustomColor ccLabel, RelativeLayout ccBox,
      TextViewCustomColor ccCcnLabel, RelativeLayout ccCcnBox, RecipientSelectView ccEdit,
      ImageButton ccError, TextViewCustomColor ccSummary, TextViewCustomColor ccnLabel,
      RelativeLayout ccnBox, RecipientSelectView ccnEdit, ImageButton ccnError,
      TextViewCustomColor ccnSummary, TextViewCustomColor fromLabel, RelativeLayout recipientBox,
      RecipientSelectView recipientEdit, ImageButton recipientError,
      TextViewCustomColor recipientSummary, AutoCompleteTextViewCustomColor senderField,
      RelativeLayout senderBox, TextViewCustomColor senderFromReport,
      TextInputLayoutCustomColor senderTextInput, ViewCustomColor ccSeparator,
      ViewCustomColor ccnSeparator, ViewCustomColor recipientSeparator,
      ViewCustomColor senderSeparator, TextViewCustomColor toLabel) {
    // The base class must be initialized before any field is assigned. _localFieldCount is passed
    // through unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCc = btnAddCc;
    this.btnAddCcn = btnAddCcn;
    this.btnAddRecipient = btnAddRecipient;
    this.ccLabel = ccLabel;
    this.ccBox = ccBox;
    this.ccCcnLabel = ccCcnLabel;
    this.ccCcnBox = ccCcnBox;
    this.ccEdit = ccEdit;
    this.ccnLabel = ccnLabel;
    this.ccnBox = ccnBox;
    this.ccnEdit = ccnEdit;
    this.fromLabel = fromLabel;
    this.recipientBox = recipientBox;
    this.recipientEdit = recipientEdit;
    this.senderField = senderField;
    this.senderBox = senderBox;
    this.senderFromReport = senderFromReport;
    this.senderTextInput = senderTextInput;
    this.ccSeparator = ccSeparator;
    this.ccnSeparator = ccnSeparator;
    this.recipientSeparator = recipientSeparator;
    this.toLabel = toLabel;
  }
}
