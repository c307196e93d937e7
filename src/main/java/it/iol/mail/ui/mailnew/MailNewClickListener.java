/*
 * Routes each click to one of two static handlers, chosen by the action code given at
 * construction, passing along the stored target and the clicked view.
 */
package it.iol.mail.ui.mailnew;

import android.view.View;

import androidx.appcompat.app.h_2;

public final class MailNewClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MailNewClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // Only code 0 takes the first path; any other code runs the send handler, and the target
        // must match the handler's cast.
        switch (i) {
            case 0:
                MailNewFragment$onCreateView$30.dismissDialog((h_2) obj, view);
                return;
            default:
                MailNewFragment.onSendMailClick((MailNewFragment) obj, view);
                return;
        }
    }
}
