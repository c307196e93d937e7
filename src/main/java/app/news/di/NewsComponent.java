package app.news.di;

import android.app.Application;
import android.content.Context;

import almanac.AlmanacFetcher;

import auth.AuthTokenProvider;

import app.cache.StringCache;

import config.EndpointConfigurationProvider;

import confignews.ConfigFetcher;

import detail.DetailNotizieUseCase;

import dp.a_2;

import events.EventsAndNotizieLocalUseCase;

import app.di6.FactoryProvider;

import fi.b_2;
import fi.d_2;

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

import app.di2.ContactDaoProvider2;
import app.di2.ModuleProviderSwitch;
import app.di2.ProvidersSwitchFactory;
import app.di2.SingletonProviderFactory;
import app.di2.SwitchingProvider;
import app.di2.SwitchingProviderSimple;

import app.news.NewsSource;

import placecap.PlaceCapFetcher;

import postalcode.LatLonToPostalCodeUseCase;

import app.news.support.InterstitialThrottle;

import app.news.viewmodel.NewsPresenterFactory;
import app.news.viewmodel.NewsScreenFactory;
import app.news.viewmodel.NotiziaPresenterFactory;

import weather.WeatherUseCase;

import it.telberio.mpa.tracker.Tracker;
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

import okhttp3.OkHttpClient;

/**
 * Builds the whole news dependency graph in its constructor and exposes each piece as a public
 * field. The fields are not final, but reassigning one later changes only the field: every factory
 * built here already holds the reference it was given.
 */
public final class NewsComponent implements NewsInjector {
  public a_2<AuthTokenProvider> eoProvider;

  public a_2<ApiNewsEndpointConfiguration> endpointConfigProvider;

  public DataModule_ProvidesObjectMapperFactory objectMapperFactory;

  public a_2<Context> contextProvider;

  public a_2<StringCache> restCacheProvider;

  public a_2<OkHttpClient> httpClientProvider;

  public a_2<ConfigNewsService> configNewsServiceProvider;

  public a_2<ConfigNewsApi> configNewsRepositoryProvider;

  public a_2<ConfigFetcher> getConfigNewsUseCaseProvider;

  public a_2<OggiSuService> oggiSuServiceProvider;

  public a_2<NewsAndAdvApi> oggiSuRepositoryProvider;

  public a_2<NewsAffiliationService> newsAffiliationServiceProvider;

  public a_2<NewsAffiliationRepository> newsAffiliationRepositoryProvider;

  public a_2<NewsSource> downloadNewsUseCaseProvider;

  public a_2<EventsService> eventsServiceProvider;

  public a_2<NewsEventsApi> eventsRepositoryProvider;

  public a_2<NotiziaLocalService> notiziaLocalServiceProvider;

  public a_2<NotiziaLocalApi> notiziaLocalRepositoryProvider;

  public a_2<EventsAndNotizieLocalUseCase> eventsAndNotizieLocalUseCaseProvider;

  public a_2<GpsService> gpsServiceProvider;

  public a_2<LocationProviderProxy> locationProviderProxyProvider;

  public a_2<LocationProvider> locationProviderProvider;

  public a_2<IpAddressService> ipAddressServiceProvider;

  public a_2<IpAddressService> ip6AddressServiceProvider;

  public a_2<IpAddressApi> ipAddressRepositoryProvider;

  public a_2<JsonGeolocationWebService> jsonGeolocationWebServiceProvider;

  public a_2<GeolocationApi> jsonGeolocationRepositoryProvider;

  public a_2<GpsPositionProvider> locationRepositoryProvider;

  public a_2<LatAndLonToPostalCodeService> latLonServiceProvider;

  public a_2<PostalCodeLookupApi> latLonRepositoryProvider;

  public a_2<LatLonToPostalCodeUseCase> latLonUseCaseProvider;

  public a_2<PlaceCapIstatService> placeCapIstatServiceProvider;

  public a_2<PlaceCapIstatApi> placeCapIstatRepositoryProvider;

  public a_2<PlaceCapFetcher> placeCapIstatUseCaseProvider;

  public a_2<IstatCodeSource> getIstatCodeUseCaseProvider;

  public a_2<SapereAlmanaccoService> sapereAlmanaccoServiceProvider;

  public a_2<AlmanaccoConverterApi> sapereAlmanaccoRepositoryProvider;

  public a_2<AlmanacFetcher> sapereAlmanaccoUseCaseProvider;

