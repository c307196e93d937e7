/*
 * Stores and reads the contact cache rows of iol_contacts through Room. Writes use statements
 * built once in the constructor: an insertion adapter that replaces any row with the same key, a
 * deletion adapter that matches on email and account, and two shared statements that are acquired
 * on each call and released after it. Every write runs in its own database transaction and fails
 * fast if called inside a suspending Room transaction. Both reads bind a RoomSQLiteQuery and pass
 * it to readContacts, which maps the cursor rows to IOLContact objects and releases the query.
 */
package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLContact;
import it.iol.mail.domain.OxContact;

import java.util.Collections;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of {@link IOLContactDao} for the iol_contacts table, keyed by
 * (email_address, account). The account column holds the user's email address; the cache date is
 * stored as epoch milliseconds and the contact source by its name, through {@link Converters}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IOLContactDao_Impl implements IOLContactDao {
  private final RoomDatabase __db;

  // One Converters instance serves both the adapters' bind code and the cursor mapping in
  // readContacts, so dates and sources convert the same way in both directions.
  private final Converters __converters = new Converters();

  // Built with INSERT OR REPLACE, so inserting a contact whose email_address and account already
  // exist deletes the old row and writes the new one instead of failing.
  private final EntityInsertionAdapter<IOLContact> __insertionAdapterOfIOLContact;

  private final EntityDeletionOrUpdateAdapter<IOLContact> __deletionAdapterOfIOLContact;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSuggestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactsBySource;

  public IOLContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIOLContact = new EntityInsertionAdapter<IOLContact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `iol_contacts` (`email_address`,`cachedDate`,`id`,`name`,`surname`,`note`,`phone`,`company`,`suggestion`,`fromContactAll`,`contactSource`,`account`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLContact value) {
        // Indexes 1 to 12 follow the column list of createQuery, so a new column must be added to
        // both at the same position.
        bindString(stmt, 1, value.getEmailAddress());
        final Long _tmp = __converters.dateToTimestamp(value.getCachedDate());
        // A cached date that converts to null is written as SQL NULL, and readContacts passes a
        // NULL column back to the converter as a null timestamp.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        bindString(stmt, 3, value.getId());
        bindString(stmt, 4, value.getName());
        bindString(stmt, 5, value.getSurname());
        bindString(stmt, 6, value.getNote());
        bindString(stmt, 7, value.getPhone());
        bindString(stmt, 8, value.getCompany());
        // Booleans are stored as 1 or 0, and readContacts reads any non-zero value as true.
        stmt.bindLong(9, value.getSuggestion() ? 1 : 0);
        stmt.bindLong(10, value.getFromContactAll() ? 1 : 0);
        // A null source is bound as NULL without calling the converter. Otherwise the converter's
        // text form is stored, which deleteContactsBySource matches by converting the same way.
        bindString(stmt, 11, value.getContactSource() == null ? null : __converters.fromContactSource(value.getContactSource()));
        bindString(stmt, 12, value.getAccount());
      }
    };
    // Only the key columns are bound, so the delete finds the row by email and account whatever
    // the contact's other fields hold.
    this.__deletionAdapterOfIOLContact = new EntityDeletionOrUpdateAdapter<IOLContact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `iol_contacts` WHERE `email_address` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IOLContact value) {
        bindString(stmt, 1, value.getEmailAddress());
        bindString(stmt, 2, value.getAccount());
      }
    };
    // Shared statements are compiled once and reused. Each caller acquires one, binds it and
    // releases it after execution, as the finally blocks of updateSuggestion and
    // deleteContactsBySource do.
    this.__preparedStmtOfUpdateSuggestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE iol_contacts SET suggestion = ? WHERE account = ? AND email_address = ?";
      }
    };
    this.__preparedStmtOfDeleteContactsBySource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM iol_contacts WHERE contactSource = ?";
      }
    };
  }

  // The statement's bindString does not take null, so null values go through bindNull and optional
  // text columns such as note or phone are stored as NULL.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(final IOLContact t) {
    // Fails fast when the current thread is inside a suspending Room transaction, before any
    // transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the written row. With REPLACE, this is the id of the new
      // row that took the old one's place.
      final long _result = __insertionAdapterOfIOLContact.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<IOLContact> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any contact rolls all of
      // them back. Ids come back in the list's order.
      final List<Long> _result = __insertionAdapterOfIOLContact.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExpiredCacheEntry(final IOLContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the row keyed by the contact's email and account. If no such row exists,
      // the call changes nothing.
      __deletionAdapterOfIOLContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSuggestion(final String userEmail, final String contactEmail,
      final boolean isSuggestion) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released only after
    // endTransaction, so it is not handed out again while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSuggestion.acquire();
    _stmt.bindLong(1, isSuggestion ? 1 : 0);
    // userEmail fills the account parameter and contactEmail fills the email_address parameter,
    // matching the order of the WHERE clause.
    bindString(_stmt, 2, userEmail);
    bindString(_stmt, 3, contactEmail);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSuggestion.release(_stmt);
    }
  }

  @Override
  public void deleteContactsBySource(final OxContact.ContactSource source) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactsBySource.acquire();
    // The statement filters only on contactSource, so matching rows of every account are deleted.
    // The source uses the insert's conversion, so the stored text matches.
    bindString(_stmt, 1, __converters.fromContactSource(source));
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactsBySource.release(_stmt);
    }
  }

  @Override
  public List<IOLContact> getContacts(final String account) {
    // Returns the rows of one account sorted by name. An account with no contacts gives an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM iol_contacts WHERE account = ? ORDER BY name", 1);
    bindString(_statement, 1, account);
    return readContacts(_statement);
  }

  @Override
  public IOLContact getContact(final String account, final String contactEmail) {
    // LIMIT 1 leaves at most one row, so readContacts returns zero or one entries and an empty
    // list becomes null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM iol_contacts WHERE account = ? AND email_address = ? ORDER BY name LIMIT 1", 2);
    bindString(_statement, 1, account);
    bindString(_statement, 2, contactEmail);
    final List<IOLContact> _result = readContacts(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Maps every cursor row to an IOLContact and releases the given query in the finally block, so
  // the caller must not use the query after this returns.
  private List<IOLContact> readContacts(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the column order of SELECT *. A missing column throws.
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfCachedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion");
      final int _cursorIndexOfFromContactAll = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContactAll");
      final int _cursorIndexOfContactSource = CursorUtil.getColumnIndexOrThrow(_cursor, "contactSource");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final List<IOLContact> _result = new ArrayList<IOLContact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable columns are checked with isNull before they are read. email_address, name and
        // account are read directly, and the two flags come from getInt.
        final Date _tmpCachedDate = __converters.fromTimestamp(_cursor.isNull(_cursorIndexOfCachedDate) ? null : _cursor.getLong(_cursorIndexOfCachedDate));
        final OxContact.ContactSource _tmpContactSource = _cursor.isNull(_cursorIndexOfContactSource) ? null : __converters.toContactSource(_cursor.getString(_cursorIndexOfContactSource));
        _result.add(new IOLContact(
            _cursor.getString(_cursorIndexOfEmailAddress),
            _tmpCachedDate,
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname),
            _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote),
            _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
            _cursor.isNull(_cursorIndexOfCompany) ? null : _cursor.getString(_cursorIndexOfCompany),
            _cursor.getInt(_cursorIndexOfSuggestion) != 0,
            _cursor.getInt(_cursorIndexOfFromContactAll) != 0,
            _tmpContactSource,
            _cursor.getString(_cursorIndexOfAccount)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This class creates Converters itself, so no converter has to be supplied through the database
  // builder and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
