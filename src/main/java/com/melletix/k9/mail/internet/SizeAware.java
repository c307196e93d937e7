/*
 * Lets a body report its size in bytes without being read.
 */
package com.melletix.k9.mail.internet;

public interface SizeAware {
    long getSize();
}
