/*
 * Builds the news feature's object graph: the constructor wires services, repositories, use cases
 * and presenter factories as a chain of providers, and inject passes two of the resulting objects
 * into a NewsLibrary. Most fields are wrapped in DoubleCheck, so the constructor only links
 * providers together, and the first get() on one builds that object and caches it for the life of
 * this component. Data flows from the Application to a Context, a response cache and a shared
 * OkHttpClient, then through per-endpoint REST services, repositories over them, and use cases
 * that the presenter factories receive as providers. Every field is public and assigned only in
 * the constructor.
 */
package app.news.di;

import android.app.Application;
import android.content.Context;

import almanac.AlmanacFetcher;

import auth.AuthTokenProvider;

import app.cache.StringCache;

import config.ConfigFetcher;

import detail.DetailNotizieUseCase;

import javax.inject.Provider;

import events.EventsAndNotizieLocalUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import horoscope.ConverterOroscopoUseCase;

import app.repository.AlmanaccoConverterApi;
import app.repository.ConfigNewsApi;
import app.repository.DetailNotizieApi;
import app.repository.GeolocationApi;
import app.repository.GpsPositionProvider;
import app.repository.IpAddressApi;
import app.repository.MeteoConverterApi;
import app.repository.NewsAffiliationRepository;
import app.repository.NewsAndAdvApi;
import app.repository.NewsEventsApi;
import app.repository.NotiziaLocalApi;
import app.repository.OroscopoConverterApi;
import app.repository.PlaceCapIstatApi;
import app.repository.PlaceLocationStore;
import app.repository.PostalCodeLookupApi;

import news.istat.IstatCodeSource;

import newsdi.NewsModule;

import app.news.NewsSource;

import placecap.PlaceCapFetcher;

import postalcode.LatLonToPostalCodeUseCase;

import app.news.support.InterstitialThrottle;

import app.news.viewmodel.NewsPresenterFactory;
import app.news.viewmodel.NotiziaPresenterFactory;
import app.news.viewmodel.NewsScreenFactory;

import weather.WeatherUseCase;

import it.telberio.mpa.tracker.Tracker;
import it.telberio.news.NewsLibrary;
import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.di.DataModule;
import it.telberio.news.data.di.DataModule_ProvidesConfigNewsRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesConfigNewsServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesConverterMeteoRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesConverterMeteoServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesConverterOroscopoRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesConverterOroscopoServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesDatastoreRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesDetailNotizieRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesDetailNotizieServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesEventsRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesEventsServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesGpsServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesHttpClientFactory;
import it.telberio.news.data.di.DataModule_ProvidesIp6AddressServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesIpAddressRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesIpAddressServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesJsonGeolicationWebServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesLatAndLonToPostalCodeServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesLocationProviderFactory;
import it.telberio.news.data.di.DataModule_ProvidesLocationRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesNewsAffiliationRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesNewsAffiliationServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesNotiziaLocalRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesNotiziaLocalServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesObjectMapperFactory;
import it.telberio.news.data.di.DataModule_ProvidesOggiSuRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesOggiSuServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesPlaceCapIstatRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesPlaceCapIstatServiceFactory;
import it.telberio.news.data.di.DataModule_ProvidesRestCacheFactory;
import it.telberio.news.data.di.DataModule_ProvidesSapereAlmanaccoRepositoryFactory;
import it.telberio.news.data.di.DataModule_ProvidesSapereAlmanaccoServiceFactory;
import it.telberio.news.data.location.GpsService;
import it.telberio.news.data.location.LocationProvider;
import it.telberio.news.data.location.LocationProviderProxy;
import it.telberio.news.data.rest.configNews.ConfigNewsService;
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoService;
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoService;
import it.telberio.news.data.rest.detailNotizie.DetailNotizieService;
import it.telberio.news.data.rest.events.EventsService;
import it.telberio.news.data.rest.ipaddress.IpAddressService;
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService;
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeService;
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationService;
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService;
import it.telberio.news.data.rest.oggiSu.OggiSuService;
import it.telberio.news.data.rest.placeCapIstat.PlaceCapIstatService;
import it.telberio.news.data.rest.sapereAlmanacco.SapereAlmanaccoService;
import it.telberio.news.domain.di.DomainModule;
import it.telberio.news.domain.di.DomainModule_ProvidesConverterMeteoUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesConverterOroscopoUseCaseImplFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesDetailNotizieUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesDownloadNewsUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesGetConfigNewsUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesGetIstatCodeUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesPlaceCapIstatUseCaseFactory;
import it.telberio.news.domain.di.DomainModule_ProvidesSapereAlmanaccoUseCaseFactory;
import it.telberio.news.util.AppReachability;
import it.telberio.news.viewmodel.HoroscopeDetailsViewModelImpl;

