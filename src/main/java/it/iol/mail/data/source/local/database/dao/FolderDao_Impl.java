package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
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
import it.iol.mail.data.source.local.database.entities.Folder;
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId;
import it.iol.mail.domain.FolderServerId;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link FolderDao} for the folders table. The queries name the columns
 * the database creates (id, server_id, type, user_uuid, unread_count, mail_count); the server id
 * and the folder type are stored as text through {@link Converters}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FolderDao_Impl implements FolderDao {
  private static final String COLUMNS = "`name`,`unread_count`,`server_id`,`type`,`user_uuid`,`all_flags`,`deleted`,`uidvalidity`,`mail_count`";

  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

  private final EntityDeletionOrUpdateAdapter<Folder> __deletionAdapterOfFolder;

  private final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMailAndUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMailCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMailCountGap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCountGap;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfSetFolderDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount_2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolder;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `folders` (" + COLUMNS + ",`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        bindFolder(stmt, value);
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `folders` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `folders` SET `name` = ?,`unread_count` = ?,`server_id` = ?,`type` = ?,`user_uuid` = ?,`all_flags` = ?,`deleted` = ?,`uidvalidity` = ?,`mail_count` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Folder value) {
        bindFolder(stmt, value);
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfUpdateMailAndUnreadCount = statement("UPDATE folders SET mail_count = IFNULL(?, 0), unread_count = IFNULL(?, 0) WHERE id = ?");
    this.__preparedStmtOfUpdateMailCount = statement("UPDATE folders SET mail_count = IFNULL(mail_count, 0) + IFNULL(?, 0) WHERE id = ?");
    this.__preparedStmtOfUpdateMailCountGap = statement("UPDATE folders SET mail_count = IFNULL(mail_count, 0) + ? WHERE id = ?");
    this.__preparedStmtOfUpdateUnreadCountGap = statement("UPDATE folders SET unread_count = IFNULL(unread_count, 0) + ? WHERE id = ?");
    this.__preparedStmtOfDelete = statement("DELETE FROM folders WHERE server_id = ? AND user_uuid = ?");
    this.__preparedStmtOfDeleteById = statement("DELETE FROM folders WHERE id = ?");
    this.__preparedStmtOfSetFolderDeleted = statement("UPDATE folders SET deleted = ? WHERE id = ?");
    this.__preparedStmtOfUpdateUnreadCount = statement("UPDATE folders SET unread_count = 0 WHERE id = ?");
    this.__preparedStmtOfUpdateUnreadCount_1 = statement("UPDATE folders SET unread_count = ? WHERE id = ?");
    this.__preparedStmtOfUpdateUnreadCount_2 = statement("UPDATE folders SET unread_count = (SELECT COUNT(id) FROM iol_messages WHERE folder_id = ? AND read = 0 AND to_be_deleted = 0) WHERE id = ? AND type = ?");
    this.__preparedStmtOfUpdateFolder = statement("UPDATE folders SET type = ?, name = ? WHERE server_id = ? AND user_uuid = ?");
  }

  private SharedSQLiteStatement statement(final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private void bindFolder(SupportSQLiteStatement stmt, Folder value) {
    bindString(stmt, 1, value.getName());
    stmt.bindLong(2, value.getUnreadCount());
    bindString(stmt, 3, __converters.fromFolderServerId(value.getServerId()));
    bindString(stmt, 4, __converters.fromFolderType(value.getType()));
    bindString(stmt, 5, value.getUserUuid());
    bindString(stmt, 6, value.getAllFlags());
    stmt.bindLong(7, value.getDeleted() ? 1 : 0);
    stmt.bindLong(8, value.getUidvalidity());
    stmt.bindLong(9, value.getMailCount());
  }

  private Folder readFolder(Cursor _cursor) {
    final String _tmpName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
    final int _tmpUnreadCount = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count"));
    final int _indexServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
    final FolderServerId _tmpServerId = __converters.toFolderServerId(_cursor.isNull(_indexServerId) ? null : _cursor.getString(_indexServerId));
    final FolderType _tmpType = __converters.toFolderType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
    final String _tmpUserUuid = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "user_uuid"));
    final String _tmpAllFlags = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "all_flags"));
    final boolean _tmpDeleted = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "deleted")) != 0;
    final long _tmpUidvalidity = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "uidvalidity"));
    final int _tmpMailCount = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mail_count"));
    final Folder _item = new Folder(_tmpName, _tmpUnreadCount, _tmpServerId, _tmpType, _tmpUserUuid, _tmpAllFlags, _tmpDeleted, _tmpUidvalidity, _tmpMailCount);
    _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    return _item;
  }

  private List<Folder> queryFolders(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readFolder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  private Folder queryFolder(final RoomSQLiteQuery _statement, final boolean release) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readFolder(_cursor) : null;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  private Cursor queryFirstColumn(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    return DBUtil.query(__db, _statement, false, null);
  }

  private void execute(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public long insert(final Folder t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfFolder.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Folder> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfFolder.insertAndReturnIdsList((List<Folder>) t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Folder t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolder.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Folder> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFolder.handleMultiple((List<Folder>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Folder t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolder.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends Folder> modelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFolder.handleMultiple((List<Folder>) modelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<Folder>> getFoldersFlow(final String userUuid) {
    final String _sql = "SELECT * FROM folders WHERE user_uuid = ? AND server_id != 'DEL' ORDER BY "
        + "CASE WHEN name = 'INBOX' THEN 0 ELSE 1 end,"
        + "CASE WHEN name = 'INBOX' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'INBOX' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'SENT' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'DRAFTS' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'ALL' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'SPAM' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'TRASH' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'FAVOURITE' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'VACATION' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'UNKNOWN' THEN 0 ELSE 1 end,"
        + "CASE WHEN type = 'CUSTOM' THEN 1 ELSE 0 end,"
        + "name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindString(_statement, 1, userUuid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"folders"}, new Callable<List<Folder>>() {
      @Override
      public List<Folder> call() throws Exception {
        return queryFolders(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Folder> getFolderFlow(final long folderId) {
    final String _sql = "SELECT * FROM folders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, folderId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"folders"}, new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        return queryFolder(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Folder> getFolderFlow(final String userUuid, final FolderServerId folderServerId) {
    final String _sql = "SELECT * FROM folders WHERE user_uuid = ? AND server_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    bindString(_statement, 1, userUuid);
    bindString(_statement, 2, __converters.fromFolderServerId(folderServerId));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"folders"}, new Callable<Folder>() {
      @Override
      public Folder call() throws Exception {
        return queryFolder(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long getFolderId(final String userUuid, final FolderServerId folderServerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM folders WHERE user_uuid = ? AND server_id = ?", 2);
    bindString(_statement, 1, userUuid);
    bindString(_statement, 2, __converters.fromFolderServerId(folderServerId));
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getFolderBadge(final long folderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT unread_count FROM folders WHERE id = ?", 1);
    _statement.bindLong(1, folderId);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Folder> getFolders(final String userUuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE user_uuid = ?", 1);
    bindString(_statement, 1, userUuid);
    __db.assertNotSuspendingTransaction();
    return queryFolders(_statement, true);
  }

  @Override
  public List<Folder> getFolders(final String userUuid, final String prefixSubFolder,
      final FolderServerId folder) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE user_uuid = ? AND server_id NOT LIKE ? AND server_id != ?", 3);
    bindString(_statement, 1, userUuid);
    bindString(_statement, 2, prefixSubFolder);
    bindString(_statement, 3, __converters.fromFolderServerId(folder));
    __db.assertNotSuspendingTransaction();
    return queryFolders(_statement, true);
  }

  @Override
  public Folder getFolderFromId(final long folderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE id = ?", 1);
    _statement.bindLong(1, folderId);
    __db.assertNotSuspendingTransaction();
    return queryFolder(_statement, true);
  }

  @Override
  public boolean isFolderPresent(final String folderName, final String userUuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM folders WHERE server_id = ? AND user_uuid = ?)", 2);
    bindString(_statement, 1, folderName);
    bindString(_statement, 2, userUuid);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Folder getFolder(final String userUuid, final FolderServerId folderServerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE user_uuid = ? AND server_id = ?", 2);
    bindString(_statement, 1, userUuid);
    bindString(_statement, 2, __converters.fromFolderServerId(folderServerId));
    __db.assertNotSuspendingTransaction();
    return queryFolder(_statement, true);
  }

  @Override
  public Folder getFolderByType(final String userUuid, final FolderType folderType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE user_uuid = ? AND type = ? LIMIT 1", 2);
    bindString(_statement, 1, userUuid);
    bindString(_statement, 2, __converters.fromFolderType(folderType));
    __db.assertNotSuspendingTransaction();
    return queryFolder(_statement, true);
  }

  @Override
  public int getTotalUnreadInboxCount(final FolderType inboxType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(unread_count) FROM folders WHERE type = ?", 1);
    bindString(_statement, 1, __converters.fromFolderType(inboxType));
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderServerId getServerIdByType(final String userUuid, final FolderType folderType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT server_id FROM folders WHERE type = ? AND user_uuid = ?", 2);
    bindString(_statement, 1, __converters.fromFolderType(folderType));
    bindString(_statement, 2, userUuid);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() ? __converters.toFolderServerId(_cursor.isNull(0) ? null : _cursor.getString(0)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getIdByType(final String userUuid, final FolderType folderType) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM folders WHERE type = ? AND user_uuid = ?", 2);
    bindString(_statement, 1, __converters.fromFolderType(folderType));
    bindString(_statement, 2, userUuid);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderTypeServerId getFolderTypeServerId(final long folderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT server_id, type FROM folders WHERE id = ?", 1);
    _statement.bindLong(1, folderId);
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final FolderServerId _tmpServerId = __converters.toFolderServerId(_cursor.isNull(0) ? null : _cursor.getString(0));
      final FolderType _tmpType = __converters.toFolderType(_cursor.isNull(1) ? null : _cursor.getString(1));
      return new FolderTypeServerId(_tmpServerId, _tmpType);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderType getFolderType(final String userUuid, final FolderServerId folderServerId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT type FROM folders WHERE user_uuid = ? AND server_id = ?", 2);
    bindString(_statement, 1, userUuid);
    bindString(_statement, 2, __converters.fromFolderServerId(folderServerId));
    final Cursor _cursor = queryFirstColumn(_statement);
    try {
      return _cursor.moveToFirst() ? __converters.toFolderType(_cursor.isNull(0) ? null : _cursor.getString(0)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Folder> getFolderByTypes(final String userUuid, final List<? extends FolderType> folderTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM folders WHERE type IN (");
    final int _inputSize = folderTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_uuid = ?");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 1);
    int _argIndex = 1;
    for (FolderType _item : folderTypes) {
      bindString(_statement, _argIndex, __converters.fromFolderType(_item));
      _argIndex++;
    }
    bindString(_statement, _argIndex, userUuid);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Folder> _result = queryFolders(_statement, true);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMailAndUnreadCount(final long folderId, final int mailCount, final int unreadCount) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMailAndUnreadCount.acquire();
    _stmt.bindLong(1, mailCount);
    _stmt.bindLong(2, unreadCount);
    _stmt.bindLong(3, folderId);
    execute(__preparedStmtOfUpdateMailAndUnreadCount, _stmt);
  }

  @Override
  public void updateMailCount(final long folderId, final int mailCount) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMailCount.acquire();
    _stmt.bindLong(1, mailCount);
    _stmt.bindLong(2, folderId);
    execute(__preparedStmtOfUpdateMailCount, _stmt);
  }

  @Override
  public void updateMailCountGap(final long folderId, final int gap) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMailCountGap.acquire();
    _stmt.bindLong(1, gap);
    _stmt.bindLong(2, folderId);
    execute(__preparedStmtOfUpdateMailCountGap, _stmt);
  }

  @Override
  public void updateUnreadCountGap(final long folderId, final int gap) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCountGap.acquire();
    _stmt.bindLong(1, gap);
    _stmt.bindLong(2, folderId);
    execute(__preparedStmtOfUpdateUnreadCountGap, _stmt);
  }

  @Override
  public void delete(final FolderServerId folderServerId, final String userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    bindString(_stmt, 1, __converters.fromFolderServerId(folderServerId));
    bindString(_stmt, 2, userId);
    execute(__preparedStmtOfDelete, _stmt);
  }

  @Override
  public void deleteById(final long folderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, folderId);
    execute(__preparedStmtOfDeleteById, _stmt);
  }

  @Override
  public void setFolderDeleted(final long folderId, final boolean deleted) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFolderDeleted.acquire();
    _stmt.bindLong(1, deleted ? 1 : 0);
    _stmt.bindLong(2, folderId);
    execute(__preparedStmtOfSetFolderDeleted, _stmt);
  }

  @Override
  public void setFoldersDeleted(final List<Long> folderIds, final boolean deleted) {
    __db.beginTransaction();
    try {
      FolderDao.super.setFoldersDeleted(folderIds, deleted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnreadCount(final long folderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount.acquire();
    _stmt.bindLong(1, folderId);
    execute(__preparedStmtOfUpdateUnreadCount, _stmt);
  }

  @Override
  public void updateUnreadCount(final long folderId, final int unreadCount) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount_1.acquire();
    _stmt.bindLong(1, unreadCount);
    _stmt.bindLong(2, folderId);
    execute(__preparedStmtOfUpdateUnreadCount_1, _stmt);
  }

  @Override
  public void updateUnreadCount(final long folderId, final FolderType folderType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount_2.acquire();
    _stmt.bindLong(1, folderId);
    _stmt.bindLong(2, folderId);
    bindString(_stmt, 3, __converters.fromFolderType(folderType));
    execute(__preparedStmtOfUpdateUnreadCount_2, _stmt);
  }

  @Override
  public void updateFolder(final String userId, final String name, final FolderType folderType,
      final String serverName, final String parentName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolder.acquire();
    bindString(_stmt, 1, __converters.fromFolderType(folderType));
    bindString(_stmt, 2, name);
    bindString(_stmt, 3, serverName);
    bindString(_stmt, 4, userId);
    execute(__preparedStmtOfUpdateFolder, _stmt);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
