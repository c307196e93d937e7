/*
 * Declares the typed view handles for the privacy disclosure dialog layout: two buttons, a
 * checkbox, an error text, title and message texts, a scroll view, a web view and the root
 * ConstraintLayout. A subclass finds these views and passes them to the constructor, which stores
 * each one in a final field after ViewDataBinding has been set up.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class DialogFragmentPrivacyDisclosureBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CheckBoxCustomColor checkbox;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextViewCustomColor message;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewCustomColor title;

  @NonNull
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Two parameters share a role: _root is the inflated view handed to ViewDataBinding, while root
   * fills the ConstraintLayout field of the same name, which the subclass takes from slot 0 of its
   * mapped view array.
   */
  public DialogFragmentPrivacyDisclosureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnContinue,
      CheckBoxCustomColor checkbox, ConstraintLayout root, TextView error, TextViewCustomColor message,
      NestedScrollView scrollView, TextViewCustomColor title, WebView webView) {
    // The parent is set up before any field is assigned; the subclass passes 0 as the local field
    // count because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.checkbox = checkbox;
    this.root = root;
    this.error = error;
    this.message = message;
    this.scrollView = scrollView;
    this.title = title;
    this.webView = webView;
  }
}
