/*
 * Sets the club config endpoint to LOCAL_SERVER. DataModule builds LiberoClubConfigService and the
 * club repository on that endpoint.
 */
package it.telberio.mail.services

import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration
import it.telberio.mail.services.domain.repository.LiberoClubConfigEndPoint

object LiberoClubConfiguration : ApiLiberoClubConfiguration {
    override val liberoClubConfigEndpoint = LiberoClubConfigEndPoint.LOCAL_SERVER
}
