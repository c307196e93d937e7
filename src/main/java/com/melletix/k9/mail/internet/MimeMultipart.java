/*
 * Holds a multipart's MIME type and boundary, and writes its parts between boundary lines. One
 * part with boundary "b", the header "Content-Type: text/plain" and the body "hi" comes out as
 * "--b", the header line, a blank line, "hi", then "--b--", with each line ending in CRLF.
 */
package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.BoundaryGenerator;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Multipart;
import com.melletix.k9.mail.Part;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A multipart body whose parts are separated by a boundary line.
 */
public class MimeMultipart extends Multipart {
    private final String mimeType;
    private final String boundary;

    /**
     * A null boundary gets a new one from BoundaryGenerator.
     */
    public MimeMultipart(String mimeType, String boundary) {
        this.mimeType = mimeType;
        // The boundary is fixed once the object is built, and writeTo uses it for every separator
        // line.
        this.boundary = boundary != null ? boundary : BoundaryGenerator.getInstance().generateBoundary();
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getBoundary() {
        return boundary;
    }

    /**
     * Preamble, each part after a "--boundary" line, the closing "--boundary--" line, epilogue.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        byte[] preamble = getPreamble();
        if (preamble != null) {
            out.write(preamble);
            // The CRLF after the preamble puts the first "--boundary" at the start of a line.
            write(out, "\r\n");
        }
        for (int i = 0; i < getCount(); i++) {
            write(out, "--" + boundary + "\r\n");
            Part part = getBodyPart(i);
            // Each part writes its own header lines; only the separators written here are ASCII.
            part.writeHeaderTo(out);
            write(out, "\r\n");
            if (part.getBody() != null) {
                part.getBody().writeTo(out);
            }
            // This CRLF ends the body, so the next boundary line starts on a line of its own.
            write(out, "\r\n");
        }
        write(out, "--" + boundary + "--\r\n");
        byte[] epilogue = getEpilogue();
        if (epilogue != null) {
            out.write(epilogue);
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
