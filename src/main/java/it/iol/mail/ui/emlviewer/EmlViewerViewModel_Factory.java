package it.iol.mail.ui.emlviewer;

import android.app.Application;

import app.message.loader.MessageLoader2;

import dp.a_2;

import fi.c_2;

import it.iol.mail.models.MessageUiModelMapper;

/**
 * Builds an EmlViewerViewModel from the Application plus a message mapper and a message loader.
 */
public final class EmlViewerViewModel_Factory implements c_2<EmlViewerViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<MessageUiModelMapper> messageUiModelMapperProvider;

  private final a_2<MessageLoader2> messageLoaderProvider;

  public EmlViewerViewModel_Factory(a_2<Application> applicationProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<MessageLoader2> messageLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
    this.messageLoaderProvider = messageLoaderProvider;
  }

  public static EmlViewerViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<MessageUiModelMapper> messageUiModelMapperProvider,
      a_2<MessageLoader2> messageLoaderProvider) {
    return new EmlViewerViewModel_Factory(applicationProvider, messageUiModelMapperProvider, messageLoaderProvider);
  }

  /**
   * Takes the three dependencies directly, in constructor order, without touching any provider.
   */
  public static EmlViewerViewModel newInstance(Application application,
      MessageUiModelMapper messageUiModelMapper, MessageLoader2 messageLoader) {
    return new EmlViewerViewModel(application, messageUiModelMapper, messageLoader);
  }

  /**
   * Returns a new view model on each call; all three providers are queried again.
   */
  @Override
  public EmlViewerViewModel get() {
    return newInstance(applicationProvider.get(), messageUiModelMapperProvider.get(), messageLoaderProvider.get());
  }
}
