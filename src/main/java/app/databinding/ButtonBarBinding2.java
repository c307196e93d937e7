/*
 * Abstract data-binding base that holds the five buttons of an action bar (close, reply, forward,
 * delete, more) as final references given at construction, plus a mutable handler field that
 * callers assign separately.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageButtonCustomColor closeButton;

  @NonNull
  public final ButtonCustomColor deleteButton;

  @NonNull
  public final ButtonCustomColor forwardButton;

  @NonNull
  public final ButtonCustomColor moreButton;

  @NonNull
  public final ButtonCustomColor replyButton;

  /**
   * The screen that handles the buttons; set by the fragment, not bound to any view.
   */
  public androidx.fragment.app.Fragment handler;

  /**
   * The parameters come in a different order from the assignments below, so callers must pass
   * replyButton, forwardButton, deleteButton and moreButton in the order this signature lists
   * them.
   */
  public ButtonBarBinding2(Object _bindingComponent, @NonNull View _root,
      @NonNull ImageButtonCustomColor closeButton,
      @NonNull ButtonCustomColor replyButton, @NonNull ButtonCustomColor forwardButton,
      @NonNull ButtonCustomColor deleteButton, @NonNull ButtonCustomColor moreButton) {
    // Zero observable local fields, so the bar tracks no data changes.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.forwardButton = forwardButton;
    this.moreButton = moreButton;
    this.replyButton = replyButton;
  }
}
