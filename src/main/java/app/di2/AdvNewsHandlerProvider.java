/*
 * Supplies an AdvertisingManager built from the ADV config use case, the avatar provider and the
 * news config repository. The fields hold providers rather than values, so nothing is resolved
 * until get runs. Each get fetches all six providers in turn, checks that the module is non-null,
 * and constructs a new manager.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import advertising.AdvertisingManager;
import app.attachment.AvatarProvider;
import app.modules.AppModule;
import it.iol.mail.data.repository.news.NewsConfigRepository;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.domain.usecase.config.GetADVConfigUseCase;

public final class AdvNewsHandlerProvider implements fi.c_2 {
  public final AppModule module;

  public final dp.a_2<Application> applicationProvider;

  public final dp.a_2<Context> contextProvider;

  public final dp.a_2<MessagesManager> messagesManagerProvider;

  public final dp.a_2<GetADVConfigUseCase> getAdvConfigUseCaseProvider;

  public final dp.a_2<AvatarProvider> avatarProviderProvider;

  public final dp.a_2<NewsConfigRepository> newsConfigRepositoryProvider;

  public AdvNewsHandlerProvider(AppModule module, dp.a_2<Application> applicationProvider,
      dp.a_2<Context> contextProvider, dp.a_2<MessagesManager> messagesManagerProvider,
      dp.a_2<GetADVConfigUseCase> getAdvConfigUseCaseProvider,
      dp.a_2<AvatarProvider> avatarProviderProvider,
      dp.a_2<NewsConfigRepository> newsConfigRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.getAdvConfigUseCaseProvider = getAdvConfigUseCaseProvider;
    this.avatarProviderProvider = avatarProviderProvider;
    this.newsConfigRepositoryProvider = newsConfigRepositoryProvider;
  }

  /**
   * The return type is Object, so callers cast the result to AdvertisingManager themselves.
   */
  @Override
  public Object get() {
    // Application, context and messages manager are fetched but not passed on.
    Application application = applicationProvider.get();
    Context context = contextProvider.get();
    MessagesManager messagesManager = messagesManagerProvider.get();
    GetADVConfigUseCase getAdvConfigUseCase = getAdvConfigUseCaseProvider.get();
    AvatarProvider avatarProvider = avatarProviderProvider.get();
    NewsConfigRepository newsConfigRepository = newsConfigRepositoryProvider.get();
    // getClass() throws NullPointerException when the module is null; by then all six providers
    // have already been asked for their values.
    module.getClass();
    return new AdvertisingManager(getAdvConfigUseCase, avatarProvider, newsConfigRepository);
  }
}
