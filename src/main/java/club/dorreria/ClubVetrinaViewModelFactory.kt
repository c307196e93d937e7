package club.dorreria

import club.obsania.ConfigVetrinaUseCase
import it.telberio.mail.services.domain.usecase.club.ConfigVetrinaData

/**
 * Adds nothing to ClubShowcaseBaseViewModel; both arguments pass through unchanged.
 */
class ClubVetrinaViewModelFactory(configVetrinaUseCase: ConfigVetrinaUseCase, data: ConfigVetrinaData) :
    ClubShowcaseBaseViewModel(configVetrinaUseCase, data)
