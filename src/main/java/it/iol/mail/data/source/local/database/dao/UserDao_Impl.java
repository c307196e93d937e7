/*
 * Maps User rows to and from the users table and offers setters and getters for single columns.
 * Whole-row writes share one column order: COLUMNS and COLUMN_COUNT build the insert, upsert and
 * update SQL, bindUser fills positions 1 to 53 in that order, and id is bound after them.
 * Single-column updates go through execute, which compiles a fresh statement, binds the arguments
 * by Java type and runs it in a transaction. Reads go through queryUser, queryUsers or firstLong,
 * and readUser maps a row by column name. The Flow methods re-run their query when Room reports a
 * change to a table they name.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.folder.FolderType;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.User;
import it.iol.mail.data.source.local.database.entities.UserUnreadCount;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

import net.openid.appauth.AuthState;

/**
 * Room implementation of {@link UserDao} for the users table. The queries name the columns the
 * database creates (stared, account_inactive, thread_enabled, notifications_enabled,
 * notifications_mode, cookies, appsuite_cookies, authState...); accounts are ordered by id, which
 * grows with each new account, for their creation order. Cookies, the auth state, the smartbox
 * list and the notification mode are stored as text through {@link Converters}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // This list sets the binding order of bindUser. Adding a column means adding it here, binding it
  // at the matching index in bindUser, reading it in readUser and raising COLUMN_COUNT.
  private static final String COLUMNS = "`email`,`pass`,`name`,`stared`,`uuid`,`in_protocol_type`,`in_host`,`in_port`,`in_security`,`out_auth_type`,`email_out`,`pass_out`,`out_host`,`out_port`,`out_security`,`type`,`signature`,`showAvatar`,`showSnippet`,`shortcutSx`,`shortcutDx`,`lastShortcutSx`,`lastShortcutDx`,`block_unsecured_image`,`open_link_internally`,`smartbox_enabled_global`,`smartboxes_enabled`,`account_inactive`,`themeColor`,`avatar`,`authState`,`microsoft_guid`,`last_timestamp_login_check`,`last_timestamp_error_login_check`,`ttl`,`ttl_error_check`,`last_code_error_check`,`cookies`,`appsuite_cookies`,`premium`,`inactive_reason`,`block_minutes`,`notifications_enabled`,`notifications_mode`,`last_polling_timestamp`,`iol_name`,`thread_enabled`,`dark_mode_enabled`,`contacts_last_update`,`last_imap_collected_contact_timestamp`,`last_collected_contact_post_timestamp`,`isSubscribedFoldersOnly`,`lastFolderListRefreshTime`";

  // Must equal the number of names in COLUMNS. id takes index COLUMN_COUNT + 1 in insert and
  // update, and the update's WHERE id takes COLUMN_COUNT + 2.
  private static final int COLUMN_COUNT = 53;

  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  // INSERT OR REPLACE adapter used by the list insert: a conflicting row is deleted and the new
  // one written.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Room upsert: it tries the plain INSERT adapter built in the constructor and, when that fails
  // on a uniqueness conflict, runs the update adapter on the same user instead.
  private final EntityUpsertionAdapter<User> __upsertionAdapterOfUser;

  // Deletes by id alone, so the user's other fields do not affect which row goes.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // placeholders(53) expands to 53 comma-separated question marks. nullif(?, 0) turns an id
        // of 0 into NULL, leaving the database to assign the new user's id.
        return "INSERT OR REPLACE INTO `users` (" + COLUMNS + ",`id`) VALUES (" + placeholders(COLUMN_COUNT) + ",nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindUser(stmt, value);
        stmt.bindLong(COLUMN_COUNT + 1, value.getId());
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Each separator between two quoted names gains an assignment, so email, pass becomes
        // email = ?, pass, and the appended ' = ?' completes the last name. The result holds 53
        // assignments, then id = ? and WHERE id = ?.
        return "UPDATE OR ABORT `users` SET " + COLUMNS.replace("`,`", "` = ?,`") + " = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindUser(stmt, value);
        stmt.bindLong(COLUMN_COUNT + 1, value.getId());
        // id is bound twice: once as the new value of id and once to choose the row in the WHERE
        // clause, so the row keeps its id.
        stmt.bindLong(COLUMN_COUNT + 2, value.getId());
      }
    };
    // The insert half has no OR REPLACE, so a clash raises the constraint error that makes the
    // upsertion adapter fall back to the update.
    this.__upsertionAdapterOfUser = new EntityUpsertionAdapter<User>(new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `users` (" + COLUMNS + ",`id`) VALUES (" + placeholders(COLUMN_COUNT) + ",nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindUser(stmt, value);
        stmt.bindLong(COLUMN_COUNT + 1, value.getId());
      }
    }, __updateAdapterOfUser);
  }

  // Uses Room's helper to write count comma-separated placeholders; for example, 3 gives ?,?,?.
  private static String placeholders(int count) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(_stringBuilder, count);
    return _stringBuilder.toString();
  }

  // Sends null to bindNull, since the statement's bindString does not take null.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Nullable Long fields such as ttl are stored as NULL rather than 0 when absent.
  private static void bindLong(SupportSQLiteProgram stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  // Stores booleans as 1 or 0, which getBoolean reads back with any non-zero value counting as
  // true.
  private static void bindBoolean(SupportSQLiteProgram stmt, int index, boolean value) {
    stmt.bindLong(index, value ? 1 : 0);
  }

  // Binds the 53 COLUMNS values at indexes 1 to 53 and leaves id to the caller, because insert and
  // update place it differently.
  private void bindUser(SupportSQLiteStatement stmt, User value) {
    bindString(stmt, 1, value.getEmail());
    bindString(stmt, 2, value.getPassword());
    bindString(stmt, 3, value.getName());
    bindBoolean(stmt, 4, value.getStared());
    bindString(stmt, 5, value.getUuid());
    bindString(stmt, 6, value.getInProtocolType());
    bindString(stmt, 7, value.getInHost());
    stmt.bindLong(8, value.getInPort());
    stmt.bindLong(9, value.getInSecurity());
    stmt.bindLong(10, value.getOutAuthType());
    bindString(stmt, 11, value.getEmailOut());
    bindString(stmt, 12, value.getPasswordOut());
    bindString(stmt, 13, value.getOutHost());
    stmt.bindLong(14, value.getOutPort());
    stmt.bindLong(15, value.getOutSecurity());
    stmt.bindLong(16, value.getType());
    bindString(stmt, 17, value.getSignature());
    bindBoolean(stmt, 18, value.getShowAvatar());
    bindBoolean(stmt, 19, value.getShowSnippet());
    stmt.bindLong(20, value.getShortcutSx());
    stmt.bindLong(21, value.getShortcutDx());
    stmt.bindLong(22, value.getLastShortcutSx());
    stmt.bindLong(23, value.getLastShortcutDx());
    bindBoolean(stmt, 24, value.getBlockUnsecuredImage());
    bindBoolean(stmt, 25, value.getOpenLinkInternally());
    bindBoolean(stmt, 26, value.getSmartboxEnabledGlobal());
    // The smartbox list, auth state, both cookie lists and the notification mode are turned into
    // text by Converters. readUser converts them back with the matching methods.
    bindString(stmt, 27, __converters.smartboxesEnabledListToString(value.getSmartboxesEnabled()));
    bindBoolean(stmt, 28, value.getAccountInactive());
    stmt.bindLong(29, value.getThemeColor());
    bindString(stmt, 30, value.getAvatar());
    bindString(stmt, 31, __converters.authStateToString(value.getAuthState()));
    bindString(stmt, 32, value.getMicrosoftGuid());
    bindLong(stmt, 33, value.getLastTimestampLoginCheck());
    bindLong(stmt, 34, value.getLastTimestampErrorLoginCheck());
    bindLong(stmt, 35, value.getTtl());
    bindLong(stmt, 36, value.getTtlErrorCheck());
    // Nullable Integer fields are widened to Long before binding, and a null stays null so the
    // column is written as NULL.
    bindLong(stmt, 37, value.getLastCodeErrorCheck() == null ? null : value.getLastCodeErrorCheck().longValue());
    bindString(stmt, 38, __converters.cookiesListToString(value.getCookies()));
    bindString(stmt, 39, __converters.cookiesListToString(value.getAppSuiteCookies()));
    bindBoolean(stmt, 40, value.getPremium());
    bindLong(stmt, 41, value.getInactiveReason() == null ? null : value.getInactiveReason().longValue());
    bindLong(stmt, 42, value.getBlockMinutes() == null ? null : value.getBlockMinutes().longValue());
    bindBoolean(stmt, 43, value.getNotificationsEnabled());
    bindString(stmt, 44, __converters.fromNotificationMode(value.getNotificationsMode()));
    stmt.bindLong(45, value.getLastPollingTimestamp());
    bindString(stmt, 46, value.getIolName());
    bindBoolean(stmt, 47, value.getThreadEnabled());
    bindBoolean(stmt, 48, value.getDarkModeEnabled());
    bindLong(stmt, 49, value.getContactsLastUpdate());
    bindLong(stmt, 50, value.getLastImapCollectedContactTimestamp());
    bindLong(stmt, 51, value.getLastCollectedContactPostTimestamp());
    bindBoolean(stmt, 52, value.isSubscribedFoldersOnly());
    stmt.bindLong(53, value.getLastFolderListRefreshTime());
  }

  // These getters look up the column index by name on every call. That lets readUser work on any
  // cursor with the users columns, including the joined unread-count query.
  private static String getString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Long getLong(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  private static Integer getInt(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }

  // Reads the column as int and treats any non-zero value as true.
  private static boolean getBoolean(Cursor _cursor, String column) {
    return _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, column)) != 0;
  }

  // The converted fields are read first, and the constructor then takes the other columns by name.
  // id and the two folder-list fields are not constructor arguments, so they are set afterwards
  // through setters.
  private User readUser(Cursor _cursor) {
    final List<Pair<String, Boolean>> _tmpSmartboxesEnabled = __converters.stringToSmartboxesEnabledList(getString(_cursor, "smartboxes_enabled"));
    final AuthState _tmpAuthState = __converters.stringToAuthState(getString(_cursor, "authState"));
    final List<HttpCookie> _tmpCookies = __converters.stringToCookiesList(getString(_cursor, "cookies"));
    final List<HttpCookie> _tmpAppSuiteCookies = __converters.stringToCookiesList(getString(_cursor, "appsuite_cookies"));
    final User.NotificationMode _tmpNotificationsMode = __converters.toNotificationMode(getString(_cursor, "notifications_mode"));
    final User _item = new User(getString(_cursor, "email"), getString(_cursor, "pass"), getString(_cursor, "name"),
        getBoolean(_cursor, "stared"), getString(_cursor, "uuid"), getString(_cursor, "in_protocol_type"),
        getString(_cursor, "in_host"), getInt(_cursor, "in_port"), getInt(_cursor, "in_security"),
        getInt(_cursor, "out_auth_type"), getString(_cursor, "email_out"), getString(_cursor, "pass_out"),
        getString(_cursor, "out_host"), getInt(_cursor, "out_port"), getInt(_cursor, "out_security"),
        getInt(_cursor, "type"), getString(_cursor, "signature"), getBoolean(_cursor, "showAvatar"),
        getBoolean(_cursor, "showSnippet"), getInt(_cursor, "shortcutSx"), getInt(_cursor, "shortcutDx"),
        getInt(_cursor, "lastShortcutSx"), getInt(_cursor, "lastShortcutDx"),
        getBoolean(_cursor, "block_unsecured_image"), getBoolean(_cursor, "open_link_internally"),
        getBoolean(_cursor, "smartbox_enabled_global"), _tmpSmartboxesEnabled,
        getBoolean(_cursor, "account_inactive"), getInt(_cursor, "themeColor"), getString(_cursor, "avatar"),
        _tmpAuthState, getString(_cursor, "microsoft_guid"), getLong(_cursor, "last_timestamp_login_check"),
        getLong(_cursor, "last_timestamp_error_login_check"), getLong(_cursor, "ttl"),
        getLong(_cursor, "ttl_error_check"), getInt(_cursor, "last_code_error_check"), _tmpCookies,
        _tmpAppSuiteCookies, getBoolean(_cursor, "premium"), getInt(_cursor, "inactive_reason"),
        getInt(_cursor, "block_minutes"), getBoolean(_cursor, "notifications_enabled"), _tmpNotificationsMode,
        getLong(_cursor, "last_polling_timestamp"), getString(_cursor, "iol_name"),
        getBoolean(_cursor, "thread_enabled"), getBoolean(_cursor, "dark_mode_enabled"),
        getLong(_cursor, "contacts_last_update"), getLong(_cursor, "last_imap_collected_contact_timestamp"),
        getLong(_cursor, "last_collected_contact_post_timestamp"));
    _item.setId(getLong(_cursor, "id"));
    _item.setSubscribedFoldersOnly(getBoolean(_cursor, "isSubscribedFoldersOnly"));
    _item.setLastFolderListRefreshTime(getLong(_cursor, "lastFolderListRefreshTime"));
    return _item;
  }

  // release is false for flows, whose query is reused on every emission and released in the
  // callable's finalize. One-shot reads pass true.
  private List<User> queryUsers(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Maps only the first row and returns null when the cursor is empty.
  private User queryUser(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readUser(_cursor) : null;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  /** Runs one statement in a transaction; each value is bound in order from 1. */
  private void execute(final String _sql, final Object... args) {
    // A blocking write: fails fast when the current thread is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on every call and closed in the outer finally, so no statement
    // is shared between calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    try {
      // Arguments bind by Java type: null to NULL, Boolean to 1 or 0, any Number to its long
      // value, anything else to its toString. For example, (true, 7L) binds 1 and then 7.
      for (int i = 0; i < args.length; i++) {
        final Object arg = args[i];
        if (arg == null) {
          _stmt.bindNull(i + 1);
        } else if (arg instanceof Boolean) {
          _stmt.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
        } else if (arg instanceof Number) {
          _stmt.bindLong(i + 1, ((Number) arg).longValue());
        } else {
          _stmt.bindString(i + 1, arg.toString());
        }
      }
      // The transaction covers only the execution, because binding happens before it starts.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      closeStatement(_stmt);
    }
  }

  // Errors from close are swallowed so they cannot replace an exception already thrown by the
  // update.
  private static void closeStatement(final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (Exception ignored) {
    }
  }

  // The caller owns the returned cursor and must close it and release the query.
  private Cursor queryFirstColumn(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    return DBUtil.query(__db, _statement, false, null);
  }

  private Flow<List<User>> usersFlow(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming users makes Room re-run the callable whenever that table changes and emit the new
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        return queryUsers(_statement, false);
      }

      // The pooled query is released only when the callable is finalized, because every emission
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null when no user has the id.
  private User userById(final long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    return queryUser(_statement, true);
  }

  private User userByText(final String _sql, final String value) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, value);
    __db.assertNotSuspendingTransaction();
    return queryUser(_statement, true);
  }

  private List<User> users(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    return queryUsers(_statement, true);
  }

  // Returns the first column of the first row as a Long, or null when there is no row or the value
  // is NULL. Each caller decides what a null means.
  private Long firstLong(final String _sql, final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts rather than plainly inserting, so a user that clashes with an existing row updates
      // that row instead of failing or being deleted and rewritten.
      final long _result = __upsertionAdapterOfUser.upsertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends User> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the single insert, the list insert uses INSERT OR REPLACE, so a clashing row is
      // deleted and rewritten. The whole list shares one transaction.
      final List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList((List<User>) t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT keyed by id: a user whose id matches no row changes nothing.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends User> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple((List<User>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends User> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes in the list commit together or roll back together.
      __deletionAdapterOfUser.handleMultiple((List<User>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setName(final long userId, final String name) {
    // Like the other single-column setters, this goes through execute, so an id that matches no
    // row updates nothing and raises no error.
    execute("UPDATE users SET name = ? WHERE id = ?", name, userId);
  }

  @Override
  public void setSignature(final long userId, final String signature) {
    execute("UPDATE users SET signature = ? WHERE id = ?", signature, userId);
  }

  @Override
  public void setLastFolderListRefreshTime(final long userId, final long lastFolderListRefreshTime) {
    execute("UPDATE users SET lastFolderListRefreshTime = ? WHERE id = ?", lastFolderListRefreshTime, userId);
  }

  @Override
  public void setLastCollectedContactPostTimestamp(final long userId, final long lastCollectedContactPostTimestamp) {
    execute("UPDATE users SET last_collected_contact_post_timestamp = ? WHERE id = ?", lastCollectedContactPostTimestamp, userId);
  }

  @Override
  public void setImapCollectedContactTimestamp(final long userId, final long imapCollectedContactTimestamp) {
    execute("UPDATE users SET last_imap_collected_contact_timestamp = ? WHERE id = ?", imapCollectedContactTimestamp, userId);
  }

  @Override
  public void updateThreadEnabledUser(final long id, final boolean threadEnabled) {
    execute("UPDATE users SET thread_enabled = ? WHERE id = ?", threadEnabled, id);
  }

  @Override
  public void setLastCodeErrorCheck(final long id, final int lastRequestStatusCode) {
    execute("UPDATE users SET last_code_error_check = ? WHERE id = ?", lastRequestStatusCode, id);
  }

  @Override
  public void updateLoginCheckCookies(final long id, final List<HttpCookie> loginCheckCookies) {
    // The list is stored in its converted text form, the same form readUser converts back.
    execute("UPDATE users SET cookies = ? WHERE id = ?", __converters.cookiesListToString(loginCheckCookies), id);
  }

  @Override
  public void updateAppSuiteCookies(final long id, final List<HttpCookie> appSuiteCookies) {
    execute("UPDATE users SET appsuite_cookies = ? WHERE id = ?", __converters.cookiesListToString(appSuiteCookies), id);
  }

  @Override
  public void setStared(final long userId) {
    execute("UPDATE users SET stared = 1 WHERE id = ?", userId);
  }

  // Clears the flag on every account except the given one. Pairing it with setStared leaves that
  // account as the only stared one.
  @Override
  public void setOthersUnStared(final long userId) {
    execute("UPDATE users SET stared = 0 WHERE id != ?", userId);
  }

  // Runs the interface's default body inside one transaction. The transactions opened by execute
  // inside it nest in this one, so its writes commit or roll back together.
  @Override
  public void setUserStared(final long userId) {
    __db.beginTransaction();
    try {
      UserDao.super.setUserStared(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setInactiveReasonUser(final long id, final int inactiveReason) {
    execute("UPDATE users SET inactive_reason = ? WHERE id = ?", inactiveReason, id);
  }

  @Override
  public void setAccountInactive(final long id, final boolean accountInactive) {
    execute("UPDATE users SET account_inactive = ? WHERE id = ?", accountInactive, id);
  }

  @Override
  public void setAccountInactive(final String uuid, final boolean accountInactive) {
    // Matches by uuid instead of id, so every row with that uuid is changed.
    execute("UPDATE users SET account_inactive = ? WHERE uuid = ?", accountInactive, uuid);
  }

  @Override
  public void resetPassword(final long id) {
    execute("UPDATE users SET pass = '' WHERE id = ?", id);
  }

  @Override
  public void updatePassword(final String email, final String password) {
    // Matches by email, so every account row with that email gets the new password.
    execute("UPDATE users SET pass = ? WHERE email = ?", password, email);
  }

  @Override
  public void setContactsLastUpdate(final long id, final long lastUpdate) {
    execute("UPDATE users SET contacts_last_update = ? WHERE id = ?", lastUpdate, id);
  }

  @Override
  public void updateAllNotificationUserPolling(final boolean isEnabled, final String type) {
    // There is no WHERE clause, so the flag and the mode are written to every user.
    execute("UPDATE users SET notifications_enabled = ?, notifications_mode = ?", isEnabled, type);
  }

  @Override
  public void updateShowAvatarUser(final long userId, final boolean showAvatar) {
    execute("UPDATE users SET showAvatar = ? WHERE id = ?", showAvatar, userId);
  }

  @Override
  public void updateShowSnippetUser(final long userId, final boolean showSnippet) {
    execute("UPDATE users SET showSnippet = ? WHERE id = ?", showSnippet, userId);
  }

  @Override
  public void updateSyncModeUser(final long userId, final User.NotificationMode syncMode) {
    // The mode is stored in the converter's text form, the same one readUser passes to
    // toNotificationMode.
    execute("UPDATE users SET notifications_mode = ? WHERE id = ?", __converters.fromNotificationMode(syncMode), userId);
  }

  @Override
  public void updateAvatarUser(final long userId, final String avatarName) {
    execute("UPDATE users SET avatar = ? WHERE id = ?", avatarName, userId);
  }

  @Override
  public void updateThemeUser(final long userId, final int theme) {
    execute("UPDATE users SET themeColor = ? WHERE id = ?", theme, userId);
  }

  @Override
  public void updateNotificationUser(final long userId, final boolean isEnabled) {
    execute("UPDATE users SET notifications_enabled = ? WHERE id = ?", isEnabled, userId);
  }

  @Override
  public void updateThreadEnabledForAllUsers(final boolean enabled, final List<Long> userIds) {
    // Builds one placeholder per id after the flag's. For example, ids 3 and 5 give IN (?,?) with
    // the arguments enabled, 3 and 5.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE users SET thread_enabled = ? WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, userIds.size());
    _stringBuilder.append(")");
    // The flag takes the first slot, so the ids start at the second and the array is one longer
    // than the list.
    final Object[] _args = new Object[userIds.size() + 1];
    _args[0] = enabled;
    for (int i = 0; i < userIds.size(); i++) {
      _args[i + 1] = userIds.get(i);
    }
    execute(_stringBuilder.toString(), _args);
  }

  @Override
  public List<User> getAllActive() {
    // stared DESC puts the stared account first, and the rest follow by ascending id.
    return users("SELECT * FROM users WHERE account_inactive = 0 ORDER BY stared DESC, id ASC");
  }

  @Override
  public List<User> getAll() {
    return users("SELECT * FROM users ORDER BY id ASC");
  }

  @Override
  public List<User> getAllUsersSortByStared() {
    return users("SELECT * FROM users ORDER BY stared DESC, id ASC");
  }

  @Override
  public Flow<List<User>> getAllUsersSortByStaredFlow() {
    return usersFlow("SELECT * FROM users ORDER BY stared DESC, id ASC");
  }

  @Override
  public Flow<List<User>> getAllUsersFlow() {
    return usersFlow("SELECT * FROM users ORDER BY id ASC");
  }

  @Override
  public User getStaredAccount() {
    // With several stared rows the first one read is returned, and with none the result is null.
    return queryUser(RoomSQLiteQuery.acquire("SELECT * FROM users WHERE stared = 1", 0), true);
  }

  @Override
  public Flow<User> getStaredAccountFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE stared = 1", 0);
    // The bound query lives as long as the flow: each change to users re-runs it, and finalize
    // releases it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        return queryUser(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public User getUser(final long userId) {
    return userById(userId);
  }

  @Override
  public boolean exists(final long userId) {
    // EXISTS yields 1 or 0, so only 1 reads as true.
    final Long _result = firstLong("SELECT EXISTS(SELECT 1 FROM users WHERE id = ?)", userId);
    return _result != null && _result != 0;
  }

  @Override
  public Long getContactsLastUpdate(final long id) {
    // Returns null both when the user is missing and when the column is NULL.
    return firstLong("SELECT contacts_last_update FROM users WHERE id = ?", id);
  }

  @Override
  public String getAvatarUserById(final long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT avatar FROM users WHERE id = ?", 1);
    _statement.bindLong(1, userId);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      // Returns null when the user is missing or has no avatar stored.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getThreadEnable(final long userId) {
    // A missing user and a stored 0 both give false, the same as in the two getters below.
    final Long _result = firstLong("SELECT thread_enabled FROM users WHERE id = ?", userId);
    return _result != null && _result != 0;
  }

  @Override
  public boolean getShowAvatar(final long userId) {
    final Long _result = firstLong("SELECT showAvatar FROM users WHERE id = ?", userId);
    return _result != null && _result != 0;
  }

  @Override
  public boolean getShowSnippet(final long userId) {
    final Long _result = firstLong("SELECT showSnippet FROM users WHERE id = ?", userId);
    return _result != null && _result != 0;
  }

  @Override
  public void delete(final long userId) {
    execute("DELETE FROM users WHERE id = ?", userId);
  }

  // Returns null when no user has the uuid. If several do, the first row read is returned.
  @Override
  public User getUser(final String uuid) {
    return userByText("SELECT * FROM users WHERE uuid = ?", uuid);
  }

  @Override
  public void delete(final String uuid) {
    execute("DELETE FROM users WHERE uuid = ?", uuid);
  }

  @Override
  public void clearInvalidUser(final FolderType folderType) {
    // Removes every user whose uuid is not the user_uuid of some folder of the given type. With
    // INBOX, users that have no inbox folder are deleted.
    execute("DELETE FROM users WHERE uuid NOT IN (SELECT user_uuid FROM folders WHERE type = ?)", __converters.fromFolderType(folderType));
  }

  @Override
  public List<Long> getAllActiveUserIds() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM users WHERE account_inactive = 0", 0);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL id is added as a null entry, keeping one list entry per row.
        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UserUnreadCount>> getAllUsersUnreadCountFlow() {
    // The inner join on inbox folders leaves out inactive users and users with no inbox folder.
    // The sum adds the unread counts of all of a user's inbox folders.
    final String _sql = "SELECT U.*, SUM(F.unread_count) AS totalUnreadCount FROM users U "
        + "INNER JOIN folders F ON U.uuid = F.user_uuid "
        + "WHERE U.account_inactive = 0 AND F.type = ? GROUP BY U.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The folder type is bound through the same converter clearInvalidUser uses, so the text
    // matches the stored folder types.
    bindString(_statement, 1, __converters.fromFolderType(FolderType.INBOX));
    // Listens on both users and folders, so a change in either table re-runs the sum.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users", "folders"}, new Callable<List<UserUnreadCount>>() {
      @Override
      public List<UserUnreadCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserUnreadCount> _result = new ArrayList<UserUnreadCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // readUser works here because U.* supplies the users columns by name. The sum is read
            // by its alias and is null when every summed count is NULL.
            _result.add(new UserUnreadCount(readUser(_cursor), getInt(_cursor, "totalUnreadCount")));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateLoginCheckError(final long userId, final Integer inactiveReason,
      final Long lastTimestampErrorLoginCheck, final Long ttlErrorCheck) {
    // Null arguments are written as NULL, clearing the stored value.
    execute("UPDATE users SET inactive_reason = ?, last_timestamp_error_login_check = ?, ttl_error_check = ? WHERE id = ?",
        inactiveReason, lastTimestampErrorLoginCheck, ttlErrorCheck, userId);
  }

  @Override
  public void updateLoginCheckData(final long userId, final Long lastTimestampLoginCheck, final Long ttl,
      final List<HttpCookie> cookies, final Integer inactiveReason, final Integer blockMinutes,
      final boolean premium, final String iolName) {
    // Writes all the login-check results in one statement, so they change together or not at all.
    execute("UPDATE users SET last_timestamp_login_check = ?, ttl = ?, cookies = ?, inactive_reason = ?, "
        + "block_minutes = ?, premium = ?, iol_name = ? WHERE id = ?", lastTimestampLoginCheck, ttl,
        __converters.cookiesListToString(cookies), inactiveReason, blockMinutes, premium, iolName, userId);
  }

  @Override
  public void updateAuthState(final long id, final AuthState authState) {
    execute("UPDATE users SET authState = ? WHERE id = ?", __converters.authStateToString(authState), id);
  }

  /** The swipe action in use is shortcutSx; lastShortcutSx keeps the one chosen while it is off. */
  @Override
  public void enableShortcutSx(final long userId) {
    execute("UPDATE users SET shortcutSx = lastShortcutSx WHERE id = ?", userId);
  }

  @Override
  public void updateAllShortcutsSx(final long userId, final int position) {
    // Sets both the active and the remembered swipe action, so a later enableShortcutSx restores
    // this position.
    execute("UPDATE users SET shortcutSx = ?, lastShortcutSx = ? WHERE id = ?", position, position, userId);
  }

  @Override
  public void updateAllShortcutsDx(final long userId, final int position) {
    execute("UPDATE users SET shortcutDx = ?, lastShortcutDx = ? WHERE id = ?", position, position, userId);
  }

  @Override
  public void disableShortcutSx(final long userId, final int position) {
    // Writes only shortcutSx and leaves lastShortcutSx as it was. With both at 2, disabling with 0
    // gives 0 and 2, and enableShortcutSx brings back 2.
    execute("UPDATE users SET shortcutSx = ? WHERE id = ?", position, userId);
  }

  @Override
  public void disableShortcutDx(final long userId, final int position) {
    // The right side works the same way: lastShortcutDx is untouched, so enableShortcutDx can
    // restore it.
    execute("UPDATE users SET shortcutDx = ? WHERE id = ?", position, userId);
  }

  @Override
  public void enableShortcutDx(final long userId) {
    execute("UPDATE users SET shortcutDx = lastShortcutDx WHERE id = ?", userId);
  }

  @Override
  public User findUserByEmail(final String email) {
    // Returns the first user with that email, or null when there is none.
    return userByText("SELECT * FROM users WHERE email = ?", email);
  }

  @Override
  public User getUserFromEmail(final String email) {
    // Runs the same query as findUserByEmail and gives the same result.
    return userByText("SELECT * FROM users WHERE email = ?", email);
  }

  @Override
  public void updateLastPollingTime(final long userId, final long now) {
    execute("UPDATE users SET last_polling_timestamp = ? WHERE id = ?", now, userId);
  }

  // Converters is created by this class rather than supplied, so no provided converter is
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
