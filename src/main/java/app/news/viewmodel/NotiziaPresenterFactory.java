/*
 * Supplies the place autocomplete view model to dependency injection. The constructor stores five
 * providers, and each get() resolves them from left to right into a new view model.
 */
package app.news.viewmodel;

import javax.inject.Provider;

import app.repository.PlaceLocationStore;
import auth.AuthTokenProvider;
import dagger.internal.Factory;
import it.telberio.news.data.location.GpsService;
import news.istat.IstatCodeSource;
import placecap.PlaceCapFetcher;

/**
 * Builds a new PlaceAutoCompleteViewModelImpl on every get() from the place list, settings,
 * saved-search store, current ISTAT code and GPS providers.
 */
public final class NotiziaPresenterFactory implements Factory<PlaceAutoCompleteViewModelImpl> {
  private final Provider<PlaceCapFetcher> placeCapFetcherProvider;

  /**
   * Yields an AuthTokenProvider. The view model writes the picked place's ISTAT code into its
   * state and passes that state back through setConfig.
   */
  private final Provider<AuthTokenProvider> configProvider;

  private final Provider<PlaceLocationStore> locationStoreProvider;

  private final Provider<IstatCodeSource> currentIstatFetcherProvider;

  private final Provider<GpsService> gpsServiceProvider;

  public NotiziaPresenterFactory(Provider<PlaceCapFetcher> placeCapFetcherProvider,
      Provider<AuthTokenProvider> configProvider, Provider<PlaceLocationStore> locationStoreProvider,
      Provider<IstatCodeSource> currentIstatFetcherProvider, Provider<GpsService> gpsServiceProvider) {
    this.placeCapFetcherProvider = placeCapFetcherProvider;
    this.configProvider = configProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.currentIstatFetcherProvider = currentIstatFetcherProvider;
    this.gpsServiceProvider = gpsServiceProvider;
  }

  /**
   * The view model reads gpsService while it is being constructed, to set its initial gpsEnabled
   * value, so that dependency is used at once rather than lazily.
   */
  @Override
  public PlaceAutoCompleteViewModelImpl get() {
    return new PlaceAutoCompleteViewModelImpl(placeCapFetcherProvider.get(), configProvider.get(),
        locationStoreProvider.get(), currentIstatFetcherProvider.get(), gpsServiceProvider.get());
  }
}
