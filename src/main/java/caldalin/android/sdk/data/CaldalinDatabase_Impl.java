/*
 * Room database implementation for two tables: tracking_data rows, and custom_params rows that
 * point at them by track_id and are deleted along with their parent. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema, then passes the
 * configuration to the configured factory. The volatile DAO fields are filled lazily by their
 * getters under a lock on this object, and every caller then shares them. clearAllTables empties
 * both tables in one transaction and then compacts the database file.
 */
package caldalin.android.sdk.data;

import util.TableCreator;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import as.DbQueryHelper;

import aw.CustomParamDao;
import aw.CustomParamDaoImpl;
import aw.TrackingDao;
import aw.TrackingDaoImpl;

import o2.a_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CaldalinDatabase_Impl extends CaldalinDatabase {

    /**
     * Cached DAO, created on the first call to getTrackingDao; volatile, so a thread that skips
     * the lock still sees a fully published instance.
     */
    public volatile TrackingDaoImpl trackingDao;

    /**
     * Cached DAO for getCustomParamDao, published the same way as trackingDao.
     */
    public volatile CustomParamDaoImpl customParamDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 4 is the schema version Room compares with the stored one to decide
        // between creating, migrating or dropping the tables.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(4) {
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase _db) {
                        // The parent table is created before custom_params so that the foreign key
                        // names an existing table. The index on track_id speeds up child lookups
                        // when parents are deleted. room_master_table holds the schema hash that
                        // Room checks on later opens.
                        TableCreator.executeStatements(_db, "CREATE TABLE IF NOT EXISTS `tracking_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `context_name` TEXT NOT NULL, `api_level` TEXT, `os_version` TEXT, `device_manufacturer` TEXT, `device_model` TEXT, `country` TEXT, `language` TEXT, `screen_resolution` TEXT, `time_zone` TEXT, `time_stamp` TEXT, `force_new_session` TEXT NOT NULL, `app_first_open` TEXT NOT NULL, `caldalin_version` TEXT NOT NULL, `app_version_name` TEXT, `app_version_code` TEXT, `request_state` TEXT NOT NULL)","CREATE TABLE IF NOT EXISTS `custom_params` (`custom_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `track_id` INTEGER NOT NULL, `param_key` TEXT NOT NULL, `param_value` TEXT NOT NULL, FOREIGN KEY(`track_id`) REFERENCES `tracking_data`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )","CREATE INDEX IF NOT EXISTS `index_custom_params_track_id` ON `custom_params` (`track_id`)","CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on a fixed id keeps a single hash row, so running
                        // creation again after a destructive drop overwrites the row rather than
                        // adding a second one.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fbc2dece010f134999a0001760889384')");
                    }

                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only the two entity tables are dropped; room_master_table stays, and its
                        // row is replaced by the next createAllTables. Registered callbacks are
                        // then told about the destructive migration.
                        _db.execSQL("DROP TABLE IF EXISTS `tracking_data`");
                        _db.execSQL("DROP TABLE IF EXISTS `custom_params`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase _db) {
                        // Forwards first-time creation to each registered RoomDatabase callback in
                        // list order; a null list means none were added.
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase _db) {
                        // Stores the connection in the base class before anything else, so later
                        // calls through it see the opened database.
                        mDatabase = _db;
                        _db.execSQL("PRAGMA foreign_keys = ON");
                        // Initialised before the callbacks run, so they work against a database
                        // whose change tracking is already attached.
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Runs DbQueryHelper.prepareMigration on the database before any migration
                        // step; onPostMigrate does nothing afterwards.
                        DbQueryHelper.prepareMigration(_db);
                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Builds the expected description of tracking_data and compares it,
                        // through equals, with a_2.a for the open database. The first table that
                        // differs ends validation. The boolean argument of each column entry
                        // follows the NOT NULL markings in createAllTables: context_name is true
                        // and api_level is false. The map capacity of 17 matches the 17 columns in
                        // the DDL.
                        final HashMap<String, a_2.a_3> _columnsTrackingData = new HashMap<String, a_2.a_3>(17);
                        _columnsTrackingData.put("",
                                new a_2.a_3(1, "", "INTEGER", null, true, 1));
                        _columnsTrackingData.put("context_name",
                                new a_2.a_3(0, "context_name", "TEXT", null, true, 1));
                        _columnsTrackingData.put("api_level",
                                new a_2.a_3(0, "api_level", "TEXT", null, false, 1));
                        _columnsTrackingData.put("os_version",
                                new a_2.a_3(0, "os_version", "TEXT", null, false, 1));
                        _columnsTrackingData.put("device_manufacturer",
                                new a_2.a_3(0, "device_manufacturer", "TEXT", null, false, 1));
                        _columnsTrackingData.put("device_model",
                                new a_2.a_3(0, "device_model", "TEXT", null, false, 1));
                        _columnsTrackingData.put("country",
                                new a_2.a_3(0, "country", "TEXT", null, false, 1));
                        _columnsTrackingData.put("language",
                                new a_2.a_3(0, "language", "TEXT", null, false, 1));
                        _columnsTrackingData.put("screen_resolution",
                                new a_2.a_3(0, "screen_resolution", "TEXT", null, false, 1));
                        _columnsTrackingData.put("time_zone",
                                new a_2.a_3(0, "time_zone", "TEXT", null, false, 1));
                        _columnsTrackingData.put("time_stamp",
                                new a_2.a_3(0, "time_stamp", "TEXT", null, false, 1));
                        _columnsTrackingData.put("force_new_session",
                                new a_2.a_3(0, "force_new_session", "TEXT", null, true, 1));
                        _columnsTrackingData.put("app_first_open",
                                new a_2.a_3(0, "app_first_open", "TEXT", null, true, 1));
                        _columnsTrackingData.put("",
                                new a_2.a_3(0, "", "TEXT", null, true, 1));
                        _columnsTrackingData.put("app_version_name",
                                new a_2.a_3(0, "app_version_name", "TEXT", null, false, 1));
                        _columnsTrackingData.put("app_version_code",
                                new a_2.a_3(0, "app_version_code", "TEXT", null, false, 1));
                        // tracking_data declares no foreign keys or indices, so its expected
                        // description carries empty sets for both.
                        final HashSet<a_2.b_2> _foreignKeysTrackingData = new HashSet<a_2.b_2>(0);
                        _columnsTrackingData.put("request_state",
                                new a_2.a_3(0, "request_state", "TEXT", null, true, 1));
                        final HashSet<a_2.d_2> _indicesTrackingData = new HashSet<a_2.d_2>(0);
                        final a_2 _infoTrackingData = new a_2("tracking_data", _columnsTrackingData, _foreignKeysTrackingData, _indicesTrackingData);
                        final a_2 _existingTrackingData = a_2.a(_db, "tracking_data");
                        // On a mismatch, the failure message names the table and its entity class
                        // and gives both descriptions; custom_params is checked only after
                        // tracking_data has matched.
                        if (!_infoTrackingData.equals(_existingTrackingData)) {
                            return new RoomOpenHelper.ValidationResult(false, "tracking_data(caldalin.android.sdk.data.entity.TrackRequest).\n"
                                    + " Expected:\n" + _infoTrackingData + "\n"
                                    + " Found:\n" + _existingTrackingData);
                        }
                        // custom_params expects four non-null columns, with custom_id as the
                        // integer key, as created in createAllTables.
                        final HashMap<String, a_2.a_3> _columnsCustomParams = new HashMap<String, a_2.a_3>(4);
                        _columnsCustomParams.put("custom_id",
                                new a_2.a_3(1, "custom_id", "INTEGER", null, true, 1));
                        _columnsCustomParams.put("track_id",
                                new a_2.a_3(0, "track_id", "INTEGER", null, true, 1));
                        _columnsCustomParams.put("param_key",
                                new a_2.a_3(0, "param_key", "TEXT", null, true, 1));
                        final HashSet<a_2.b_2> _foreignKeysCustomParams = new HashSet<a_2.b_2>(1);
                        _columnsCustomParams.put("param_value",
                                new a_2.a_3(0, "param_value", "TEXT", null, true, 1));
                        final HashSet<a_2.d_2> _indicesCustomParams = new HashSet<a_2.d_2>(1);
                        // The expected foreign key repeats the DDL: parent table tracking_data,
                        // CASCADE on delete, NO ACTION on update, from column track_id.
                        _foreignKeysCustomParams.add(new a_2.b_2("tracking_data",
                                "CASCADE",
                                "NO ACTION",
                                Arrays.asList("track_id"),
                                Arrays.asList("")));
                        // The expected index repeats index_custom_params_track_id: the same name
                        // and a single track_id column in ascending order.
                        _indicesCustomParams.add(new a_2.d_2("index_custom_params_track_id", false, Arrays.asList("track_id"), Arrays.asList("ASC")));
                        final a_2 _infoCustomParams = new a_2("custom_params", _columnsCustomParams, _foreignKeysCustomParams, _indicesCustomParams);
                        final a_2 _existingCustomParams = a_2.a(_db, "custom_params");
                        if (!_infoCustomParams.equals(_existingCustomParams)) {
                            return new RoomOpenHelper.ValidationResult(false, "custom_params(caldalin.android.sdk.data.entity.CustomParam).\n"
                                    + " Expected:\n" + _infoCustomParams + "\n"
                                    + " Found:\n" + _existingCustomParams);
                        }
                        // Reached only when both tables match, which lets the open go ahead.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "", "");
        // Wraps the open callback built above together with the configured context and database
        // name.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false);
        // The SQLite helper itself comes from the factory in the configuration, so whoever built
        // the configuration chooses its type.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and only the two entity
        // tables are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tracking_data", "custom_params");
    }

    @Override
    public final void clearAllTables() {
        // Room's check that refuses the main thread, since the deletes and VACUUM block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Defers foreign key checks until commit, so deleting tracking_data before
            // custom_params inside this transaction is not rejected partway; with the cascade,
            // child rows also go with their parents.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `tracking_data`");
            _db.execSQL("DELETE FROM `custom_params`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws, and rolls back if
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            // The checkpoint flushes the write-ahead log into the main file so that VACUUM can
            // reclaim space; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller has wrapped
            // clearAllTables in an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final CustomParamDao getCustomParamDao() {
        // Double-checked lazy creation: the unlocked read serves the common case, and the re-check
        // under the lock stops two threads from each creating a CustomParamDaoImpl.
        if (customParamDao != null) {
            return customParamDao;
        } else {
            synchronized(this) {
                if(customParamDao == null) {
                    customParamDao = new CustomParamDaoImpl(this);
                }
                return customParamDao;
            }
        }
    }

    @Override
    public final TrackingDao getTrackingDao() {
        // Same lazy pattern as getCustomParamDao, guarded by the same lock on this database
        // object.
        if (trackingDao != null) {
            return trackingDao;
        } else {
            synchronized(this) {
                if(trackingDao == null) {
                    trackingDao = new TrackingDaoImpl(this);
                }
                return trackingDao;
            }
        }
    }
}
