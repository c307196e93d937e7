/*
 * Holds a MIME part as an ordered list of header lines plus a body, and writes it out as the
 * header lines, a blank line and the body. Lookups by name ignore case and return every repeat;
 * the Content-Type and Content-ID getters read only the first matching header.
 */
package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.Header;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One part of a multipart body: its header lines and its body.
 */
public class MimeBodyPart implements Part {
    /**
     * Insertion order is kept, and writeHeaderTo writes the lines in that order.
     */
    private final List<Header> headers = new ArrayList<>();
    private Body body;
    private String serverExtra;

    public MimeBodyPart() {
    }

    /**
     * A part with the given body; a non-null mimeType becomes its Content-Type header.
     */
    public MimeBodyPart(Body body, String mimeType) {
        if (mimeType != null) {
            addHeader("Content-Type", mimeType);
        }
        setBody(body);
    }

    /**
     * "<id@host>" gives "id@host"; null stays null.
     */
    public static String stripContentId(String contentId) {
        if (contentId == null) {
            return null;
        }
        String id = contentId.trim();
        int start = id.indexOf('<');
        int end = id.lastIndexOf('>');
        // Takes the text between the first '<' and the last '>'; without such a pair, as in
        // "<id@host" or "id@host", the trimmed value comes back unchanged.
        return start >= 0 && end > start ? id.substring(start + 1, end) : id;
    }

    @Override
    public String[] getHeader(String name) {
        List<String> values = new ArrayList<>();
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                values.add(header.getValue());
            }
        }
        // Never null: a missing header gives an empty array.
        return values.toArray(new String[0]);
    }

    @Override
    public void setHeader(String name, String value) {
        // Removing first drops every repeat, so one line remains, and it moves to the end of the
        // list.
        removeHeader(name);
        addHeader(name, value);
    }

    @Override
    public void addHeader(String name, String value) {
        headers.add(new Header(name, value));
    }

    @Override
    public void removeHeader(String name) {
        Iterator<Header> it = headers.iterator();
        while (it.hasNext()) {
            if (it.next().getName().equalsIgnoreCase(name)) {
                it.remove();
            }
        }
    }

    @Override
    public Body getBody() {
        return body;
    }

    @Override
    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * The type of the Content-Type header, lowercased; "text/plain" when there is none.
     */
    @Override
    public String getMimeType() {
        String[] contentType = getHeader("Content-Type");
        if (contentType.length == 0) {
            return "text/plain";
        }
        // f0_2.h with a null name keeps the text before the first ';', so " Text/HTML;
        // charset=utf-8" gives "text/html".
        return f0_2.h(contentType[0], null).toLowerCase(Locale.ROOT);
    }

    @Override
    public String getServerExtra() {
        return serverExtra;
    }

    @Override
    public void setServerExtra(String serverExtra) {
        this.serverExtra = serverExtra;
    }

    @Override
    public String getContentId() {
        String[] contentId = getHeader("Content-ID");
        return contentId.length == 0 ? null : stripContentId(contentId[0]);
    }

    @Override
    public void writeHeaderTo(OutputStream out) throws IOException {
        for (Header header : headers) {
            // Each header goes on one line in UTF-8, with name and value exactly as stored and no
            // folding or encoding.
            out.write((header.getName() + ": " + header.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Header lines, a blank line, then the body (nothing when the part has no body).
     */
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        writeHeaderTo(out);
        // The blank line that ends the header block is written even when the body is null.
        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        if (body != null) {
            body.writeTo(out);
        }
    }
}
