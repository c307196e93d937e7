package app.pec.viewmodel

import app.validation2.FiscalCodeValidationUseCase
import app.validation2.VatNumberValidationUseCase
import app.validation2.ZipCodeValidationUseCase
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mpa.tracker.Tracker
import pec.GetStatusPecUseCase

/**
 * The private user's page of the PEC personal data: the common data section alone.
 */
class PecInsertPrivateUserDataViewModel(
    pecService: GetStatusPecUseCase,
    zipCodeValidationUseCase: ZipCodeValidationUseCase,
    fiscalCodeValidationUseCase: FiscalCodeValidationUseCase,
    vatNumberValidationUseCase: VatNumberValidationUseCase,
    accountInfo: AccountInfoHolder,
    tracker: Tracker
) : PecInsertCommonDataSectionViewModel(
    pecService,
    zipCodeValidationUseCase,
    fiscalCodeValidationUseCase,
    vatNumberValidationUseCase,
    accountInfo,
    tracker
)
