/*
 * Stores one BloomFilterData row through the database's insert adapter inside a transaction, as a
 * Callable that returns Unit.INSTANCE when done.
 */
package app.deals.dao;

import com.selmemex.ats.model.BloomFilterData;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class BloomFilterInsert implements Callable {
    public final BloomFilterData bloomFilter;
    public final AppDatabase2 database;

    public BloomFilterInsert(AppDatabase2 appDatabase, BloomFilterData bloomFilterData) {
        this.database = appDatabase;
        this.bloomFilter = bloomFilterData;
    }

    @Override
    public final Object call() throws Exception {
        this.database.roomDatabase.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.bloomFilter);
            // This runs only after insert returns. If insert throws, this call is skipped and
            // endTransaction in finally rolls the insert back.
            this.database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.roomDatabase.endTransaction();
        }
    }
}
