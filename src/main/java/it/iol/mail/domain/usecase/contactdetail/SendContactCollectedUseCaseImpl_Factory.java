/*
 * Builds SendContactCollectedUseCaseImpl objects through Dagger's Factory interface. The use case
 * needs four collaborators: the Ox repository, a local repository of collected contacts, the user
 * repository and the IOL config repository. Each is held as its own Provider. On get, all four are
 * resolved and passed to newInstance in that fixed order, and newInstance forwards them unchanged
 * to the constructor.
 */
package it.iol.mail.domain.usecase.contactdetail;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.ox.OxRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class SendContactCollectedUseCaseImpl_Factory implements Factory<SendContactCollectedUseCaseImpl> {
  private final Provider<OxRepository> oxRepositoryProvider;

  private final Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  /**
   * The constructor and create take the four providers in the same order as newInstance takes the
   * resolved repositories. Keep all three lists aligned when adding or reordering a dependency.
   */
  public SendContactCollectedUseCaseImpl_Factory(Provider<OxRepository> oxRepositoryProvider,
      Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.oxRepositoryProvider = oxRepositoryProvider;
    this.contactCollectedLocalRepositoryProvider = contactCollectedLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  @Override
  public SendContactCollectedUseCaseImpl get() {
    // The providers are resolved left to right at the time of the call, Ox repository first and
    // config repository last. Each call builds a new use case object, and any provider that fails
    // stops construction before the use case exists.
    return newInstance(oxRepositoryProvider.get(), contactCollectedLocalRepositoryProvider.get(), userRepositoryProvider.get(), iolConfigRepositoryProvider.get());
  }

  public static SendContactCollectedUseCaseImpl_Factory create(
      Provider<OxRepository> oxRepositoryProvider,
      Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    // Equivalent to calling the constructor directly. It exists so wiring code can use a static
    // method.
    return new SendContactCollectedUseCaseImpl_Factory(oxRepositoryProvider, contactCollectedLocalRepositoryProvider, userRepositoryProvider, iolConfigRepositoryProvider);
  }

  /**
   * Lets code that already has all four repositories build the use case without providers. The
   * argument order must match the use case constructor.
   */
  public static SendContactCollectedUseCaseImpl newInstance(OxRepository oxRepository,
      ContactCollectedLocalRepository contactCollectedLocalRepository,
      UserRepository userRepository, IOLConfigRepository iolConfigRepository) {
    return new SendContactCollectedUseCaseImpl(oxRepository, contactCollectedLocalRepository, userRepository, iolConfigRepository);
  }
}
