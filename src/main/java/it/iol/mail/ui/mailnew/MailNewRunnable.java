/*
 * Deferred task that, when run, calls one of two static fragment handlers chosen by the action
 * code, casting the stored argument to the type that handler expects.
 */
package it.iol.mail.ui.mailnew;

import android.content.Context;

import state.FilterPopupState;

public final class MailNewRunnable implements Runnable {
    public final int action;
    public final MailNewFragment fragment;
    public final Object argument;

    public MailNewRunnable(MailNewFragment mailNewFragment, Object obj, int i) {
        this.action = i;
        this.fragment = mailNewFragment;
        this.argument = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        MailNewFragment mailNewFragment = this.fragment;
        Object obj = this.argument;
        // Code 0 expects a Context argument, and any other code expects a FilterPopupState. A
        // mismatched argument throws ClassCastException when the task runs.
        switch (i) {
            case 0:
                MailNewFragment$onViewCreated$4.focusMessageAndKeyboard(mailNewFragment, (Context) obj);
                return;
            default:
                MailNewFragment.onFilterPopupState(mailNewFragment, (FilterPopupState) obj);
                return;
        }
    }
}
