/*
 * Serves two bindings from one class, chosen by switchingId. Id 0 takes an AppDatabase from
 * aProvider and returns its UserLoginConfigDao; any other id takes an OxRepository and returns a
 * new PutSmartInboxActionSenderUseCaseImpl.
 */
package app.di2;

import app.common.util.AppUtils;
import dagger.internal.Factory;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionSenderUseCaseImpl;
import javax.inject.Provider;

public final class DaoUseCaseProvider implements Factory {
  public final Object module;

  public final Provider<?> aProvider;

  public final int switchingId;

  public DaoUseCaseProvider(Object module, Provider<?> aProvider, int switchingId) {
    this.switchingId = switchingId;
    this.module = module;
    this.aProvider = aProvider;
  }

  @Override
  public final Object get() {
    // Only 0 has its own case, so ids 1, 7 or -1 all build the use case. aProvider must supply the
    // type the id expects, or the cast throws ClassCastException.
    switch (switchingId) {
      case 0: // it.iol.mail.data.source.local.database.dao.UserLoginConfigDao
      AppDatabase appDatabase = (AppDatabase) aProvider.get();
      UserLoginConfigDao dao = appDatabase.userLoginConfigDao();
      AppUtils.checkReturnNonNull(dao);
      return dao;
      default: // it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionSenderUseCaseImpl
      OxRepository oxRepository = (OxRepository) aProvider.get();
      return new PutSmartInboxActionSenderUseCaseImpl(oxRepository);
    }
  }
}
