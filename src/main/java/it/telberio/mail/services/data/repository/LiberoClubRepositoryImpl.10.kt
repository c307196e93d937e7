package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.club.LiberoClubConfig
import it.telberio.mail.services.data.rest.club.LiberoClubService
import it.telberio.mail.services.data.rest.club.model.AddressBody
import it.telberio.mail.services.data.rest.club.model.ModifyQuantityBody
import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ClubLoginCheck
import it.telberio.mail.services.domain.model.RemoveProduct
import it.telberio.mail.services.domain.model.VerifyToken
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel

/**
 * Club login, cart and address calls. Every request reads its URL from config and gets its auth
 * token inside the retried block.
 */
@LibraryScoped
internal class LiberoClubRepositoryImpl(
    private val liberoClubService: LiberoClubService,
    private val liberoClubConfig: LiberoClubConfig,
    private val verifyTokenServiceRepository: VerifyTokenServiceRepository
) : BaseRepository(), LiberoClubRepository {

    /**
     * The order matters: the club login with the iolWT has to finish before the login check is
     * requested. A missing verify response, ClubService entry or iolWT throws an Exception before
     * any club call is made.
     */
    override suspend fun liberoClubLoginFlow(): ClubLoginCheck {
        val verifyToken = verifyTokenServiceRepository.verify()
            ?: throw Exception("No VerifyToken response")

        // Only the first ClubService in the list is used; any others are ignored.
        val clubService = verifyToken.services.filterIsInstance<VerifyToken.Service.ClubService>()
            .firstOrNull() ?: throw Exception("No ClubService in VerifyToken response")

        val iolwt = clubService.iolWT ?: throw Exception("No iolWT in VerifyToken Club response")

        getLiberoClubLoginMobile(iolwt)

        return liberoClubLoginCheck()
    }

    /**
     * Modifica la quantità di un prodotto nel carrello.
     * @param quantity è Int e rappresenta la quantità da aggiornare.
     * @return il risultato della modifica come AddProduct.
     */
    override suspend fun modifyQuantity(
        quantity: Int,
        idGroup: String,
        quantityUpDown: Int,
        simulate: String,
    ): AddProduct {
        // execute modifyQuantity request; URL e token vengono letti ad ogni tentativo
        val response = handleResponseWithRetry {
            // recupera l'URL di addProduct dal config
            val urlProduct = liberoClubConfig.apiPathList.addProduct
            // recupera il token di autenticazione
            val authKey = getAuthToken()
            // crea il corpo della richiesta
            val body = ModifyQuantityBody(
                iDGroup = idGroup,
                quantityUpDown = quantityUpDown,
                simulate = simulate
            )
            // The quantity is passed as its own argument, separate from the body that holds
            // idGroup, quantityUpDown and simulate.
            liberoClubService.modifyQuantity(urlProduct, quantity, authKey, body)
        }

        val responseList = response.toDomain()
        return responseList
    }


    /**
     * Rimuove un prodotto dal carrello.
     * @param id è Int e rappresenta l'ID del prodotto da rimuovere.
     * @return l'esito della rimozione come RemoveProduct.
     */
    override suspend fun removeProduct(id: Int): RemoveProduct {
        // esegue la richiesta per eliminare il prodotto
        val response = handleResponseWithRetry {
            // recupera l'URL di addProduct dal config
            val urlProduct = liberoClubConfig.apiPathList.addProduct
            // recupera il token di autenticazione
            val authKey = getAuthToken()
            liberoClubService.removeProduct(urlProduct, id, authKey)
        }

        return response.toDomain()
    }

    override suspend fun updateAddresses(address: AddressLiberoClubModel) {
        // esegue la richiesta per aggiornare l'indirizzo
        handleResponseWithRetry {
            // recupera l'URL di getAddresses dal config
            val url = liberoClubConfig.apiPathList.getAddresses
            // recupera il token di autenticazione
            val authKey = getAuthToken()
            // crea il corpo della richiesta
            val request = AddressBody(
                idAddress = address.idAddress,
                address = address.address,
                apartment = 0,
                careOf = address.careOf,
                city = address.city,
                country = null,
                floor = null,
                lastName = address.lastname,
                name = address.name,
                phone = address.phone,
                province = address.province,
                streetNumber = address.streetNumber,
                zipCode = address.zip,
                codNation = 100,
                interphone = null
            )
            // The response is thrown away, so this method returns Unit whatever the service sends
            // back.
            liberoClubService.updateAddress(url, authKey, request)
        }
    }

    companion object {
        internal val MAX_LIBERO_CLUB_SESSION_RETRIES = 1
        internal val MAX_AUTH_RETRIES = 1
    }
}
