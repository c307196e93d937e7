/*
 * Supplies one of three objects chosen by switchId: the pending commands dao from an AppDatabase,
 * a GetSmartInboxUseCaseImpl over an OxRepository, or the MpaDataBase kept in
 * MpaDataBase.INSTANCE. The single dependency provider supplies the database, the repository or
 * the context, and the module only gets a null check.
 */
package app.di2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import app.common.util.AppUtils;
import app.di3.SmartInboxModule;
import app.util2.ContextHolder;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao;
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCaseImpl;
import it.telberio.mpa.database.MpaDataBase;

public final class DatabaseProvider implements fi.c_2 {
  public final Object module;
  public final dp.a_2 dependencyProvider;
  /**
   * 0 selects the dao, 1 the smart inbox use case, and any other value the MPA database.
   */
  public final int switchId;

  public DatabaseProvider(Object module, dp.a_2 dependencyProvider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
      DatabaseMigrations databaseMigrations = (DatabaseMigrations) module;
       AppDatabase database = (AppDatabase) dependencyProvider.get();
      databaseMigrations.getClass();
       IOLPendingCommandsDao dao = database.iolPendingCommandsDao();
        AppUtils.checkReturnNonNull(dao);
        return dao;
      case 1:
      // Each call builds a new use case around the repository resolved at that moment.
      SmartInboxModule smartInboxModule = (SmartInboxModule) module;
       OxRepository repository = (OxRepository) dependencyProvider.get();
      smartInboxModule.getClass();
      return new GetSmartInboxUseCaseImpl(repository);
      default:
      ContextHolder contextHolder = (ContextHolder) module;
       Context context = (Context) dependencyProvider.get();
      contextHolder.getClass();
      // Builds the shared MPA database on first use.
      MpaDataBase.Companion companion = MpaDataBase.Companion;
      MpaDataBase mpaDataBase = MpaDataBase.INSTANCE;
      if (mpaDataBase == null) {
        synchronized (companion) {
          // Read again under the lock, so a thread that waited while another thread built the
          // database returns that instance instead of building a second one.
          mpaDataBase = MpaDataBase.INSTANCE;
          if (mpaDataBase == null) {
          RoomDatabase.Builder<MpaDataBase> builder = Room.databaseBuilder(
              context.getApplicationContext(), MpaDataBase.class, "mpa_database");
          // In Room, a missing migration path makes the database drop and recreate its tables
          // instead of failing, which loses the stored rows.
          builder.fallbackToDestructiveMigration();
          mpaDataBase = builder.build();
          MpaDataBase.INSTANCE = mpaDataBase;
          }
        }
      }
      return mpaDataBase;
    }
  }
}
