/*
 * Declares a use case that takes Unit and yields the MigrationConfig wrapped in a UseCaseResult.
 */
package it.iol.mail.domain.usecase.changepassword

import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetPasswordMigrationConfigUseCase : RestUseCaseInterface<Unit, MigrationConfig> {
    override suspend operator fun invoke(params: Unit): UseCaseResult<MigrationConfig>
}
