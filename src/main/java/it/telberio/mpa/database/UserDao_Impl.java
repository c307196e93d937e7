/*
 * Room-backed implementation of UserDao that writes and reads rows of the user_model table,
 * mapping each UserModel to the columns accountId, email and dataCreation. The constructor
 * prepares one insertion adapter bound to the given database. insert runs that adapter inside a
 * transaction through Room's coroutine support. findByEmail runs a blocking query on the caller's
 * thread and rebuilds at most one UserModel. Dates are stored as epoch milliseconds in a nullable
 * long column and read back the same way.
 */
package it.telberio.mpa.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.telberio.mpa.model.UserModel;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserDao_Impl implements UserDao {

    public final RoomDatabase database;

    /**
     * Built once per DAO and reused for every insert; it binds a UserModel to the three
     * placeholders of its statement.
     */
    public final EntityInsertionAdapter<UserModel> insertionAdapter;
    public UserDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserModel>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a unique key, and nullif turns an
                // accountId of 0 into NULL: 0 binds as NULL, while 42 stays 42.
                return "INSERT OR REPLACE INTO `user_model` (`accountId`,`email`,`dataCreation`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserModel entity) {
                statement.bindLong(1, entity.getAccountId());
                if (entity.getEmail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getEmail());
                }
                // The date is stored as milliseconds since the epoch, so a null date becomes a
                // NULL column rather than 0.
                final Date dataCreation = entity.getDataCreation();
                final Long _tmp;
                if (dataCreation == null) {
                    _tmp = null;
                } else {
                    _tmp = dataCreation.getTime();
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp);
                }
            }
        };
    }

    @Override
    public Object insert(final UserModel userModel, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable in its transaction context, off the caller's
        // thread; the call suspends until the row is written.
        return CoroutinesRoom.execute(database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // endTransaction in finally commits only when setTransactionSuccessful was
                        // reached; if insert throws, the write is rolled back and the exception
                        // propagates.
                        database.beginTransaction();
                        try {
                            insertionAdapter.insert(userModel);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    @Override
    public UserModel findByEmail(String email) {
        // A null email binds NULL, and email = NULL is never true in SQL, so that case always
        // yields null.
        final String _sql = "SELECT * FROM user_model WHERE email = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (email == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, email);
        }
        // Room rejects this blocking call when it is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfDataCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCreation");
            final UserModel _result;
            // Only the first matching row is read; further rows with the same email are ignored,
            // and no match returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final Date _tmpDataCreation;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDataCreation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDataCreation);
                }
                if (_tmp == null) {
                    _tmpDataCreation = null;
                } else {
                    // Reverses the insert mapping: a stored 1000 becomes the Date one second after
                    // the epoch.
                    _tmpDataCreation = new Date(_tmp);
                }
                _result = new UserModel(_tmpAccountId,_tmpEmail,_tmpDataCreation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both run even when a column lookup throws: the cursor is closed and the pooled query
            // object is returned for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
