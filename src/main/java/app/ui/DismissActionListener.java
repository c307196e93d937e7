package app.ui;

import android.content.DialogInterface;

import app.functions.a_2;

/**
 * Runs the optional action first. The dialog is then always dismissed, even when action is null.
 */
public final class DismissActionListener implements DialogInterface.OnClickListener {

    public final a_2 action;

    public DismissActionListener(a_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int ignored = BaseDialogFragment2.$r8$clinit;
        a_2 action = this.action;
        if (action != null) {
            action.invoke();
        }
        dialogInterface.dismiss();
    }
}
