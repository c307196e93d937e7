package com.melletix.k9.mail.store.imap;

import com.melletix.k9.mail.internet.MimeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of an IMAP folder, known by its uid; headers, flags and size are filled by a fetch.
 */
public class ImapMessage extends MimeMessage {
    private boolean fetched;
    private final List<String> customFlags = new ArrayList<>();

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

    /**
     * Keywords the server holds on the message beyond the system flags.
     */
    public List<String> getCustomFlags() {
        return customFlags;
    }

    public void setCustomFlags(List<String> flags) {
        customFlags.clear();
        customFlags.addAll(flags);
    }
}
