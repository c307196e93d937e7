/*
 * Supplies AuthStateManager to Dagger through its no-argument constructor. The factory is built
 * with the BackendModule and eight providers, covering the mail engine, token API, advertising,
 * pending commands controller, users, pending command storage, application and context, and keeps
 * each in a final field for the lifetime of the factory.
 */
package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.MailEngine;
import advertising.AdvertisingManager;
import it.iol.mail.backend.controller.PendingCommandsController;
import app.notification.TokenApiManager;
import app.oauth.AuthStateManager;
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository;
import it.iol.mail.data.repository.user.UserRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideAuthStateManagerFactory implements Factory {
  public final BackendModule module;

  // Held as a Provider rather than an instance, so keeping this field does not create a
  // MailEngine.
  public final Provider<MailEngine> mailEngineProvider;

  public final Provider<TokenApiManager> tokenApiManagerProvider;

  // Held as a Provider as well, so this factory does not build an AdvertisingManager just by
  // existing.
  public final Provider<AdvertisingManager> advertisingManagerProvider;

  public final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PendingCommandRepository> pendingCommandRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public BackendModule_ProvideAuthStateManagerFactory(BackendModule module,
      Provider<MailEngine> mailEngineProvider, Provider<TokenApiManager> tokenApiManagerProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PendingCommandRepository> pendingCommandRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Context> contextProvider) {
    // Assignment only: no provider is invoked, so the factory can be created before any of these
    // dependencies exists, and constructing it cannot fail because of them.
    this.module = module;
    this.mailEngineProvider = mailEngineProvider;
    this.tokenApiManagerProvider = tokenApiManagerProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pendingCommandRepositoryProvider = pendingCommandRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The manager keeps only the sign-in sessions it opens, so none of the providers is asked for a
    // value here.
    return new AuthStateManager();
  }
}
