/*
 * Supplies a TokenApiManager by calling its four providers in order: user repository, API
 * repository, context and login check manager. It then checks the module and constructs a new
 * manager. Every dependency is resolved eagerly, so all four exist before the TokenApiManager
 * constructor runs, and an exception from any provider leaves no manager built.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.logincheck.LoginCheckManager;
import app.notification.TokenApiManager;
import it.iol.mail.data.repository.token.IOLApiRepository;
import it.iol.mail.data.repository.user.UserRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideTokenApiManagerFactory implements Factory<TokenApiManager> {
  public final BackendModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<IOLApiRepository> iolApiRepositoryProvider;

  public final Provider<Context> contextProvider;

  // Resolved on every get(), so the LoginCheckManager is obtained before the manager is
  // constructed rather than on demand.
  public final Provider<LoginCheckManager> loginCheckManagerProvider;

  public BackendModule_ProvideTokenApiManagerFactory(BackendModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLApiRepository> iolApiRepositoryProvider, Provider<Context> contextProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolApiRepositoryProvider = iolApiRepositoryProvider;
    this.contextProvider = contextProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
  }

  @Override
  public TokenApiManager get() {
    UserRepository userRepository = userRepositoryProvider.get();
    IOLApiRepository iolApiRepository = iolApiRepositoryProvider.get();
    Context context = contextProvider.get();
    LoginCheckManager loginCheckManager = loginCheckManagerProvider.get();
    // The null check comes after the four provider calls, so they run even when the module is
    // null.
    Objects.requireNonNull(module);
    return new TokenApiManager(userRepository, iolApiRepository, context, loginCheckManager);
  }
}