import okhttp3.OkHttpClient;

/**
 * Each DoubleCheck-wrapped field holds one component-wide instance, so every consumer that calls
 * get() on the same provider receives the same object.
 */
public final class NewsComponent implements NewsInjector {
  /**
   * Cached AuthTokenProvider from the NewsModule, shared by inject, NewsPresenterFactory,
   * NotiziaPresenterFactory and each HoroscopeDetailsViewModelImpl.
   */
  public Provider<AuthTokenProvider> eoProvider;

  /**
   * Endpoint configuration passed to most REST service factories and to every repository factory
   * below; the two IP address services are built without it.
   */
  public Provider<ApiNewsEndpointConfiguration> endpointConfigProvider;

  /**
   * Not wrapped in DoubleCheck, so each service factory's get() calls into the data module again
   * instead of reusing one cached result.
   */
  public DataModule_ProvidesObjectMapperFactory objectMapperFactory;

  /**
   * Context derived from the Application; the cache, GPS service, location proxy, reachability and
   * datastore providers are all built on it.
   */
  public Provider<Context> contextProvider;

  /**
   * Cache built from the Context; the shared HTTP client sits on top of it, so every service given
   * httpClientProvider goes through this one cache.
   */
  public Provider<StringCache> restCacheProvider;

  /**
   * Single client for the services that take it; the place CAP ISTAT service is created without
   * it.
   */
  public Provider<OkHttpClient> httpClientProvider;

  public Provider<ConfigNewsService> configNewsServiceProvider;

  public Provider<ConfigNewsApi> configNewsRepositoryProvider;

  public Provider<ConfigFetcher> getConfigNewsUseCaseProvider;

  public Provider<OggiSuService> oggiSuServiceProvider;

  public Provider<NewsAndAdvApi> oggiSuRepositoryProvider;

  public Provider<NewsAffiliationService> newsAffiliationServiceProvider;

  public Provider<NewsAffiliationRepository> newsAffiliationRepositoryProvider;

  /**
   * Built from two repositories, oggiSu and news affiliation, so a first get() builds both chains.
   */
  public Provider<NewsSource> downloadNewsUseCaseProvider;

  public Provider<EventsService> eventsServiceProvider;

  public Provider<NewsEventsApi> eventsRepositoryProvider;

  public Provider<NotiziaLocalService> notiziaLocalServiceProvider;

  public Provider<NotiziaLocalApi> notiziaLocalRepositoryProvider;

  public Provider<EventsAndNotizieLocalUseCase> eventsAndNotizieLocalUseCaseProvider;

  public Provider<GpsService> gpsServiceProvider;

  public Provider<LocationProviderProxy> locationProviderProxyProvider;

  public Provider<LocationProvider> locationProviderProvider;

  public Provider<IpAddressService> ipAddressServiceProvider;

  /**
   * Same type as ipAddressServiceProvider; the two differ only in the data module factory that
   * creates them.
   */
  public Provider<IpAddressService> ip6AddressServiceProvider;

  public Provider<IpAddressApi> ipAddressRepositoryProvider;

  public Provider<JsonGeolocationWebService> jsonGeolocationWebServiceProvider;

  public Provider<GeolocationApi> jsonGeolocationRepositoryProvider;

  /**
   * Combines GPS service, location provider, IP address repository and JSON geolocation
   * repository; the ISTAT code use case depends on it.
   */
  public Provider<GpsPositionProvider> locationRepositoryProvider;

  public Provider<LatAndLonToPostalCodeService> latLonServiceProvider;

  public Provider<PostalCodeLookupApi> latLonRepositoryProvider;

  public Provider<LatLonToPostalCodeUseCase> latLonUseCaseProvider;

  public Provider<PlaceCapIstatService> placeCapIstatServiceProvider;

  public Provider<PlaceCapIstatApi> placeCapIstatRepositoryProvider;

  public Provider<PlaceCapFetcher> placeCapIstatUseCaseProvider;

  /**
   * Top of the deepest chain here: the location repository plus the news config,
   * lat/lon-to-postal-code and place CAP use cases all feed it.
   */
  public Provider<IstatCodeSource> getIstatCodeUseCaseProvider;

  public Provider<SapereAlmanaccoService> sapereAlmanaccoServiceProvider;

  public Provider<AlmanaccoConverterApi> sapereAlmanaccoRepositoryProvider;

  public Provider<AlmanacFetcher> sapereAlmanaccoUseCaseProvider;

