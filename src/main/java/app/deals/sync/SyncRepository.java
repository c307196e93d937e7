/*
 * Holds a network client and a StorageAccess built from that same client. The constructor leaves
 * config unset, and the field can be reassigned later.
 */
package app.deals.sync;

import client.NetworkClient2;
import config.ConfigSource;
import storage.StorageAccess;

public final class SyncRepository {
    public ConfigSource config;
    public final NetworkClient2 client;
    public final StorageAccess store;

    public interface Listener {
    }

    public SyncRepository(NetworkClient2 networkClient2) {
        this.client = networkClient2;
        this.store = new StorageAccess(networkClient2);
    }
}
