/*
 * Declares the views of a screen for recovering a validated PEC account: an included app bar
 * binding, clickText, top and bottom dividers around an email address spinner, and a footer
 * button. The constructor also receives a constraint layout, the footer and three text views but
 * does not store them.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecoverValidatedPecAccountBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final it.telberio.mail.services.databinding.AppBarBinding appBar;
  @androidx.annotation.NonNull
  public final android.widget.TextView clickText;
  @androidx.annotation.NonNull
  public final android.view.View dividerBottom;
  @androidx.annotation.NonNull
  public final android.view.View dividerTop;
  @androidx.annotation.NonNull
  public final android.widget.Spinner emailAddressSpinner;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton footerButton;

  public FragmentRecoverValidatedPecAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , it.telberio.mail.services.databinding.AppBarBinding appBar
      , android.widget.TextView clickText
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
      , android.view.View dividerBottom
      , android.view.View dividerTop
      , android.widget.Spinner emailAddressSpinner
      , androidx.constraintlayout.widget.ConstraintLayout footer
      , com.google.android.material.button.MaterialButton footerButton
      , android.widget.TextView textView
      , android.widget.TextView textView2
      , android.widget.TextView textView3
      ) {
    // Only the six views listed above as fields are kept; the rest are dropped after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clickText = clickText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.emailAddressSpinner = emailAddressSpinner;
    this.footerButton = footerButton;
  }
  public static final int DEFAULT_VALUE = 0;
}
