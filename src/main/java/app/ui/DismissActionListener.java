/*
 * Dialog button listener that runs the optional action and then dismisses the dialog whichever
 * button was pressed; a null action just dismisses, and if the action throws, dismiss is never
 * reached.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissActionListener implements DialogInterface.OnClickListener {

    public final Function0<Unit> action;

    public DismissActionListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
        dialogInterface.dismiss();
    }
}
