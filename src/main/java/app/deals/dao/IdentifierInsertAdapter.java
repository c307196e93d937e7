/*
 * Binds an Identifier's fields to an INSERT OR REPLACE into the identifier table, in the same
 * order as the column list in createQuery, which Room's insertion adapter then executes.
 */
package app.deals.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.Identifier;

public final class IdentifierInsertAdapter extends EntityInsertionAdapter<Identifier> {
    public IdentifierInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Identifier identifier) {
        // The five string fields are bound as text, or as SQL NULL when absent. Positions 1 to 5
        // must stay aligned with sha1, sha256, md5, customId and type in the SQL.
        if (identifier.getSha1() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, identifier.getSha1());
        }
        if (identifier.getSha256() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, identifier.getSha256());
        }
        if (identifier.getMd5() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, identifier.getMd5());
        }
        if (identifier.getCustomId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, identifier.getCustomId());
        }
        if (identifier.getType() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, identifier.getType());
        }
        // The two usage flags are stored as their int value widened to a long, or as NULL when
        // unset; a value of 1, for example, is written as integer 1.
        if (identifier.getUsedForRegularAts() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, identifier.getUsedForRegularAts().intValue());
        }
        if (identifier.getUsedForOnDeviceAts() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, identifier.getUsedForOnDeviceAts().intValue());
        }
        // userId is a primitive and always bound. Because of nullif(?, 0) in the SQL, userId 0 is
        // stored as NULL, while userId 12 is stored as 12.
        supportSQLiteStatement.bindLong(8, identifier.getUserId());
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, any existing row that conflicts on a unique key is deleted and this one
        // is written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `identifier` (`sha1`,`sha256`,`md5`,`customId`,`type`,`usedForRegularAts`,`usedForOnDeviceAts`,`userId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }
}
