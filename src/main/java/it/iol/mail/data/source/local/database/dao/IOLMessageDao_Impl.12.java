package it.iol.mail.data.source.local.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbquery.DbQueryHelper;

import cursorutil.CursorColumnUtil;

import it.iol.mail.data.source.local.database.Converters;
import it.iol.mail.data.source.local.database.entities.IOLMessage;
import it.iol.mail.data.source.local.database.entities.User;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tuple.Pair;

import net.openid.appauth.AuthState;

@SuppressWarnings({"FieldCanBeLocal","unchecked","this-escape","rawtypes","removal"})
public final class IOLMessageDao_Impl implements IOLMessageDao {
  private final RoomDatabase __db;

  // This statement is shared across calls. Each use acquires it and must release it, or later
  // callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMoveMessage;

  // Converters turn stored text and numbers into non-primitive types such as Date, cookie lists,
  // AuthState and enums, and this DAO keeps one instance for all of them.
  private final Converters __converters = new Converters();

  @Override
  public void moveMessage(final long messageId, final long folderId) {
    // This blocking query must not run inside a suspending transaction. The check fails fast
    // instead of letting the call block that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMoveMessage.acquire();
    // folderId fills the first placeholder and messageId the second. Swapping the two bindings
    // would still run, but it would update the wrong row or no row.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, folderId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    // The single update runs in its own transaction. setTransactionSuccessful is reached only if
    // the update does not throw, so a failure is rolled back in endTransaction.
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an unknown messageId changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMoveMessage.release(_stmt);
    }
  }

  @Override
  public User getUserFromId(final long messageId) {
    // The subquery finds the message's user_uuid first. If no message has this id, the subquery
    // yields NULL, uuid = NULL matches no row, and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(1, "SELECT * FROM users WHERE uuid = (SELECT user_uuid FROM iol_messages WHERE id =?)");
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    // The same blocking-call check as in moveMessage, made before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before reading, so the mapping does not depend
      // on the column order that SELECT * returns.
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
      // Only the first row is read, and any further rows are ignored. With no row at all, the
      // result is null.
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
        final int _tmp;
        // Booleans are stored as integers. Any nonzero value reads as true, so both 1 and 2 give
        // true, and only 0 gives false.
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
        // Primitive int columns have no isNull check, so a NULL port or security value reads as 0
        // rather than failing or staying null.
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
        final List<Pair<String, Boolean>> _tmpSmartboxesEnabled;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSmartboxesEnabled)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSmartboxesEnabled);
        }
        // The converter receives the raw text, including null when the column is NULL. How an
        // absent value becomes a list is decided in Converters.
        _tmpSmartboxesEnabled = __converters.stringToSmartboxesEnabledList(_tmp_6);
        final boolean _tmpAccountInactive;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAccountInactive);
        _tmpAccountInactive = _tmp_7 != 0;
        final int _tmpThemeColor;
        _tmpThemeColor = _cursor.getInt(_cursorIndexOfThemeColor);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final AuthState _tmpAuthState;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAuthState)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAuthState);
        }
        // The stored text is turned into an AuthState by the converter. A NULL column passes null
        // through to it.
        _tmpAuthState = __converters.stringToAuthState(_tmp_8);
        final String _tmpMicrosoftGuid;
        if (_cursor.isNull(_cursorIndexOfMicrosoftGuid)) {
          _tmpMicrosoftGuid = null;
        } else {
          _tmpMicrosoftGuid = _cursor.getString(_cursorIndexOfMicrosoftGuid);
        }
        // Nullable timestamps and counters use boxed Long or Integer behind an isNull check, so
        // SQL NULL stays null instead of collapsing to 0.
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
        final List<HttpCookie> _tmpCookies;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCookies)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCookies);
        }
        // cookies and appsuite_cookies go through the same converter, so both use one text format.
        _tmpCookies = __converters.stringToCookiesList(_tmp_9);
        final List<HttpCookie> _tmpAppsuiteCookies;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfAppsuiteCookies)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfAppsuiteCookies);
        }
        _tmpAppsuiteCookies = __converters.stringToCookiesList(_tmp_10);
        final boolean _tmpPremium;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_11 != 0;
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
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfNotificationsEnabled);
        _tmpNotificationsEnabled = _tmp_12 != 0;
        final User.NotificationMode _tmpNotificationsMode;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfNotificationsMode)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfNotificationsMode);
        }
        // The notification mode is stored as text and mapped by the converter. A NULL column
        // passes null to it.
        _tmpNotificationsMode = __converters.toNotificationMode(_tmp_13);
        final long _tmpLastPollingTimestamp;
        // Unlike the boxed timestamps above, last_polling_timestamp is a primitive long, so a NULL
        // value here reaches User as 0.
        _tmpLastPollingTimestamp = _cursor.getLong(_cursorIndexOfLastPollingTimestamp);
        final String _tmpIolName;
        if (_cursor.isNull(_cursorIndexOfIolName)) {
          _tmpIolName = null;
        } else {
          _tmpIolName = _cursor.getString(_cursorIndexOfIolName);
        }
        final boolean _tmpThreadEnabled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfThreadEnabled);
        _tmpThreadEnabled = _tmp_14 != 0;
        final boolean _tmpDarkModeEnabled;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfDarkModeEnabled);
        _tmpDarkModeEnabled = _tmp_15 != 0;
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
        // Arguments are positional and must match the User constructor's parameter order exactly.
        // Neighbouring values of the same type, such as the in and out ports or the two cookie
        // lists, would compile if swapped but silently fill the wrong fields.
        _result = new User(_tmpEmail,_tmpPass,_tmpName,_tmpStared,_tmpUuid,_tmpInProtocolType,_tmpInHost,_tmpInPort,_tmpInSecurity,_tmpOutAuthType,_tmpEmailOut,_tmpPassOut,_tmpOutHost,_tmpOutPort,_tmpOutSecurity,_tmpType,_tmpSignature,_tmpShowAvatar,_tmpShowSnippet,_tmpShortcutSx,_tmpShortcutDx,_tmpLastShortcutSx,_tmpLastShortcutDx,_tmpBlockUnsecuredImage,_tmpOpenLinkInternally,_tmpSmartboxEnabledGlobal,_tmpSmartboxesEnabled,_tmpAccountInactive,_tmpThemeColor,_tmpAvatar,_tmpAuthState,_tmpMicrosoftGuid,_tmpLastTimestampLoginCheck,_tmpLastTimestampErrorLoginCheck,_tmpTtl,_tmpTtlErrorCheck,_tmpLastCodeErrorCheck,_tmpCookies,_tmpAppsuiteCookies,_tmpPremium,_tmpInactiveReason,_tmpBlockMinutes,_tmpNotificationsEnabled,_tmpNotificationsMode,_tmpLastPollingTimestamp,_tmpIolName,_tmpThreadEnabled,_tmpDarkModeEnabled,_tmpContactsLastUpdate,_tmpLastImapCollectedContactTimestamp,_tmpLastCollectedContactPostTimestamp);
        // id, isSubscribedFoldersOnly and lastFolderListRefreshTime are not constructor
        // parameters, so they are set after construction. Dropping these calls leaves their
        // default values in place.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setSubscribedFoldersOnly(_cursor.getInt(_cursorIndexOfIsSubscribedFoldersOnly) != 0);
        _result.setLastFolderListRefreshTime(_cursor.getLong(_cursorIndexOfLastFolderListRefreshTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getVirtualMessagesNoThreadFlow(final boolean showOnlyUnreadMessages,
      final boolean showOnlyFlaggedMessages, final boolean showOnlyAttachmentMessages,
      final String userUuid) {
    // Each filter is written as (? = 0 OR column test), so binding 0 switches that filter off and
    // binding 1 applies it. For example, unread=1, flagged=0, attachment=0 returns only this
    // user's unread messages. Rows come newest first by date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.h(4, "\n        SELECT *\n        FROM iol_messages WHERE user_uuid =? AND (? = 0 OR read = 0) AND (? = 0 OR flagged = 1) AND (? = 0 OR has_attachment = 1) \n        ORDER BY date DESC\n        ");
    // Placeholder order is userUuid, then unread, then flagged, then attachment. The indices below
    // must follow the order of the ? marks in the SQL text.
    int _argIndex = 1;
    // A null userUuid is bound as SQL NULL, and user_uuid = NULL is never true, so a null user
    // yields an empty list rather than every message.
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    _argIndex = 2;
    // Booleans are bound as 1 or 0 so the (? = 0) tests compare integers. Any other encoding would
    // break the on/off switch.
    final int _tmp = showOnlyUnreadMessages ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = showOnlyFlaggedMessages ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 4;
    final int _tmp_2 = showOnlyAttachmentMessages ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueryHelper.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFolderId = CursorColumnUtil.getColumnIndex(_cursor, "folder_id");
      final int _cursorIndexOfUid = CursorColumnUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfMessageId = CursorColumnUtil.getColumnIndex(_cursor, "message_id");
      final int _cursorIndexOfUserUuid = CursorColumnUtil.getColumnIndex(_cursor, "user_uuid");
      final int _cursorIndexOfInternalDate = CursorColumnUtil.getColumnIndex(_cursor, "internaldate");
      final int _cursorIndexOfHeaderLoaded = CursorColumnUtil.getColumnIndex(_cursor, "header_loaded");
      final int _cursorIndexOfFlags = CursorColumnUtil.getColumnIndex(_cursor, "flags");
      final int _cursorIndexOfRead = CursorColumnUtil.getColumnIndex(_cursor, "read");
      final int _cursorIndexOfFlagged = CursorColumnUtil.getColumnIndex(_cursor, "flagged");
      final int _cursorIndexOfAnswered = CursorColumnUtil.getColumnIndex(_cursor, "answered");
      final int _cursorIndexOfForwarded = CursorColumnUtil.getColumnIndex(_cursor, "forwarded");
      final int _cursorIndexOfSubject = CursorColumnUtil.getColumnIndex(_cursor, "subject");
      final int _cursorIndexOfDate = CursorColumnUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfSenderList = CursorColumnUtil.getColumnIndex(_cursor, "sender_list");
      final int _cursorIndexOfToList = CursorColumnUtil.getColumnIndex(_cursor, "to_list");
      final int _cursorIndexOfCcList = CursorColumnUtil.getColumnIndex(_cursor, "cc_list");
      final int _cursorIndexOfBccList = CursorColumnUtil.getColumnIndex(_cursor, "bcc_list");
      final int _cursorIndexOfReplyToList = CursorColumnUtil.getColumnIndex(_cursor, "reply_to_list");
      final int _cursorIndexOfContentType = CursorColumnUtil.getColumnIndex(_cursor, "content_type");
      final int _cursorIndexOfHasAttachment = CursorColumnUtil.getColumnIndex(_cursor, "has_attachment");
      final int _cursorIndexOfXPriority = CursorColumnUtil.getColumnIndex(_cursor, "x_priority");
      final int _cursorIndexOfImportance = CursorColumnUtil.getColumnIndex(_cursor, "importance");
      final int _cursorIndexOfPreview = CursorColumnUtil.getColumnIndex(_cursor, "preview");
      final int _cursorIndexOfAuthenticationResult = CursorColumnUtil.getColumnIndex(_cursor, "authentication_result");
      final int _cursorIndexOfDkimSignature = CursorColumnUtil.getColumnIndex(_cursor, "dkim_signature");
      // This column name contains hyphens, unlike the others. The lookup string must match it
      // exactly.
      final int _cursorIndexOfXIolDmarc = CursorColumnUtil.getColumnIndex(_cursor, "x-iol-dmarc");
      final int _cursorIndexOfXFbsn = CursorColumnUtil.getColumnIndex(_cursor, "x_fbsn");
      final int _cursorIndexOfReferences = CursorColumnUtil.getColumnIndex(_cursor, "references");
      final int _cursorIndexOfInReplyTo = CursorColumnUtil.getColumnIndex(_cursor, "in_reply_to");
      final int _cursorIndexOfRootMessagePartId = CursorColumnUtil.getColumnIndex(_cursor, "root_message_part_id");
      final int _cursorIndexOfToBeDeleted = CursorColumnUtil.getColumnIndex(_cursor, "to_be_deleted");
      final int _cursorIndexOfSize = CursorColumnUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfBodyDownloadType = CursorColumnUtil.getColumnIndex(_cursor, "body_download_type");
      final int _cursorIndexOfFromThread = CursorColumnUtil.getColumnIndex(_cursor, "from_thread");
      final int _cursorIndexOfThreadRootMessageId = CursorColumnUtil.getColumnIndex(_cursor, "thread_root_message_id");
      final int _cursorIndexOfOfferte = CursorColumnUtil.getColumnIndex(_cursor, "offerte");
      final int _cursorIndexOfOrdini = CursorColumnUtil.getColumnIndex(_cursor, "ordini");
      final int _cursorIndexOfSocial = CursorColumnUtil.getColumnIndex(_cursor, "social");
      final int _cursorIndexOfPrenotazioni = CursorColumnUtil.getColumnIndex(_cursor, "prenotazioni");
      final int _cursorIndexOfUtenze = CursorColumnUtil.getColumnIndex(_cursor, "utenze");
      final int _cursorIndexOfCustom1 = CursorColumnUtil.getColumnIndex(_cursor, "custom1");
      final int _cursorIndexOfCustom2 = CursorColumnUtil.getColumnIndex(_cursor, "custom2");
      final int _cursorIndexOfCustomFlags = CursorColumnUtil.getColumnIndex(_cursor, "custom_flags");
      final int _cursorIndexOfId = CursorColumnUtil.getColumnIndex(_cursor, "id");
      // The list is presized to the row count. A query with no matches returns an empty list,
      // never null.
      final List<IOLMessage> _result = new ArrayList<IOLMessage>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while (_cursor.moveToNext()) {
        final IOLMessage _item;
        final long _tmpFolderId;
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpUserUuid;
        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
          _tmpUserUuid = null;
        } else {
          _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
        }
        final Date _tmpInternalDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInternalDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfInternalDate);
        }
        // Dates are stored as long timestamps and converted to Date. A NULL column passes null to
        // the converter.
        _tmpInternalDate = __converters.fromTimestamp(_tmp_3);
        final Long _tmpHeaderLoaded;
        if (_cursor.isNull(_cursorIndexOfHeaderLoaded)) {
          _tmpHeaderLoaded = null;
        } else {
          _tmpHeaderLoaded = _cursor.getLong(_cursorIndexOfHeaderLoaded);
        }
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        final boolean _tmpRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_4 != 0;
        final boolean _tmpFlagged;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFlagged);
        _tmpFlagged = _tmp_5 != 0;
        final boolean _tmpAnswered;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAnswered);
        _tmpAnswered = _tmp_6 != 0;
        final boolean _tmpForwarded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_7 != 0;
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final Date _tmpDate;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.fromTimestamp(_tmp_8);
        final String _tmpSenderList;
        if (_cursor.isNull(_cursorIndexOfSenderList)) {
          _tmpSenderList = null;
        } else {
          _tmpSenderList = _cursor.getString(_cursorIndexOfSenderList);
        }
        final String _tmpToList;
        if (_cursor.isNull(_cursorIndexOfToList)) {
          _tmpToList = null;
        } else {
          _tmpToList = _cursor.getString(_cursorIndexOfToList);
        }
        final String _tmpCcList;
        if (_cursor.isNull(_cursorIndexOfCcList)) {
          _tmpCcList = null;
        } else {
          _tmpCcList = _cursor.getString(_cursorIndexOfCcList);
        }
        final String _tmpBccList;
        if (_cursor.isNull(_cursorIndexOfBccList)) {
          _tmpBccList = null;
        } else {
          _tmpBccList = _cursor.getString(_cursorIndexOfBccList);
        }
        final String _tmpReplyToList;
        if (_cursor.isNull(_cursorIndexOfReplyToList)) {
          _tmpReplyToList = null;
        } else {
          _tmpReplyToList = _cursor.getString(_cursorIndexOfReplyToList);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final boolean _tmpHasAttachment;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfHasAttachment);
        _tmpHasAttachment = _tmp_9 != 0;
        final String _tmpXPriority;
        if (_cursor.isNull(_cursorIndexOfXPriority)) {
          _tmpXPriority = null;
        } else {
          _tmpXPriority = _cursor.getString(_cursorIndexOfXPriority);
        }
        final String _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getString(_cursorIndexOfImportance);
        }
        final String _tmpPreview;
        if (_cursor.isNull(_cursorIndexOfPreview)) {
          _tmpPreview = null;
        } else {
          _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
        }
        final String _tmpAuthenticationResult;
        if (_cursor.isNull(_cursorIndexOfAuthenticationResult)) {
          _tmpAuthenticationResult = null;
        } else {
          _tmpAuthenticationResult = _cursor.getString(_cursorIndexOfAuthenticationResult);
        }
        final String _tmpDkimSignature;
        if (_cursor.isNull(_cursorIndexOfDkimSignature)) {
          _tmpDkimSignature = null;
        } else {
          _tmpDkimSignature = _cursor.getString(_cursorIndexOfDkimSignature);
        }
        final String _tmpXIolDmarc;
        if (_cursor.isNull(_cursorIndexOfXIolDmarc)) {
          _tmpXIolDmarc = null;
        } else {
          _tmpXIolDmarc = _cursor.getString(_cursorIndexOfXIolDmarc);
        }
        final String _tmpXFbsn;
        if (_cursor.isNull(_cursorIndexOfXFbsn)) {
          _tmpXFbsn = null;
        } else {
          _tmpXFbsn = _cursor.getString(_cursorIndexOfXFbsn);
        }
        final String _tmpReferences;
        if (_cursor.isNull(_cursorIndexOfReferences)) {
          _tmpReferences = null;
        } else {
          _tmpReferences = _cursor.getString(_cursorIndexOfReferences);
        }
        final String _tmpInReplyTo;
        if (_cursor.isNull(_cursorIndexOfInReplyTo)) {
          _tmpInReplyTo = null;
        } else {
          _tmpInReplyTo = _cursor.getString(_cursorIndexOfInReplyTo);
        }
        final Long _tmpRootMessagePartId;
        if (_cursor.isNull(_cursorIndexOfRootMessagePartId)) {
          _tmpRootMessagePartId = null;
        } else {
          _tmpRootMessagePartId = _cursor.getLong(_cursorIndexOfRootMessagePartId);
        }
        final boolean _tmpToBeDeleted;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfToBeDeleted);
        _tmpToBeDeleted = _tmp_10 != 0;
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final IOLMessage.DownloadSizeType _tmpBodyDownloadType;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBodyDownloadType)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfBodyDownloadType);
        }
        // The body download type is stored as text and mapped to the enum by the converter, which
        // also receives null for a NULL column.
        _tmpBodyDownloadType = __converters.toIOLDownloadSizeType(_tmp_11);
        final boolean _tmpFromThread;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfFromThread);
        _tmpFromThread = _tmp_12 != 0;
        final String _tmpThreadRootMessageId;
        if (_cursor.isNull(_cursorIndexOfThreadRootMessageId)) {
          _tmpThreadRootMessageId = null;
        } else {
          _tmpThreadRootMessageId = _cursor.getString(_cursorIndexOfThreadRootMessageId);
        }
        final boolean _tmpOfferte;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfOfferte);
        _tmpOfferte = _tmp_13 != 0;
        final boolean _tmpOrdini;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfOrdini);
        _tmpOrdini = _tmp_14 != 0;
        final boolean _tmpSocial;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfSocial);
        _tmpSocial = _tmp_15 != 0;
        final boolean _tmpPrenotazioni;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPrenotazioni);
        _tmpPrenotazioni = _tmp_16 != 0;
        final boolean _tmpUtenze;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfUtenze);
        _tmpUtenze = _tmp_17 != 0;
        final boolean _tmpCustom1;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfCustom1);
        _tmpCustom1 = _tmp_18 != 0;
        final boolean _tmpCustom2;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCustom2);
        _tmpCustom2 = _tmp_19 != 0;
        final String _tmpCustomFlags;
        if (_cursor.isNull(_cursorIndexOfCustomFlags)) {
          _tmpCustomFlags = null;
        } else {
          _tmpCustomFlags = _cursor.getString(_cursorIndexOfCustomFlags);
        }
        // Arguments are positional and must match the IOLMessage constructor order. Adjacent
        // booleans or strings, such as read and flagged or the address lists, would compile if
        // swapped. The row id is set separately afterwards.
        _item = new IOLMessage(_tmpFolderId,_tmpUid,_tmpMessageId,_tmpUserUuid,_tmpInternalDate,_tmpHeaderLoaded,_tmpFlags,_tmpRead,_tmpFlagged,_tmpAnswered,_tmpForwarded,_tmpSubject,_tmpDate,_tmpSenderList,_tmpToList,_tmpCcList,_tmpBccList,_tmpReplyToList,_tmpContentType,_tmpHasAttachment,_tmpXPriority,_tmpImportance,_tmpPreview,_tmpAuthenticationResult,_tmpDkimSignature,_tmpXIolDmarc,_tmpXFbsn,_tmpReferences,_tmpInReplyTo,_tmpRootMessagePartId,_tmpToBeDeleted,_tmpSize,_tmpBodyDownloadType,_tmpFromThread,_tmpThreadRootMessageId,_tmpOfferte,_tmpOrdini,_tmpSocial,_tmpPrenotazioni,_tmpUtenze,_tmpCustom1,_tmpCustom2,_tmpCustomFlags);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing run in finally, so a failed row mapping does not leak the cursor or
      // the query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IOLMessage> getVirtualMessagesNoThreadFlowDistinctUntilChanged(
      final List<Boolean> filterList, final User selectedUser) {
    // This method delegates to the interface's default body and passes this DAO, so that body can
    // call the queries defined here.
    return IOLMessageDao.DefaultImpls.getVirtualMessagesNoThreadFlowDistinctUntilChanged(this, filterList, selectedUser);
  }
}
