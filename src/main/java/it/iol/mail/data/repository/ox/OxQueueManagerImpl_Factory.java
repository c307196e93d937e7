/*
 * Builds OxQueueManagerImpl objects for Dagger from four providers: a user repository, an Ox
 * repository, a client queue repository and a Moshi JSON instance. The constructor or the static
 * create method stores the providers. Each later get() call asks every provider for a value and
 * hands the four values to newInstance, which calls the OxQueueManagerImpl constructor. No
 * instance is kept here, so each get() returns a new object.
 */
package it.iol.mail.data.repository.ox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository;
import it.iol.mail.data.repository.user.UserRepository;

import com.squareup.moshi.Moshi;

public final class OxQueueManagerImpl_Factory implements Factory<OxQueueManagerImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OxRepository> oxRepositoryProvider;

  private final Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public OxQueueManagerImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OxRepository> oxRepositoryProvider,
      Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.oxRepositoryProvider = oxRepositoryProvider;
    this.oxClientQueueRepositoryProvider = oxClientQueueRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public OxQueueManagerImpl get() {
    // Java evaluates the arguments left to right, so each provider is asked once per call in this
    // order. This order must match newInstance's parameters.
    return newInstance(userRepositoryProvider.get(), oxRepositoryProvider.get(), oxClientQueueRepositoryProvider.get(), moshiProvider.get());
  }

  public static OxQueueManagerImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<OxRepository> oxRepositoryProvider,
      Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    return new OxQueueManagerImpl_Factory(userRepositoryProvider, oxRepositoryProvider, oxClientQueueRepositoryProvider, moshiProvider);
  }

  public static OxQueueManagerImpl newInstance(UserRepository userRepository,
      OxRepository oxRepository, OxClientQueueRepository oxClientQueueRepository, Moshi moshi) {
    return new OxQueueManagerImpl(userRepository, oxRepository, oxClientQueueRepository, moshi);
  }
}
