/*
 * A checked error for refused credentials, made with a message and optionally a cause, and never
 * marked permanent.
 */
package com.melletix.k9.mail;

/**
 * The server refused the credentials.
 */
public class AuthenticationFailedException extends MessagingException {
    public AuthenticationFailedException(String message) {
        super(message);
    }

    public AuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
