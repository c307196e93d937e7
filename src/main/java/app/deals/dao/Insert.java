/*
 * Binds an IdentifierDeal's userId and dealId into Room's insert statement for identifier_deal;
 * the DAO uses it through its insertion adapter field.
 */
package app.deals.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.IdentifierDeal;

public final class Insert extends EntityInsertionAdapter<IdentifierDeal> {
    public Insert(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, IdentifierDeal identifierDeal) {
        supportSQLiteStatement.bindLong(1, identifierDeal.getUserId());
        // A null dealId is written as SQL NULL instead of being passed to bindString.
        if (identifierDeal.getDealId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, identifierDeal.getDealId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE deletes and replaces a conflicting row instead of failing the insert.
        return "INSERT OR REPLACE INTO `identifier_deal` (`userId`,`dealId`) VALUES (?,?)";
    }
}