  public Provider<ConverterOroscopoService> converterOroscopoServiceProvider;

  public Provider<OroscopoConverterApi> converterOroscopoRepositoryProvider;

  public Provider<ConverterOroscopoUseCase> converterOroscopoUseCaseProvider;

  public Provider<ConverterMeteoService> converterMeteoServiceProvider;

  public Provider<MeteoConverterApi> converterMeteoRepositoryProvider;

  public Provider<WeatherUseCase> converterMeteoUseCaseProvider;

  /**
   * Holds the InterstitialThrottle from the NewsModule; only NewsPresenterFactory receives it.
   */
  public Provider<InterstitialThrottle> reachabilityTrackerProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<AppReachability> appReachabilityProvider;

  /**
   * Given thirteen providers rather than built instances, all assigned before it in the
   * constructor.
   */
  public NewsPresenterFactory newsPresenterFactory;

  /**
   * Not wrapped in DoubleCheck, so this provider does not cache what it returns.
   */
  public Provider<HoroscopeDetailsViewModelImpl> eventsPresenterFactory;

  /**
   * Built from the Context; NotiziaPresenterFactory is its only consumer here.
   */
  public Provider<PlaceLocationStore> datastoreRepositoryProvider;

  public NotiziaPresenterFactory notiziaPresenterFactory;

  public Provider<DetailNotizieService> detailNotizieServiceProvider;

  public Provider<DetailNotizieApi> detailNotizieRepositoryProvider;

  public Provider<DetailNotizieUseCase> detailNotizieUseCaseProvider;

  /**
   * Receives the detail use case, reachability and tracker providers, all cached singletons.
   */
  public NewsScreenFactory newsScreenFactory;

