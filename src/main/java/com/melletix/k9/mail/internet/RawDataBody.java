package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;

/**
 * A body whose bytes are still in their transfer encoding.
 */
public interface RawDataBody extends Body {
    String getEncoding();
}
