package com.melletix.k9.mail;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message or one of its parts: headers and a body.
 */
public interface Part {
    String[] getHeader(String name);

    void setHeader(String name, String value);

    void addHeader(String name, String value);

    void removeHeader(String name);

    Body getBody();

    void setBody(Body body);

    String getMimeType();

    String getServerExtra();

    /**
     * The Content-Disposition header (e.g. "attachment; filename=a.pdf"), or "" when the part has none.
     */
    default String getDisposition() {
        String[] disposition = getHeader("Content-Disposition");
        return disposition != null && disposition.length > 0 ? disposition[0] : "";
    }

    void setServerExtra(String serverExtra);

    /**
     * The Content-ID without its angle brackets; null when the part has none.
     */
    String getContentId();

    /**
     * Writes the header lines ("Name: value" and CRLF each), without the blank line after them.
     */
    void writeHeaderTo(OutputStream out) throws IOException, MessagingException;
}
