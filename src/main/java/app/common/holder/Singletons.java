/*
 * Holds one process-wide MainStore and one SyncLock, created at class load.
 */
package app.common.holder;

import sync.SyncLock;

public final class Singletons {

    public static final MainStore mainStore = new MainStore();

    public static final SyncLock zipStore = new SyncLock();
}
