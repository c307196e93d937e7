/*
 * Supplies AdvertisingManager to Dagger from the ADV config use case, the avatar provider and the
 * news config repository. The constructor stores the BackendModule together with six providers,
 * and values are drawn from them only when Dagger asks this factory for an instance, so creating
 * the factory builds no dependency by itself.
 */
package it.iol.mail.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import advertising.AdvertisingManager;
import app.attachment.AvatarProvider;
import it.iol.mail.data.repository.news.NewsConfigRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.domain.usecase.config.GetADVConfigUseCase;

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

  // Each get() asks this provider once, so its own scoping decides whether several managers end up
  // sharing one use case.
  public final Provider<GetADVConfigUseCase> getAdvConfigUseCaseProvider;

  public final Provider<AvatarProvider> avatarProviderProvider;

  public final Provider<NewsConfigRepository> newsConfigRepositoryProvider;

  public BackendModule_ProvideAdvertisingManagerFactory(BackendModule module,
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<GetADVConfigUseCase> getAdvConfigUseCaseProvider,
      Provider<AvatarProvider> avatarProviderProvider,
      Provider<NewsConfigRepository> newsConfigRepositoryProvider) {
    // Only references are stored here; no provider is invoked, so the factory can exist before any
    // of the dependencies it points to.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.getAdvConfigUseCaseProvider = getAdvConfigUseCaseProvider;
    this.avatarProviderProvider = avatarProviderProvider;
    this.newsConfigRepositoryProvider = newsConfigRepositoryProvider;
  }

  @Override
  public Object get() {
    // Each call builds a fresh AdvertisingManager from the ADV config, the account avatars and the
    // news config. Any single-instance sharing depends on how the component wraps this factory.
    return new AdvertisingManager(getAdvConfigUseCaseProvider.get(), avatarProviderProvider.get(), newsConfigRepositoryProvider.get());
  }
}
