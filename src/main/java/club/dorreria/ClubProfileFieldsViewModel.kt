package club.dorreria

import app.cart.usecase.CreateSessionUseCase
import app.usecase.pay.GetProfileUseCase
import club.obsania.ConfigVetrinaUseCase
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mpa.tracker.Tracker
import viewmodel.Resource
import viewmodel.SingleLiveEvent

/**
 * The session and profile use cases go only to LiberoClubInsertProfileDataSectionViewModel. The showcase loader and tracker
 * are exposed for jobs such as GetClubVetrinaJob.
 */
class ClubProfileFieldsViewModel(
    createSessionUseCase: CreateSessionUseCase,
    getProfileUseCase: GetProfileUseCase,
    val fetchVetrinaUseCase: ConfigVetrinaUseCase,
    val tracker: Tracker
) : LiberoClubInsertProfileDataSectionViewModel(
    createSessionUseCase,
    getProfileUseCase
) {
    val vetrinaState = SingleLiveEvent<Resource<LiberoClubVetrinaV3>>()

}
