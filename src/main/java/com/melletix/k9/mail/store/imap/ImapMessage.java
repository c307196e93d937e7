package com.melletix.k9.mail.store.imap;

import com.melletix.k9.mail.internet.MimeMessage;


/**
 * A message of an IMAP folder, known by its uid; headers, flags and size are filled by a fetch.
 */
public class ImapMessage extends MimeMessage {
    private boolean fetched;

    public ImapMessage(String uid) {
        this.mUid = uid;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    public boolean isFetched() {
        return fetched;
    }

    public void setFetched(boolean fetched) {
        this.fetched = fetched;
    }

    /** Takes the header lines, date and size of the server's copy of this message. */
    void copyHeadersFrom(ImapMessage copy) {
        resetHeaderValues();
        for (com.melletix.k9.mail.Header header : copy.mHeaders) {
            addHeader(header.getName(), header.getValue());
        }
        setInternalDate(copy.getInternalDate());
        setSize((int) copy.getSize());
    }
}
