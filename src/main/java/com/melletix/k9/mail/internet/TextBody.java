package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A body made from text, kept as UTF-8. getInputStream gives the text; writeTo writes it in the
 * transfer encoding set with setEncoding (8bit when none is set).
 */
public class TextBody implements Body, SizeAware {
    private final String text;
    private String encoding = "8bit";

    public TextBody(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        try {
            OutputStream encoded = jakarta.mail.internet.MimeUtility.encode(out, encoding);
            encoded.write(text.getBytes(StandardCharsets.UTF_8));
            encoded.flush();
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Unknown transfer encoding " + encoding, e);
        }
    }

    /**
     * The size of the text in UTF-8, before any transfer encoding.
     */
    @Override
    public long getSize() {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }
}
