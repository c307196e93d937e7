/*
 * Serves two bindings from one class, chosen by switchingId. Id 0 takes an AppDatabase from
 * aProvider and returns its IOLPendingBodyOperationDao; any other id takes an OxRepository and
 * builds a new AttachmentAllUseCaseImpl.
 */
package app.di2;

import app.common.util.AppUtils;
import binding.Factory;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao;
import it.iol.mail.domain.usecase.attachment.AttachmentAllUseCaseImpl;
import provision.Provider;

public final class PendingBodyProvider implements Factory {
  public final Object module;

  public final Provider<?> aProvider;

  public final int switchingId;

  public PendingBodyProvider(Object module, Provider<?> aProvider,
      int switchingId) {
    this.switchingId = switchingId;
    this.module = module;
    this.aProvider = aProvider;
  }

  @Override
  public final Object get() {
    // For example, switchingId 0 with an OxRepository provider fails at the AppDatabase cast with
    // ClassCastException. Every nonzero id, including negative ones, reaches the default branch.
    switch (switchingId) {
      case 0: // it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao
      AppDatabase appDatabase = (AppDatabase) aProvider.get();
      IOLPendingBodyOperationDao dao = appDatabase.iolPendingBodyOperationDao();
      AppUtils.checkReturnNonNull(dao);
      return dao;
      default: // it.iol.mail.domain.usecase.attachment.AttachmentAllUseCaseImpl
      OxRepository oxRepository = (OxRepository) aProvider.get();
      return new AttachmentAllUseCaseImpl(oxRepository);
    }
  }
}
