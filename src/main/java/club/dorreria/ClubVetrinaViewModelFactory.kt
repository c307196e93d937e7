/*
 * Adds nothing to ClubShowcaseBaseViewModel and passes the config use case and data straight to
 * its constructor.
 */
package club.dorreria

import club.obsania.ConfigVetrinaUseCase
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData

class ClubVetrinaViewModelFactory(configVetrinaUseCase: ConfigVetrinaUseCase, data: ConfigVetrinaData) :
    ClubShowcaseBaseViewModel(configVetrinaUseCase, data)
