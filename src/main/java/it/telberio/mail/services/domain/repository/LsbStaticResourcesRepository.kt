/*
 * Declares suspending operations that register the user and load three lists of static resources:
 * caps, telegram categories and flower telegrams. Each call suspends, so it must run in a
 * coroutine.
 */
package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.CatTelegram
import it.telberio.mail.services.domain.model.FlowersTelegram
import it.telberio.mail.services.domain.model.LsbCap
import it.telberio.mail.services.domain.model.LsbRegistrationData

interface LsbStaticResourcesRepository {
    suspend fun lsbRegistration(lsbRegistrationData: LsbRegistrationData)
    suspend fun getStaticResourcesCap(): List<LsbCap>
    suspend fun getStaticResourcesCategoryTelegram(): List<CatTelegram>
    suspend fun getStaticResourcesFlowersTelegram(): List<FlowersTelegram>
}
