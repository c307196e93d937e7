package com.melletix.k9.mail;

/**
 * Told of each message as a fetch goes through a list.
 */
public interface MessageRetrievalListener {
    void messageStarted(String uid, int number, int ofTotal);

    void messageFinished(Message message, int number, int ofTotal);
}
