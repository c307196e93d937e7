package it.telberio.mail.services.data.repository;

import dp.a_2;

import fi.c_2;

import it.telberio.mail.services.data.rest.configimage.ConfigImageService;
import it.telberio.mail.services.domain.repository.ShowcaseImageEndPoint;

import okhttp3.OkHttpClient;

/**
 * Returns a new ShowcaseImageRepositoryImpl on each get() from a config service, an end point, a
 * download URL and an HTTP client.
 */
public final class ShowcaseImageRepositoryImpl_Factory implements c_2<ShowcaseImageRepositoryImpl> {
  private final a_2<ConfigImageService> configImageServiceProvider;

  private final a_2<ShowcaseImageEndPoint> showcaseImageEndPointProvider;

  private final a_2<String> showcaseImageDownloadUrlProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public ShowcaseImageRepositoryImpl_Factory(
      a_2<ConfigImageService> configImageServiceProvider,
      a_2<ShowcaseImageEndPoint> showcaseImageEndPointProvider,
      a_2<String> showcaseImageDownloadUrlProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.configImageServiceProvider = configImageServiceProvider;
    this.showcaseImageEndPointProvider = showcaseImageEndPointProvider;
    this.showcaseImageDownloadUrlProvider = showcaseImageDownloadUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShowcaseImageRepositoryImpl get() {
    // All four sources are fetched on each call, so the download URL is read again every time
    // instead of being kept here.
    return newInstance(configImageServiceProvider.get(), showcaseImageEndPointProvider.get(), showcaseImageDownloadUrlProvider.get(), okHttpClientProvider.get());
  }

  /**
   * The third argument is the only String-typed source. Any other String source put in its place
   * would still compile, so its position needs care.
   */
  public static ShowcaseImageRepositoryImpl_Factory create(
      a_2<ConfigImageService> configImageServiceProvider,
      a_2<ShowcaseImageEndPoint> showcaseImageEndPointProvider,
      a_2<String> showcaseImageDownloadUrlProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new ShowcaseImageRepositoryImpl_Factory(configImageServiceProvider, showcaseImageEndPointProvider, showcaseImageDownloadUrlProvider, okHttpClientProvider);
  }

  /**
   * Parameter order mirrors ShowcaseImageRepositoryImpl's constructor. The URL is a plain String,
   * so the compiler cannot catch a wrong string here.
   */
  public static ShowcaseImageRepositoryImpl newInstance(ConfigImageService configImageService,
      ShowcaseImageEndPoint showcaseImageEndPoint, String showcaseImageDownloadUrl,
      OkHttpClient okHttpClient) {
    return new ShowcaseImageRepositoryImpl(configImageService, showcaseImageEndPoint, showcaseImageDownloadUrl, okHttpClient);
  }
}
