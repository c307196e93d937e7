/*
 * One object serving five callback interfaces; which one is invoked decides its behaviour, and
 * callbackId further selects the attach branch. The two Object slots are cast to whatever each
 * path expects, so the creator must pair the right id and argument types or a ClassCastException
 * follows. attach does one of three things: starts runtime initialization on the runtime's
 * executor, stores a completer in an AtomicReference, or chains provider initialization under the
 * provider's lock. execute records per-key dropped-event counts, get runs an LRU garbage
 * collection over a SQL-backed cache, and the scroll and load methods forward to static handlers.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.core.widget.NestedScrollView;

import com.melrerel.internal.commandstore.PersistentSnapshotCommandStore;
import com.melrerel.internal.device.DeviceManager;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.model.Device;

import it.iol.mail.ui.pin.fragment.PinFragment;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiCallback implements futures.FutureAdapter.Resolver, PersistentSnapshotCommandStore.LoadListener,
        transport.SyncGuard.Section, util.ValueSupplier, NestedScrollView.OnScrollChangeListener {
    /**
     * Only attach reads this. Values 0 and 1 have their own branches; any other value, including 2
     * set by the two-argument constructor, takes the provider branch.
     */
    public final int callbackId;
    public final Object first;
    public final Object second;

    public MultiCallback(int callbackId, Object first, Object second) {
        this.callbackId = callbackId;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // first must be the PinFragment and second its NestedScrollView; the view that fired the
        // event is passed alongside them.
        PinFragment.onScrollChanged((PinFragment) this.first, (NestedScrollView) this.second, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override // futures.FutureAdapter.Resolver
    public final Object attach(futures.FutureAdapter.Completer completer) {
        // Each branch returns a descriptive string label along with its side effect on the
        // completer.
        switch (this.callbackId) {
            case 0:
                CameraRuntime runtime = (CameraRuntime) this.first;
                Context context = (Context) this.second;
                Executor executor = runtime.executor;
                // The start time is taken here at attach time and handed to the submitted task.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new CartSummaryObserver9(runtime, context, executor, completer, elapsedRealtime));
                return "CameraX initInternal";
            case 1:
                ((AtomicReference) this.first).set(completer);
                // The completer is stored in the shared AtomicReference before returning, so
                // whoever holds that reference can complete the future; a name of "preview" yields
                // the label "preview-Surface".
                return ((String) this.second) + "-Surface";
            default:
                androidx.camera.lifecycle.e_2 provider = (androidx.camera.lifecycle.e_2) this.second;
                CameraRuntime runtime2 = (CameraRuntime) this.first;
                // Holding provider.a serializes this chaining with other code that locks the same
                // object. The chain waits on provider.c, then runs the c_2 step built from the
                // runtime. A d_2 built from the runtime and completer is registered as the final
                // callback.
                synchronized (provider.a) {
                    chain.FutureCallbacks.addCallback(chain.ChainedFuture.from(provider.c).thenAsync(new androidx.camera.lifecycle.c_2(runtime2), androidx.appcompat.widget.m_2.t()), new androidx.camera.lifecycle.d_2(runtime2, completer), androidx.appcompat.widget.m_2.t());
                }
                return "ProcessCameraProvider-initializeCameraX";
        }
    }

    @Override // transport.SyncGuard.Section
    public final Object execute() {
        // first must be the Uploader and second a map from String key to Integer count.
        scheduling.Uploader uploader = (scheduling.Uploader) this.first;
        Map map = (Map) this.second;
        uploader.getClass();
        // Each entry is recorded as a drop with reason INVALID_PAYLOD, with the Integer count
        // widened to long. An empty map records nothing, and the method always returns null.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            long count = ((Integer) entry.getValue()).intValue();
            metrics.DropLog.Reason reason = metrics.DropLog.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            uploader.eventStore.recordDropped(count, reason, key);
        }
        return null;
    }

    @Override // util.ValueSupplier
    public final Object get() {
        // Sizes the database as page_size times page_count. Once that reaches the threshold, it
        // removes targets and orphaned documents whose sequence numbers are at or below a computed
        // upper bound.
        storage.LocalState localState = (storage.LocalState) this.first;
        storage.CacheCollector collector = (storage.CacheCollector) this.second;
        SparseArray<storage.TargetInfo> targetsById = localState.targetsById;
        storage.CacheCollector.Params params = collector.params;
        long threshold = params.threshold;
        // Stays -1 when no sequence numbers are to be collected, so the later "<= ?" queries then
        // match only rows at -1 or below.
        long upperBound = -1L;
        storage.CacheCollector.Results results;
        // A threshold of -1 disables collection and returns empty results without touching the
        // database.
        if (threshold == -1L) {
            util.DebugLog.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
            results = new storage.CacheCollector.Results();
        } else {
            storage.SqlLruDelegate delegate = (storage.SqlLruDelegate) collector.delegate;
            storage.SqlPersistence persistence = delegate.persistence;
            long pageCount = (Long) persistence.query("PRAGMA page_count").firstValue(new rows.RowFunction(2));
            Cursor pageSizeCursor = persistence.query("PRAGMA page_size").cursor();
            Long pageSize;
            // The cursor is closed on both the normal and the failing path; an error while closing
            // is attached as suppressed to the original exception.
            try {
                pageSize = pageSizeCursor.moveToFirst() ? pageSizeCursor.getLong(0) : null;
            } catch (Throwable th) {
                if (pageSizeCursor != null) {
                    try {
                        pageSizeCursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            pageSizeCursor.close();
            // Collection only runs once the database size reaches the configured threshold.
            long cacheSize = pageSize * pageCount;
            long cacheThreshold = params.threshold;
            // For example, a page size of 4096 and 1000 pages give 4,096,000 bytes, which is
            // collected only when the threshold is at most that.
            if (cacheSize >= cacheThreshold) {
                long start = System.currentTimeMillis();
                storage.SqlPersistence db = delegate.persistence;
                long targetCount = db.targetCache.targetCount;
                // Targets 10 percent of the orphaned-document count plus the target count. For
                // example, 50 targets and 450 orphans give (int)(0.1 * 500) = 50 sequence numbers.
                int sequenceCount = (int) (10 / 100.0F
                        * ((Long) db.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                        .firstValue(new androidx.compose.ui.graphics.colorspace.a_2(7)) + targetCount));
                // Capped so that, for instance, 20,000 candidates still collect only 1000 sequence
                // numbers.
                if (sequenceCount > 1000) {
                    util.DebugLog.debug("LruGarbageCollector", android.support.v4.media.a_2.e("Capping sequence numbers to collect down to the maximum of 1000 from ", sequenceCount));
                    sequenceCount = 1000;
                }
                long countedAt = System.currentTimeMillis();
                storage.TargetStore targetStore = db.targetCache;
                // With a count of zero the buffer work is skipped and upperBound keeps -1.
                if (sequenceCount != 0) {
                    // The buffer is sized to sequenceCount and fed every target's sequence number,
                    // then each orphaned document's. Whatever sits at the head of its queue
                    // afterwards becomes the upper bound.
                    storage.CacheCollector.SequenceBuffer buffer = new storage.CacheCollector.SequenceBuffer(sequenceCount);
                    Cursor targetCursor = targetStore.persistence.query("SELECT target_proto FROM targets").cursor();
                    try {
                        while (targetCursor.moveToNext()) {
                            buffer.add(targetStore.decode(targetCursor.getBlob(0)).sequenceNumber);
                        }
                    } catch (Throwable th) {
                        if (targetCursor != null) {
                            try {
                                targetCursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    targetCursor.close();
                    storage.SequenceCollector sequenceCollector = new storage.SequenceCollector(buffer, 0);
                    db.query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                            .forEach(new storage.RowForwarder(sequenceCollector, 0));
                    upperBound = buffer.queue.peek().longValue();
                }
                long determinedAt = System.currentTimeMillis();
                int[] removedTargets = new int[1];
                // Targets last listened to at or before the bound are removed. TargetRemover
                // counts them into the one-element array, which is read back once the loop
                // finishes.
                storage.SqlPersistence.Query targetQuery = targetStore.persistence.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                targetQuery.bind(upperBound);
                targetQuery.forEach(new storage.TargetRemover(targetStore, targetsById, removedTargets));
                // Target metadata is saved once, after all removals.
                targetStore.saveMetadata();
                int targetsRemoved = removedTargets[0];
                long targetsRemovedAt = System.currentTimeMillis();
                int[] removedDocuments = new int[1];
                // OrphanRemover fills this list and the counter; the document cache then deletes
                // all collected paths in one call after the loop.
                ArrayList orphans = new ArrayList();
                // Orphaned documents are read in batches of 100 until a batch comes back short.
                boolean moreRemaining = true;
                while (moreRemaining) {
                    storage.SqlPersistence.Query orphanQuery = db.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
                    orphanQuery.bind(upperBound, 100);
                    moreRemaining = orphanQuery.forEach(new storage.OrphanRemover(0, delegate, removedDocuments, orphans)) == 100;
                }
                db.documentCache.removeAll(orphans);
                int documentsRemoved = removedDocuments[0];
                long end = System.currentTimeMillis();
                // The timing breakdown is built only when debug logging is on. Each interval runs
                // between the timestamps taken after each phase: counting, choosing the bound,
                // removing targets, removing documents.
                if (util.DebugLog.isEnabled()) {
                    StringBuilder builder = android.support.v4.media.session.d_2.d("LRU Garbage Collection:\n\tCounted targets in "
                            + (countedAt - start) + "ms\n");
                    Locale locale = Locale.ROOT;
                    util.DebugLog.debug("LruGarbageCollector",
                            android.support.v4.media.session.d_2.d(android.support.v4.media.session.d_2.d(android.support.v4.media.session.d_2.d(builder.append(String.format(locale,
                            "\tDetermined least recently used %d sequence numbers in %dms\n", Integer.valueOf(sequenceCount),
                            Long.valueOf(determinedAt - countedAt))).toString())
                            .append(String.format(locale, "\tRemoved %d targets in %dms\n", Integer.valueOf(targetsRemoved),
                            Long.valueOf(targetsRemovedAt - determinedAt))).toString())
                            .append(String.format(locale, "\tRemoved %d documents in %dms\n", Integer.valueOf(documentsRemoved),
                            Long.valueOf(end - targetsRemovedAt))).toString())
                            .append(String.format(locale, "Total Duration: %dms",
                            Long.valueOf(end - start))).toString());
                }
                return new storage.CacheCollector.Results();
            }
            // Reached only when the cache is below the threshold; the message includes both sizes.
            util.DebugLog.debug("LruGarbageCollector", androidx.compose.animation.a_2.d("Garbage collection skipped; Cache size ", cacheSize, " is lower than threshold ").append(cacheThreshold).toString());
            results = new storage.CacheCollector.Results();
        }
        return results;
    }

    @Override // com.melrerel.internal.commandstore.PersistentSnapshotCommandStore.LoadListener
    public final void onPersistedStateLoadingFinished(Object obj) {
        // first is the DeviceManager and second the EventBus; the loaded object is passed on as
        // the Device.
        DeviceManager.b((DeviceManager) this.first, (EventBus) this.second, (Device) obj);
    }

    /**
     * Fixes callbackId to 2 so attach takes the provider branch. The runtime goes into first and
     * the provider into second, matching the casts in that branch.
     */
    public MultiCallback(androidx.camera.lifecycle.e_2 provider, CameraRuntime runtime) {
        this.callbackId = 2;
        this.second = provider;
        this.first = runtime;
    }
}
