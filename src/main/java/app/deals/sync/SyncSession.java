/*
 * Holds the network client given at construction, which cannot be reassigned.
 */
package app.deals.sync;

import client.NetworkClient2;

public final class SyncSession {
    public final NetworkClient2 client;

    public SyncSession(NetworkClient2 networkClient2) {
        this.client = networkClient2;
    }
}
