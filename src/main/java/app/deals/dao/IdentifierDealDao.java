/*
 * Reads and writes the identifier_deal table, whose rows pair a userId with a dealId, through
 * Room. Each write is wrapped in a Callable that opens a transaction, runs one prepared statement
 * and commits. That Callable is handed, with the database and the caller's continuation, to
 * androidx.room.g. The statements and __db are public fields so that DeleteCallable and
 * InsertCallable can use them as well. fetchBloomFilters fills a caller-owned map from user id to
 * list with bloom_filter rows joined through identifier_deal, and it splits large key sets into
 * batches.
 */
package app.deals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.BloomFilterData;
import com.selmemex.ats.model.IdentifierDeal;

import collection.LongMap;
import common.UnitValue;
import kotlin.coroutines.Continuation;
import db.DbQueryHelper;
import loading.LoadDealsContinuation;
import removal.RemoveDealContinuation;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class IdentifierDealDao implements IdentifierDealStore {
    /**
     * Database that every statement and callable of this DAO runs on; each transaction here begins
     * and ends on it.
     */
    public final RoomDatabase __db;
    public final Insert __insertionAdapterOfIdentifierDeal;
    public final DeleteByUserAndDeal __preparedStmtOfDeleteByUserAndDeal;
    public final DeleteAll __preparedStmtOfDeleteAll;

    public IdentifierDealDao(RoomDatabase database) {
        __db = database;
        __insertionAdapterOfIdentifierDeal = new Insert(database);
        new DeleteByUser(database);
        __preparedStmtOfDeleteByUserAndDeal = new DeleteByUserAndDeal(database);
        __preparedStmtOfDeleteAll = new DeleteAll(database);
    }

    @Override
    public final Object clearIdentifierDeals(Continuation<? super UnitValue> continuation) {
        // Follows the same acquire, transaction and release order as DeleteCallable, with nothing
        // to bind because the statement takes no arguments.
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                IdentifierDealDao dao = IdentifierDealDao.this;
                SharedSQLiteStatement deleteAll = dao.__preparedStmtOfDeleteAll;
                SupportSQLiteStatement statement = deleteAll.acquire();
                RoomDatabase database = dao.__db;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAll.release(statement);
                }
            }
        };
        return androidx.room.g.c(__db, callable, continuation);
    }

    @Override
    public final Object insert(IdentifierDeal deal, InsertDealContinuation continuation) {
        // The callable returns the row id that the insertion adapter reports.
        InsertCallable callable = new InsertCallable(this, deal);
        return androidx.room.g.c(__db, callable, continuation);
    }

    @Override
    public final Object deleteIdentifierDeal(long userId, String dealId, RemoveDealContinuation continuation) {
        DeleteCallable callable = new DeleteCallable(this, userId, dealId);
        return androidx.room.g.c(__db, callable, continuation);
    }

    @Override
    public final Object flowDealsWithIdentifiers(LoadDealsContinuation continuation) {
        // The query has no placeholders, so it declares zero bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM identifier_deal");
        CancellationSignal signal = new CancellationSignal();
        GetDealsCallable callable = new GetDealsCallable(this, query);
        return androidx.room.g.b(__db, signal, callable, continuation);
    }

    /**
     * Appends to each list in the map the bloom_filter rows linked to that list's user id through
     * identifier_deal. The keys choose the users and the values receive the results, so a caller
     * must put in one list per user. An empty map returns without querying.
     */
    public final void fetchBloomFilters(LongMap<ArrayList<BloomFilterData>> map) {
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys.
        if (map.size() > 999) {
            // Each full batch recurses, and because it holds at most 999 keys, the recursive call
            // skips this branch and runs the query below.
            LongMap<ArrayList<BloomFilterData>> batch = new LongMap<>(999);
            int size = map.size();
            int index = 0;
            // For example, 2500 keys run as batches of 999, 999 and 502. The labelled continue
            // resets count to zero while index keeps advancing, and the last partial batch is sent
            // after the inner loop ends.
            batches: while (true) {
                int count = 0;
                while (index < size) {
                    batch.put(map.keyAt(index), map.valueAt(index));
                    index++;
                    if (++count == 999) {
                        fetchBloomFilters(batch);
                        batch = new LongMap<>(999);
                        continue batches;
                    }
                }
                if (count > 0) {
                    fetchBloomFilters(batch);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder("SELECT `bloom_filter`.`dealId` AS `dealId`,`bloom_filter`.`filePath` AS `filePath`,`bloom_filter`.`dealName` AS `dealName`,`bloom_filter`.`status` AS `status`,`bloom_filter`.`version` AS `version`,`bloom_filter`.`expiryDate` AS `expiryDate`,`bloom_filter`.`salt` AS `salt`,`bloom_filter`.`inputSize` AS `inputSize`,`bloom_filter`.`sizeInBytes` AS `sizeInBytes`,`bloom_filter`.`dateCreated` AS `dateCreated`,`bloom_filter`.`accuracy` AS `accuracy`,`bloom_filter`.`creator` AS `creator`,_junction.`userId` FROM `identifier_deal` AS _junction INNER JOIN `bloom_filter` ON (_junction.`dealId` = `bloom_filter`.`dealId`) WHERE _junction.`userId` IN (");
        int size = map.size();
        // Adds one comma-separated ? per key, so the IN list holds exactly map.size()
        // placeholders, bound below in key order starting at index 1.
        StringUtil.appendPlaceholders(size, builder);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size + 0, builder.append(")").toString());
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }
        // Cursor columns follow the select list: 0 to 11 are bloom_filter fields and 12 is the
        // junction userId that picks the target list.
        Cursor cursor = DBUtil.query(__db, query, false);
        try {
            while (cursor.moveToNext()) {
                long userId = cursor.getLong(12);
                String creator = null;
                // A row whose userId has no list in the map is skipped.
                ArrayList<BloomFilterData> list = map.get(userId, null);
                if (list != null) {
                    // Each nullable column is checked with isNull first, so SQL NULL becomes a
                    // Java null rather than a zero or empty value.
                    String dealId = cursor.isNull(0) ? null : cursor.getString(0);
                    String filePath = cursor.isNull(1) ? null : cursor.getString(1);
                    String dealName = cursor.isNull(2) ? null : cursor.getString(2);
                    String status = cursor.isNull(3) ? null : cursor.getString(3);
                    Integer version = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                    Long expiryDate = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                    String salt = cursor.isNull(6) ? null : cursor.getString(6);
                    Integer inputSize = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                    Long sizeInBytes = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                    Long dateCreated = cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9));
                    Double accuracy = cursor.isNull(10) ? null : Double.valueOf(cursor.getDouble(10));
                    if (!cursor.isNull(11)) {
                        creator = cursor.getString(11);
                    }
                    list.add(new BloomFilterData(dealId, filePath, dealName, status, version, expiryDate, salt, inputSize, sizeInBytes, dateCreated, accuracy, creator));
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }
}
