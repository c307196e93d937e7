/*
 * Supplies the ApiEndpointConfiguration values from fixed choices. Each service endpoint is an
 * entry of its own enum, LOCAL_SERVER for all but the static resources, and two values are plain
 * strings.
 */
package it.telberio.mail.services

import it.telberio.maor.rest.login.LoginServiceEndPoint
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration
import it.telberio.mail.services.domain.repository.AlraDexConfigEndPoint
import it.telberio.mail.services.domain.repository.ApiPremiumEndPoint
import it.telberio.mail.services.domain.repository.LiberoFunConfigEndPoint
import it.telberio.mail.services.domain.repository.LocationServiceEndPoint
import it.telberio.mail.services.domain.repository.LsbStaticResourcesEndPoint
import it.telberio.mail.services.domain.repository.MainShowcaseEndPoint
import it.telberio.mail.services.domain.repository.OverquotaSettingsEndPoint
import it.telberio.mail.services.domain.repository.PecConfigEndPoint
import it.telberio.mail.services.domain.repository.RalbeTroEndPoint
import it.telberio.mail.services.domain.repository.ShowcaseImageEndPoint
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigEndPoint
import it.telberio.mail.services.domain.repository.ShowcaseSettingsEndPoint
import it.telberio.mail.services.domain.repository.VerifyTokenServiceEndPoint

/**
 * The endpoints the library uses: every service points at the local stand-in servers on this
 * machine (premium API on port 3001, everything else on port 3000).
 */
object EndPoint : ApiEndpointConfiguration {
    /**
     * The two brand variants share one entry per pair, so both reach the same server for premium,
     * login and token checks.
     */
    override val liberoApiPremiumEndpoint = ApiPremiumEndPoint.LOCAL_SERVER
    override val virgilioApiPremiumEndpoint = ApiPremiumEndPoint.LOCAL_SERVER
    override val liberoLoginServiceEndpoint = LoginServiceEndPoint.LOCAL_SERVER
    override val virgilioLoginServiceEndpoint = LoginServiceEndPoint.LOCAL_SERVER
    override val liberoVerifyTokenServiceEndpoint = VerifyTokenServiceEndPoint.LOCAL_SERVER
    override val virgilioVerifyTokenServiceEndpoint = VerifyTokenServiceEndPoint.LOCAL_SERVER
    /**
     * The remaining services each have a single endpoint with no split by brand.
     */
    override val locationServiceEndpoint = LocationServiceEndPoint.LOCAL_SERVER
    override val mainShowcaseServiceEndpoint = MainShowcaseEndPoint.LOCAL_SERVER
    override val showcaseProductConfigServiceEndpoint = ShowcaseProductConfigEndPoint.LOCAL_SERVER
    override val showcaseSettingsServiceEndpoint = ShowcaseSettingsEndPoint.LOCAL_SERVER
    override val showcaseImageServiceEndpoint = ShowcaseImageEndPoint.LOCAL_SERVER
    /**
     * Unlike the entries around it, this string holds its host and port directly, so a change of
     * the local server's address must be made here as well.
     */
    override val showcaseImageDownloadUrl = "http://localhost:3000/showcase/image/"
    override val pecConfigServiceEndpoint = PecConfigEndPoint.LOCAL_SERVER
    override val alraDexConfigServiceEndpoint = AlraDexConfigEndPoint.LOCAL_SERVER
    override val overquotaSettingsServiceEndpoint = OverquotaSettingsEndPoint.LOCAL_SERVER
    override val ralbeTroServiceEndpoint = RalbeTroEndPoint.LOCAL_SERVER
    override val liberoFunConfigServiceEndpoint = LiberoFunConfigEndPoint.LOCAL_SERVER
    // MOCK is the Lsb entry that points at this machine
    override val lsbStaticResourcesServiceEndpoint = LsbStaticResourcesEndPoint.MOCK
    /**
     * A plain constant read through the configuration like the endpoints, but not an endpoint
     * itself.
     */
    override val digestSharedKey = "local-services-digest-key"
}
