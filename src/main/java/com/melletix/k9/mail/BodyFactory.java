package com.melletix.k9.mail;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the body of a part from the decoded stream the server sent.
 */
public interface BodyFactory {
    Body createBody(String contentTransferEncoding, String contentType, InputStream inputStream)
            throws IOException;
}
