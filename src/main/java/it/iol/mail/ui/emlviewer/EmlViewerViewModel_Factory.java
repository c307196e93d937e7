/*
 * Creates EmlViewerViewModel instances that need the Application plus a message mapper and a
 * message loader. The three providers are saved at construction and resolved on each get call, and
 * the values are passed through newInstance to the view model constructor in the same order.
 */
package it.iol.mail.ui.emlviewer;

import android.app.Application;

import it.iol.mail.backend.message.MessageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.models.MessageUiModelMapper;

public final class EmlViewerViewModel_Factory implements Factory<EmlViewerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessageUiModelMapper> messageUiModelMapperProvider;

  private final Provider<MessageLoader> messageLoaderProvider;

  /**
   * Taking the Application as a dependency gives the view model an application-wide context rather
   * than one tied to a single screen.
   */
  public EmlViewerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<MessageLoader> messageLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.messageUiModelMapperProvider = messageUiModelMapperProvider;
    this.messageLoaderProvider = messageLoaderProvider;
  }

  public static EmlViewerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MessageUiModelMapper> messageUiModelMapperProvider,
      Provider<MessageLoader> messageLoaderProvider) {
    return new EmlViewerViewModel_Factory(applicationProvider, messageUiModelMapperProvider, messageLoaderProvider);
  }

  public static EmlViewerViewModel newInstance(Application application,
      MessageUiModelMapper messageUiModelMapper, MessageLoader messageLoader) {
    return new EmlViewerViewModel(application, messageUiModelMapper, messageLoader);
  }

  @Override
  public EmlViewerViewModel get() {
    // A new view model on every call, built from provider values read at that moment.
    return newInstance(applicationProvider.get(), messageUiModelMapperProvider.get(), messageLoaderProvider.get());
  }
}
