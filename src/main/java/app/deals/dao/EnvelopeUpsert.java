/*
 * Applies one EnvelopeData to the existing row with the same id through the DAO's update adapter
 * inside a transaction. If the update throws, setTransactionSuccessful is skipped and
 * endTransaction rolls the change back.
 */
package app.deals.dao;

import com.selmemex.ats.model.EnvelopeData;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class EnvelopeUpsert implements Callable {
    public final EnvelopeDaoImpl dao;
    public final EnvelopeData envelope;

    public EnvelopeUpsert(EnvelopeDaoImpl envelopeDaoImpl, EnvelopeData envelopeData) {
        this.dao = envelopeDaoImpl;
        this.envelope = envelopeData;
    }

    @Override
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.envelope);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
