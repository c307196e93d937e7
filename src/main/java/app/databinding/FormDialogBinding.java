/*
 * Abstract binding for the fragment_login layout. It exposes the form's title, message, hint and
 * footer texts, its positive and negative buttons, header icon, text input, dropdown input and
 * scroll view, plus an included ButtonPanelBinding toolbar. The two static inflate methods are the
 * entry points, and the one-argument form delegates with no parent and no attaching.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FormDialogBinding extends ViewDataBinding {
  public FormDialogBinding(Object _bindingComponent, View _root,
      LinearLayoutCustomColor formLayout, TextViewCustomColor titleView,
      ButtonCustomColor positiveButton, ButtonCustomColor negativeButton,
      AppCompatImageView iconView, RelativeLayout headerLayout,
      TextViewCustomColor messageView, TextViewCustomColor hintView,
      TextViewCustomColor footerView, TextInputEditTextCustomColor inputField,
      TextInputLayoutCustomColor inputLayout, NestedScrollView scrollView,
      ButtonPanelBinding toolbarBinding, AutoCompleteTextViewCustomColor dropdownField,
      TextInputLayoutCustomColor dropdownLayout) {
    // Reserves one observed local field slot, where the plain sibling bindings pass zero.
    super(_bindingComponent, _root, 1);
    this.formLayout = formLayout;
    this.titleView = titleView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.iconView = iconView;
    this.headerLayout = headerLayout;
    this.messageView = messageView;
    this.hintView = hintView;
    this.footerView = footerView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
    this.dropdownField = dropdownField;
    this.dropdownLayout = dropdownLayout;
  }
  public final LinearLayoutCustomColor formLayout;
  public final TextViewCustomColor titleView;
  public final ButtonCustomColor positiveButton;
  public final ButtonCustomColor negativeButton;
  public final AppCompatImageView iconView;
  public final RelativeLayout headerLayout;
  public final TextViewCustomColor messageView;
  public final TextViewCustomColor hintView;
  public final TextViewCustomColor footerView;
  public final TextInputEditTextCustomColor inputField;
  public final TextInputLayoutCustomColor inputLayout;
  public final NestedScrollView scrollView;
  public final ButtonPanelBinding toolbarBinding;
  public final AutoCompleteTextViewCustomColor dropdownField;
  public final TextInputLayoutCustomColor dropdownLayout;
  public static final int schemaIndex = 0;

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, no parent layout params are
   * applied to the root and nothing is attached.
   */
  public static FormDialogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passes a null binding component; when attachToRoot is true, the inflated root is added to
    // the given parent, and otherwise root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_login, root, attachToRoot, null);
  }
}
