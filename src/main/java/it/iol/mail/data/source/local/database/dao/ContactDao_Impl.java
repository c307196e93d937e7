/*
 * Implements ContactDao over SQLite with Room. The constructor prepares the row-level insert,
 * update and delete adapters and the shared statements once; the queries read rows back into
 * Contact objects. Every write runs in its own transaction, which commits only if the statement
 * finishes without throwing. Every cursor and statement is released in finally. The row-level
 * adapters identify a contact by address plus account, while the targeted updates match on the
 * address alone.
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

import it.iol.mail.data.source.local.database.entities.Contact;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link ContactDao} for the contacts table, keyed by (email_address,
 * account). The table has no position column: its rowid, the insertion order, stands for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  // With the REPLACE strategy, a row with the same key is deleted and a new one is inserted. The
  // replaced contact therefore gets a fresh rowid and moves to the end of the rowid order that the
  // queries sort by.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // With the IGNORE strategy, a row whose key already exists is left untouched.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact_1;

  // Reads only the (email_address, account) key of the Contact passed in; its other fields play no
  // part.
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  // With the ABORT strategy, an update that would clash with another row's key throws. That rolls
  // back the transaction around it.
  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  // Matches on email_address alone, so the same address is updated in every account that holds it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNameAndLastUpdateAndStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Removes the N rows with the smallest last_update, picked by rowid. The query does not fix the
  // order among rows that share a last_update.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestContacts;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contacts` (`email_address`,`name`,`account`,`source`,`insertion_date`,`last_update`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        bindContact(stmt, value);
      }
    };
    this.__insertionAdapterOfContact_1 = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contacts` (`email_address`,`name`,`account`,`source`,`insertion_date`,`last_update`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        bindContact(stmt, value);
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contacts` WHERE `email_address` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        bindString(stmt, 1, value.getEmailAddress());
        bindString(stmt, 2, value.getAccount());
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `contacts` SET `email_address` = ?,`name` = ?,`account` = ?,`source` = ?,`insertion_date` = ?,`last_update` = ?,`status` = ? WHERE `email_address` = ? AND `account` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Binds all seven columns at positions 1 to 7, then the key at 8 and 9. Because the key
        // comes from the same Contact, the key columns are rewritten to their own values.
        bindContact(stmt, value);
        bindString(stmt, 8, value.getEmailAddress());
        bindString(stmt, 9, value.getAccount());
      }
    };
    this.__preparedStmtOfUpdateNameAndLastUpdateAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE contacts SET name = ?, last_update = ?, status = ? WHERE email_address = ?";
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE contacts SET status = ? WHERE email_address = ?";
      }
    };
    this.__preparedStmtOfDeleteOldestContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM contacts WHERE rowid IN (SELECT rowid FROM contacts ORDER BY last_update ASC LIMIT ?)";
      }
    };
  }

  // Binds SQL NULL for a null string, because the program's bindString does not accept null.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Fills positions 1 to 7 in the column order of the insert and update queries. The two dates are
  // bound as plain longs, so they are never NULL.
  private static void bindContact(SupportSQLiteStatement stmt, Contact value) {
    bindString(stmt, 1, value.getEmailAddress());
    bindString(stmt, 2, value.getName());
    bindString(stmt, 3, value.getAccount());
    bindString(stmt, 4, value.getSource());
    stmt.bindLong(5, value.getInsertionDate());
    stmt.bindLong(6, value.getLastUpdate());
    bindString(stmt, 7, value.getStatus());
  }

  // Returns the rowid of the inserted row, which is the fresh row when an existing contact was
  // replaced.
  @Override
  public long insert(final Contact t) {
    // Throws when called from inside a suspending Room transaction, which this blocking call must
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContact.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All contacts go in under one transaction, so if any insert throws, none is kept. Ids come back
  // one per contact, in list order.
  @Override
  public List<Long> insert(final List<? extends Contact> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList((List<Contact>) t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns -1 when the key already exists; the stored row stays as it was.
  @Override
  public long insertWithIgnoreStrategy(final Contact t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfContact_1.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each contact gets its own id, or -1 on a conflict. A conflict skips only that contact, and the
  // rest are still inserted.
  @Override
  public List<Long> insertWithIgnoreStrategy(final List<Contact> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfContact_1.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A contact whose key matches no row changes nothing and raises no error.
  @Override
  public void update(final Contact t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContact.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Contact> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContact.handleMultiple((List<Contact>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A contact that is not stored deletes nothing and raises no error.
  @Override
  public void delete(final Contact t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Contact> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handleMultiple((List<Contact>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The steps of ContactDao's default insertOrUpdate run inside this one transaction, so a failure
  // in any step rolls back the earlier ones.
  @Override
  public void insertOrUpdate(final Contact contact) {
    __db.beginTransaction();
    try {
      ContactDao.super.insertOrUpdate(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is handled by the default method in one transaction, so the batch commits or
  // rolls back together.
  @Override
  public void insertOrUpdate(final List<Contact> contacts) {
    __db.beginTransaction();
    try {
      ContactDao.super.insertOrUpdate(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNameAndLastUpdateAndStatus(final String emailAddress, final String name,
      final long lastUpdate, final String status) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in finally returns it even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameAndLastUpdateAndStatus.acquire();
    // Binds name, lastUpdate and status first and the address last, following the order of the ?
    // marks in the query.
    bindString(_stmt, 1, name);
    _stmt.bindLong(2, lastUpdate);
    bindString(_stmt, 3, status);
    bindString(_stmt, 4, emailAddress);
    // The statement is bound before the transaction opens; only its execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNameAndLastUpdateAndStatus.release(_stmt);
    }
  }

  // Like the update above, this matches the address in every account.
  @Override
  public void updateStatus(final String emailAddress, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    bindString(_stmt, 1, status);
    bindString(_stmt, 2, emailAddress);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Works across all accounts. With 250 rows and a count of 50, the 50 rows with the oldest
  // last_update are deleted and 200 remain. A count of 0 deletes nothing, a count above the table
  // size empties the table, and SQLite reads a negative LIMIT as no limit, so it deletes every
  // row.
  @Override
  public void deleteOldestContacts(final int numberContactToDelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestContacts.acquire();
    _stmt.bindLong(1, numberContactToDelete);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestContacts.release(_stmt);
    }
  }

  // Counts the rows of every account. COUNT(*) gives one row even on an empty table, so that case
  // yields 0 through the cursor.
  @Override
  public int getContactsAmount() {
    final String _sql = "SELECT COUNT(*) FROM contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Ordering by rowid returns contacts oldest first in insertion order. A contact rewritten by
  // insert moves to the end.
  @Override
  public List<Contact> getAccountContacts(final String account) {
    final String _sql = "SELECT * FROM contacts WHERE account = ? ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, account);
    return readContacts(_statement);
  }

  // status = ? never matches NULL, so a null status returns an empty list, not the contacts that
  // have no status.
  @Override
  public List<Contact> getFilteredAccountContacts(final String account, final String status) {
    final String _sql = "SELECT * FROM contacts WHERE account = ? AND status = ? ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindString(_statement, 1, account);
    bindString(_statement, 2, status);
    return readContacts(_statement);
  }

  // Serves both account queries. It closes the cursor and releases the statement itself, so
  // callers must not use the statement afterwards.
  private List<Contact> readContacts(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfInsertionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "insertion_date");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Text columns map SQL NULL to null, while the two date columns are read with getLong and
        // no null check.
        final Contact _item = new Contact(
            _cursor.isNull(_cursorIndexOfEmailAddress) ? null : _cursor.getString(_cursorIndexOfEmailAddress),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfAccount) ? null : _cursor.getString(_cursorIndexOfAccount),
            _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource),
            _cursor.getLong(_cursorIndexOfInsertionDate),
            _cursor.getLong(_cursorIndexOfLastUpdate),
            _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is a plain string or long, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
