/*
 * Dagger factory that assembles an AccountInfoRepositoryImpl from the database and the two account
 * info services. Each get pulls the three dependencies from their providers and builds a fresh
 * repository. DaggerLibraryComponent wraps this factory in DoubleCheck, so one repository is made
 * per component.
 */
package it.telberio.mpa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.database.MpaDataBase;
import it.telberio.mpa.rest.AccountInfoRepositoryImpl;
import it.telberio.mpa.rest.AccountInfoService;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesAccountInfoRepositoryFactory implements Factory {
    public final LibraryModule module;

    public final Provider<MpaDataBase> mpaDataBaseProvider;

    public final Provider<AccountInfoService> liberoAccountInfoServiceProvider;

    public final Provider<AccountInfoService> virgilioAccountInfoServiceProvider;

  public LibraryModule_ProvidesAccountInfoRepositoryFactory(LibraryModule module,
      Provider<MpaDataBase> mpaDataBaseProvider,
      Provider<AccountInfoService> liberoAccountInfoServiceProvider,
      Provider<AccountInfoService> virgilioAccountInfoServiceProvider) {
    this.module = module;
    this.mpaDataBaseProvider = mpaDataBaseProvider;
    this.liberoAccountInfoServiceProvider = liberoAccountInfoServiceProvider;
    this.virgilioAccountInfoServiceProvider = virgilioAccountInfoServiceProvider;
  }

  @Override
  public Object get() {
    // Getting the database may build it on first use; the two services are built anew on each call
    // because their providers are not cached.
    MpaDataBase mpaDataBase = mpaDataBaseProvider.get();
    AccountInfoService liberoAccountInfoService = liberoAccountInfoServiceProvider.get();
    AccountInfoService virgilioAccountInfoService = virgilioAccountInfoServiceProvider.get();
    Objects.requireNonNull(module);
    // Only the database's cache DAO reaches the repository, and the constructor takes the services
    // first, in a different order from the provider reads above.
    return new AccountInfoRepositoryImpl(liberoAccountInfoService, virgilioAccountInfoService, mpaDataBase.cacheDao());
  }
}
