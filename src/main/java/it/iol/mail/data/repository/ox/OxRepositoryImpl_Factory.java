/*
 * Supplies OxRepositoryImpl objects to Dagger by holding eight providers and resolving all of them
 * whenever get() runs. The dependencies are a remote OxClientService, a login check use case, the
 * user repository, a Moshi instance, an OxSessionManager, a local collected-contact repository,
 * the client queue repository and a ConnectionChecker. Creation happens in two steps. The
 * constructor or create only stores providers, while newInstance takes ready values and calls the
 * OxRepositoryImpl constructor, so code that already holds the values can call it directly.
 */
package it.iol.mail.data.repository.ox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository;
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.remote.oxclient.OxClientService;

import com.squareup.moshi.Moshi;

import app.net.ConnectionChecker;

import app.logincheck.LoginCheckUseCase;

public final class OxRepositoryImpl_Factory implements Factory<OxRepositoryImpl> {
  private final Provider<OxClientService> oxClientServiceProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OxSessionManager> oxSessionManagerProvider;

  private final Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider;

  private final Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider;

  /**
   * The field is named for app reachability but is typed as ConnectionChecker, and it feeds the
   * last constructor argument.
   */
  private final Provider<ConnectionChecker> appReachabilityProvider;

  /**
   * Stores the providers without calling them, so nothing is built and no dependency is resolved
   * until get() runs. A null provider is not noticed here.
   */
  public OxRepositoryImpl_Factory(Provider<OxClientService> oxClientServiceProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<OxSessionManager> oxSessionManagerProvider,
      Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider,
      Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    this.oxClientServiceProvider = oxClientServiceProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.oxSessionManagerProvider = oxSessionManagerProvider;
    this.contactCollectedLocalRepositoryProvider = contactCollectedLocalRepositoryProvider;
    this.oxClientQueueRepositoryProvider = oxClientQueueRepositoryProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  @Override
  public OxRepositoryImpl get() {
    // Each call resolves all eight providers once, in this order, and builds a fresh
    // OxRepositoryImpl. Whether a provider returns a shared object or a new one depends on that
    // provider, not on this factory.
    return newInstance(oxClientServiceProvider.get(), loginCheckUseCaseProvider.get(), userRepositoryProvider.get(), moshiProvider.get(), oxSessionManagerProvider.get(), contactCollectedLocalRepositoryProvider.get(), oxClientQueueRepositoryProvider.get(), appReachabilityProvider.get());
  }

  public static OxRepositoryImpl_Factory create(
      Provider<OxClientService> oxClientServiceProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Moshi> moshiProvider,
      Provider<OxSessionManager> oxSessionManagerProvider,
      Provider<ContactCollectedLocalRepository> contactCollectedLocalRepositoryProvider,
      Provider<OxClientQueueRepository> oxClientQueueRepositoryProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    return new OxRepositoryImpl_Factory(oxClientServiceProvider, loginCheckUseCaseProvider, userRepositoryProvider, moshiProvider, oxSessionManagerProvider, contactCollectedLocalRepositoryProvider, oxClientQueueRepositoryProvider, appReachabilityProvider);
  }

  /**
   * Takes already-resolved values, so callers holding them can build an OxRepositoryImpl without
   * providers. Its parameter order is the one get() follows and must match the OxRepositoryImpl
   * constructor.
   */
  public static OxRepositoryImpl newInstance(OxClientService oxClientService,
      LoginCheckUseCase loginCheckUseCase, UserRepository userRepository, Moshi moshi,
      OxSessionManager oxSessionManager,
      ContactCollectedLocalRepository contactCollectedLocalRepository,
      OxClientQueueRepository oxClientQueueRepository, ConnectionChecker appReachability) {
    return new OxRepositoryImpl(oxClientService, loginCheckUseCase, userRepository, moshi, oxSessionManager, contactCollectedLocalRepository, oxClientQueueRepository, appReachability);
  }
}
