/*
 * Implements the migration config use case by reading the config from IOLConfigRepository and
 * wrapping it as a success. This method builds no failure result; exceptions from the repository
 * propagate out of execute.
 */
package it.iol.mail.domain.usecase.changepassword

import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.domain.MigrationConfig
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetPasswordMigrationConfigUseCaseImpl(
    private val iolConfigRepository: IOLConfigRepository,
) : RestUseCase<Unit, MigrationConfig>(), GetPasswordMigrationConfigUseCase {

    override suspend fun execute(params: Unit): UseCaseResult<MigrationConfig> {
        return UseCaseResult.success(
            data = iolConfigRepository.getMigrationConfig(),
        )
    }
}
