/*
 * Collects in one contract the endpoint environments used by the news data layer. An
 * implementation supplies one value per property. Each property has its own environment type, so
 * the compiler rejects an attempt to pass one endpoint where another is expected.
 */
package it.telberio.news.data

import app.repository.AffiliationEnvironment
import app.repository.AlmanaccoEnvironment
import app.repository.ConfigNewsEnvironment
import app.repository.ConverterMeteoEnvironment
import app.repository.ConverterOroscopoEnvironment
import app.repository.DetailNotizieEnvironment
import app.repository.FeedHpEnvironment
import app.repository.GeoIpEnvironment
import app.repository.NotiziaLocalEnvironment
import app.repository.OggiSuEnvironment
import app.repository.PlaceCapIstatEnvironment
import app.repository.PostalCodeEnvironment

interface ApiNewsEndpointConfiguration {
    /**
     * Only vals are declared, so an implementation may return a fixed value or compute one on each
     * read.
     */
    val newsConfigEndPoint: ConfigNewsEnvironment
    val placeCapIstatEndPoint: PlaceCapIstatEnvironment
    val latAndLonToPostalCodeEndPoint: PostalCodeEnvironment
    val eventsEndPoint: FeedHpEnvironment
    val sapereAlmanaccoEndPoint: AlmanaccoEnvironment
    val converterOroscopoEndPoint: ConverterOroscopoEnvironment
    val converterMeteoEndPoint: ConverterMeteoEnvironment
    val jsonGeolocationWebServiceEndPoint: GeoIpEnvironment
    val notiziaLocalEndPoint: NotiziaLocalEnvironment
    val detailNotizieEndPoint: DetailNotizieEnvironment
    val oggiSuEndPoint: OggiSuEnvironment
    val newsAffiliationServiceEndPoint: AffiliationEnvironment
}
