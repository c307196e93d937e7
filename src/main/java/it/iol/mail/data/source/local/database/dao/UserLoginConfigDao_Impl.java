/*
 * Stores and reads `user_login_config` rows through Room on behalf of the `UserLoginConfigDao`
 * interface. The constructor builds three statement adapters once, each holding SQL and binding an
 * entity's fields to its placeholders. `insert`, `update` and `delete` each run one adapter call
 * inside a write transaction through `CoroutinesRoom.execute`, so callers suspend rather than
 * block. `getUserConfig` reads the first row matching a user id. Nullable `Boolean` fields are
 * stored as INTEGER 1, 0 or NULL, and read back the same way.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

import it.iol.mail.data.source.local.database.entities.UserLoginConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLoginConfigDao_Impl implements UserLoginConfigDao {
  // Shared by every adapter and method. Transactions opened on it bracket each write, and reads
  // query it directly.
  private final RoomDatabase __db;

  // Prepared once and reused for every insert. Its bind order must match the column list in its
  // SQL.
  private final EntityInsertionAdapter<UserLoginConfig> __insertionAdapterOfUserLoginConfig;

  // Deletes by primary key only, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<UserLoginConfig> __deletionAdapterOfUserLoginConfig;

  // Rewrites every column of the row whose `id` equals the entity's `id`.
  private final EntityDeletionOrUpdateAdapter<UserLoginConfig> __updateAdapterOfUserLoginConfig;

  // Only stores the database and builds the adapters; no SQL runs until a DAO method is called.
  public UserLoginConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLoginConfig = new EntityInsertionAdapter<UserLoginConfig>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so a new entity with id 0 never takes the literal key 0.
        // Any other id is written as given, and OR ABORT fails the insert when it clashes with an
        // existing row on a unique constraint, leaving that row as it was.
        return "INSERT OR ABORT INTO `user_login_config` (`user_id`,`legacyUser`,`obsoletePassword`,`changePassword`,`twoStepAuth`,`app_migr_appself`,`app_migr_info`,`changePasswordTimestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLoginConfig value) {
        // `user_id` is a primitive long, so it is never bound as NULL.
        stmt.bindLong(1, value.getUserid());

        // Tri-state mapping: null binds NULL, true binds 1 and false binds 0. For example,
        // `legacyUser == false` stores 0, not NULL, so "false" and "unknown" stay distinct. The
        // next three blocks repeat this for parameters 3 to 5.
        final Integer _tmp;
        if (value.getLegacyUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLegacyUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        if (value.getObsoletePassword() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getObsoletePassword() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        if (value.getChangePassword() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getChangePassword() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        if (value.getTwoStepAuth() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTwoStepAuth() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        // Strings are bound as text when present and as NULL otherwise; an empty string is stored
        // as-is, not as NULL.
        if (value.getAppMigrAppself() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppMigrAppself());
        }

        if (value.getAppMigrInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppMigrInfo());
        }

        // The timestamp is a boxed `Long`, so absence is stored as NULL rather than 0.
        if (value.getChangePasswordTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChangePasswordTimestamp());
        }

        // The raw id goes to the `nullif(?, 0)` slot, where the SQL itself decides between the
        // given key and NULL.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__deletionAdapterOfUserLoginConfig = new EntityDeletionOrUpdateAdapter<UserLoginConfig>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement affects zero rows and raises no error.
        return "DELETE FROM `user_login_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLoginConfig value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserLoginConfig = new EntityDeletionOrUpdateAdapter<UserLoginConfig>(__db) {
      @Override
      public String createQuery() {
        // `id` appears both in SET and in WHERE. The bind step gives both the same value, so the
        // key is rewritten to itself. OR ABORT makes a constraint clash, such as a unique
        // `user_id`, fail the whole update.
        return "UPDATE OR ABORT `user_login_config` SET `user_id` = ?,`legacyUser` = ?,`obsoletePassword` = ?,`changePassword` = ?,`twoStepAuth` = ?,`app_migr_appself` = ?,`app_migr_info` = ?,`changePasswordTimestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLoginConfig value) {
        // Parameters 1 to 9 follow the same mapping as the insert adapter, so a stored row and an
        // updated row encode nulls identically.
        stmt.bindLong(1, value.getUserid());

        final Integer _tmp;
        if (value.getLegacyUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.getLegacyUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        if (value.getObsoletePassword() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getObsoletePassword() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        if (value.getChangePassword() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getChangePassword() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        if (value.getTwoStepAuth() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getTwoStepAuth() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }

        if (value.getAppMigrAppself() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppMigrAppself());
        }

        if (value.getAppMigrInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppMigrInfo());
        }

        if (value.getChangePasswordTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChangePasswordTimestamp());
        }

        // Parameter 9 is the new value of `id` and parameter 10 selects the row. With `id` 7, this
        // runs `SET … id = 7 WHERE id = 7`.
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getId());
      }
    };
  }

  @Override
  public Object delete(final UserLoginConfig userConfig, Continuation<? super Unit> $completion) {
    // The `true` flag tells Room this block runs in a transaction, so it is dispatched on Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if `setTransactionSuccessful` is reached. If `handle`
        // throws, `endTransaction` in the finally block rolls back.
        __db.beginTransaction();
        try {
          // `handle` returns the number of rows deleted, but the count is dropped here. A missing
          // row therefore looks the same to the caller as a deleted one.
          __deletionAdapterOfUserLoginConfig.handle(userConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserConfig(final long id, Continuation<? super UserLoginConfig> $completion) {
    // The lookup is by `user_id`, not by the primary key `id`, despite the parameter name.
    final String _sql = "SELECT * FROM user_login_config where user_id = ?";
    // The query object comes from Room's pool, and the finally block below releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // `false` means this read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserLoginConfig>() {
      @Override
      public UserLoginConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the row is read, because `SELECT
          // *` fixes no order in this code.
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfLegacyUser = CursorUtil.getColumnIndex(_cursor, "legacyUser");
          final int _cursorIndexOfObsoletePassword = CursorUtil.getColumnIndex(_cursor, "obsoletePassword");
          final int _cursorIndexOfChangePassword = CursorUtil.getColumnIndex(_cursor, "changePassword");
          final int _cursorIndexOfTwoStepAuth = CursorUtil.getColumnIndex(_cursor, "twoStepAuth");
          final int _cursorIndexOfAppMigrAppself = CursorUtil.getColumnIndex(_cursor, "app_migr_appself");
          final int _cursorIndexOfAppMigrInfo = CursorUtil.getColumnIndex(_cursor, "app_migr_info");
          final int _cursorIndexOfChangePasswordTimestamp = CursorUtil.getColumnIndex(_cursor, "changePasswordTimestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final UserLoginConfig _result;
          // An empty result yields null rather than an exception. If several rows share the
          // `user_id`, only the first one returned is used.
          if(_cursor.moveToFirst()) {
            final long _tmpUserid;
            _tmpUserid = _cursor.getLong(_cursorIndexOfUserid);
            final Boolean _tmpLegacyUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfLegacyUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfLegacyUser);
            }
            // Any nonzero integer reads as true, for example 2 → true. NULL stays null, so the
            // tri-state value written by the adapters survives a round trip.
            _tmpLegacyUser = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpObsoletePassword;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfObsoletePassword)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfObsoletePassword);
            }
            _tmpObsoletePassword = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpChangePassword;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChangePassword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfChangePassword);
            }
            _tmpChangePassword = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpTwoStepAuth;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTwoStepAuth)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTwoStepAuth);
            }
            _tmpTwoStepAuth = _tmp_3 == null ? null : _tmp_3 != 0;
            final String _tmpAppMigrAppself;
            if (_cursor.isNull(_cursorIndexOfAppMigrAppself)) {
              _tmpAppMigrAppself = null;
            } else {
              _tmpAppMigrAppself = _cursor.getString(_cursorIndexOfAppMigrAppself);
            }
            final String _tmpAppMigrInfo;
            if (_cursor.isNull(_cursorIndexOfAppMigrInfo)) {
              _tmpAppMigrInfo = null;
            } else {
              _tmpAppMigrInfo = _cursor.getString(_cursorIndexOfAppMigrInfo);
            }
            final Long _tmpChangePasswordTimestamp;
            if (_cursor.isNull(_cursorIndexOfChangePasswordTimestamp)) {
              _tmpChangePasswordTimestamp = null;
            } else {
              _tmpChangePasswordTimestamp = _cursor.getLong(_cursorIndexOfChangePasswordTimestamp);
            }
            // `id` is not a constructor argument, so it is set afterwards. `getInt` reads it as an
            // int, while the adapters bind it with `bindLong`.
            _result = new UserLoginConfig(_tmpUserid,_tmpLegacyUser,_tmpObsoletePassword,_tmpChangePassword,_tmpTwoStepAuth,_tmpAppMigrAppself,_tmpAppMigrInfo,_tmpChangePasswordTimestamp);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled statement are released on every path, including
          // exceptions and cancellation.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserLoginConfig userConfig, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's rowid. An OR ABORT conflict throws here, skips the commit and
          // rolls back.
          long _result = __insertionAdapterOfUserLoginConfig.insertAndReturnId(userConfig);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserLoginConfig userConfig, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` returns the number of rows updated, but it is dropped. An entity whose id
          // matches no row is silently left unsaved.
          __updateAdapterOfUserLoginConfig.handle(userConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This DAO's columns need no type converters: Booleans, strings and longs are mapped inline by
  // the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
