/*
 * Rebuilds a stored MIME body part in memory and remembers where it came from: the account uuid,
 * the owning LocalMessage, the part's row id and its stored size. All four are fixed at
 * construction and returned unchanged by the getters.
 */
package it.iol.mail.data;

import com.melletix.k9.mail.internet.MimeBodyPart;

import it.iol.mail.data.source.local.database.entities.LocalMessage;

/**
 * A body part of a stored message, rebuilt from its message_parts row.
 */
public class LocalBodyPart extends MimeBodyPart implements LocalPart {
    private final String accountUuid;
    private final LocalMessage message;
    private final long messagePartId;
    private final long size;

    /**
     * The size is kept as given and is not checked, so passing 0 yields the unknown-size value
     * that LocalPart describes.
     */
    public LocalBodyPart(String accountUuid, LocalMessage message, long messagePartId, long size) {
        this.accountUuid = accountUuid;
        this.message = message;
        this.messagePartId = messagePartId;
        this.size = size;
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
        return size;
    }

    public LocalMessage getMessage() {
        return message;
    }
}
