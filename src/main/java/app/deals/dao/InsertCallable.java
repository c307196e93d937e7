/*
 * Inserts one IdentifierDeal inside a transaction on the DAO's database and returns the new row id
 * boxed as a Long.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;

import com.selmemex.ats.model.IdentifierDeal;

import java.util.concurrent.Callable;

public final class InsertCallable implements Callable<Long> {
    public final IdentifierDealDao dao;
    public final IdentifierDeal deal;

    public InsertCallable(IdentifierDealDao identifierDealDao, IdentifierDeal identifierDeal) {
        this.dao = identifierDealDao;
        this.deal = identifierDeal;
    }

    @Override // java.util.concurrent.Callable
    public Long call() throws Exception {
        RoomDatabase database;
        database = this.dao.__db;
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the transaction back.
            long insertAndReturnId = this.dao.__insertionAdapterOfIdentifierDeal.insertAndReturnId(this.deal);
            database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            database.endTransaction();
        }
    }
}
