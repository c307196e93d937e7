/*
 * Creates the news main page view model for dependency injection. The constructor only stores the
 * providers and resolves none of them. Each get() then asks every provider for an instance and
 * passes the instances by position. Whether two view models share a dependency therefore depends
 * on each provider's own scope.
 */
package app.news.viewmodel;

import javax.inject.Provider;

import almanac.AlmanacFetcher;
import app.news.NewsSource;
import app.news.support.InterstitialThrottle;
import auth.AuthTokenProvider;
import config.ConfigFetcher;
import dagger.internal.Factory;
import events.EventsAndNotizieLocalUseCase;
import horoscope.ConverterOroscopoUseCase;
import it.telberio.mpa.tracker.Tracker;
import it.telberio.news.data.location.GpsService;
import it.telberio.news.util.AppReachability;
import it.telberio.news.viewmodel.NewsMainPageViewModelImpl;
import news.istat.IstatCodeSource;
import placecap.PlaceCapFetcher;
import weather.WeatherUseCase;

/**
 * Builds a new NewsMainPageViewModelImpl on every get() from the thirteen providers, in the order
 * of the view model's constructor.
 */
public final class NewsPresenterFactory implements Factory<NewsMainPageViewModelImpl> {
  /**
   * Field names differ from the types they provide; for example, newsFetcherProvider yields a
   * NewsSource. Only the argument position in get() decides where each value lands.
   */
  private final Provider<ConfigFetcher> configFetcherProvider;

  private final Provider<NewsSource> newsFetcherProvider;

  private final Provider<EventsAndNotizieLocalUseCase> eventsFetcherProvider;

  private final Provider<IstatCodeSource> istatFetcherProvider;

  private final Provider<PlaceCapFetcher> placeCapFetcherProvider;

  private final Provider<AlmanacFetcher> almanacFetcherProvider;

  private final Provider<ConverterOroscopoUseCase> horoscopeFetcherProvider;

  private final Provider<WeatherUseCase> weatherFetcherProvider;

  /**
   * preferencesProvider yields the auth token provider and settingsRepositoryProvider the
   * interstitial throttle. The view model receives them as its ninth and tenth arguments.
   */
  private final Provider<AuthTokenProvider> preferencesProvider;

  private final Provider<InterstitialThrottle> settingsRepositoryProvider;

  private final Provider<GpsService> gpsServiceProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<AppReachability> reachabilityProvider;

  /**
   * No provider's get() is called here, so building the factory creates none of the dependencies.
   */
  public NewsPresenterFactory(Provider<ConfigFetcher> configFetcherProvider,
      Provider<NewsSource> newsFetcherProvider,
      Provider<EventsAndNotizieLocalUseCase> eventsFetcherProvider,
      Provider<IstatCodeSource> istatFetcherProvider,
      Provider<PlaceCapFetcher> placeCapFetcherProvider,
      Provider<AlmanacFetcher> almanacFetcherProvider,
      Provider<ConverterOroscopoUseCase> horoscopeFetcherProvider,
      Provider<WeatherUseCase> weatherFetcherProvider,
      Provider<AuthTokenProvider> preferencesProvider,
      Provider<InterstitialThrottle> settingsRepositoryProvider,
      Provider<GpsService> gpsServiceProvider, Provider<Tracker> trackerProvider,
      Provider<AppReachability> reachabilityProvider) {
    // Providers are stored as given; a null one fails only when get() is called.
    this.configFetcherProvider = configFetcherProvider;
    this.newsFetcherProvider = newsFetcherProvider;
    this.eventsFetcherProvider = eventsFetcherProvider;
    this.istatFetcherProvider = istatFetcherProvider;
    this.placeCapFetcherProvider = placeCapFetcherProvider;
    this.almanacFetcherProvider = almanacFetcherProvider;
    this.horoscopeFetcherProvider = horoscopeFetcherProvider;
    this.weatherFetcherProvider = weatherFetcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gpsServiceProvider = gpsServiceProvider;
    this.trackerProvider = trackerProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  /**
   * Each call resolves all thirteen providers from left to right in the argument list and returns
   * a new view model. If a provider throws, the whole build is aborted.
   */
  @Override
  public NewsMainPageViewModelImpl get() {
    return new NewsMainPageViewModelImpl(configFetcherProvider.get(), newsFetcherProvider.get(),
        eventsFetcherProvider.get(), istatFetcherProvider.get(), placeCapFetcherProvider.get(),
        almanacFetcherProvider.get(), horoscopeFetcherProvider.get(), weatherFetcherProvider.get(),
        preferencesProvider.get(), settingsRepositoryProvider.get(), gpsServiceProvider.get(),
        trackerProvider.get(), reachabilityProvider.get());
  }
}
