package it.telberio.mail.services.data.rest

import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint

/**
 * Where the Libero Club configuration (showcase, footer, search settings) is read from.
 */
interface ApiLiberoClubConfiguration {
    val liberoClubConfigEndpoint: LiberoClubConfigEndPoint
}
