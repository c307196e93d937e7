/*
 * Builds one IdentifierWithDeals for each row of a caller-supplied query, pairing the row's userId
 * with a BloomFilterData list taken from a map keyed by userId. The cursor is walked twice. The
 * first pass collects the distinct userIds, then dao.loadBloomFilters is given the map, and the
 * second pass builds the results.
 */
package app.deals.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import collections.LongSparseMap;

import com.selmemex.ats.model.BloomFilterData;
import com.selmemex.ats.model.Identifier;
import com.selmemex.ats.model.IdentifierWithDeals;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class IdentifierWithDealsQuery implements Callable {
    public final IdentifierDealDao dao;
    public final RoomSQLiteQuery statement;

    public IdentifierWithDealsQuery(IdentifierDealDao identifierDealDao, RoomSQLiteQuery statement) {
        this.dao = identifierDealDao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ArrayList identifiers;
        Cursor query = DBUtil.query(this.dao.database, this.statement, true);
        try {
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(query, "userId");
            LongSparseMap<ArrayList<BloomFilterData>> dealsByUserId = new LongSparseMap<>();
            // An empty list is added only for a userId not yet present. Rows with userIds 7, 7 and
            // 9, for example, leave two keys, 7 and 9.
            while (query.moveToNext()) {
                long userId = query.getLong(userIdIndex);
                if (dealsByUserId.get(userId, null) == null) {
                    dealsByUserId.put(userId, new ArrayList<>());
                }
            }
            // Moves the cursor back to before the first row, so the second moveToNext loop starts
            // again at row one.
            query.moveToPosition(-1);
            this.dao.loadBloomFilters(dealsByUserId);
            identifiers = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Each Identifier gets only its userId; every other field stays null.
                Identifier identifier = new Identifier(null, null, null, null, null, null, null);
                identifier.setUserId(query.getLong(userIdIndex));
                ArrayList<BloomFilterData> deals = dealsByUserId.get(query.getLong(userIdIndex), null);
                // A userId that has no entry in the map gets a fresh empty list, so no result
                // carries a null list.
                if (deals == null) {
                    deals = new ArrayList<>();
                }
                identifiers.add(new IdentifierWithDeals(identifier, deals));
            }
        } finally {
            query.close();
            this.statement.release();
        }
        return identifiers;
    }
}
