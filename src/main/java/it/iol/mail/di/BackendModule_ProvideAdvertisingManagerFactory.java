package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.advertising.AdvertisingManager;
import it.iol.mail.data.source.local.objects.MessagesManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideAdvertisingManagerFactory implements Factory {
  public final BackendModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MessagesManager> messagesManagerProvider;

  // Only the providers are kept here. Nothing is constructed until get() runs.
  public BackendModule_ProvideAdvertisingManagerFactory(BackendModule module,
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  @Override
  public Object get() {
    // Each call resolves all three providers in argument order and builds a fresh
    // AdvertisingManager. Any single-instance sharing depends on how the component wraps this
    // factory.
    return new AdvertisingManager(applicationProvider.get(), contextProvider.get(), messagesManagerProvider.get());
  }
}
