/*
 * On any click, calls AppLogger.sendLog with a fixed mail address and a null second argument; the
 * clicked view is unused.
 */
package app.ui;

import android.view.View;

import it.telberio.mail.services.fragment.TempEntryPointFragment;

import logging.AppLogger;

public final class SupportMailClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int ignored = TempEntryPointFragment.$r8$clinit;
        AppLogger.INSTANCE.getClass();
        AppLogger.sendLog("tester@mail.example", null);
    }
}