  public a_2<ConverterOroscopoService> converterOroscopoServiceProvider;

  public a_2<OroscopoConverterApi> converterOroscopoRepositoryProvider;

  public a_2<ConverterOroscopoUseCase> converterOroscopoUseCaseProvider;

  public a_2<ConverterMeteoService> converterMeteoServiceProvider;

  public a_2<MeteoConverterApi> converterMeteoRepositoryProvider;

  public a_2<WeatherUseCase> converterMeteoUseCaseProvider;

  public a_2<InterstitialThrottle> reachabilityTrackerProvider;

  public a_2<Tracker> trackerProvider;

  public a_2<AppReachability> appReachabilityProvider;

  public NewsPresenterFactory newsPresenterFactory;

  public SwitchingProvider eventsPresenterFactory;

  public a_2<PlaceLocationStore> datastoreRepositoryProvider;

  public NotiziaPresenterFactory notiziaPresenterFactory;

  public a_2<DetailNotizieService> detailNotizieServiceProvider;

  public a_2<DetailNotizieApi> detailNotizieRepositoryProvider;

  public a_2<DetailNotizieUseCase> detailNotizieUseCaseProvider;

  public NewsScreenFactory newsScreenFactory;

  /**
   * Fields are assigned in dependency order. Each provider is read from its field at the moment it
   * is passed to a later factory, so moving a line above the assignment of something it uses would
   * pass null instead. The NewsModule arrives as addressBlockBinding and is handed to every
   * module-level provider below.
   */
  public NewsComponent(NewsModule addressBlockBinding, DataModule dataModule,
      DomainModule domainModule, Application applicationParam) {

    // eoProvider and endpointConfigProvider need nothing else from this graph, so they can be
    // built before the Application check. endpointConfigProvider is then shared by nearly every
    // service and repository below.
    eoProvider = b_2.b(new FactoryProvider(addressBlockBinding, 1));
    endpointConfigProvider = b_2.b(new EndpointConfigurationProvider(addressBlockBinding, 3));
    // Kept as the factory object itself, without the b_2.b wrapping used for the other DataModule
    // providers. The same instance is passed to every service factory below.
    objectMapperFactory = DataModule_ProvidesObjectMapperFactory.create(dataModule);
    // Application is the only constructor argument checked here. A null one throws
    // NullPointerException("instance cannot be null") before any provider that reads the context
    // is built, so construction fails and no component is returned; the providers already assigned
    // above are discarded with it.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // Wraps the checked Application so module factories can take it as a provider. contextProvider
    // is derived from it and reused for the cache, GPS, location proxy, reachability and datastore
    // providers.
    d_2<Application> applicationParamProvider = new d_2<>(applicationParam);
    contextProvider = b_2.b(new ProvidersSwitchFactory(addressBlockBinding, applicationParamProvider, 3));
    // contextProvider feeds restCacheProvider, which feeds httpClientProvider. Every REST service
    // below that takes a client is given this same httpClientProvider instance, so this chain must
    // come before the first service.
    restCacheProvider = b_2.b(DataModule_ProvidesRestCacheFactory.create(dataModule, contextProvider));
    httpClientProvider = b_2.b(DataModule_ProvidesHttpClientFactory.create(dataModule, restCacheProvider));
    configNewsServiceProvider = b_2.b(DataModule_ProvidesConfigNewsServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    configNewsRepositoryProvider = b_2.b(DataModule_ProvidesConfigNewsRepositoryFactory.create(dataModule, configNewsServiceProvider, endpointConfigProvider));
    getConfigNewsUseCaseProvider = b_2.b(DomainModule_ProvidesGetConfigNewsUseCaseFactory.create(domainModule, configNewsRepositoryProvider));
    oggiSuServiceProvider = b_2.b(DataModule_ProvidesOggiSuServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    oggiSuRepositoryProvider = b_2.b(DataModule_ProvidesOggiSuRepositoryFactory.create(dataModule, oggiSuServiceProvider, endpointConfigProvider));
    newsAffiliationServiceProvider = b_2.b(DataModule_ProvidesNewsAffiliationServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    newsAffiliationRepositoryProvider = b_2.b(DataModule_ProvidesNewsAffiliationRepositoryFactory.create(dataModule, newsAffiliationServiceProvider, endpointConfigProvider));
    downloadNewsUseCaseProvider = b_2.b(DomainModule_ProvidesDownloadNewsUseCaseFactory.create(domainModule, oggiSuRepositoryProvider, newsAffiliationRepositoryProvider));
    eventsServiceProvider = b_2.b(DataModule_ProvidesEventsServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    eventsRepositoryProvider = b_2.b(DataModule_ProvidesEventsRepositoryFactory.create(dataModule, eventsServiceProvider, endpointConfigProvider));
    notiziaLocalServiceProvider = b_2.b(DataModule_ProvidesNotiziaLocalServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    notiziaLocalRepositoryProvider = b_2.b(DataModule_ProvidesNotiziaLocalRepositoryFactory.create(dataModule, notiziaLocalServiceProvider, endpointConfigProvider));
    eventsAndNotizieLocalUseCaseProvider = b_2.b(DomainModule_ProvidesEventsAndNotizieLocalUseCaseFactory.create(domainModule, eventsRepositoryProvider, notiziaLocalRepositoryProvider));
    gpsServiceProvider = b_2.b(DataModule_ProvidesGpsServiceFactory.create(dataModule, contextProvider));
    locationProviderProxyProvider = b_2.b(new ModuleProviderSwitch(addressBlockBinding, contextProvider, 2));
    locationProviderProvider = b_2.b(DataModule_ProvidesLocationProviderFactory.create(dataModule, locationProviderProxyProvider));
    // The IP address services take no endpointConfigProvider, only the object mapper and the
    // shared HTTP client provider.
    ipAddressServiceProvider = b_2.b(DataModule_ProvidesIpAddressServiceFactory.create(dataModule, objectMapperFactory, httpClientProvider));
    ip6AddressServiceProvider = b_2.b(DataModule_ProvidesIp6AddressServiceFactory.create(dataModule, objectMapperFactory, httpClientProvider));
    // Both arguments have the type a_2<IpAddressService>, so the compiler cannot catch a swap.
    // ipAddressServiceProvider must stay first and ip6AddressServiceProvider second to match the
    // factory's parameter order.
    ipAddressRepositoryProvider = b_2.b(DataModule_ProvidesIpAddressRepositoryFactory.create(dataModule, ipAddressServiceProvider, ip6AddressServiceProvider));
    jsonGeolocationWebServiceProvider = b_2.b(DataModule_ProvidesJsonGeolicationWebServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    jsonGeolocationRepositoryProvider = b_2.b(DataModule_ProvidesJsonGeolocationWebServiceRepositoryFactory.create(dataModule, jsonGeolocationWebServiceProvider, endpointConfigProvider));
    // Combines four location sources. gpsServiceProvider, locationProviderProvider,
    // ipAddressRepositoryProvider and jsonGeolocationRepositoryProvider must all be assigned above
    // it.
    locationRepositoryProvider = b_2.b(DataModule_ProvidesLocationRepositoryFactory.create(dataModule, gpsServiceProvider, locationProviderProvider, ipAddressRepositoryProvider, jsonGeolocationRepositoryProvider));
    latLonServiceProvider = b_2.b(DataModule_ProvidesLatAndLonToPostalCodeServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    latLonRepositoryProvider = b_2.b(DataModule_ProvidesLatAndLonToPostalCodeRepositoryFactory.create(dataModule, latLonServiceProvider, endpointConfigProvider));
    latLonUseCaseProvider = b_2.b(DomainModule_ProvidesLatAndLonToPostalCodeUseCaseFactory.create(domainModule, latLonRepositoryProvider));
    // Unlike the other endpoint-backed services, this one is not handed httpClientProvider. It
    // receives only the endpoint configuration and the object mapper.
    placeCapIstatServiceProvider = b_2.b(DataModule_ProvidesPlaceCapIstatServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory));
    placeCapIstatRepositoryProvider = b_2.b(DataModule_ProvidesPlaceCapIstatRepositoryFactory.create(dataModule, placeCapIstatServiceProvider, endpointConfigProvider));
    placeCapIstatUseCaseProvider = b_2.b(DomainModule_ProvidesPlaceCapIstatUseCaseFactory.create(domainModule, placeCapIstatRepositoryProvider));
    // Takes locationRepositoryProvider, getConfigNewsUseCaseProvider, latLonUseCaseProvider and
    // placeCapIstatUseCaseProvider, so it must stay after all four. It is the use case with the
    // most inputs in this graph.
    getIstatCodeUseCaseProvider = b_2.b(DomainModule_ProvidesGetIstatCodeUseCaseFactory.create(domainModule, locationRepositoryProvider, getConfigNewsUseCaseProvider, latLonUseCaseProvider, placeCapIstatUseCaseProvider));
    sapereAlmanaccoServiceProvider = b_2.b(DataModule_ProvidesSapereAlmanaccoServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    sapereAlmanaccoRepositoryProvider = b_2.b(DataModule_ProvidesSapereAlmanaccoRepositoryFactory.create(dataModule, sapereAlmanaccoServiceProvider, endpointConfigProvider));
    sapereAlmanaccoUseCaseProvider = b_2.b(DomainModule_ProvidesSapereAlmanaccoUseCaseFactory.create(domainModule, sapereAlmanaccoRepositoryProvider));
    converterOroscopoServiceProvider = b_2.b(DataModule_ProvidesConverterOroscopoServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    converterOroscopoRepositoryProvider = b_2.b(DataModule_ProvidesConverterOroscopoRepositoryFactory.create(dataModule, converterOroscopoServiceProvider, endpointConfigProvider));
    converterOroscopoUseCaseProvider = b_2.b(DomainModule_ProvidesConverterOroscopoUseCaseImplFactory.create(domainModule, converterOroscopoRepositoryProvider));
    converterMeteoServiceProvider = b_2.b(DataModule_ProvidesConverterMeteoServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    converterMeteoRepositoryProvider = b_2.b(DataModule_ProvidesConverterMeteoRepositoryFactory.create(dataModule, converterMeteoServiceProvider, endpointConfigProvider));
    converterMeteoUseCaseProvider = b_2.b(DomainModule_ProvidesConverterMeteoUseCaseFactory.create(domainModule, converterMeteoRepositoryProvider));
    reachabilityTrackerProvider = b_2.b(new SwitchingProviderSimple(addressBlockBinding, 3));
    trackerProvider = b_2.b(new SingletonProviderFactory(addressBlockBinding, 3));
    appReachabilityProvider = b_2.b(new ContactDaoProvider2(addressBlockBinding, contextProvider, 1));
    // All thirteen providers must already be assigned, and the order must match
    // NewsPresenterFactory's constructor. Like notiziaPresenterFactory and newsScreenFactory, this
    // factory is stored as constructed, without the b_2.b wrapping.
    newsPresenterFactory = new NewsPresenterFactory(getConfigNewsUseCaseProvider, downloadNewsUseCaseProvider, eventsAndNotizieLocalUseCaseProvider, getIstatCodeUseCaseProvider, placeCapIstatUseCaseProvider, sapereAlmanaccoUseCaseProvider, converterOroscopoUseCaseProvider, converterMeteoUseCaseProvider, eoProvider, reachabilityTrackerProvider, gpsServiceProvider, trackerProvider, appReachabilityProvider);
    // Reuses the same oroscopo use case, eo, reachability and tracker providers as
    // newsPresenterFactory, so both draw from identical provider instances.
    eventsPresenterFactory = new SwitchingProvider(converterOroscopoUseCaseProvider, eoProvider, appReachabilityProvider, trackerProvider, 1);
    // notiziaPresenterFactory on the next line is the only reader of this provider in the
    // constructor. Keep the two together, with this assignment first.
    datastoreRepositoryProvider = b_2.b(DataModule_ProvidesDatastoreRepositoryFactory.create(dataModule, contextProvider));
    notiziaPresenterFactory = new NotiziaPresenterFactory(placeCapIstatUseCaseProvider, eoProvider, datastoreRepositoryProvider, getIstatCodeUseCaseProvider, gpsServiceProvider);
    detailNotizieServiceProvider = b_2.b(DataModule_ProvidesDetailNotizieServiceFactory.create(dataModule, endpointConfigProvider, objectMapperFactory, httpClientProvider));
    detailNotizieRepositoryProvider = b_2.b(DataModule_ProvidesDetailNotizieRepositoryFactory.create(dataModule, detailNotizieServiceProvider, endpointConfigProvider));
    detailNotizieUseCaseProvider = b_2.b(DomainModule_ProvidesDetailNotizieUseCaseFactory.create(domainModule, detailNotizieRepositoryProvider));
    // Last step. The detail service, repository and use case are built just before it, and it
    // shares appReachabilityProvider and trackerProvider with the presenter factories.
    newsScreenFactory = new NewsScreenFactory(detailNotizieUseCaseProvider, appReachabilityProvider, trackerProvider);
  }
}
