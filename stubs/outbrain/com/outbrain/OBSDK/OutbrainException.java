/*
 * Stand-in for the Outbrain SDK (com.outbrain.OBSDK), which Maven Central does not serve. Only the
 * members this app calls. No Outbrain server is reached: registering only keeps the partner key.
 */
package com.outbrain.OBSDK;

public class OutbrainException extends RuntimeException {
    public OutbrainException(String message) {
        super(message);
    }

    public OutbrainException(Exception cause) {
        super(cause);
    }
}
