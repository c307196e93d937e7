/*
 * Finds the device position through a chain of fallbacks. Without location permission it goes
 * straight to the IP-based lookup. With permission and GPS enabled it returns the
 * LocationProvider's last location. If that throws, or GPS is off, it tries GpsService, and it
 * falls back to the IP lookup only when GpsService gives null. A null from getLastLocation is
 * returned as it is.
 */
package it.telberio.news.data.repository

import app.repository.GeolocationApi
import app.repository.GpsPositionProvider
import app.repository.IpAddressApi
import it.telberio.news.data.location.GpsService
import it.telberio.news.data.location.LocationProvider
import it.telberio.news.domain.model.GpsPosition
import timber.log.Timber

class LocationRepositoryImpl(
    private val gpsService: GpsService,
    private val locationProvider: LocationProvider,
    private val ipAddressRepository: IpAddressApi,
    private val jsonGeolocationWebServiceRepository: GeolocationApi
) : GpsPositionProvider {

    private suspend fun getLocationFromDefault(): GpsPosition? {
        val defaultLocation = gpsService.getLatLong()
        return if (defaultLocation != null)
            defaultLocation
        else {
            Timber.i("GPS location is null! Fallback to ipAddress based location")
            getLocationFromIpAddress()
        }
    }

    /**
     * Fetches the IPv4 address, then geolocates its raw address; an exception from either call
     * makes this return null instead of propagating.
     */
    private suspend fun getLocationFromIpAddress(): GpsPosition? {
        return try {
            val ipAddress = ipAddressRepository.getIpAddress(IpAddressApi.IpVersion.IP_V4)
            val jsonGeolocation = jsonGeolocationWebServiceRepository[ipAddress.rawAddress]
            GpsPosition(jsonGeolocation.latitude, jsonGeolocation.longitude)
        } catch (ex: Exception) {
            Timber.i("Unable to get a valid location : $ex")
            null
        }
    }

    override suspend fun getPosition(): GpsPosition? {

        /* If no gps permission is granted, use getLocationFromIpAddress() as a fallback*/
        if (!gpsService.hasPermission())
            return getLocationFromIpAddress()

        Timber.e("GPS permission granted! - As to gpsService")

        // Any exception from getLastLocation is caught here and routed to the GpsService-then-IP
        // fallback.
        if (gpsService.isGpsEnabled()) {
            try {
                return locationProvider.getLastLocation()
            } catch (ex: Exception) {
                // Fall back to the GPS position, then to the IP address based one
                return getLocationFromDefault()
            }
        } else
            return getLocationFromDefault()
    }

}
