/*
 * Builds FetchContactImageUseCaseImpl objects through Dagger's Factory interface from five
 * collaborators: the Gravatar repository, the Clearbit repository, a contact list image
 * repository, the contact image cache DAO and the IOL config repository. Each is stored as a
 * Provider and resolved only when get runs. The resolved values are passed to newInstance in a
 * fixed order, and newInstance hands them to the use case constructor unchanged.
 */
package it.iol.mail.domain.usecase.image;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.image.ClearbitRepository;
import it.iol.mail.data.repository.image.ContactListImageRepository;
import it.iol.mail.data.repository.image.GravatarRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao;

public final class FetchContactImageUseCaseImpl_Factory implements Factory<FetchContactImageUseCaseImpl> {
  private final Provider<GravatarRepository> gravatarRepositoryProvider;

  private final Provider<ClearbitRepository> clearbitRepositoryProvider;

  private final Provider<ContactListImageRepository> contactListImageRepositoryProvider;

  /**
   * Despite the name, this provides the IOLContactImageCacheDao and not a whole database object.
   * It is passed as the fourth argument, named database in newInstance.
   */
  private final Provider<IOLContactImageCacheDao> databaseProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  /**
   * The constructor and create list the providers in the same order as newInstance lists the
   * resolved dependencies. A change to one list must be mirrored in the other two.
   */
  public FetchContactImageUseCaseImpl_Factory(
      Provider<GravatarRepository> gravatarRepositoryProvider,
      Provider<ClearbitRepository> clearbitRepositoryProvider,
      Provider<ContactListImageRepository> contactListImageRepositoryProvider,
      Provider<IOLContactImageCacheDao> databaseProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.gravatarRepositoryProvider = gravatarRepositoryProvider;
    this.clearbitRepositoryProvider = clearbitRepositoryProvider;
    this.contactListImageRepositoryProvider = contactListImageRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  @Override
  public FetchContactImageUseCaseImpl get() {
    // The five providers are resolved left to right on every call, and a new use case object is
    // built each time. If any provider throws, no use case is created.
    return newInstance(gravatarRepositoryProvider.get(), clearbitRepositoryProvider.get(), contactListImageRepositoryProvider.get(), databaseProvider.get(), iolConfigRepositoryProvider.get());
  }

  public static FetchContactImageUseCaseImpl_Factory create(
      Provider<GravatarRepository> gravatarRepositoryProvider,
      Provider<ClearbitRepository> clearbitRepositoryProvider,
      Provider<ContactListImageRepository> contactListImageRepositoryProvider,
      Provider<IOLContactImageCacheDao> databaseProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    // Same result as calling the constructor. It gives wiring code a static entry point.
    return new FetchContactImageUseCaseImpl_Factory(gravatarRepositoryProvider, clearbitRepositoryProvider, contactListImageRepositoryProvider, databaseProvider, iolConfigRepositoryProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies. Arguments must follow the
   * constructor's order, with Gravatar first and config last.
   */
  public static FetchContactImageUseCaseImpl newInstance(GravatarRepository gravatarRepository,
      ClearbitRepository clearbitRepository,
      ContactListImageRepository contactListImageRepository, IOLContactImageCacheDao database,
      IOLConfigRepository iolConfigRepository) {
    return new FetchContactImageUseCaseImpl(gravatarRepository, clearbitRepository, contactListImageRepository, database, iolConfigRepository);
  }
}
