/*
 * Abstract binding that keeps an action button and an included ProgressBarBinding2 for one layout
 * root; the zero passed to the super constructor means it tracks no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;

public abstract class ActionBarBinding extends ViewDataBinding {
  public ActionBarBinding(Object _bindingComponent, View _root,
      ButtonCustomColor actionButton, ProgressBarBinding2 contentBinding) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.contentBinding = contentBinding;
  }
  public final ButtonCustomColor actionButton;
  public final ProgressBarBinding2 contentBinding;
  public static final int viewIndex = 0;
}
