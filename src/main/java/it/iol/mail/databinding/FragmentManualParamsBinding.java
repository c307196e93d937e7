/*
 * Holds typed, final references to the views of a form for entering incoming and outgoing server
 * settings by hand: account, server, port and security pickers, password inputs, numbered labels,
 * a sign-in button, a scroll view and a nested toolbar binding. The class is abstract. A subclass
 * inflates the layout, finds each view and passes them all to the single constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * copies the views into fields. Nothing here observes data; it only exposes the views to code that
 * uses the binding.
 */
package it.iol.mail.databinding;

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

public abstract class FragmentManualParamsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final AutoCompleteTextViewCustomColor authView;
  @NonNull
  public final LinearLayout authContainer;
  @NonNull
  public final ButtonCustomColor signInButton;
  @NonNull
  public final AutoCompleteTextViewCustomColor emailView;
  @NonNull
  public final AutoCompleteTextViewCustomColor emailOutView;
  @NonNull
  public final TextView label1View;
  @NonNull
  public final TextView label10View;
  @NonNull
  public final TextView label11View;
  @NonNull
  public final TextView label12View;
  @NonNull
  public final TextView label13View;
  @NonNull
  public final TextView label14View;
  @NonNull
  public final TextView label15View;
  @NonNull
  public final TextView label2View;
  @NonNull
  public final TextView label3View;
  /**
   * label4View and label9View are typed TextViewCustomColor while the other labels are plain
   * TextView, so the views supplied at those two positions must be of that class.
   */
  @NonNull
  public final TextViewCustomColor label4View;
  @NonNull
  public final TextView label5View;
  @NonNull
  public final TextView label6View;
  @NonNull
  public final TextView label7View;
  @NonNull
  public final TextView label8View;
  @NonNull
  public final TextViewCustomColor label9View;
  @NonNull
  public final TextInputEditTextCustomColor passwordView;
  @NonNull
  public final TextInputEditTextCustomColor passwordOutView;
  @NonNull
  public final AutoCompleteTextViewCustomColor portInView;
  @NonNull
  public final AutoCompleteTextViewCustomColor portOutView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final AutoCompleteTextViewCustomColor securityInView;
  @NonNull
  public final AutoCompleteTextViewCustomColor securityOutView;
  @NonNull
  public final AutoCompleteTextViewCustomColor serverInView;
  @NonNull
  public final AutoCompleteTextViewCustomColor serverOutView;
  /**
   * Not a view but the binding of an included toolbar layout; the subclass passes invalidation,
   * rebinds and the lifecycle owner on to it.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarBinding;
  @NonNull
  public final AutoCompleteTextViewCustomColor typeView;
  /**
   * typeBoxView is the one TextInputLayoutCustomColor exposed as a field; the other box layouts
   * reach the constructor but are not kept.
   */
  @NonNull
  public final TextInputLayoutCustomColor typeBoxView;
  @NonNull
  public final AutoCompleteTextViewCustomColor usernameView;

  /**
   * Parameters come in a fixed order that the subclass fills by casting entries of its bindings
   * array position by position. Adding, removing or reordering one shifts every later view into
   * the wrong parameter and fails a cast at runtime. _localFieldCount is the number of observable
   * locals ViewDataBinding tracks for change callbacks.
   */
  public FragmentManualParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextViewCustomColor authView, TextInputLayoutCustomColor authBoxView,
      LinearLayout authContainer, ButtonCustomColor signInButton, LinearLayout content,
      AutoCompleteTextViewCustomColor emailView, TextInputLayoutCustomColor emailBoxView,
      AutoCompleteTextViewCustomColor emailOutView, TextInputLayoutCustomColor emailOutBoxView,
      TextView label1View, TextView label10View, TextView label11View, TextView label12View,
      TextView label13View, TextView label14View, TextView label15View, TextView label2View,
      TextView label3View, TextViewCustomColor label4View, TextView label5View, TextView label6View,
      TextView label7View, TextView label8View, TextViewCustomColor label9View,
      TextInputEditTextCustomColor passwordView, TextInputLayoutCustomColor passwordBoxView,
      TextInputEditTextCustomColor passwordOutView, TextInputLayoutCustomColor passwordOutBoxView,
      AutoCompleteTextViewCustomColor portInView, TextInputLayoutCustomColor portInBoxView,
      AutoCompleteTextViewCustomColor portOutView, TextInputLayoutCustomColor portOutBoxView,
      NestedScrollView scrollView, AutoCompleteTextViewCustomColor securityInView,
      TextInputLayoutCustomColor securityInBoxView,
      AutoCompleteTextViewCustomColor securityOutView,
      TextInputLayoutCustomColor securityOutBoxView, AutoCompleteTextViewCustomColor serverInView,
      TextInputLayoutCustomColor serverInBoxView, AutoCompleteTextViewCustomColor serverOutView,
      TextInputLayoutCustomColor serverOutBoxView, ToolbarTransparentBinding toolbarBinding,
      AutoCompleteTextViewCustomColor typeView, TextInputLayoutCustomColor typeBoxView,
      AutoCompleteTextViewCustomColor usernameView,
      TextInputLayoutCustomColor usernameBoxView) {
    // The superclass must be constructed first; after that each field is assigned exactly once,
    // since all are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.authView = authView;
    this.authContainer = authContainer;
    this.signInButton = signInButton;
    this.emailView = emailView;
    this.emailOutView = emailOutView;
    this.label1View = label1View;
    this.label10View = label10View;
    this.label11View = label11View;
    this.label12View = label12View;
    this.label13View = label13View;
    this.label14View = label14View;
    this.label15View = label15View;
    this.label2View = label2View;
    this.label3View = label3View;
    this.label4View = label4View;
    this.label5View = label5View;
    this.label6View = label6View;
    this.label7View = label7View;
    this.label8View = label8View;
    this.label9View = label9View;
    this.passwordView = passwordView;
    this.passwordOutView = passwordOutView;
    this.portInView = portInView;
    this.portOutView = portOutView;
    this.scrollView = scrollView;
    this.securityInView = securityInView;
    this.securityOutView = securityOutView;
    this.serverInView = serverInView;
    this.serverOutView = serverOutView;
    this.toolbarBinding = toolbarBinding;
    this.typeView = typeView;
    this.typeBoxView = typeBoxView;
    this.usernameView = usernameView;
  }
}
