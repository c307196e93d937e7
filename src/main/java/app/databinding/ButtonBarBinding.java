/*
 * Abstract binding for the attachments dialog layout. It holds the close, save, cancel and delete
 * buttons with their container and scroll view, and carries an AttachmentsOtherDialogFragment
 * handler for the layout. The static inflate method is its entry point, and the super call tracks
 * no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public ButtonBarBinding(Object _bindingComponent, View _root,
      ImageButtonCustomColor closeButton, ButtonCustomColor saveButton,
      ButtonCustomColor cancelButton, ButtonCustomColor deleteButton,
      ConstraintLayoutCustomColor container, NestedScrollView scrollView) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.container = container;
    this.scrollView = scrollView;
  }
  public final ImageButtonCustomColor closeButton;
  public final ButtonCustomColor saveButton;
  public final ButtonCustomColor cancelButton;
  public final ButtonCustomColor deleteButton;
  public final ConstraintLayoutCustomColor container;
  public final NestedScrollView scrollView;
  public static final int viewIndex = 0;

  /**
   * Handler variable for the layout; setHandler only stores it and neither sets a dirty bit nor
   * requests a rebind.
   */
  protected AttachmentsOtherDialogFragment mHandler;

  public AttachmentsOtherDialogFragment getHandler() {
    return mHandler;
  }

  public void setHandler(AttachmentsOtherDialogFragment handler) {
    mHandler = handler;
  }

  /**
   * Inflates dialog_fragment_attachments_other with no parent, not attached and no binding
   * component, so the caller must place the returned root view in a hierarchy itself.
   */
  public static ButtonBarBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.dialog_fragment_attachments_other, null, false, null);
  }
}
