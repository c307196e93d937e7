/*
 * Once the AlertDialog is shown, gives its negative, positive and neutral buttons (ids -2, -1 and
 * -3, the DialogInterface button constants) the color_01 text color resolved from the fragment's
 * context.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import it.telberio.mail.services.R;

public final class DialogColorListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final BaseDialogFragment2 fragment;

    public DialogColorListener(AlertDialog dialog, BaseDialogFragment2 fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Done in onShow because AlertDialog.getButton returns null until the dialog has been shown;
     * requireContext throws if the fragment is no longer attached.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Fragment fragment = this.fragment;
        int color = R.color.color_01;
        dialog.getButton(-2).setTextColor(ContextCompat.getColor(fragment.requireContext(), color));
        dialog.getButton(-1).setTextColor(ContextCompat.getColor(fragment.requireContext(), color));
        dialog.getButton(-3).setTextColor(ContextCompat.getColor(fragment.requireContext(), color));
    }
}
