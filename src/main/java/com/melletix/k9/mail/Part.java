package com.melletix.k9.mail;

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

    void setServerExtra(String serverExtra);
}
