/*
 * Stores and reads tracking requests in the `tracking_data` table, and reads the key/value rows
 * from `custom_params` that belong to each request by `track_id`. Each write runs an adapter or
 * shared statement inside its own transaction, passed to `CoroutinesRoom.execute` so it can be
 * called as a suspending function. Each read runs in two passes over one cursor. The first pass
 * collects every request id into a `LongSparseArray` of empty lists, and `loadCustomParams` fills
 * those lists with a second query. The second pass then builds one `DataTrack` per row from the
 * request and its list. Both queries run inside one transaction, so they see the same data.
 */
package caldalin.android.sdk.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import caldalin.android.sdk.data.converter.RequestStateConverter;
import caldalin.android.sdk.data.entity.CustomParam;
import caldalin.android.sdk.data.entity.DataTrack;
import caldalin.android.sdk.data.entity.TrackRequest;

/**
 * DAO backed by one `RoomDatabase`. The constructor builds every statement once, and every public
 * method reuses those shared objects instead of building SQL per call. The only exceptions are the
 * two `SELECT`s and the `IN (...)` query, whose placeholder count depends on the input.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackRequestDao_Impl implements TrackRequestDao {
    // Database used by every method here for transactions, queries and statement compilation.
    // Every adapter below is bound to this same instance.
    public final RoomDatabase __db;

    // Insert adapter built in the constructor. It writes all 17 columns of a `TrackRequest` and
    // can return the new row id.
    public final EntityInsertionAdapter<TrackRequest> __insertionAdapterOfTrackRequest;

    // Delete adapter that matches rows only by `id`. No other field of the passed `TrackRequest`
    // affects which row is removed.
    public final EntityDeletionOrUpdateAdapter<TrackRequest> __deletionAdapterOfTrackRequest;

    // Update adapter that rewrites all 17 columns of the row whose `id` equals the entity's `id`.
    public final EntityDeletionOrUpdateAdapter<TrackRequest> __updateAdapterOfTrackRequest;

    // Reusable statement that empties the whole table. Each use must pair `acquire` with `release`
    // so the compiled statement can be handed out again.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllRequests;

    public final RequestStateConverter __requestStateConverter = new RequestStateConverter();

    // Builds the three entity adapters and the delete-all statement against the given database.
    // Nothing is run against the database here; the SQL is only supplied for compilation when each
    // object is first used.
    public TrackRequestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrackRequest = new EntityInsertionAdapter<TrackRequest>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indexes used in `bind` below: index 1 is `id`
                // and index 17 is `request_state`. `nullif(?, 0)` stores an id of 0 as NULL rather
                // than as key 0, while `OR REPLACE` makes a nonzero id that already exists
                // overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `tracking_data` (`id`,`context_name`,`api_level`,`os_version`,`device_manufacturer`,`device_model`,`country`,`language`,`screen_resolution`,`time_zone`,`time_stamp`,`force_new_session`,`app_first_open`,`caldalin_version`,`app_version_name`,`app_version_code`,`request_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackRequest entity) {
                // The id is a primitive long, so it is always bound. A fresh request with id 0
                // reaches the `nullif` above as 0 and is turned into NULL there.
                stmt.bindLong(1, entity.id);
                // Each nullable string field follows the same rule: null is bound as SQL NULL,
                // otherwise as text. Parameters that are never bound would keep whatever value the
                // statement last held, so every index must get one of the two calls.
                if (entity.contextName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.contextName);
                }
                if (entity.apiLevel == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.apiLevel);
                }
                if (entity.osVersion == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.osVersion);
                }
                if (entity.deviceManufacturer == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.deviceManufacturer);
                }
                if (entity.deviceModel == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.deviceModel);
                }
                if (entity.country == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.country);
                }
                if (entity.language == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.language);
                }
                if (entity.screenResolution == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.screenResolution);
                }
                if (entity.timeZone == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.timeZone);
                }
                if (entity.timeStamp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.timeStamp);
                }
                if (entity.forceNewSession == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.forceNewSession);
                }
                if (entity.appFirstOpen == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.appFirstOpen);
                }
                if (entity.caldalinVersion == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.caldalinVersion);
                }
                if (entity.appVersionName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.appVersionName);
                }
                if (entity.appVersionCode == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.appVersionCode);
                }
                // The state is stored as the string from `getValue()`. Both read methods turn it
                // back with `RequestState.valueOf`, so a row only reads back if that string is
                // exactly an enum constant name; any other string makes `valueOf` throw and fails
                // the whole read.
                String _tmp;
                _tmp = entity.requestState.getValue();
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
            }
        };
        this.__deletionAdapterOfTrackRequest = new EntityDeletionOrUpdateAdapter<TrackRequest>(__db) {
            @Override
            public String createQuery() {
                // Only the key is needed to delete, so this adapter binds just one parameter.
                return "DELETE FROM `tracking_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackRequest entity) {
                // For example, deleting an entity with id 42 runs `DELETE ... WHERE id = 42`
                // whatever its other fields hold. An entity with id 0 matches no row unless a row
                // with key 0 exists.
                stmt.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfTrackRequest = new EntityDeletionOrUpdateAdapter<TrackRequest>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 17 are the new column values and parameter 18 is the key in
                // `WHERE`. `OR ABORT` makes a constraint violation throw instead of skipping or
                // replacing the row.
                return "UPDATE OR ABORT `tracking_data` SET `id` = ?,`context_name` = ?,`api_level` = ?,`os_version` = ?,`device_manufacturer` = ?,`device_model` = ?,`country` = ?,`language` = ?,`screen_resolution` = ?,`time_zone` = ?,`time_stamp` = ?,`force_new_session` = ?,`app_first_open` = ?,`caldalin_version` = ?,`app_version_name` = ?,`app_version_code` = ?,`request_state` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackRequest entity) {
                // Binding mirrors the insert adapter for indexes 1 to 17, so a column added to one
                // adapter must be added to the other at the same index.
                stmt.bindLong(1, entity.id);
                if (entity.contextName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.contextName);
                }
                if (entity.apiLevel == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.apiLevel);
                }
                if (entity.osVersion == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.osVersion);
                }
                if (entity.deviceManufacturer == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.deviceManufacturer);
                }
                if (entity.deviceModel == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.deviceModel);
                }
                if (entity.country == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.country);
                }
                if (entity.language == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.language);
                }
                if (entity.screenResolution == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.screenResolution);
                }
                if (entity.timeZone == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.timeZone);
                }
                if (entity.timeStamp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.timeStamp);
                }
                if (entity.forceNewSession == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.forceNewSession);
                }
                if (entity.appFirstOpen == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.appFirstOpen);
                }
                if (entity.caldalinVersion == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.caldalinVersion);
                }
                if (entity.appVersionName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.appVersionName);
                }
                if (entity.appVersionCode == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.appVersionCode);
                }
                String _tmp;
                _tmp = entity.requestState.getValue();
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp);
                }
                // The `WHERE` key is the entity's own id, so `SET id = ?` writes the same value
                // back. An update cannot move a row to a new key, and an id with no stored row
                // changes nothing.
                stmt.bindLong(18, entity.id);
            }
        };
        this.__preparedStmtOfDeleteAllRequests = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no `WHERE` clause, so every row of `tracking_data` is removed.
                final String _query = "DELETE FROM tracking_data";
                return _query;
            }
        };
    }

    // Inserts one request and returns its row id through the continuation. The `Object` return is
    // the coroutine form of a suspending function, not the id itself.
    @Override
    public Object insertRequest(final TrackRequest trackRequest,
            Continuation<? super Long> continuation) {
        // The `true` argument asks Room to run this `Callable` as a transaction, and the callable
        // also opens its own transaction. The same pattern is used by every method below.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // A transaction begun here must always be ended, which the `finally` block
                // guarantees even when the insert throws.
                __db.beginTransaction();
                try {
                    // With `OR REPLACE`, a request whose nonzero id already exists replaces that
                    // row. In that case the returned id is the existing key rather than a new one.
                    long _result = __insertionAdapterOfTrackRequest.insertAndReturnId(trackRequest);
                    // Marking success before `endTransaction` is what commits. If the insert
                    // throws, this line is skipped and the transaction is rolled back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    // Runs on both the success and failure paths, so the connection is never left
                    // with an open transaction.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Updates every request in the array inside one transaction, so either all rows are updated
    // or, if any update throws, none are.
    @Override
    public Object updateRequests(final TrackRequest[] trackRequest,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // `handleMultiple` runs the update statement once per element. An empty array
                    // runs nothing and still commits.
                    __updateAdapterOfTrackRequest.handleMultiple(trackRequest);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Same as `updateRequests` but takes a `List`. Both methods share one adapter, so their SQL
    // and binding cannot drift apart.
    @Override
    public Object updateRequestList(final List<TrackRequest> trackRequestList,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfTrackRequest.handleMultiple(trackRequestList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Deletes each listed request by id in one transaction. Duplicate entries just issue a second
    // delete that matches nothing.
    @Override
    public Object deleteRequests(final List<TrackRequest> trackRequest,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A throw part way through the list skips `setTransactionSuccessful`, so rows
                    // already deleted in this call are restored on rollback.
                    __deletionAdapterOfTrackRequest.handleMultiple(trackRequest);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Empties `tracking_data` in one transaction. The shown code never deletes from
    // `custom_params`.
    @Override
    public Object deleteAllRequests(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction starts. The `finally`
                // below is the only place it is released.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRequests.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after `endTransaction` on both paths. Skipping this would keep the
                    // shared statement marked as in use.
                    __preparedStmtOfDeleteAllRequests.release(_stmt);
                }
            }
        }, continuation);
    }

    // Returns every stored request paired with its custom params. Rows are ordered by
    // `time_stamp`, compared as whatever values that column holds.
    @Override
    public Object getAllDataTracks(Continuation<? super List<DataTrack>> continuation) {
        // `SELECT *` is matched to fields by column name below, not by position, so a column order
        // change in the table does not break the read.
        final String _sql = "SELECT * FROM tracking_data ORDER BY time_stamp";
        // Acquired outside the callable with zero arguments. It is released in the inner
        // `finally`, so each call of this method uses its statement once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, true, new Callable<List<DataTrack>>() {
            @Override
            public List<DataTrack> call() throws Exception {
                // Both the main query and the query inside `loadCustomParams` run in this
                // transaction, so params cannot change between the two reads.
                __db.beginTransaction();
                try {
                    // This cursor is walked twice: once to collect ids and once to build results.
                    // `moveToPosition(-1)` between the passes rewinds it.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // Each lookup throws if the column is missing, so a schema without one of
                        // these 17 columns fails here before any row is read.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfContextName = CursorUtil.getColumnIndexOrThrow(_cursor, "context_name");
                        final int _cursorIndexOfApiLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "api_level");
                        final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
                        final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
                        final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                        final int _cursorIndexOfScreenResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_resolution");
                        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                        final int _cursorIndexOfForceNewSession = CursorUtil.getColumnIndexOrThrow(_cursor, "force_new_session");
                        final int _cursorIndexOfAppFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "app_first_open");
                        final int _cursorIndexOfCaldalinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "caldalin_version");
                        final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_name");
                        final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_code");
                        final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "request_state");
                        // Maps request id to the list that `loadCustomParams` will fill. The
                        // capacity of 10 is only an initial size and grows as needed.
                        final LongSparseArray<ArrayList<CustomParam>> _collectionCustomParams = new LongSparseArray<ArrayList<CustomParam>>(10);
                        // First pass: registers one empty list per distinct id. If an id were to
                        // appear twice it would keep the list created the first time.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<CustomParam> _tmpRelation = _collectionCustomParams.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<CustomParam>();
                                _collectionCustomParams.put(_tmpKey, _tmpRelation);
                            }
                        }
                        // Resets to before the first row so the next `moveToNext` starts again at
                        // row 0. Without this the second loop would build nothing.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place through the shared `ArrayList` objects, which
                        // is why the second pass can read them back from the same map.
                        loadCustomParams(_collectionCustomParams);
                        // Sized from the row count because the second pass adds exactly one
                        // `DataTrack` per cursor row.
                        final List<DataTrack> _result = new ArrayList<DataTrack>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DataTrack _item;
                            final TrackRequest _tmpRequest;
                            // A request is treated as absent only when all 17 columns are NULL. If
                            // any single column has a value, a `TrackRequest` is built and NULL
                            // strings become null fields.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfContextName) && _cursor.isNull(_cursorIndexOfApiLevel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceManufacturer) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfScreenResolution) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfForceNewSession) && _cursor.isNull(_cursorIndexOfAppFirstOpen) && _cursor.isNull(_cursorIndexOfCaldalinVersion) && _cursor.isNull(_cursorIndexOfAppVersionName) && _cursor.isNull(_cursorIndexOfAppVersionCode) && _cursor.isNull(_cursorIndexOfRequestState)) {
                                _tmpRequest = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpContextName;
                                _tmpContextName = _cursor.getString(_cursorIndexOfContextName);
                                final String _tmpApiLevel;
                                _tmpApiLevel = _cursor.getString(_cursorIndexOfApiLevel);
                                final String _tmpOsVersion;
                                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                                final String _tmpDeviceManufacturer;
                                _tmpDeviceManufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                                final String _tmpDeviceModel;
                                _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                                final String _tmpCountry;
                                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                final String _tmpLanguage;
                                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                                final String _tmpScreenResolution;
                                _tmpScreenResolution = _cursor.getString(_cursorIndexOfScreenResolution);
                                final String _tmpTimeZone;
                                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                                final String _tmpTimeStamp;
                                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                                final String _tmpForceNewSession;
                                _tmpForceNewSession = _cursor.getString(_cursorIndexOfForceNewSession);
                                final String _tmpAppFirstOpen;
                                _tmpAppFirstOpen = _cursor.getString(_cursorIndexOfAppFirstOpen);
                                final String _tmpCaldalinVersion;
                                _tmpCaldalinVersion = _cursor.getString(_cursorIndexOfCaldalinVersion);
                                final String _tmpAppVersionName;
                                _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
                                final String _tmpAppVersionCode;
                                _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
                                final String _tmpRequestState;
                                _tmpRequestState = _cursor.getString(_cursorIndexOfRequestState);
                                final TrackRequest.RequestState _tmpRequestState_1;
                                // Throws `IllegalArgumentException` for a string that is not a
                                // constant name, and a null state throws as well, because
                                // `valueOf` needs a non-null name.
                                _tmpRequestState_1 = TrackRequest.RequestState.valueOf(_tmpRequestState);
                                _tmpRequest = new TrackRequest(_tmpId,_tmpContextName,_tmpApiLevel,_tmpOsVersion,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpCountry,_tmpLanguage,_tmpScreenResolution,_tmpTimeZone,_tmpTimeStamp,_tmpForceNewSession,_tmpAppFirstOpen,_tmpCaldalinVersion,_tmpAppVersionName,_tmpAppVersionCode,_tmpRequestState_1);
                            }
                            // Looks up params by this row's id. For example, with rows for ids 3
                            // and 7 and two `custom_params` rows for `track_id` 3, id 3 gets a
                            // list of two params and id 7 an empty list.
                            ArrayList<CustomParam> _tmpCustomParamsCollection = _collectionCustomParams.get(_cursor.getLong(_cursorIndexOfId));
                            if (_tmpCustomParamsCollection == null) {
                                _tmpCustomParamsCollection = new ArrayList<CustomParam>();
                            }
                            // Every item gets a non-null list, because a missing key above falls
                            // back to a fresh empty list.
                            _item = new DataTrack(_tmpRequest,_tmpCustomParamsCollection);
                            _result.add(_item);
                        }
                        // The transaction only reads, but marking it successful lets
                        // `endTransaction` commit rather than roll back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // Releasing the query here means each call of this method uses its
                        // `RoomSQLiteQuery` exactly once.
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Same read as `getAllDataTracks`, restricted to rows whose `request_state` string equals one
    // of the given states. The `states` list is read and bound when this method is called, not
    // when the query runs later.
    @Override
    public Object getDataTracksByStates(final List<String> states,
            Continuation<? super List<DataTrack>> continuation) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM tracking_data WHERE request_state IN (");
        final int _inputSize = states.size();
        // Writes one `?` per state, comma-separated. Two states give `IN (?,?)`, and an empty list
        // gives `IN ()`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY time_stamp");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the placeholder count, so both come from the same
        // `_inputSize`.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds in list order starting at index 1. A null entry is bound as NULL, and since `IN`
        // uses `=` comparison it matches no row.
        for (String _item : states) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Everything below repeats the `getAllDataTracks` body, so a mapping change must be made
        // in both methods.
        return CoroutinesRoom.execute(__db, true, new Callable<List<DataTrack>>() {
            @Override
            public List<DataTrack> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfContextName = CursorUtil.getColumnIndexOrThrow(_cursor, "context_name");
                        final int _cursorIndexOfApiLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "api_level");
                        final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
                        final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
                        final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                        final int _cursorIndexOfScreenResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_resolution");
                        final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                        final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
                        final int _cursorIndexOfForceNewSession = CursorUtil.getColumnIndexOrThrow(_cursor, "force_new_session");
                        final int _cursorIndexOfAppFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "app_first_open");
                        final int _cursorIndexOfCaldalinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "caldalin_version");
                        final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_name");
                        final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_code");
                        final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "request_state");
                        // The params map holds only ids of rows that passed the state filter, so
                        // params of other requests are never loaded.
                        final LongSparseArray<ArrayList<CustomParam>> _collectionCustomParams = new LongSparseArray<ArrayList<CustomParam>>(10);
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<CustomParam> _tmpRelation = _collectionCustomParams.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<CustomParam>();
                                _collectionCustomParams.put(_tmpKey, _tmpRelation);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Runs inside the same transaction as the filtered query, so the params
                        // match the rows just read.
                        loadCustomParams(_collectionCustomParams);
                        final List<DataTrack> _result = new ArrayList<DataTrack>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DataTrack _item_1;
                            final TrackRequest _tmpRequest;
                            // Same all-columns-NULL test as in `getAllDataTracks`. Because of the
                            // `IN` filter, `request_state` here is always one of the given states,
                            // so this branch is not taken.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfContextName) && _cursor.isNull(_cursorIndexOfApiLevel) && _cursor.isNull(_cursorIndexOfOsVersion) && _cursor.isNull(_cursorIndexOfDeviceManufacturer) && _cursor.isNull(_cursorIndexOfDeviceModel) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfScreenResolution) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfTimeStamp) && _cursor.isNull(_cursorIndexOfForceNewSession) && _cursor.isNull(_cursorIndexOfAppFirstOpen) && _cursor.isNull(_cursorIndexOfCaldalinVersion) && _cursor.isNull(_cursorIndexOfAppVersionName) && _cursor.isNull(_cursorIndexOfAppVersionCode) && _cursor.isNull(_cursorIndexOfRequestState)) {
                                _tmpRequest = null;
                            } else {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpContextName;
                                _tmpContextName = _cursor.getString(_cursorIndexOfContextName);
                                final String _tmpApiLevel;
                                _tmpApiLevel = _cursor.getString(_cursorIndexOfApiLevel);
                                final String _tmpOsVersion;
                                _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                                final String _tmpDeviceManufacturer;
                                _tmpDeviceManufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                                final String _tmpDeviceModel;
                                _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                                final String _tmpCountry;
                                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                final String _tmpLanguage;
                                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                                final String _tmpScreenResolution;
                                _tmpScreenResolution = _cursor.getString(_cursorIndexOfScreenResolution);
                                final String _tmpTimeZone;
                                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                                final String _tmpTimeStamp;
                                _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
                                final String _tmpForceNewSession;
                                _tmpForceNewSession = _cursor.getString(_cursorIndexOfForceNewSession);
                                final String _tmpAppFirstOpen;
                                _tmpAppFirstOpen = _cursor.getString(_cursorIndexOfAppFirstOpen);
                                final String _tmpCaldalinVersion;
                                _tmpCaldalinVersion = _cursor.getString(_cursorIndexOfCaldalinVersion);
                                final String _tmpAppVersionName;
                                _tmpAppVersionName = _cursor.getString(_cursorIndexOfAppVersionName);
                                final String _tmpAppVersionCode;
                                _tmpAppVersionCode = _cursor.getString(_cursorIndexOfAppVersionCode);
                                final String _tmpRequestState;
                                _tmpRequestState = _cursor.getString(_cursorIndexOfRequestState);
                                final TrackRequest.RequestState _tmpRequestState_1;
                                _tmpRequestState_1 = TrackRequest.RequestState.valueOf(_tmpRequestState);
                                _tmpRequest = new TrackRequest(_tmpId,_tmpContextName,_tmpApiLevel,_tmpOsVersion,_tmpDeviceManufacturer,_tmpDeviceModel,_tmpCountry,_tmpLanguage,_tmpScreenResolution,_tmpTimeZone,_tmpTimeStamp,_tmpForceNewSession,_tmpAppFirstOpen,_tmpCaldalinVersion,_tmpAppVersionName,_tmpAppVersionCode,_tmpRequestState_1);
                            }
                            // Pairs each filtered row with its loaded list, falling back to an
                            // empty list when no entry exists.
                            ArrayList<CustomParam> _tmpCustomParamsCollection = _collectionCustomParams.get(_cursor.getLong(_cursorIndexOfId));
                            if (_tmpCustomParamsCollection == null) {
                                _tmpCustomParamsCollection = new ArrayList<CustomParam>();
                            }
                            _item_1 = new DataTrack(_tmpRequest,_tmpCustomParamsCollection);
                            _result.add(_item_1);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Appends to each list in `_map` every `custom_params` row whose `track_id` equals that list's
    // key. It fills the lists in place and returns nothing, so callers read the results through
    // their own references.
    public final void loadCustomParams(final LongSparseArray<ArrayList<CustomParam>> _map) {
        // Nothing to look up. Returning here also avoids building an empty `IN ()` query.
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets so each query stays within SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The inner maps hold the same `ArrayList` objects as `_map`, so filling a chunk fills
            // the caller's lists. For example, if the limit is 999, 2500 keys are queried as
            // chunks of 999, 999 and 502.
            LongSparseArray<ArrayList<CustomParam>> _tmpInnerMap = new LongSparseArray<ArrayList<CustomParam>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Copies keys in `_map`'s index order, which `LongSparseArray` keeps sorted by
                // key, so each chunk covers a contiguous key range.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is queried at once and a fresh map is started. Reusing the old map
                // would query its keys again.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadCustomParams(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<CustomParam>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Handles the last partial chunk. With an exact multiple of the limit, `_tmpIndex` is
            // 0 here and no empty query is issued.
            if (_tmpIndex > 0) {
                loadCustomParams(_tmpInnerMap);
            }
            // The chunked path has already done all the work, so the single-query code below must
            // not run for this oversized map.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Selects only the four columns that `CustomParam` is built from. One placeholder per key
        // is appended next.
        _stringBuilder.append("SELECT `custom_id`,`track_id`,`param_key`,`param_value` FROM `custom_params` WHERE `track_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys at indexes 1 to n in the same order the placeholders were written. Duplicate
        // keys cannot occur because the map holds each key once.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A plain query with no copying and no cancellation signal. It runs inside whatever
        // transaction the caller has opened.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "track_id");
            // Without a `track_id` column, rows cannot be matched to lists, so every list is left
            // as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndex(_cursor, "custom_id");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndex(_cursor, "track_id");
            final int _cursorIndexOfParamKey = CursorUtil.getColumnIndex(_cursor, "param_key");
            final int _cursorIndexOfParamValue = CursorUtil.getColumnIndex(_cursor, "param_value");
            while (_cursor.moveToNext()) {
                // Rows for a `track_id` not in `_map` return null here and are skipped. `_tmpKey`
                // is the target list, not a key.
                final ArrayList<CustomParam> _tmpKey = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpKey != null) {
                    final CustomParam _item_1;
                    final long _tmpCustomId;
                    // A missing column falls back to 0 for the numeric fields and to null for the
                    // strings. Only the lookups by name can return -1 here.
                    if (_cursorIndexOfCustomId == -1) {
                        _tmpCustomId = 0;
                    } else {
                        _tmpCustomId = _cursor.getLong(_cursorIndexOfCustomId);
                    }
                    final long _tmpTrackId;
                    if (_cursorIndexOfTrackId == -1) {
                        _tmpTrackId = 0;
                    } else {
                        _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
                    }
                    final String _tmpParamKey;
                    if (_cursorIndexOfParamKey == -1) {
                        _tmpParamKey = null;
                    } else {
                        _tmpParamKey = _cursor.getString(_cursorIndexOfParamKey);
                    }
                    final String _tmpParamValue;
                    if (_cursorIndexOfParamValue == -1) {
                        _tmpParamValue = null;
                    } else {
                        _tmpParamValue = _cursor.getString(_cursorIndexOfParamValue);
                    }
                    // Each matching row becomes one `CustomParam` appended to its request's list,
                    // in the order the cursor returns the rows.
                    _item_1 = new CustomParam(_tmpCustomId,_tmpTrackId,_tmpParamKey,_tmpParamValue);
                    _tmpKey.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
