/*
 * Serves four bindings from one class, picked by switchingId. Id 0 builds a BadgeCountManager from
 * a FolderRepository, 1 returns the AppDatabase's FolderDao, and 2 builds a
 * ContactSuggestionNotIOLUseCaseImpl. Any other id builds a PaytipperIFrameViewModel from a
 * PaytipperVPayUseCase plus a Tracker taken from module. The value from aProvider is cast to
 * whatever the chosen branch needs.
 */
package app.di2;

import app.common.util.AppUtils;
import app.mail.backend.BadgeCountManager;
import app.pay.viewmodel.PaytipperIFrameViewModel;
import app.usecase.pay.PaytipperVPayUseCase;
import binding.Factory;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolcontact.IOLContactRepository;
import it.iol.mail.data.source.local.database.AppDatabase;
import it.iol.mail.data.source.local.database.dao.FolderDao;
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCaseImpl;
import it.telberio.mpa.tracker.Tracker;
import provision.Provider;

public final class FolderProvider2 implements Factory {
  public final int switchingId;

  public final Provider<?> aProvider;

  // Holds the tracker provider when switchingId is 3.
  public final Object module;

  public FolderProvider2(Object module, Provider<?> aProvider, int switchingId) {
    this.switchingId = switchingId;
    this.module = module;
    this.aProvider = aProvider;
  }

  @Override
  public final Object get() {
    // For example, switchingId 1 with a provider of AppDatabase returns folderDao(). Pairing an id
    // with the wrong provider type throws ClassCastException at the cast.
    switch (switchingId) {
      case 0: // app.mail.backend.BadgeCountManager
      FolderRepository folderRepository = (FolderRepository) aProvider.get();
      return new BadgeCountManager(folderRepository);
      case 1: // it.iol.mail.data.source.local.database.dao.FolderDao
      AppDatabase appDatabase = (AppDatabase) aProvider.get();
      FolderDao dao = appDatabase.folderDao();
      AppUtils.checkReturnNonNull(dao);
      return dao;
      case 2: // it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCaseImpl
      IOLContactRepository ioLContactRepository = (IOLContactRepository) aProvider.get();
      return new ContactSuggestionNotIOLUseCaseImpl(ioLContactRepository);
      default: // app.pay.viewmodel.PaytipperIFrameViewModel
      PaytipperVPayUseCase vPayUseCase = (PaytipperVPayUseCase) aProvider.get();
      // module must hold a Provider here, or this cast throws ClassCastException.
      Tracker tracker = (Tracker) ((Provider<?>) module).get();
      return new PaytipperIFrameViewModel(vPayUseCase, tracker);
    }
  }

  /**
   * Shortcut for the PaytipperIFrameViewModel binding: id 3 falls to the default branch, and the
   * tracker provider is stored in module.
   */
  public FolderProvider2(Provider<?> aProvider, Provider<?> trackerProvider) {
    this.switchingId = 3;
    this.aProvider = aProvider;
    this.module = trackerProvider;
  }
}
