/*
 * Inserts one EnvelopeData through the DAO's insert adapter inside a transaction and returns
 * Unit.INSTANCE. The adapter uses INSERT OR REPLACE, so a row with a conflicting key is replaced
 * rather than the insert failing.
 */
package app.deals.dao;

import com.selmemex.ats.model.EnvelopeData;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class EnvelopeInsert implements Callable {
    public final EnvelopeDaoImpl dao;
    public final EnvelopeData envelope;

    public EnvelopeInsert(EnvelopeDaoImpl envelopeDaoImpl, EnvelopeData envelopeData) {
        this.dao = envelopeDaoImpl;
        this.envelope = envelopeData;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.envelope);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
