/*
 * Deletes the identifier_deal rows for one user and deal pair as a unit of work that returns
 * UnitValue.INSTANCE. It uses the prepared statement and database that the given IdentifierDealDao
 * holds.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import common.UnitValue;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable<UnitValue> {
    public final IdentifierDealDao dao;
    public final long userId;
    public final String dealId;

    public DeleteCallable(IdentifierDealDao identifierDealDao, long userId, String dealId) {
        this.dao = identifierDealDao;
        this.userId = userId;
        this.dealId = dealId;
    }

    @Override // java.util.concurrent.Callable
    public UnitValue call() throws Exception {
        RoomDatabase database;
        SharedSQLiteStatement deleteStatement;
        deleteStatement = this.dao.__preparedStmtOfDeleteByUserAndDeal;
        SupportSQLiteStatement acquire = deleteStatement.acquire();
        acquire.bindLong(1, this.userId);
        // A null dealId is bound as SQL NULL, and because NULL never compares equal in SQL, that
        // delete matches no rows.
        if (this.dealId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, this.dealId);
        }
        database = this.dao.__db;
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            database.endTransaction();
            deleteStatement.release(acquire);
        }
    }
}
