/*
 * Gathers every address and setting from which the services library reads its REST APIs; the
 * interface only declares values, and implementations supply them. Each service has its own
 * endpoint type, so the compiler stops a factory or repository from being handed another service's
 * endpoint. For example, ApiPremiumServiceFactory.build takes only an ApiPremiumEndPoint.
 */
package it.telberio.mail.services.data.rest

import it.telberio.maor.rest.login.LoginServiceEndPoint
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
 * Where every services API answers. The premium, login and verify-token endpoints come in a Libero
 * and a Virgilio flavour; the library switches between them when the account changes.
 */
interface ApiEndpointConfiguration {
    /**
     * Both flavours share one type, so either can be passed to ApiPremiumServiceFactory.build.
     */
    val liberoApiPremiumEndpoint: ApiPremiumEndPoint
    val virgilioApiPremiumEndpoint: ApiPremiumEndPoint
    val liberoLoginServiceEndpoint: LoginServiceEndPoint
    val virgilioLoginServiceEndpoint: LoginServiceEndPoint
    /**
     * Either of these can be the defaultEndPoint of VerifyTokenServiceRepositoryImpl or be passed
     * to its changeEndpoint.
     */
    val liberoVerifyTokenServiceEndpoint: VerifyTokenServiceEndPoint
    val virgilioVerifyTokenServiceEndpoint: VerifyTokenServiceEndPoint
    val locationServiceEndpoint: LocationServiceEndPoint
    val mainShowcaseServiceEndpoint: MainShowcaseEndPoint
    val showcaseProductConfigServiceEndpoint: ShowcaseProductConfigEndPoint
    val showcaseSettingsServiceEndpoint: ShowcaseSettingsEndPoint
    val showcaseImageServiceEndpoint: ShowcaseImageEndPoint
    /**
     * Typed as a plain String, unlike the endpoint values around it.
     */
    val showcaseImageDownloadUrl: String
    val pecConfigServiceEndpoint: PecConfigEndPoint
    val alraDexConfigServiceEndpoint: AlraDexConfigEndPoint
    val overquotaSettingsServiceEndpoint: OverquotaSettingsEndPoint
    val ralbeTroServiceEndpoint: RalbeTroEndPoint
    val liberoFunConfigServiceEndpoint: LiberoFunConfigEndPoint
    val lsbStaticResourcesServiceEndpoint: LsbStaticResourcesEndPoint
    /**
     * Also a plain String, with no endpoint type.
     */
    val digestSharedKey: String
}
