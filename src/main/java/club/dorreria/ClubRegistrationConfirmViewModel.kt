package club.dorreria

import androidx.lifecycle.viewModelScope
import app.cart.usecase.CreateSessionUseCase
import app.premium.SetAgreementUseCase
import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import ui.PaymentTracker
import viewmodel.Resource
import viewmodel.SingleLiveEvent

/**
 * Session and profile dependencies go straight to LiberoClubInsertProfileDataSectionViewModel. This class only adds
 * confirmation tracking and the registration event.
 */
class ClubRegistrationConfirmViewModel(createSessionUseCase: CreateSessionUseCase,
                                       getProfileUseCase: GetProfileUseCase,
                                       val registrationUseCase: SetAgreementUseCase,
                                       val tracker: Tracker)  :
    LiberoClubInsertProfileDataSectionViewModel(createSessionUseCase, getProfileUseCase) {


    fun trackConfirmation(isOk: Boolean) {
        // Sends the registration confirmation screen event with OK or KO depending on isOk, plus
        // the CLUB and LIBERO section labels.
        PaymentTracker.trackEvent(tracker,AnalyticsEvents.ClubScreen.CLUB_REGISTRAZIONE_CONFERMA.toString(),
            if (isOk)
                AnalyticsEvents.Section.OK.toString()
            else AnalyticsEvents.Section.KO.toString()
        ,AnalyticsEvents.Section.CLUB.toString() , AnalyticsEvents.Section.LIBERO.toString())

    }

    val registrationEvent = SingleLiveEvent<Resource<Unit>>()

    val dispatcher get() = mainContext

    /** Loads the pay profile that the form shows (profileState). */
    fun loadPayProfile() = getProfile()

    /** Registers the account at the club (its LIBERO_CLUB agreement); the result goes to registrationEvent. */
    fun confirmClubRegistration() {
        viewModelScope.launch(mainContext) { SetAgreementJob(this@ClubRegistrationConfirmViewModel).execute() }
    }

}
