/*
 * Supplies a new BadgeController on each get() call, built from the FolderRepository returned by
 * the stored provider.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.BadgeController;
import it.iol.mail.data.repository.folder.FolderRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideBadgeControllerFactory implements Factory {
  public final BackendModule module;

  public final Provider<FolderRepository> folderRepositoryProvider;

  // Only stores the module and the provider; the folder repository is not requested until get()
  // runs, and it is requested again on every call.
  public BackendModule_ProvideBadgeControllerFactory(BackendModule module,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.module = module;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public Object get() {
    return new BadgeController(folderRepositoryProvider.get());
  }
}
