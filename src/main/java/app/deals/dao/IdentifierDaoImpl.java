/*
 * Gives the identifier table a refresh operation that empties it. The shared delete-all statement
 * runs inside a transaction, in a Callable passed to CoroutinesRoom along with the caller's
 * continuation.
 */
package app.deals.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class IdentifierDaoImpl implements Refreshable {
    public final RoomDatabase database;
    public final IdentifierDeleteAllQuery deleteAllQuery;

    public IdentifierDaoImpl(RoomDatabase database) {
        this.database = database;
        // Built but not kept; only the delete-all statement is used here.
        new IdentifierInsertAdapter(database);
        new IdentifierDeleteBySha1Query(database);
        this.deleteAllQuery = new IdentifierDeleteAllQuery(database);
    }

    @Override
    public final Object refresh(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.c(this.database, new Callable() {
            @Override
            public final Object call() throws Exception {
                // The statement is acquired before the transaction and released after
                // endTransaction in finally, so it goes back whether or not the delete succeeds.
                // setTransactionSuccessful is reached only after executeUpdateDelete returns.
                SupportSQLiteStatement acquire = IdentifierDaoImpl.this.deleteAllQuery.acquire();
                IdentifierDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    IdentifierDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IdentifierDaoImpl.this.database.endTransaction();
                    IdentifierDaoImpl.this.deleteAllQuery.release(acquire);
                }
            }
        }, continuation);
    }
}
