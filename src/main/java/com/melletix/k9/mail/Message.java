package com.melletix.k9.mail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A mail message as the library hands it around: server uid, flags, dates, size and headers.
 */
public abstract class Message implements Part {
    public enum RecipientType {
        TO, CC, BCC, X_ORIGINAL_TO, DELIVERED_TO, X_ENVELOPE_TO
    }

    protected String mUid;
    private final Set<Flag> mFlags = EnumSet.noneOf(Flag.class);
    private final List<String> mCustomFlags = new ArrayList<>();
    private Date mInternalDate;

    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    public Date getInternalDate() {
        return mInternalDate;
    }

    public void setInternalDate(Date internalDate) {
        this.mInternalDate = internalDate;
    }

    public abstract Date getSentDate();

    /**
     * The Disposition-Notification-To header (where a read receipt goes); null when it is absent.
     */
    public String getDispositionNotificationTo() {
        String[] values = getHeader("Disposition-Notification-To");
        return values.length == 0 ? null : values[0];
    }

    public abstract String getSubject();

    public abstract String getMessageId();

    public abstract List<String> getReferencesOrInReplyTo();

    public abstract List<Header> getHeaders();

    public abstract long getSize();

    public abstract Address[] getFrom();

    public abstract Address[] getRecipients(RecipientType type);

    public abstract Address[] getReplyTo();

    public abstract void setReplyTo(Address[] replyTo);

    public abstract String getContentType();

    /**
     * Keywords the server holds on the message beyond the system flags.
     */
    public List<String> getCustomFlags() {
        return mCustomFlags;
    }

    public void setCustomFlags(List<String> flags) {
        mCustomFlags.clear();
        mCustomFlags.addAll(flags);
    }

    /**
     * A category keyword is set when the server holds it on the message, in any letter case.
     */
    public boolean isSet(j_2 flag) {
        for (String keyword : mCustomFlags) {
            if (flag.getKeyword().equalsIgnoreCase(keyword)) {
                return true;
            }
        }
        return false;
    }

    public Set<Flag> getFlags() {
        return Collections.unmodifiableSet(mFlags);
    }

    public void setFlag(Flag flag, boolean set) {
        if (set) {
            mFlags.add(flag);
        } else {
            mFlags.remove(flag);
        }
    }

    public void setFlags(Set<Flag> flags, boolean set) {
        for (Flag flag : flags) {
            setFlag(flag, set);
        }
    }

    public boolean isSet(Flag flag) {
        return mFlags.contains(flag);
    }
}
