package it.iol.mail.data;

/**
 * A part read back from the local store: the account it belongs to and the id of its row in
 * message_parts (the name of its attachment file).
 */
public interface LocalPart {
    String getAccountUuid();

    long getPartId();

    /**
     * The decoded size of its body as stored; 0 when it is unknown.
     */
    long getPartSize();
}
