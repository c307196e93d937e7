/*
 * Builds a new IOLImapExceptionHandler on each get() call from five providers, fetched left to
 * right in constructor-argument order: a UserRepositoryImpl, a UserLoginConfigRepositoryImpl, an
 * IOLConfigRepository, a LoginCheckManager and a Context. Nothing is cached between calls, so each
 * handler receives whatever the providers return at that moment.
 */
package app.di2;

import android.content.Context;
import app.di.AppModule;
import app.logincheck.LoginCheckManager;
import app.mail.backend.IOLImapExceptionHandler;
import binding.Factory;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepositoryImpl;
import it.iol.mail.data.repository.user.UserRepositoryImpl_Factory;
import provision.Provider;

public final class UserManagerProvider implements Factory {
  public final AppModule module;

  public final Provider<UserRepositoryImpl> userRepositoryProvider;

  public final Provider<UserLoginConfigRepositoryImpl> userLoginConfigRepositoryProvider;

  public final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  /**
   * Supplies the LoginCheckManager that is passed as the handler's fourth argument.
   */
  public final Provider<LoginCheckManager> preferencesProvider;

  public final Provider<Context> contextProvider;

  /**
   * The first provider must be the concrete UserRepositoryImpl_Factory; it is stored as a Provider
   * of UserRepositoryImpl.
   */
  public UserManagerProvider(AppModule module,
      UserRepositoryImpl_Factory userRepositoryProvider,
      Provider<UserLoginConfigRepositoryImpl> userLoginConfigRepositoryProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<LoginCheckManager> preferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // A failure in any provider's get() propagates, and no handler is returned.
    return new IOLImapExceptionHandler(userRepositoryProvider.get(),
        userLoginConfigRepositoryProvider.get(),
        iolConfigRepositoryProvider.get(), preferencesProvider.get(),
        contextProvider.get());
  }
}
