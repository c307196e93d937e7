/*
 * In-memory message body: holds raw bytes and a transfer encoding name fixed at construction, and
 * serves them as a fresh stream, a byte count or a direct write.
 */
package com.melletix.k9.mailstore;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.RawDataBody;
import com.melletix.k9.mail.internet.SizeAware;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BinaryMemoryBody implements Body, RawDataBody, SizeAware {
    /**
     * The array is kept by reference, not copied, so changes made by the caller afterwards show in
     * every read.
     */
    public final byte[] data;
    public final String encoding;

    public BinaryMemoryBody(byte[] data, String encoding) {
        this.data = data;
        this.encoding = encoding;
    }

    @Override
    public String getEncoding() {
        return encoding;
    }

    @Override
    public InputStream getInputStream() throws MessagingException {
        // A new stream per call lets the body be read repeatedly.
        return new ByteArrayInputStream(data);
    }

    @Override
    public long getSize() {
        // The count is the length of the stored array.
        return data.length;
    }

    @Override
    public void setEncoding(String encoding) throws MessagingException {
        // The encoding is fixed at construction, and every call here throws.
        throw new RuntimeException("nope");
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        // Writes the stored bytes unchanged and leaves `out` open.
        out.write(data);
    }
}
