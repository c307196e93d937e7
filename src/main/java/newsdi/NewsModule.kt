/*
 * Supplies the host-app pieces that the news graph needs, as plain factory methods. Each call
 * builds a new object, except two: the context is the application itself, and the tracker is the
 * shared Tracker.instance. The endpoint configuration is an anonymous object that fixes every news
 * endpoint at creation. The Context returned by providesContext is what the location proxy and the
 * reachability check are meant to receive. Both of those then hold the application context, not an
 * activity.
 */
package newsdi

import android.app.Application
import android.content.Context
import app.news.support.InterstitialThrottle
import app.news.support.NetworkReachability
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
import auth.AuthTokenProvider
import it.telberio.mpa.tracker.Tracker
import it.telberio.news.data.ApiNewsEndpointConfiguration
import it.telberio.news.data.location.LocationProviderProxy
import it.telberio.news.util.AppReachability

/**
 * The app's side of the news graph: what NewsComponent takes from the host app rather than from
 * the data and domain modules.
 */
class NewsModule {

    /**
     * Builds a new provider on each call; any sharing depends on how callers keep it.
     */
    fun providesAuthTokenProvider(): AuthTokenProvider = AuthTokenProvider()

    /**
     * The news servers can't be had here, so every endpoint is its MOCK environment, the local
     * stand-in on this machine.
     */
    fun providesEndpointConfiguration(): ApiNewsEndpointConfiguration = object : ApiNewsEndpointConfiguration {
        override val newsConfigEndPoint = ConfigNewsEnvironment.MOCK
        override val placeCapIstatEndPoint = PlaceCapIstatEnvironment.MOCK
        override val latAndLonToPostalCodeEndPoint = PostalCodeEnvironment.MOCK
        override val eventsEndPoint = FeedHpEnvironment.MOCK
        override val sapereAlmanaccoEndPoint = AlmanaccoEnvironment.MOCK
        override val converterOroscopoEndPoint = ConverterOroscopoEnvironment.MOCK
        override val converterMeteoEndPoint = ConverterMeteoEnvironment.MOCK
        override val jsonGeolocationWebServiceEndPoint = GeoIpEnvironment.MOCK
        override val notiziaLocalEndPoint = NotiziaLocalEnvironment.MOCK
        override val detailNotizieEndPoint = DetailNotizieEnvironment.MOCK
        override val oggiSuEndPoint = OggiSuEnvironment.MOCK
        override val newsAffiliationServiceEndPoint = AffiliationEnvironment.MOCK
    }

    /**
     * Handing back the application means that objects holding this context do not keep an activity
     * alive.
     */
    fun providesContext(application: Application): Context = application

    /**
     * The platform location service is resolved inside the proxy's constructor, at the moment this
     * runs.
     */
    fun providesLocationProviderProxy(context: Context): LocationProviderProxy = LocationManagerProxy(context)

    /**
     * A new throttle is made per call, so its state is shared only among users of the same
     * returned instance.
     */
    fun providesInterstitialThrottle(): InterstitialThrottle = InterstitialThrottle()

    /**
     * Returns the existing shared tracker instead of creating one, so news tracking goes through
     * that single object.
     */
    fun providesTracker(): Tracker = Tracker.instance

    /**
     * Connectivity checks for the news code are answered through the context passed in here.
     */
    fun providesAppReachability(context: Context): AppReachability = NetworkReachability(context)
}
