/*
 * Dagger factory for the Room database, using double-checked locking on MpaDataBase.Companion so
 * that concurrent callers see a single instance.
 */
package it.telberio.mpa.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.database.MpaDataBase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the process-wide MpaDataBase.instance, building it on first use.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesDbFactory implements Factory {
    public final LibraryModule module;

    public final Provider<Context> contextProvider;

  public LibraryModule_ProvidesDbFactory(LibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    MpaDataBase.Companion companion = MpaDataBase.Companion;
    // The unsynchronized first read avoids locking once the database exists; the second read under
    // the lock stops two threads that both saw null from each building one.
    MpaDataBase database = MpaDataBase.instance;
    if (database == null) {
      synchronized (companion) {
        database = MpaDataBase.instance;
        if (database == null) {
        // The application context keeps the stored database from holding a shorter-lived context.
        RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), MpaDataBase.class,
            "mpa_database");
        // When the stored schema version has no migration path, Room drops and recreates the
        // tables, losing their data.
        builder.fallbackToDestructiveMigration();
        database = (MpaDataBase) builder.build();
        MpaDataBase.instance = database;
        }
      }
    }
    return database;
  }
}
