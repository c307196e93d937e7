/*
 * Deletes the envelope row whose id equals the given value, inside a transaction, borrowing the
 * DAO's shared delete-by-id statement.
 */
package app.deals.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class EnvelopeDeleteById implements Callable {
    public final EnvelopeDaoImpl dao;
    public final long id;

    public EnvelopeDeleteById(EnvelopeDaoImpl envelopeDaoImpl, long id) {
        this.dao = envelopeDaoImpl;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        SupportSQLiteStatement acquire = this.dao.deleteByIdQuery.acquire();
        // Binds the statement's only placeholder. An id that matches no row deletes nothing, and
        // the transaction still commits.
        acquire.bindLong(1, this.id);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Release comes after endTransaction in finally, so the shared statement is returned
            // even if the delete throws.
            this.dao.deleteByIdQuery.release(acquire);
        }
    }
}
