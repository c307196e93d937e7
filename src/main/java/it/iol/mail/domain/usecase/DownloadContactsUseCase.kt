/*
 * Declares the contract for fetching a user's contacts as a mutable list of OxContact inside a
 * UseCaseResult. The optional content resolver lets an implementation also merge contacts stored
 * on the device.
 */
package it.iol.mail.domain.usecase

import android.content.ContentResolver
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface DownloadContactsUseCase : RestUseCaseInterface<DownloadContactsUseCase.Args, MutableList<OxContact>> {

    data class Args(
        val user: User,
        val contentResolver: ContentResolver? = null
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<MutableList<OxContact>>

}
