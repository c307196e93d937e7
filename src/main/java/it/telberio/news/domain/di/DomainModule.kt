/*
 * Builds each news use case from the repository interfaces it needs, and every call returns a new
 * instance. Most methods wrap a single repository. The ISTAT code use case is different: it is
 * composed from the position provider and three use cases made here (config, postal code lookup
 * and place list), so those must be built before it.
 */
package it.telberio.news.domain.di

import almanac.AlmanacFetcher
import almanac.SapereAlmanaccoUseCaseImpl
import app.news.DownloadNewsUseCaseImpl
import app.news.NewsSource
import app.repository.AlmanaccoConverterApi
import app.repository.ConfigNewsApi
import app.repository.DetailNotizieApi
import app.repository.GpsPositionProvider
import app.repository.MeteoConverterApi
import app.repository.NewsAffiliationRepository
import app.repository.NewsAndAdvApi
import app.repository.NewsEventsApi
import app.repository.NotiziaLocalApi
import app.repository.PlaceCapIstatApi
import app.repository.PostalCodeLookupApi
import config.ConfigFetcher
import config.GetConfigNewsUseCaseImpl
import detail.DetailNotizieUseCase
import detail.DetailNotizieUseCaseImpl
import events.EventsAndNotizieLocalUseCase
import events.EventsAndNotizieLocalUseCaseImpl
import horoscope.ConverterOroscopoUseCase
import horoscope.ConverterOroscopoUseCaseImpl
import app.repository.OroscopoConverterApi
import news.istat.GetIstatCodeUseCaseImpl
import news.istat.IstatCodeSource
import placecap.PlaceCapFetcher
import placecap.PlaceCapIstatUseCaseImpl
import position.GetPositionUseCase
import position.GetPositionUseCaseImpl
import postalcode.LatAndLonToPostalCodeUseCaseImpl
import postalcode.LatLonToPostalCodeUseCase
import weather.ConverterMeteoUseCaseImpl
import weather.WeatherUseCase

/**
 * Builds the news use cases over the repositories of the data module.
 */
class DomainModule {

    /**
     * The ConfigFetcher returned here is also one of the inputs of providesGetIstatCodeUseCase.
     */
    fun providesGetConfigNewsUseCase(configNewsRepository: ConfigNewsApi): ConfigFetcher =
        GetConfigNewsUseCaseImpl(configNewsRepository)

    /**
     * Combines the NewsAndAdvApi repository with the affiliation repository behind one NewsSource.
     */
    fun providesDownloadNewsUseCase(
        oggiSuRepository: NewsAndAdvApi,
        newsAffiliationRepository: NewsAffiliationRepository
    ): NewsSource = DownloadNewsUseCaseImpl(oggiSuRepository, newsAffiliationRepository)

    /**
     * Pairs the events repository with the local news repository in one use case.
     */
    fun providesEventsAndNotizieLocalUseCase(
        events: NewsEventsApi,
        notiziaLocal: NotiziaLocalApi
    ): EventsAndNotizieLocalUseCase = EventsAndNotizieLocalUseCaseImpl(events, notiziaLocal)

    /**
     * The LatLonToPostalCodeUseCase returned here is one of the inputs of
     * providesGetIstatCodeUseCase.
     */
    fun providesLatAndLonToPostalCodeUseCase(lelToPostalCode: PostalCodeLookupApi): LatLonToPostalCodeUseCase =
        LatAndLonToPostalCodeUseCaseImpl(lelToPostalCode)

    /**
     * Wraps the place list repository, which SapereAlmanacco's sibling PlaceCapIstatRepositoryImpl
     * implements, and also feeds providesGetIstatCodeUseCase.
     */
    fun providesPlaceCapIstatUseCase(placeCapIstat: PlaceCapIstatApi): PlaceCapFetcher =
        PlaceCapIstatUseCaseImpl(placeCapIstat)

    /**
     * Passes the four sources in the order GetIstatCodeUseCaseImpl takes them: position, config,
     * postal code lookup, place list.
     */
    fun providesGetIstatCodeUseCase(
        locationRepository: GpsPositionProvider,
        getConfigNewsUseCase: ConfigFetcher,
        postalCodeUseCase: LatLonToPostalCodeUseCase,
        placeCapIstatUseCase: PlaceCapFetcher
    ): IstatCodeSource = GetIstatCodeUseCaseImpl(
        locationRepository,
        getConfigNewsUseCase,
        postalCodeUseCase,
        placeCapIstatUseCase
    )

    /**
     * Takes the same GpsPositionProvider type as providesGetIstatCodeUseCase, so one provider can
     * serve both.
     */
    fun providesGetPositionUseCaseImpl(locationRepository: GpsPositionProvider): GetPositionUseCase =
        GetPositionUseCaseImpl(locationRepository)

    /**
     * SapereAlmanaccoRepositoryImpl implements AlmanaccoConverterApi, so it can be passed here.
     */
    fun providesSapereAlmanaccoUseCase(sapereAlmanaccoRepository: AlmanaccoConverterApi): AlmanacFetcher =
        SapereAlmanaccoUseCaseImpl(sapereAlmanaccoRepository)

    /**
     * Wraps the weather converter repository in a WeatherUseCase.
     */
    fun providesConverterMeteoUseCase(converterMeteoRepository: MeteoConverterApi): WeatherUseCase =
        ConverterMeteoUseCaseImpl(converterMeteoRepository)

    /**
     * Wraps the news detail repository in its use case.
     */
    fun providesDetailNotizieUseCase(detailNotizieRepository: DetailNotizieApi): DetailNotizieUseCase =
        DetailNotizieUseCaseImpl(detailNotizieRepository)

    /**
     * The horoscope feed that the converter service reads; the maker's feed can't be had, so it is
     * the local stand-in on this machine.
     */
    fun providesConverterOroscopoUseCaseImpl(converterOroscopoRepository: OroscopoConverterApi): ConverterOroscopoUseCase =
        ConverterOroscopoUseCaseImpl(converterOroscopoRepository, "http://localhost:8080/oroscopo.xml")
}
