/*
 * Implements the envelope repository on a RoomDatabase. Each operation wraps its SQL work in a
 * Callable and passes it, with the database and the caller's continuation, to CoroutinesRoom. The
 * constructor builds the shared statements and adapters once. The separate Callable classes reach
 * them through this object's public fields. Writes open their own transaction. getEnvelopes
 * instead passes a read query together with a new CancellationSignal.
 */
package app.deals.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.EnvelopeData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import envelopes.ContinuationCallback;

import java.util.concurrent.Callable;

public final class EnvelopeDaoImpl implements EnvelopeRepository {
    public final RoomDatabase database;
    public final EnvelopeUpdateAdapter updateAdapter;
    public final EnvelopeInsertAdapter insertAdapter;
    public final EnvelopeDeleteAllQuery deleteAllQuery;
    public final EnvelopeDeleteByIdQuery deleteByIdQuery;

    public EnvelopeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EnvelopeInsertAdapter(database);
        this.updateAdapter = new EnvelopeUpdateAdapter(database);
        this.deleteByIdQuery = new EnvelopeDeleteByIdQuery(database);
        // Built but not kept; no method here deletes by user id.
        new EnvelopeDeleteByUserIdQuery(database);
        this.deleteAllQuery = new EnvelopeDeleteAllQuery(database);
    }

    @Override
    public final Object clearEnvelopes(Continuation<? super Unit> continuation) {
        // Empties the whole envelope table. The delete-all statement is acquired before the
        // transaction begins and released only after endTransaction, so the shared statement is
        // returned even when the delete throws.
        return CoroutinesRoom.c(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                SupportSQLiteStatement acquire = EnvelopeDaoImpl.this.deleteAllQuery.acquire();
                EnvelopeDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EnvelopeDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EnvelopeDaoImpl.this.database.endTransaction();
                    EnvelopeDaoImpl.this.deleteAllQuery.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteEnvelope(long id, ContinuationCallback continuationCallback) {
        // The id is captured in EnvelopeDeleteById, which binds it and deletes inside its own
        // transaction.
        EnvelopeDeleteById deleteById = new EnvelopeDeleteById(this, id);
        return CoroutinesRoom.c(this.database, deleteById, continuationCallback);
    }

    @Override
    public final Object getEnvelopes(ContinuationCallback continuationCallback) {
        // The query has zero bind arguments, and LIMIT 1 means EnvelopeQuery sees at most one row.
        // With no ORDER BY, SQLite decides which row that is.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM envelope LIMIT 1");
        CancellationSignal signal = new CancellationSignal();
        EnvelopeQuery envelopeQuery = new EnvelopeQuery(this, statement);
        return CoroutinesRoom.b(this.database, signal, envelopeQuery, continuationCallback);
    }

    @Override
    public final Object saveEnvelope(EnvelopeData envelopeData, SaveEnvelopeContinuation continuation) {
        EnvelopeInsert envelopeInsert = new EnvelopeInsert(this, envelopeData);
        return CoroutinesRoom.c(this.database, envelopeInsert, continuation);
    }

    @Override
    public final Object updateEnvelope(EnvelopeData envelopeData, ContinuationCallback continuationCallback) {
        // Goes through the update adapter, which changes only an existing row whose id matches;
        // when no row matches, nothing is inserted.
        EnvelopeUpsert envelopeUpsert = new EnvelopeUpsert(this, envelopeData);
        return CoroutinesRoom.c(this.database, envelopeUpsert, continuationCallback);
    }
}