  /**
   * Assigns fields in dependency order: each module factory's create is handed the current value
   * of the provider fields it needs, so a provider must be assigned above any line that passes it
   * on, or that factory would hold null. Lambdas that read a field such as contextProvider read it
   * when called, not when created.
   */
  public NewsComponent(NewsModule addressBlockBinding, DataModule dataModule,
      DomainModule domainModule, Application applicationParam) {

    // providesAuthTokenProvider runs at most once, on the first get(), not during construction.
    eoProvider = DoubleCheck.provider((Provider<AuthTokenProvider>) () -> addressBlockBinding.providesAuthTokenProvider());
    endpointConfigProvider = DoubleCheck.provider((Provider<ApiNewsEndpointConfiguration>) () -> addressBlockBinding.providesEndpointConfiguration());
    // create only stores the module; no mapper exists until a service first asks for one.
    objectMapperFactory = DataModule_ProvidesObjectMapperFactory.create(dataModule);
    // A null Application fails here, at construction, instead of later inside whichever get()
    // chain first reaches the Context.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // InstanceFactory returns this same Application on every get(), letting the Context lambda
    // read it through a Provider.
    Provider<Application> applicationParamProvider = InstanceFactory.create(applicationParam);
    // The lambda captures the local applicationParamProvider, so the Context is derived from the
    // Application given to this constructor.
    contextProvider = DoubleCheck.provider((Provider<Context>) () -> addressBlockBinding.providesContext(applicationParamProvider.get()));
    restCacheProvider = DoubleCheck.provider(DataModule_ProvidesRestCacheFactory.create(dataModule, contextProvider));
    // Must follow the cache on the line above, since the client factory is handed
    // restCacheProvider.
    httpClientProvider = DoubleCheck.provider(DataModule_ProvidesHttpClientFactory.create(dataModule, restCacheProvider));
    // Pattern repeated per endpoint below: a service over endpoint config, mapper and shared
    // client, a repository over that service and the endpoint config, then a use case over the
    // repository. Example: the first configNewsServiceProvider.get() calls
    // httpClientProvider.get(), which calls restCacheProvider.get(), which calls
    // contextProvider.get(), which reads the Application; later calls return the cached object at
    // each level.
    configNewsServiceProvider = DoubleCheck.provider(DataModule_ProvidesConfigNewsServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    configNewsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesConfigNewsRepositoryFactory.create(dataModule, configNewsServiceProvider, endpointConfigProvider));
    // This one cached ConfigFetcher is later given to NewsPresenterFactory, to the ISTAT code use
    // case and to NewsLibrary in inject.
    getConfigNewsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetConfigNewsUseCaseFactory.create(domainModule, configNewsRepositoryProvider));
    oggiSuServiceProvider = DoubleCheck.provider(DataModule_ProvidesOggiSuServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    oggiSuRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesOggiSuRepositoryFactory.create(dataModule, oggiSuServiceProvider, endpointConfigProvider));
    newsAffiliationServiceProvider = DoubleCheck.provider(DataModule_ProvidesNewsAffiliationServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    newsAffiliationRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesNewsAffiliationRepositoryFactory.create(dataModule, newsAffiliationServiceProvider, endpointConfigProvider));
    // Both repository chains use their own service but share the one client and endpoint
    // configuration.
    downloadNewsUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesDownloadNewsUseCaseFactory.create(domainModule, oggiSuRepositoryProvider, newsAffiliationRepositoryProvider));
    eventsServiceProvider = DoubleCheck.provider(DataModule_ProvidesEventsServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    eventsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesEventsRepositoryFactory.create(dataModule, eventsServiceProvider, endpointConfigProvider));
    notiziaLocalServiceProvider = DoubleCheck.provider(DataModule_ProvidesNotiziaLocalServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    notiziaLocalRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesNotiziaLocalRepositoryFactory.create(dataModule, notiziaLocalServiceProvider, endpointConfigProvider));
    // Pairs the events and local notizia repositories, so its first get() builds both service
    // chains.
    eventsAndNotizieLocalUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory.create(domainModule, eventsRepositoryProvider, notiziaLocalRepositoryProvider));
    // Needs only the Context; besides feeding the location repository, it goes straight to both
    // presenter factories.
    gpsServiceProvider = DoubleCheck.provider(DataModule_ProvidesGpsServiceFactory.create(dataModule, contextProvider));
    // contextProvider is read inside the lambda, so its value is taken at the first get(), not at
    // this assignment.
    locationProviderProxyProvider = DoubleCheck.provider((Provider<LocationProviderProxy>) () -> addressBlockBinding.providesLocationProviderProxy(contextProvider.get()));
    // Wraps the proxy provider; the location repository receives this provider, not the proxy one.
    locationProviderProvider = DoubleCheck.provider(DataModule_ProvidesLocationProviderFactory.create(dataModule, locationProviderProxyProvider));
    // Unlike most services here, the two IP address services take only the mapper and the shared
    // client, with no endpoint configuration.
    ipAddressServiceProvider = DoubleCheck.provider(DataModule_ProvidesIpAddressServiceFactory.create(dataModule, objectMapperFactory, httpClientProvider));
    ip6AddressServiceProvider = DoubleCheck.provider(DataModule_ProvidesIp6AddressServiceFactory.create(dataModule, objectMapperFactory, httpClientProvider));
    // Both arguments have the type Provider<IpAddressService>, so the compiler cannot catch a swap.
    // ipAddressServiceProvider must stay first and ip6AddressServiceProvider second to match the
    // factory's parameter order.
    ipAddressRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesIpAddressRepositoryFactory.create(dataModule, ipAddressServiceProvider, ip6AddressServiceProvider));
    jsonGeolocationWebServiceProvider = DoubleCheck.provider(DataModule_ProvidesJsonGeolicationWebServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    jsonGeolocationRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory.create(dataModule, jsonGeolocationWebServiceProvider, endpointConfigProvider));
    // A first get() here can build the GPS service, location proxy and provider, both IP address
    // services and the JSON geolocation chain in one call.
    locationRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLocationRepositoryFactory.create(dataModule, gpsServiceProvider, locationProviderProvider, ipAddressRepositoryProvider, jsonGeolocationRepositoryProvider));
    latLonServiceProvider = DoubleCheck.provider(DataModule_ProvidesLatAndLonToPostalCodeServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    latLonRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory.create(dataModule, latLonServiceProvider, endpointConfigProvider));
    latLonUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory.create(domainModule, latLonRepositoryProvider));
    // Created from endpoint configuration and mapper only; httpClientProvider is not passed, so
    // this graph gives this service neither the shared client nor its cache.
    placeCapIstatServiceProvider = DoubleCheck.provider(DataModule_ProvidesPlaceCapIstatServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory));
    placeCapIstatRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesPlaceCapIstatRepositoryFactory.create(dataModule, placeCapIstatServiceProvider, endpointConfigProvider));
    placeCapIstatUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesPlaceCapIstatUseCaseFactory.create(domainModule, placeCapIstatRepositoryProvider));
    // Example: if nothing has been built yet, one get() here constructs the Context, cache,
    // client, the whole location chain, the config chain, the lat/lon chain and the place CAP
    // chain, then caches each result.
    getIstatCodeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesGetIstatCodeUseCaseFactory.create(domainModule, locationRepositoryProvider, getConfigNewsUseCaseProvider, latLonUseCaseProvider, placeCapIstatUseCaseProvider));
    sapereAlmanaccoServiceProvider = DoubleCheck.provider(DataModule_ProvidesSapereAlmanaccoServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    sapereAlmanaccoRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesSapereAlmanaccoRepositoryFactory.create(dataModule, sapereAlmanaccoServiceProvider, endpointConfigProvider));
    sapereAlmanaccoUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesSapereAlmanaccoUseCaseFactory.create(domainModule, sapereAlmanaccoRepositoryProvider));
    converterOroscopoServiceProvider = DoubleCheck.provider(DataModule_ProvidesConverterOroscopoServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    converterOroscopoRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesConverterOroscopoRepositoryFactory.create(dataModule, converterOroscopoServiceProvider, endpointConfigProvider));
    converterOroscopoUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesConverterOroscopoUseCaseImplFactory.create(domainModule, converterOroscopoRepositoryProvider));
    converterMeteoServiceProvider = DoubleCheck.provider(DataModule_ProvidesConverterMeteoServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    converterMeteoRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesConverterMeteoRepositoryFactory.create(dataModule, converterMeteoServiceProvider, endpointConfigProvider));
    converterMeteoUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesConverterMeteoUseCaseFactory.create(domainModule, converterMeteoRepositoryProvider));
    // Wraps a NewsModule call with no inputs, run once on first get().
    reachabilityTrackerProvider = DoubleCheck.provider((Provider<InterstitialThrottle>) () -> addressBlockBinding.providesInterstitialThrottle());
    trackerProvider = DoubleCheck.provider((Provider<Tracker>) () -> addressBlockBinding.providesTracker());
    // Reachability built from the Context and shared by NewsPresenterFactory, each
    // HoroscopeDetailsViewModelImpl and NewsScreenFactory.
    appReachabilityProvider = DoubleCheck.provider((Provider<AppReachability>) () -> addressBlockBinding.providesAppReachability(contextProvider.get()));
    // Every argument is a provider field assigned above, so presenters this factory creates
    // receive the same cached instances as the rest of the component.
    newsPresenterFactory = new NewsPresenterFactory(getConfigNewsUseCaseProvider, downloadNewsUseCaseProvider, eventsAndNotizieLocalUseCaseProvider, getIstatCodeUseCaseProvider, placeCapIstatUseCaseProvider, sapereAlmanaccoUseCaseProvider, converterOroscopoUseCaseProvider, converterMeteoUseCaseProvider, eoProvider, reachabilityTrackerProvider, gpsServiceProvider, trackerProvider, appReachabilityProvider);
    // Each get() constructs a new HoroscopeDetailsViewModelImpl, but its four arguments come from
    // cached providers, so only the view model itself is new each time.
    eventsPresenterFactory = () -> new HoroscopeDetailsViewModelImpl(converterOroscopoUseCaseProvider.get(), eoProvider.get(), appReachabilityProvider.get(), trackerProvider.get());
    // Assigned just before notiziaPresenterFactory, the only line that passes it on.
    datastoreRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesDatastoreRepositoryFactory.create(dataModule, contextProvider));
    // Shares the place CAP and ISTAT code use cases with NewsPresenterFactory, so both factories
    // work on the same cached instances.
    notiziaPresenterFactory = new NotiziaPresenterFactory(placeCapIstatUseCaseProvider, eoProvider, datastoreRepositoryProvider, getIstatCodeUseCaseProvider, gpsServiceProvider);
    detailNotizieServiceProvider = DoubleCheck.provider(DataModule_ProvidesDetailNotizieServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    detailNotizieRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesDetailNotizieRepositoryFactory.create(dataModule, detailNotizieServiceProvider, endpointConfigProvider));
    // The detail chain is used only by NewsScreenFactory, so it is wired just before that factory.
    detailNotizieUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidesDetailNotizieUseCaseFactory.create(domainModule, detailNotizieRepositoryProvider));
    newsScreenFactory = new NewsScreenFactory(detailNotizieUseCaseProvider, appReachabilityProvider, trackerProvider);
  }

  /**
   * Hands the news library its configuration manager and the news config use case.
   */
  @Override
  public void inject(NewsLibrary newsLibrary) {
    // Builds the AuthTokenProvider through the NewsModule if no presenter has requested it yet;
    // otherwise returns the cached instance.
    newsLibrary.setProfilingConfig(eoProvider.get());
    // Can build the whole config chain on first use: repository, service, endpoint configuration,
    // mapper, shared client, cache and Context. Calling inject again hands the library the same
    // two cached instances.
    newsLibrary.setConfigProvider(getConfigNewsUseCaseProvider.get());
  }
}
