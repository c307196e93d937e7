package com.melletix.k9.mail;

import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * A mail message as the library hands it around: server uid, flags, dates, size and headers.
 */
public abstract class Message implements Part {
    protected String mUid;
    private final Set<Flag> mFlags = EnumSet.noneOf(Flag.class);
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

    public abstract String getSubject();

    public abstract String getMessageId();

    public abstract List<String> getReferencesOrInReplyTo();

    public abstract List<Header> getHeaders();

    public abstract long getSize();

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
