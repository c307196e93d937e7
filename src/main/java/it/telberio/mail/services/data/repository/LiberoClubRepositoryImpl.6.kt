package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service
import it.telberio.mail.services.data.rest.club.model.AddIolWT
import it.telberio.mail.services.data.rest.club.model.ClubLoginMobileResponse
import it.telberio.mail.services.domain.model.Evidence
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.model.LiberoStandard
import it.telberio.mail.services.domain.model.LiberoStandardTcKey
import it.telberio.mail.services.data.rest.club.model.LiberoStandardTC
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint
import it.telberio.mail.services.domain.repository.LiberoClubRepository

// Fetches evidence, footer, login, showcase and standard data from the club services.
@LibraryScoped
class LiberoClubRepositoryImpl(
    private val liberoClubService: LiberoClubService,
    private val liberoClubConfigService: LiberoClubConfigService,
    private val liberoClubConfig: LiberoClubConfig,
    private val liberoClubConfigEndPoint: LiberoClubConfigEndPoint,
    private val liberoClubV2Service: LiberoClubV2Service,
    private val liberoClubV2Config: LiberoClubV2Config,
    private val authTokenAnon: String
) : BaseRepository(),
    LiberoClubRepository{
    /**
     * Null until getLiberoClubLoginMobile succeeds. That function is the only place in this class
     * that writes it.
     */
    private var _authToken: String? = null

    override suspend fun getEvidence(): List<Evidence> {
        val response = handleResponseWithRetry {
            // The token is read inside the block, so every run of the block uses the value current
            // at that moment.
            liberoClubService.evidence(liberoClubConfig.apiPathList.evidence, authToken = getAuthToken())
        }.map {
            it.toDomain()
        }
        return response
    }

    override suspend fun getLiberoClubFooter() : List<LiberoCLubFooter>{
        val response = handleResponseWithRetry {
            liberoClubConfigService.liberoClubFooter(liberoClubConfigEndPoint.footer)
        }.map {
            it.toDomain()
        }
        return response
    }

    override suspend fun getLiberoClubLoginMobile(iolwt : String) : String{
        // Unlike the other calls here, the login goes through handleResponse rather than
        // handleResponseWithRetry.
        val response = liberoClubV2Service.loginMobile(path = liberoClubV2Config.apiV2PathList.loginMobile, body = AddIolWT(iolwt))
        // The cast throws ClassCastException if handleResponse returns anything other than a
        // ClubLoginMobileResponse.
        val loginResponse = handleResponse(response) as ClubLoginMobileResponse
        val loginMobile = loginResponse.toDomain()
        _authToken = loginMobile
        return loginMobile
    }

    override suspend fun getLiberoClubVetrina(): LiberoClubVetrinaV3 {
        val response =  handleResponseWithRetry {
            liberoClubConfigService.liberoClubVetrina(liberoClubConfigEndPoint.apiPath)
        }
        return response.toDomain()
    }

    override suspend fun getLiberoStandard(key : LiberoStandardTcKey?) : List<LiberoStandard> {
        val response = handleResponseWithRetry {
            liberoClubService.liberoStandard(liberoClubConfig.apiPathList.liberoStandard, getAuthToken(), LiberoStandardTC.fromDomain(key))
        }.map {
            it.toDomain()
        }
        return response
    }

    override suspend fun getLiberoStandardAsAnon(key: LiberoStandardTcKey?): List<LiberoStandard> {
        val response = handleResponseWithRetry {
            // Uses the fixed anonymous token from the constructor instead of the login token, so
            // it does not depend on getLiberoClubLoginMobile.
            liberoClubService.liberoStandard(liberoClubConfig.apiPathList.liberoStandard, authTokenAnon, LiberoStandardTC.fromDomain(key))
        }.map {
            it.toDomain()
        }
        return response
    }
}
