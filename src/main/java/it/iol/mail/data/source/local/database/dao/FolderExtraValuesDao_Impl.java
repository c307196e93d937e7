package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.iol.mail.data.source.local.database.entities.FolderExtraValues;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link FolderExtraValuesDao} for the folder_extra_values table, whose key
 * is (folder_id, name). The queries name the columns the database creates: value_integer holds
 * the long values and value_text the string values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderExtraValuesDao_Impl implements FolderExtraValuesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FolderExtraValues> __insertionAdapterOfFolderExtraValues;

  private final EntityDeletionOrUpdateAdapter<FolderExtraValues> __deletionAdapterOfFolderExtraValues;

  private final EntityDeletionOrUpdateAdapter<FolderExtraValues> __updateAdapterOfFolderExtraValues;

  public FolderExtraValuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderExtraValues = new EntityInsertionAdapter<FolderExtraValues>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `folder_extra_values` (`folder_id`,`name`,`value_text`,`value_integer`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderExtraValues value) {
        bindValues(stmt, value);
      }
    };
    this.__deletionAdapterOfFolderExtraValues = new EntityDeletionOrUpdateAdapter<FolderExtraValues>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `folder_extra_values` WHERE `folder_id` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderExtraValues value) {
        stmt.bindLong(1, value.getFolderId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__updateAdapterOfFolderExtraValues = new EntityDeletionOrUpdateAdapter<FolderExtraValues>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `folder_extra_values` SET `folder_id` = ?,`name` = ?,`value_text` = ?,`value_integer` = ? WHERE `folder_id` = ? AND `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderExtraValues value) {
        bindValues(stmt, value);
        stmt.bindLong(5, value.getFolderId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
  }

  private static void bindValues(SupportSQLiteStatement stmt, FolderExtraValues value) {
    stmt.bindLong(1, value.getFolderId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getValueText() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getValueText());
    }
    if (value.getValueInteger() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getValueInteger());
    }
  }

  @Override
  public long insert(final FolderExtraValues folderExtraValues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFolderExtraValues.insertAndReturnId(folderExtraValues);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends FolderExtraValues> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFolderExtraValues.insertAndReturnIdsList((List<FolderExtraValues>) t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FolderExtraValues t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolderExtraValues.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FolderExtraValues> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolderExtraValues.handleMultiple((List<FolderExtraValues>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FolderExtraValues t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolderExtraValues.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends FolderExtraValues> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolderExtraValues.handleMultiple((List<FolderExtraValues>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long getLongValue(final long folderId, final String name) {
    final String _sql = "SELECT value_integer FROM folder_extra_values WHERE folder_id = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, folderId);
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getStringValue(final long folderId, final String name) {
    final String _sql = "SELECT value_text FROM folder_extra_values WHERE folder_id = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, folderId);
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
