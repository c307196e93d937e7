package it.iol.mail.ui.advancedsearch;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.functions.Function1;

/**
 * Passes the date picked in the date picker on to {@link IOLTabMailFragment}.
 */
public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public DatePickerCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selectedDate) {
        // The picked selection reaches the fragment's static helper uncast, together with the
        // stored callback.
        IOLTabMailFragment.invokeDateFromCallback(selectedDate, callback);
    }
}
