/*
 * Gives suspending access to the fun configuration, hiding where it comes from.
 */
package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.LiberoFunConfig

interface LiberoFunConfigRepository {
    suspend fun getLiberoFunConfig(): LiberoFunConfig
}
