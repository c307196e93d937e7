/*
 * Supplies ShowcaseImageRepositoryImpl instances to Dagger from four providers: a config image
 * service, a showcase image end point, a download URL string and an OkHttpClient. get() resolves
 * all four in that order and passes them to newInstance, which calls the repository constructor,
 * so each call yields a new repository.
 */
package it.telberio.mail.services.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.configimage.ConfigImageService;
import it.telberio.mail.services.domain.repository.ShowcaseImageEndPoint;

import okhttp3.OkHttpClient;

public final class ShowcaseImageRepositoryImpl_Factory implements Factory<ShowcaseImageRepositoryImpl> {
  private final Provider<ConfigImageService> configImageServiceProvider;

  private final Provider<ShowcaseImageEndPoint> showcaseImageEndPointProvider;

  /**
   * Provides the download URL as a plain String, which this factory forwards without checking its
   * form or whether it is empty.
   */
  private final Provider<String> showcaseImageDownloadUrlProvider;

  /**
   * The OkHttpClient is forwarded as is; any timeouts or interceptors come from its own binding.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ShowcaseImageRepositoryImpl_Factory(
      Provider<ConfigImageService> configImageServiceProvider,
      Provider<ShowcaseImageEndPoint> showcaseImageEndPointProvider,
      Provider<String> showcaseImageDownloadUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.configImageServiceProvider = configImageServiceProvider;
    this.showcaseImageEndPointProvider = showcaseImageEndPointProvider;
    this.showcaseImageDownloadUrlProvider = showcaseImageDownloadUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShowcaseImageRepositoryImpl get() {
    // Arguments are positional and evaluated left to right; a failure in any provider aborts
    // before the repository is built.
    return newInstance(configImageServiceProvider.get(), showcaseImageEndPointProvider.get(), showcaseImageDownloadUrlProvider.get(), okHttpClientProvider.get());
  }

  public static ShowcaseImageRepositoryImpl_Factory create(
      Provider<ConfigImageService> configImageServiceProvider,
      Provider<ShowcaseImageEndPoint> showcaseImageEndPointProvider,
      Provider<String> showcaseImageDownloadUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ShowcaseImageRepositoryImpl_Factory(configImageServiceProvider, showcaseImageEndPointProvider, showcaseImageDownloadUrlProvider, okHttpClientProvider);
  }

  public static ShowcaseImageRepositoryImpl newInstance(ConfigImageService configImageService,
      ShowcaseImageEndPoint showcaseImageEndPoint, String showcaseImageDownloadUrl,
      OkHttpClient okHttpClient) {
    return new ShowcaseImageRepositoryImpl(configImageService, showcaseImageEndPoint, showcaseImageDownloadUrl, okHttpClient);
  }
}
