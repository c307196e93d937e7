package com.melletix.k9.mail.filter;

import java.io.OutputStream;

/**
 * An output stream that keeps nothing and only counts the bytes written to it.
 */
public class CountingOutputStream extends OutputStream {
    private long count;

    public long getCount() {
        return count;
    }

    @Override
    public void write(int oneByte) {
        count++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        count += length;
    }
}
