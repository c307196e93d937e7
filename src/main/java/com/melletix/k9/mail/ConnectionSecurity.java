/*
 * Ways to secure a server connection: none, STARTTLS, or TLS throughout.
 */
package com.melletix.k9.mail;

public enum ConnectionSecurity {
    NONE,
    STARTTLS_REQUIRED,
    SSL_TLS_REQUIRED
}
