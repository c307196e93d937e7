package it.iol.mail.data;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeMessage;

import it.iol.mail.data.source.local.database.entities.LocalMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A message attached to a stored message (message/rfc822), rebuilt from its message_parts row.
 * It is the body of the part that holds it.
 */
public class LocalMimeMessage extends MimeMessage implements LocalPart, Body {
    private final String accountUuid;
    private final LocalMessage message;
    private final long messagePartId;

    public LocalMimeMessage(String accountUuid, LocalMessage message, long messagePartId) {
        this.accountUuid = accountUuid;
        this.message = message;
        this.messagePartId = messagePartId;
    }

    @Override
    public String getAccountUuid() {
        return accountUuid;
    }

    @Override
    public long getPartId() {
        return messagePartId;
    }

    @Override
    public long getPartSize() {
        return getSize();
    }

    public LocalMessage getMessage() {
        return message;
    }

    /**
     * The whole attached message: its header lines, a blank line and its body.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        writeHeaderTo(out);
        out.write('\r');
        out.write('\n');
        if (getBody() != null) {
            getBody().writeTo(out);
        }
    }

    @Override
    public InputStream getInputStream() throws MessagingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
        } catch (IOException e) {
            throw new MessagingException("Unable to write message", e);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * An attached message keeps the transfer encodings of its own parts.
     */
    @Override
    public void setEncoding(String encoding) {
    }
}
