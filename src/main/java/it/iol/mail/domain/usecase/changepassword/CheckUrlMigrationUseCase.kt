/*
 * Declares the contract for classifying a URL into a migration step, returned as a UrlResult
 * inside a UseCaseResult.
 */
package it.iol.mail.domain.usecase.changepassword

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface CheckUrlMigrationUseCase : RestUseCaseInterface<CheckUrlMigrationUseCase.Args, UrlResult> {
    /**
     * cookies is the raw semicolon-separated cookie string and may be null.
     */
    data class Args(
        val user: User,
        val url: String,
        val cookies: String?,
        val migrationConfig: MigrationConfig,
        val loginCheckData: UserLoginConfig,
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<UrlResult>
}
