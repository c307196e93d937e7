/*
 * Abstract binding base for a form with a submit button, an input field, a cancel button and an
 * included toolbar binding, plus static inflate helpers for the recover-password fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBaseBinding extends ViewDataBinding {

    public final it.iol.mail.ui.widget.ButtonCustomColor submitButton;

    public final it.iol.mail.ui.widget.TextInputEditTextCustomColor inputField;

    public final android.widget.Button cancelButton;

    public final app.databinding.ButtonPanelBinding toolbarInclude;

    public InputFormBaseBinding(Object _bindingComponent, View _root, it.iol.mail.ui.widget.ButtonCustomColor submitButton, it.iol.mail.ui.widget.TextInputEditTextCustomColor inputField, android.widget.Button cancelButton, app.databinding.ButtonPanelBinding toolbarInclude) {
        // One local field is tracked, which matches the single included binding.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.cancelButton = cancelButton;
        this.toolbarInclude = toolbarInclude;
    }


  public static InputFormBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, null, false);
  }

  public static InputFormBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_recover_password, root, attachToRoot, null);
  }
}
