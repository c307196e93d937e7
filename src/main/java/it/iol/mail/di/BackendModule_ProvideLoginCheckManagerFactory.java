/*
 * Dagger factory that builds a LoginCheckManager from a lazily resolved LoginCheckRepository and a
 * SecureDate. get() wraps the repository provider in a Lazy, resolves the context and the
 * SecureDate at once, checks the module for null and constructs the manager. Each call returns a
 * new manager.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import app.logincheck.LoginCheckManager;
import it.iol.mail.backend.logincheck.SecureDate;
import it.iol.mail.data.repository.user.LoginCheckRepository;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideLoginCheckManagerFactory implements Factory {
  public final BackendModule module;

  public final Provider<LoginCheckRepository> loginCheckRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SecureDate> secureDateProvider;

  public BackendModule_ProvideLoginCheckManagerFactory(BackendModule module,
      Provider<LoginCheckRepository> loginCheckRepositoryProvider, Provider<Context> contextProvider,
      Provider<SecureDate> secureDateProvider) {
    this.module = module;
    this.loginCheckRepositoryProvider = loginCheckRepositoryProvider;
    this.contextProvider = contextProvider;
    this.secureDateProvider = secureDateProvider;
  }

  @Override
  public Object get() {
    // The repository is not created here. The manager receives the Lazy, and the provider is
    // called only on that Lazy's first get(), with the result reused afterwards.
    Lazy<LoginCheckRepository> loginCheckRepositoryLazy = DoubleCheck.lazy(loginCheckRepositoryProvider);
    Context context = contextProvider.get();
    SecureDate secureDate = secureDateProvider.get();
    Objects.requireNonNull(module);
    // Only the Lazy repository and the SecureDate reach the constructor. The resolved context is
    // not passed to the manager.
    return new LoginCheckManager(loginCheckRepositoryLazy, secureDate);
  }
}
