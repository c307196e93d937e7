/*
 * Exposes the default CityProvider through a static getter and touches its companion when the
 * object is first initialised.
 */
package app.city

import it.telberio.codicefiscale.city.CityProvider
import qp.b_2

object CityProviderModule {
    init {
        CityProvider.Companion
    }

    @b_2
    @JvmStatic
    fun getDefaultCityProvider(): CityProvider? {
        return CityProvider.ofDefault()
    }
}
