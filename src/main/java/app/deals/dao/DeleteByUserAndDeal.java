/*
 * Supplies Room with a reusable statement that deletes the identifier_deal rows matching both a
 * userId and a dealId, bound to placeholders 1 and 2 in that order.
 */
package app.deals.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUserAndDeal extends SharedSQLiteStatement {
    public DeleteByUserAndDeal(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM identifier_deal WHERE identifier_deal.userId = ? AND identifier_deal.dealId = ?";
    }
}
