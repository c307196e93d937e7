/*
 * A checked error that carries a message and/or cause, plus a permanent-failure flag. Constructors
 * that take no flag leave it false, and the setter can change it afterwards.
 */
package com.melletix.k9.mail;

/**
 * Base of the mail library's checked errors. A permanent failure is one that a retry will not mend.
 */
public class MessagingException extends Exception {
    /**
     * False unless a constructor or the setter sets it; FolderException, for one, passes true.
     */
    private boolean permanentFailure = false;

    public MessagingException(Throwable cause) {
        super(cause);
    }

    public MessagingException(String message) {
        super(message);
    }

    public MessagingException(String message, boolean permanentFailure) {
        super(message);
        this.permanentFailure = permanentFailure;
    }

    public MessagingException(Throwable cause, boolean permanentFailure) {
        super(cause);
        this.permanentFailure = permanentFailure;
    }

    public MessagingException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessagingException(String message, boolean permanentFailure, Throwable cause) {
        super(message, cause);
        this.permanentFailure = permanentFailure;
    }

    public boolean isPermanentFailure() {
        return permanentFailure;
    }

    /**
     * Lets code that catches the error change its permanence after it was made.
     */
    public void setPermanentFailure(boolean permanentFailure) {
        this.permanentFailure = permanentFailure;
    }
}
