package com.melletix.k9.mail.message;

import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads header lines ("Name: value", continued on lines that start with a space or a tab) into a
 * part, up to the first empty line or the end of the stream.
 */
public class MessageHeaderParser {
    private MessageHeaderParser() {
    }

    /**
     * Each header is added to part in its order, its continuation lines joined to it with their
     * line breaks removed. Lines without a colon are skipped.
     */
    public static void parse(Part part, InputStream headerInputStream) throws MessagingException {
        try {
            String name = null;
            StringBuilder value = new StringBuilder();
            String line;
            while ((line = readLine(headerInputStream)) != null && !line.isEmpty()) {
                if ((line.charAt(0) == ' ' || line.charAt(0) == '\t') && name != null) {
                    value.append(line);
                    continue;
                }
                if (name != null) {
                    part.addHeader(name, value.toString().trim());
                    name = null;
                }
                int colon = line.indexOf(':');
                if (colon > 0) {
                    name = line.substring(0, colon).trim();
                    value.setLength(0);
                    value.append(line.substring(colon + 1));
                }
            }
            if (name != null) {
                part.addHeader(name, value.toString().trim());
            }
        } catch (IOException e) {
            throw new MessagingException("Unable to read the header", e);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.UTF_8.name());
    }
}
