package app.pay.viewmodel

import androidx.lifecycle.viewModelScope

import app.shop.util.AnalyticsEvents
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.PaytipperCompileUseCase
import ui.PaymentTracker
import viewmodel.BaseViewModel2
import viewmodel.Resource
import viewmodel.SingleLiveEvent

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mpa.tracker.Tracker

import kotlinx.coroutines.launch

import uv.a_2

/**
 * Shared compile and profile-loading flow. Subclasses pick the analytics screen through pageType.
 * Every request launches in viewModelScope, so it ends with the ViewModel.
 */
abstract class PayCompileBaseViewModel(
    private val profileSource: GetProfileUseCase,
    private val compileService: PaytipperCompileUseCase,
    protected val tracker: Tracker
) : BaseViewModel2() {
    val profileState = SingleLiveEvent<Resource<PayProfile>>()
    val compileState = SingleLiveEvent<Resource<PaytipperCompileResult>>()

    var compileArgs: PaytipperCompileArgs? = null

    /**
     * Returning null turns off tracking for both compile outcomes.
     */
    abstract fun pageType(): AnalyticsEvents.PayScreen?

    fun compile(args: PaytipperCompileArgs) {
        viewModelScope.launch(mainContext) {
            compileState.i(Resource.Loading)

            // Overlapping calls each launch their own coroutine, so their results can reach
            // compileState in any order.
            when (val result = compileService.executePaytipperCompile(args)) {
                is ApiResult.Success -> {
                    compileState.i(Resource.Success(result.data))
                    // This is tracked only after compileState gets the success result, and a null
                    // pageType skips it.
                    pageType()?.let {
                        PaymentTracker.trackEvent(
                            tracker = tracker,
                            sectionName = it.toString(),
                            sectionAction = AnalyticsEvents.Section.EFFETTUATO.toString(),
                            sectionType = AnalyticsEvents.Section.PAY.toString(),
                            sectionProperties = AnalyticsEvents.Section.LIBERO.toString(),
                        )
                    }
                }
                is ApiResult.Error -> {
                    a_2.a.i("Unable to compile PAYtipper: ${result.throwable}")
                    android.support.v4.media.a_2.f(result.throwable, compileState)

                    // A failure tracks VALIDA with the same section, type and properties as the
                    // EFFETTUATO success event.
                    pageType()?.let {
                        PaymentTracker.trackEvent(
                            tracker = tracker,
                            sectionName = it.toString(),
                            sectionAction = AnalyticsEvents.Section.VALIDA.toString(),
                            sectionType = AnalyticsEvents.Section.PAY.toString(),
                            sectionProperties = AnalyticsEvents.Section.LIBERO.toString(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike compile, this returns the launched Job, so callers can join or cancel it.
     */
    fun loadProfile() = viewModelScope.launch(mainContext) {
        profileState.i(Resource.Loading)

        when (val result = profileSource(Unit)) {
            is ApiResult.Success -> profileState.i(Resource.Success(result.data))
            is ApiResult.Error -> {
                a_2.a.i("Unable to get profile")
                android.support.v4.media.a_2.f(result.throwable, profileState)
            }
        }
    }
}
