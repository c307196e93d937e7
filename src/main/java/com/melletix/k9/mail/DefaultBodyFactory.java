package com.melletix.k9.mail;

import com.melletix.k9.mailstore.BinaryMemoryBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes a part's body from the server's stream, kept in memory in its transfer encoding. b copies
 * the stream; subclasses override it to watch the copy (ProgressBodyFactory counts the bytes).
 */
public class DefaultBodyFactory implements BodyFactory {
    @Override
    public Body createBody(String contentTransferEncoding, String contentType, InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b(inputStream, out);
        return new BinaryMemoryBody(out.toByteArray(), contentTransferEncoding != null ? contentTransferEncoding : "7bit");
    }

    public void b(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }
}
