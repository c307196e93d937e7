package com.melletix.k9.mail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A body made of parts (a multipart/* body), with the text before the first part (preamble) and
 * after the last one (epilogue).
 */
public abstract class Multipart implements Body {
    private final List<Part> parts = new ArrayList<>();
    private byte[] preamble;
    private byte[] epilogue;

    public abstract String getMimeType();

    public abstract String getBoundary();

    public void addBodyPart(Part part) {
        parts.add(part);
    }

    public Part getBodyPart(int index) {
        return parts.get(index);
    }

    public List<Part> getBodyParts() {
        return Collections.unmodifiableList(parts);
    }

    public int getCount() {
        return parts.size();
    }

    public byte[] getPreamble() {
        return preamble;
    }

    public void setPreamble(byte[] preamble) {
        this.preamble = preamble;
    }

    public byte[] getEpilogue() {
        return epilogue;
    }

    public void setEpilogue(byte[] epilogue) {
        this.epilogue = epilogue;
    }

    /**
     * The whole body as it is written by writeTo.
     */
    @Override
    public InputStream getInputStream() throws MessagingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
        } catch (IOException e) {
            throw new MessagingException("Unable to write multipart", e);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * The parts keep their own transfer encodings.
     */
    @Override
    public void setEncoding(String encoding) throws MessagingException {
        if (!"7bit".equalsIgnoreCase(encoding) && !"8bit".equalsIgnoreCase(encoding)) {
            throw new MessagingException("Incompatible content-transfer-encoding for a multipart");
        }
    }
}
