/*
 * Holds typed references to a form screen's views: save and cancel buttons, an avatar, name and
 * email texts, a text input with its layout, a scroll view, an included ButtonPanelBinding toolbar
 * and a hint text. The constructor stores them once. The inflate methods create the binding from
 * the fragment_reset_password layout. getTitle and getEmail give access to textName and textHint
 * under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextInputEditTextCustomColor;
import it.iol.mail.ui.widget.TextInputLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class FormBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final ButtonCustomColor buttonCancel;
    public final ButtonCustomColor buttonSave;
    public final ImageView imageAvatar;
    public final TextInputEditTextCustomColor inputEdit;
    public final TextInputLayoutCustomColor inputLayout;
    public final ButtonPanelBinding includedToolbar;
    public final TextView textEmail;
    public final TextViewCustomColor textHint;
    public final TextView textName;
    public final NestedScrollView scrollView;

    static {
        NO_ID = 0;
    }

    /** The screen's names: the heading (label1) and the account's address (username). */
    public TextView getTitle() {
        return textName;
    }

    /**
     * Returns the hint text view (textHint); textEmail is reachable only through its field.
     */
    public TextViewCustomColor getEmail() {
        return textHint;
    }

    public FormBinding(final Object bindingComponent, final View root, final ButtonCustomColor buttonSave, final ButtonCustomColor buttonCancel, final ImageView imageAvatar, final TextView textName, final TextView textEmail, final TextInputEditTextCustomColor inputEdit, final TextInputLayoutCustomColor inputLayout, final NestedScrollView scrollView, final ButtonPanelBinding includedToolbar, final TextViewCustomColor textHint) {
        // Reserves one observable local field for a subclass to register.
        super(bindingComponent, root, 1);
        this.buttonSave = buttonSave;
        this.buttonCancel = buttonCancel;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.textEmail = textEmail;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.includedToolbar = includedToolbar;
        this.textHint = textHint;
    }

  /**
   * Inflates with no parent and without attaching.
   */
  public static FormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to FormBinding, so the library must map fragment_reset_password to a
    // subclass of this type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_reset_password, root, attachToRoot, null);
  }
}
