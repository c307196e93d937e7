package com.melletix.k9.mail;

/**
 * How a server login is made: a password (PLAIN) or an OAuth token of the named provider.
 */
public enum AuthType {
    PLAIN,
    XOAUTH,
    XOAUTH2,
    GOOGLE_AUTH,
    OUTLOOK_AUTH,
    YAHOO_AUTH
}
