package com.melletix.k9.mail.store.imap;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.Header;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImapUtility {
    /**
     * A date as IMAP SEARCH takes it (RFC 3501 date: 1-Feb-2024).
     */
    public static String formatSearchDate(long timeMillis) {
        return new SimpleDateFormat("d-MMM-yyyy", Locale.US).format(new Date(timeMillis));
    }

    /**
     * The message as RFC 822 bytes: its header lines, a blank line, then its body as stored.
     */
    public static byte[] toRfc822(Message message) throws IOException, MessagingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Header header : message.getHeaders()) {
            out.write((header.getName() + ": " + header.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        Body body = message.getBody();
        if (body != null) {
            body.writeTo(out);
        }
        return out.toByteArray();
    }

    /**
     * A search string as an IMAP quoted string.
     */
    public static String quoted(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
