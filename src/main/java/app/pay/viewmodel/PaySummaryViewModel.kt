package app.pay.viewmodel

import it.telberio.mail.services.domain.model.PaySummaryConfig
import it.telberio.mail.services.domain.repository.PaytipperConfig
import it.telberio.mpa.tracker.Tracker
import app.usecase.pay.GetPaytipperConfigUseCase
import app.usecase.pay.PaytipperShasignUseCase
import viewmodel.BaseViewModel2
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PaySummaryViewModel(
    val paytipperConfig: PaytipperConfig,
    val configUseCase: GetPaytipperConfigUseCase,
    val signingUseCase: PaytipperShasignUseCase,
    val tracker: Tracker): BaseViewModel2() {

    /**
     * Posted by getConfig: Loading, then the config or an error.
     */
    val configState = SingleLiveEvent<Resource<PaySummaryConfig>>()
    /**
     * Posted by getSigningData with the signature string for the payment args.
     */
    val signingState = SingleLiveEvent<Resource<String>>()

}
