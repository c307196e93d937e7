/*
 * Dagger factory that builds an ImapExceptionHandler from the user repository, the login check
 * manager and a context each time get() is called. The three providers are resolved in order, the
 * module is checked for null and a new handler is returned. Nothing is cached between calls.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.ImapExceptionHandler;
import app.logincheck.LoginCheckManager;
import it.iol.mail.data.repository.user.UserRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideImapExceptionHandlerFactory implements Factory {
  public final BackendModule module;

  /**
   * The binding asks for the concrete UserRepositoryImpl type, not an interface. That class itself
   * must be bound or injectable in the component.
   */
  public final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public final Provider<LoginCheckManager> loginCheckManagerProvider;

  public final Provider<Context> contextProvider;

  public BackendModule_ProvideImapExceptionHandlerFactory(BackendModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider,
      Provider<LoginCheckManager> loginCheckManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userRepositoryImplProvider = userRepositoryImplProvider;
    this.loginCheckManagerProvider = loginCheckManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each provider is called on every get(), so whether the handler gets a shared or a new
    // repository and manager depends on the scopes of those bindings.
    UserRepositoryImpl userRepositoryImpl = userRepositoryImplProvider.get();
    LoginCheckManager loginCheckManager = loginCheckManagerProvider.get();
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    return new ImapExceptionHandler(userRepositoryImpl, loginCheckManager, context);
  }
}
