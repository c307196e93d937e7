package com.melletix.k9.mail.store.imap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImapUtility {
    /**
     * A date as IMAP SEARCH takes it (RFC 3501 date: 1-Feb-2024).
     */
    public static String formatSearchDate(long timeMillis) {
        return new SimpleDateFormat("d-MMM-yyyy", Locale.US).format(new Date(timeMillis));
    }
}
