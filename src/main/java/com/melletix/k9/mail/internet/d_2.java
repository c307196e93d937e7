package com.melletix.k9.mail.internet;

/**
 * How much of a message the sync downloads: the whole of a small one, only the start of a large one.
 */
public enum d_2 {
    SMALL_MESSAGE,
    LARGE_MESSAGE
}
