package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbquery.DbQueryHelper;

import sqlbuilder.ContextUtils;

import cursorhelper.CursorColumnUtil;

import tuples.ValuePair;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.LocalMessage;
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote;
import it.iol.mail.data.source.local.database.entities.StructureLocalMessage;
import it.iol.mail.data.source.local.database.entities.User;

import java.net.HttpCookie;
import java.util.List;

import net.openid.appauth.AuthState;

/**
 * Room DAO implementation for the messages table. Every write runs inside its own database
 * transaction, and the fixed-shape updates reuse pooled prepared statements instead of compiling
 * SQL on each call.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<LocalMessage> __deletionAdapterOfLocalMessage;

  private final EntityInsertionAdapter<LocalMessage> __insertionAdapterOfLocalMessage;

  private final EntityDeletionOrUpdateAdapter<StructureLocalMessage> __updateAdapterOfStructureLocalMessageAsLocalMessage;

  private final EntityDeletionOrUpdateAdapter<LocalMessage> __updateAdapterOfLocalMessage;

  /**
   * These SharedSQLiteStatement fields each hold one reusable compiled statement. Each use must
   * pair acquire with release, and the values must be bound in the order of the statement's
   * placeholders, which need not match the method's parameter order.
   */
  private final SharedSQLiteStatement __preparedStmtOfHideLastMessages;

  private final SharedSQLiteStatement __preparedStmtOfSetAllMessagesDeleted;

  private final SharedSQLiteStatement __preparedStmtOfSetFlagged;

  private final SharedSQLiteStatement __preparedStmtOfSetMessageDeleted;

  private final SharedSQLiteStatement __preparedStmtOfSetUnseen;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttachmentsNotInlineCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolderIdToMove;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHidden;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHiddenFromId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUid;

  /**
   * A single Converters instance turns stored strings back into lists, the auth state and the
   * notification mode when a user row is read.
   */
  private final Converters __converters = new Converters();

  @Override
  public void delete(final LocalMessage element) {
    // Every write method uses this pattern: if anything throws before setTransactionSuccessful,
    // endTransaction in the finally rolls the work back, so no partial change is committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocalMessage.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LocalMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so one failing row leaves none of the list
      // inserted. The returned ids follow the order of the input list.
      final List<Long> _result = __insertionAdapterOfLocalMessage.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStructure(final List<StructureLocalMessage> view) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each StructureLocalMessage updates the LocalMessage row with the same primary key. Only
      // the columns that StructureLocalMessage maps are written. All elements share one
      // transaction.
      __updateAdapterOfStructureLocalMessageAsLocalMessage.handleMultiple(view);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalMessage element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalMessage.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> removeDeletedMessages(final List<Long> ids) {
    __db.beginTransaction();
    try {
      // The interface default body may run several queries. Wrapping it here makes them one atomic
      // unit. Any nested transaction opened by the DAO calls inside it joins this one, so a
      // failure in any step undoes all of them.
      final List<Long> _result = MessageDao.DefaultImpls.removeDeletedMessages(this, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void rollbackMove(final List<Long> ids, final long folderId) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.rollbackMove(this, ids, folderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMessagesDeleted(final List<Long> ids, final boolean status) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.setMessagesDeleted(this, ids, status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void submitMove(final long messageId, final long folderId) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.submitMove(this, messageId, folderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllHidden(final List<Long> ids) {
    __db.beginTransaction();
    try {
      MessageDao.DefaultImpls.updateAllHidden(this, ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalMessage> getMessageFromIds(final String userUuid, final List<Long> ids) {
    __db.beginTransaction();
    try {
      // A read wrapped in a transaction so that the several queries in the default body see one
      // consistent state of the database.
      final List<LocalMessage> _result = MessageDao.DefaultImpls.getMessageFromIds(this, userUuid, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MessageIdentifierRemote> getMessagesServerId(final long folderId, final List<Long> ids) {
    __db.beginTransaction();
    try {
      final List<MessageIdentifierRemote> _result = MessageDao.DefaultImpls.getMessagesServerId(this, folderId, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void hideLastMessages(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens. It is released in the finally only
    // after endTransaction, so it returns to the pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfHideLastMessages.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfHideLastMessages.release(_stmt);
    }
  }

  @Override
  public void setAllMessagesDeleted(final long id, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllMessagesDeleted.acquire();
    int _argIndex = 1;
    // Booleans are stored as 1 or 0. In this statement the status placeholder comes first and the
    // id second, the reverse of the parameter order.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllMessagesDeleted.release(_stmt);
    }
  }

  @Override
  public void setFlagged(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFlagged.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFlagged.release(_stmt);
    }
  }

  @Override
  public void setMessageDeleted(final long uid, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageDeleted.acquire();
    int _argIndex = 1;
    // The status goes into the first placeholder, ahead of uid, the same layout as
    // setAllMessagesDeleted.
    final int _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMessageDeleted.release(_stmt);
    }
  }

  @Override
  public void setUnseen(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUnseen.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUnseen.release(_stmt);
    }
  }

  @Override
  public void updateAttachmentsNotInlineCount(final long messageId, final int attachments,
      final boolean bodyLoaded) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentsNotInlineCount.acquire();
    int _argIndex = 1;
    // Placeholder order is attachments, then the body-loaded flag, then messageId in the last
    // slot.
    _stmt.bindLong(_argIndex, attachments);
    _argIndex = 2;
    final int _tmp = bodyLoaded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttachmentsNotInlineCount.release(_stmt);
    }
  }

  @Override
  public void updateFolderIdToMove(final long messageId, final long folderId, final boolean toMove,
      final String dave) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolderIdToMove.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    final int _tmp = toMove ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null dave is bound as SQL NULL rather than as a string. messageId always takes the fourth
    // placeholder.
    if (dave == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dave);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFolderIdToMove.release(_stmt);
    }
  }

  @Override
  public void updateHidden(final long messageId, final long folderId, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHidden.acquire();
    int _argIndex = 1;
    // The flag goes first, then folderId, then messageId. Swapping folderId and messageId would
    // silently update the wrong rows.
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHidden.release(_stmt);
    }
  }

  @Override
  public void updateHiddenFromId(final long messageId, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHiddenFromId.acquire();
    int _argIndex = 1;
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHiddenFromId.release(_stmt);
    }
  }

  @Override
  public void updateHiddenFromIds(final List<Long> idList, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    // The IN list has a different length on each call, so this SQL is built per call and cannot
    // use a pooled shared statement.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE messages SET hidden= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = idList.size();
    // This must emit exactly idList.size() placeholders. The loop below binds that many values,
    // starting at index 2 because index 1 holds the hidden flag. Together with that flag, the list
    // size must stay within SQLite's limit on bound parameters.
    ContextUtils.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on every call because the placeholder count depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (Long _item : idList) {
      // A null element is bound as NULL. Because id IN (NULL) never compares equal, that slot
      // matches no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUid(final long messageId, final long newUid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUid.acquire();
    int _argIndex = 1;
    // newUid fills the first placeholder and messageId the second.
    _stmt.bindLong(_argIndex, newUid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUid.release(_stmt);
    }
  }

  @Override
  public User getUserFromId(final long uid) {
    // The scalar subquery resolves the message's user_uuid. If no message has this id, the
    // subquery yields NULL, no user matches, and the method returns null.
    final String _sql = "SELECT * FROM users WHERE uuid = (SELECT user_uuid FROM messages WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction. The cursor and the pooled query object are both
    // freed in the finally, whether or not mapping succeeds.
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _cursorIndexOfEmail = CursorColumnUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPass = CursorColumnUtil.getColumnIndex(_cursor, "pass");
      final int _cursorIndexOfName = CursorColumnUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStared = CursorColumnUtil.getColumnIndex(_cursor, "stared");
      final int _cursorIndexOfUuid = CursorColumnUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfInProtocolType = CursorColumnUtil.getColumnIndex(_cursor, "in_protocol_type");
      final int _cursorIndexOfInHost = CursorColumnUtil.getColumnIndex(_cursor, "in_host");
      final int _cursorIndexOfInPort = CursorColumnUtil.getColumnIndex(_cursor, "in_port");
      final int _cursorIndexOfInSecurity = CursorColumnUtil.getColumnIndex(_cursor, "in_security");
      final int _cursorIndexOfOutAuthType = CursorColumnUtil.getColumnIndex(_cursor, "out_auth_type");
      final int _cursorIndexOfEmailOut = CursorColumnUtil.getColumnIndex(_cursor, "email_out");
      final int _cursorIndexOfPassOut = CursorColumnUtil.getColumnIndex(_cursor, "pass_out");
      final int _cursorIndexOfOutHost = CursorColumnUtil.getColumnIndex(_cursor, "out_host");
      final int _cursorIndexOfOutPort = CursorColumnUtil.getColumnIndex(_cursor, "out_port");
      final int _cursorIndexOfOutSecurity = CursorColumnUtil.getColumnIndex(_cursor, "out_security");
      final int _cursorIndexOfType = CursorColumnUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSignature = CursorColumnUtil.getColumnIndex(_cursor, "signature");
      final int _cursorIndexOfShowAvatar = CursorColumnUtil.getColumnIndex(_cursor, "showAvatar");
      final int _cursorIndexOfShowSnippet = CursorColumnUtil.getColumnIndex(_cursor, "showSnippet");
      final int _cursorIndexOfShortcutSx = CursorColumnUtil.getColumnIndex(_cursor, "shortcutSx");
      final int _cursorIndexOfShortcutDx = CursorColumnUtil.getColumnIndex(_cursor, "shortcutDx");
      final int _cursorIndexOfLastShortcutSx = CursorColumnUtil.getColumnIndex(_cursor, "lastShortcutSx");
      final int _cursorIndexOfLastShortcutDx = CursorColumnUtil.getColumnIndex(_cursor, "lastShortcutDx");
      final int _cursorIndexOfBlockUnsecuredImage = CursorColumnUtil.getColumnIndex(_cursor, "block_unsecured_image");
      final int _cursorIndexOfOpenLinkInternally = CursorColumnUtil.getColumnIndex(_cursor, "open_link_internally");
      final int _cursorIndexOfSmartboxEnabledGlobal = CursorColumnUtil.getColumnIndex(_cursor, "smartbox_enabled_global");
      final int _cursorIndexOfSmartboxesEnabled = CursorColumnUtil.getColumnIndex(_cursor, "smartboxes_enabled");
      final int _cursorIndexOfAccountInactive = CursorColumnUtil.getColumnIndex(_cursor, "account_inactive");
      final int _cursorIndexOfThemeColor = CursorColumnUtil.getColumnIndex(_cursor, "themeColor");
      final int _cursorIndexOfAvatar = CursorColumnUtil.getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOfAuthState = CursorColumnUtil.getColumnIndex(_cursor, "authState");
      final int _cursorIndexOfMicrosoftGuid = CursorColumnUtil.getColumnIndex(_cursor, "microsoft_guid");
      final int _cursorIndexOfLastTimestampLoginCheck = CursorColumnUtil.getColumnIndex(_cursor, "last_timestamp_login_check");
      final int _cursorIndexOfLastTimestampErrorLoginCheck = CursorColumnUtil.getColumnIndex(_cursor, "last_timestamp_error_login_check");
      final int _cursorIndexOfTtl = CursorColumnUtil.getColumnIndex(_cursor, "ttl");
      final int _cursorIndexOfTtlErrorCheck = CursorColumnUtil.getColumnIndex(_cursor, "ttl_error_check");
      final int _cursorIndexOfLastCodeErrorCheck = CursorColumnUtil.getColumnIndex(_cursor, "last_code_error_check");
      final int _cursorIndexOfCookies = CursorColumnUtil.getColumnIndex(_cursor, "cookies");
      final int _cursorIndexOfAppsuiteCookies = CursorColumnUtil.getColumnIndex(_cursor, "appsuite_cookies");
      final int _cursorIndexOfPremium = CursorColumnUtil.getColumnIndex(_cursor, "premium");
      final int _cursorIndexOfInactiveReason = CursorColumnUtil.getColumnIndex(_cursor, "inactive_reason");
      final int _cursorIndexOfBlockMinutes = CursorColumnUtil.getColumnIndex(_cursor, "block_minutes");
      final int _cursorIndexOfNotificationsEnabled = CursorColumnUtil.getColumnIndex(_cursor, "notifications_enabled");
      final int _cursorIndexOfNotificationsMode = CursorColumnUtil.getColumnIndex(_cursor, "notifications_mode");
      final int _cursorIndexOfLastPollingTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "last_polling_timestamp");
      final int _cursorIndexOfIolName = CursorColumnUtil.getColumnIndex(_cursor, "iol_name");
      final int _cursorIndexOfThreadEnabled = CursorColumnUtil.getColumnIndex(_cursor, "thread_enabled");
      final int _cursorIndexOfDarkModeEnabled = CursorColumnUtil.getColumnIndex(_cursor, "dark_mode_enabled");
      final int _cursorIndexOfContactsLastUpdate = CursorColumnUtil.getColumnIndex(_cursor, "contacts_last_update");
      final int _cursorIndexOfLastImapCollectedContactTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "last_imap_collected_contact_timestamp");
      final int _cursorIndexOfLastCollectedContactPostTimestamp = CursorColumnUtil.getColumnIndex(_cursor, "last_collected_contact_post_timestamp");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsSubscribedFoldersOnly = CursorColumnUtil.getColumnIndex(_cursor, "isSubscribedFoldersOnly");
      final int _cursorIndexOfLastFolderListRefreshTime = CursorColumnUtil.getColumnIndex(_cursor, "lastFolderListRefreshTime");
      final User _result;
      // Only the first row is mapped. Any further rows are ignored, and an empty cursor gives
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPass;
        if (_cursor.isNull(_cursorIndexOfPass)) {
          _tmpPass = null;
        } else {
          _tmpPass = _cursor.getString(_cursorIndexOfPass);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpStared;
        // Boolean columns are stored as integers. Any nonzero value reads as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStared);
        _tmpStared = _tmp != 0;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpInProtocolType;
        if (_cursor.isNull(_cursorIndexOfInProtocolType)) {
          _tmpInProtocolType = null;
        } else {
          _tmpInProtocolType = _cursor.getString(_cursorIndexOfInProtocolType);
        }
        final String _tmpInHost;
        if (_cursor.isNull(_cursorIndexOfInHost)) {
          _tmpInHost = null;
        } else {
          _tmpInHost = _cursor.getString(_cursorIndexOfInHost);
        }
        final int _tmpInPort;
        _tmpInPort = _cursor.getInt(_cursorIndexOfInPort);
        final int _tmpInSecurity;
        _tmpInSecurity = _cursor.getInt(_cursorIndexOfInSecurity);
        final int _tmpOutAuthType;
        _tmpOutAuthType = _cursor.getInt(_cursorIndexOfOutAuthType);
        final String _tmpEmailOut;
        if (_cursor.isNull(_cursorIndexOfEmailOut)) {
          _tmpEmailOut = null;
        } else {
          _tmpEmailOut = _cursor.getString(_cursorIndexOfEmailOut);
        }
        final String _tmpPassOut;
        if (_cursor.isNull(_cursorIndexOfPassOut)) {
          _tmpPassOut = null;
        } else {
          _tmpPassOut = _cursor.getString(_cursorIndexOfPassOut);
        }
        final String _tmpOutHost;
        if (_cursor.isNull(_cursorIndexOfOutHost)) {
          _tmpOutHost = null;
        } else {
          _tmpOutHost = _cursor.getString(_cursorIndexOfOutHost);
        }
        final int _tmpOutPort;
        _tmpOutPort = _cursor.getInt(_cursorIndexOfOutPort);
        final int _tmpOutSecurity;
        _tmpOutSecurity = _cursor.getInt(_cursorIndexOfOutSecurity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final boolean _tmpShowAvatar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowAvatar);
        _tmpShowAvatar = _tmp_1 != 0;
        final boolean _tmpShowSnippet;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowSnippet);
        _tmpShowSnippet = _tmp_2 != 0;
        final int _tmpShortcutSx;
        _tmpShortcutSx = _cursor.getInt(_cursorIndexOfShortcutSx);
        final int _tmpShortcutDx;
        _tmpShortcutDx = _cursor.getInt(_cursorIndexOfShortcutDx);
        final int _tmpLastShortcutSx;
        _tmpLastShortcutSx = _cursor.getInt(_cursorIndexOfLastShortcutSx);
        final int _tmpLastShortcutDx;
        _tmpLastShortcutDx = _cursor.getInt(_cursorIndexOfLastShortcutDx);
        final boolean _tmpBlockUnsecuredImage;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBlockUnsecuredImage);
        _tmpBlockUnsecuredImage = _tmp_3 != 0;
        final boolean _tmpOpenLinkInternally;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOpenLinkInternally);
        _tmpOpenLinkInternally = _tmp_4 != 0;
        final boolean _tmpSmartboxEnabledGlobal;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSmartboxEnabledGlobal);
        _tmpSmartboxEnabledGlobal = _tmp_5 != 0;
        final String _tmpSmartboxesEnabled;
        if (_cursor.isNull(_cursorIndexOfSmartboxesEnabled)) {
          _tmpSmartboxesEnabled = null;
        } else {
          _tmpSmartboxesEnabled = _cursor.getString(_cursorIndexOfSmartboxesEnabled);
        }
        // The converter receives the raw column value, which may be null, so it must accept a null
        // string.
        final List<ValuePair<String, Boolean>> _tmpSmartboxesEnabled_1;
        _tmpSmartboxesEnabled_1 = __converters.stringToSmartboxesEnabledList(_tmpSmartboxesEnabled);
        final boolean _tmpAccountInactive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAccountInactive);
        _tmpAccountInactive = _tmp_6 != 0;
        final int _tmpThemeColor;
        _tmpThemeColor = _cursor.getInt(_cursorIndexOfThemeColor);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAuthState;
        if (_cursor.isNull(_cursorIndexOfAuthState)) {
          _tmpAuthState = null;
        } else {
          _tmpAuthState = _cursor.getString(_cursorIndexOfAuthState);
        }
        final AuthState _tmpAuthState_1;
        _tmpAuthState_1 = __converters.stringToAuthState(_tmpAuthState);
        final String _tmpMicrosoftGuid;
        if (_cursor.isNull(_cursorIndexOfMicrosoftGuid)) {
          _tmpMicrosoftGuid = null;
        } else {
          _tmpMicrosoftGuid = _cursor.getString(_cursorIndexOfMicrosoftGuid);
        }
        // Nullable numeric columns are checked with isNull first, so a stored NULL stays null
        // instead of being read as 0.
        final Long _tmpLastTimestampLoginCheck;
        if (_cursor.isNull(_cursorIndexOfLastTimestampLoginCheck)) {
          _tmpLastTimestampLoginCheck = null;
        } else {
          _tmpLastTimestampLoginCheck = _cursor.getLong(_cursorIndexOfLastTimestampLoginCheck);
        }
        final Long _tmpLastTimestampErrorLoginCheck;
        if (_cursor.isNull(_cursorIndexOfLastTimestampErrorLoginCheck)) {
          _tmpLastTimestampErrorLoginCheck = null;
        } else {
          _tmpLastTimestampErrorLoginCheck = _cursor.getLong(_cursorIndexOfLastTimestampErrorLoginCheck);
        }
        final Long _tmpTtl;
        if (_cursor.isNull(_cursorIndexOfTtl)) {
          _tmpTtl = null;
        } else {
          _tmpTtl = _cursor.getLong(_cursorIndexOfTtl);
        }
        final Long _tmpTtlErrorCheck;
        if (_cursor.isNull(_cursorIndexOfTtlErrorCheck)) {
          _tmpTtlErrorCheck = null;
        } else {
          _tmpTtlErrorCheck = _cursor.getLong(_cursorIndexOfTtlErrorCheck);
        }
        final Integer _tmpLastCodeErrorCheck;
        if (_cursor.isNull(_cursorIndexOfLastCodeErrorCheck)) {
          _tmpLastCodeErrorCheck = null;
        } else {
          _tmpLastCodeErrorCheck = _cursor.getInt(_cursorIndexOfLastCodeErrorCheck);
        }
        final String _tmpCookies;
        if (_cursor.isNull(_cursorIndexOfCookies)) {
          _tmpCookies = null;
        } else {
          _tmpCookies = _cursor.getString(_cursorIndexOfCookies);
        }
        final List<HttpCookie> _tmpCookies_1;
        // Both cookie columns go through the same converter. A NULL column reaches it as null.
        _tmpCookies_1 = __converters.stringToCookiesList(_tmpCookies);
        final String _tmpAppsuiteCookies;
        if (_cursor.isNull(_cursorIndexOfAppsuiteCookies)) {
          _tmpAppsuiteCookies = null;
        } else {
          _tmpAppsuiteCookies = _cursor.getString(_cursorIndexOfAppsuiteCookies);
        }
        final List<HttpCookie> _tmpAppsuiteCookies_1;
        _tmpAppsuiteCookies_1 = __converters.stringToCookiesList(_tmpAppsuiteCookies);
        final boolean _tmpPremium;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_7 != 0;
        final Integer _tmpInactiveReason;
        if (_cursor.isNull(_cursorIndexOfInactiveReason)) {
          _tmpInactiveReason = null;
        } else {
          _tmpInactiveReason = _cursor.getInt(_cursorIndexOfInactiveReason);
        }
        final Integer _tmpBlockMinutes;
        if (_cursor.isNull(_cursorIndexOfBlockMinutes)) {
          _tmpBlockMinutes = null;
        } else {
          _tmpBlockMinutes = _cursor.getInt(_cursorIndexOfBlockMinutes);
        }
        final boolean _tmpNotificationsEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
        _tmpNotificationsEnabled = _tmp_8 != 0;
        final String _tmpNotificationsMode;
        if (_cursor.isNull(_cursorIndexOfNotificationsMode)) {
          _tmpNotificationsMode = null;
        } else {
          _tmpNotificationsMode = _cursor.getString(_cursorIndexOfNotificationsMode);
        }
        final User.NotificationMode _tmpNotificationsMode_1;
        _tmpNotificationsMode_1 = __converters.toNotificationMode(_tmpNotificationsMode);
        final long _tmpLastPollingTimestamp;
        _tmpLastPollingTimestamp = _cursor.getLong(_cursorIndexOfLastPollingTimestamp);
        final String _tmpIolName;
        if (_cursor.isNull(_cursorIndexOfIolName)) {
          _tmpIolName = null;
        } else {
          _tmpIolName = _cursor.getString(_cursorIndexOfIolName);
        }
        final boolean _tmpThreadEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfThreadEnabled);
        _tmpThreadEnabled = _tmp_9 != 0;
        final boolean _tmpDarkModeEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDarkModeEnabled);
        _tmpDarkModeEnabled = _tmp_10 != 0;
        final Long _tmpContactsLastUpdate;
        if (_cursor.isNull(_cursorIndexOfContactsLastUpdate)) {
          _tmpContactsLastUpdate = null;
        } else {
          _tmpContactsLastUpdate = _cursor.getLong(_cursorIndexOfContactsLastUpdate);
        }
        final Long _tmpLastImapCollectedContactTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastImapCollectedContactTimestamp)) {
          _tmpLastImapCollectedContactTimestamp = null;
        } else {
          _tmpLastImapCollectedContactTimestamp = _cursor.getLong(_cursorIndexOfLastImapCollectedContactTimestamp);
        }
        final Long _tmpLastCollectedContactPostTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastCollectedContactPostTimestamp)) {
          _tmpLastCollectedContactPostTimestamp = null;
        } else {
          _tmpLastCollectedContactPostTimestamp = _cursor.getLong(_cursorIndexOfLastCollectedContactPostTimestamp);
        }
        // Arguments are positional and must follow the User constructor's declaration order. Any
        // column added to the constructor has to be inserted at the matching position here.
        _result = new User(_tmpEmail,_tmpPass,_tmpName,_tmpStared,_tmpUuid,_tmpInProtocolType,_tmpInHost,_tmpInPort,_tmpInSecurity,_tmpOutAuthType,_tmpEmailOut,_tmpPassOut,_tmpOutHost,_tmpOutPort,_tmpOutSecurity,_tmpType,_tmpSignature,_tmpShowAvatar,_tmpShowSnippet,_tmpShortcutSx,_tmpShortcutDx,_tmpLastShortcutSx,_tmpLastShortcutDx,_tmpBlockUnsecuredImage,_tmpOpenLinkInternally,_tmpSmartboxEnabledGlobal,_tmpSmartboxesEnabled_1,_tmpAccountInactive,_tmpThemeColor,_tmpAvatar,_tmpAuthState_1,_tmpMicrosoftGuid,_tmpLastTimestampLoginCheck,_tmpLastTimestampErrorLoginCheck,_tmpTtl,_tmpTtlErrorCheck,_tmpLastCodeErrorCheck,_tmpCookies_1,_tmpAppsuiteCookies_1,_tmpPremium,_tmpInactiveReason,_tmpBlockMinutes,_tmpNotificationsEnabled,_tmpNotificationsMode_1,_tmpLastPollingTimestamp,_tmpIolName,_tmpThreadEnabled,_tmpDarkModeEnabled,_tmpContactsLastUpdate,_tmpLastImapCollectedContactTimestamp,_tmpLastCollectedContactPostTimestamp);
        // These three fields are not constructor parameters. They are applied through setters
        // after the object is built.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsSubscribedFoldersOnly;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSubscribedFoldersOnly);
        _tmpIsSubscribedFoldersOnly = _tmp_11 != 0;
        _result.setSubscribedFoldersOnly(_tmpIsSubscribedFoldersOnly);
        final long _tmpLastFolderListRefreshTime;
        _tmpLastFolderListRefreshTime = _cursor.getLong(_cursorIndexOfLastFolderListRefreshTime);
        _result.setLastFolderListRefreshTime(_tmpLastFolderListRefreshTime);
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
  public boolean isMessageHidden(final long folderId, final long uid) {
    // Rows marked deleted or still pending a move are excluded, so such a message reads as not
    // hidden.
    final String _sql = "SELECT hidden FROM messages WHERE folder_id=? AND uid=? AND deleted = 0 AND to_move = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final boolean _result;
      // If no row matches, the result is false. That is the same answer as a visible message, so
      // callers cannot tell "absent" from "not hidden" through this method.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isMessagePresent(final long folderId, final long uid) {
    // A message counts as present only when its body is loaded and no move is pending. A row
    // holding only headers reports false. Unlike isMessageHidden, deleted rows are not filtered
    // out here.
    final String _sql = "SELECT EXISTS(SELECT * FROM messages WHERE folder_id =? AND uid =? AND to_move = 0 AND is_body_loaded=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(2, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final boolean _result;
      // EXISTS always returns exactly one row holding 0 or 1, so in practice only the first branch
      // runs.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
