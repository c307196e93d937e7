/*
 * Passes each value delivered to a(Object), together with the stored callback, to
 * IOLTabMailFragment.invokeDateToCallback.
 */
package it.iol.mail.ui.advancedsearch;

import com.google.android.material.datepicker.u_2;

import app.functions.l_2;

public final class DatePickerSelectionListener implements u_2 {
    public final l_2 callback;

    public DatePickerSelectionListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        IOLTabMailFragment.invokeDateToCallback(obj, this.callback);
    }
}
