/*
 * Builds a single NetworkClient2 and passes that same instance to both SyncRepository and
 * SyncSession, so the two share one client; SyncTasks is built without it.
 */
package app.core.wiring;

import network.NetworkClient2;

import app.deals.sync.SyncRepository;
import app.deals.sync.SyncSession;
import app.deals.sync.SyncTasks;

public final class AppComponents {

    public NetworkClient2 state;

    public final SyncRepository bridge;

    public final SyncTasks tasks;

    public final SyncSession resolver;

    public AppComponents() {
        this.state = new NetworkClient2();
        this.bridge = new SyncRepository(this.state);
        this.tasks = new SyncTasks();
        this.resolver = new SyncSession(this.state);
    }
}
