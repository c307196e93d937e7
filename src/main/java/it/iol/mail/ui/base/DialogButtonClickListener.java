/*
 * Handles a dialog button click by clickAction: 0 passes the dialog and the clicked button index
 * to IOLRestFragment.dismissDialog, any other value only dismisses the dialog.
 */
package it.iol.mail.ui.base;

import android.content.DialogInterface;

/** Handles a dialog button click according to clickAction */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
  public final int clickAction;

  public DialogButtonClickListener(int clickAction) {
    this.clickAction = clickAction;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (clickAction) {
      case 0:
        IOLRestFragment.dismissDialog(dialogInterface, i);
        break;
      default:
        dialogInterface.dismiss();
        break;
    }
  }
}
