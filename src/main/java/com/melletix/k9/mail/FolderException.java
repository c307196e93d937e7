package com.melletix.k9.mail;

/**
 * A folder could not be created, renamed or found on the server.
 */
public class FolderException extends MessagingException {
    public FolderException(String message) {
        super(message, true);
    }
}
