/*
 * Holds typed references to the views of an action-buttons layout: four button and row pairs, an
 * image button, and a custom row with its text. The constructor assigns them once as final fields
 * for callers to use directly. The static inflate methods inflate the dialog_resize_attachments
 * layout and return the binding that the data-binding library creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;
import it.iol.mail.ui.widget.LinearLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final ButtonCustomColor buttonFirst;
    public final ButtonCustomColor buttonFourth;
    public final ButtonCustomColor buttonSecond;
    public final ButtonCustomColor buttonThird;
    public final ImageButtonCustomColor imageButtonAction;
    public final LinearLayoutCustomColor layoutCustom;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final TextViewCustomColor textCustom;

    static {
        NO_ID = 0;
    }

    public ActionButtonsBinding(final Object bindingComponent, final View root, final ImageButtonCustomColor imageButtonAction, final ButtonCustomColor buttonFirst, final LinearLayout layoutFirst, final ButtonCustomColor buttonSecond, final LinearLayout layoutSecond, final ButtonCustomColor buttonThird, final LinearLayout layoutThird, final ButtonCustomColor buttonFourth, final LinearLayout layoutFourth, final LinearLayoutCustomColor layoutCustom, final TextViewCustomColor textCustom) {
        // The 0 passed to ViewDataBinding is the number of observable local fields, so this
        // binding watches no observables.
        super(bindingComponent, root, 0);
        this.imageButtonAction = imageButtonAction;
        this.buttonFirst = buttonFirst;
        this.layoutFirst = layoutFirst;
        this.buttonSecond = buttonSecond;
        this.layoutSecond = layoutSecond;
        this.buttonThird = buttonThird;
        this.layoutThird = layoutThird;
        this.buttonFourth = buttonFourth;
        this.layoutFourth = layoutFourth;
        this.layoutCustom = layoutCustom;
        this.textCustom = textCustom;
    }

  /**
   * Inflates without a parent and without attaching, so no parent layout params are applied.
   */
  public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to ActionButtonsBinding, so the library must map
    // dialog_resize_attachments to a subclass of this type, or the call fails with
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.dialog_resize_attachments, root, attachToRoot, null);
  }
}
