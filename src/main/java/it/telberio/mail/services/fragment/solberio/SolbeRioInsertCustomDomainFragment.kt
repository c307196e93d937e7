package it.telberio.mail.services.fragment.solberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.shop.util.AnalyticsEvents
import base.BaseDialogFragment
import mail.business.CustomDomainClearErrorWatcher
import mail.business.CustomDomainErrorHandler
import mail.business.CustomDomainStateObserver
import customdomain.DomainCharacterCheck
import mail.business.DomainExtensionCheck
import customdomain.DomainLengthCheck
import customdomain.DomainNameCheck
import app.databinding2.AbstractCustomDomainBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import app.listener.b_2
import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel
import ui.PaymentTracker
import app.model.ValidationRule

/**
 * Screen where the user enters an existing domain for the mail business purchase.
 */
class SolbeRioInsertCustomDomainFragment : BaseDialogFragment() {

    private val insertCustomDomainViewModel: SolbeRioInsertCustomDomainViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): SolbeRioInsertCustomDomainViewModel = insertCustomDomainViewModel

    /**
     * Set in createContentView and cleared in onDestroyView; it is non-null only while the view
     * exists.
     */
    private var binding: AbstractCustomDomainBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setupTitle(
            binding!!.appBarBinding.appBar,
            this,
            R.string.screen_name_insertCustomDomainFragment,
        )

        binding!!.apply {
            solbeRioCustomDomainCustomDomainEditText.addTextChangedListener(
                CustomDomainClearErrorWatcher(this@SolbeRioInsertCustomDomainFragment)
            )
            solbeRioCustomDomainBackButton.setOnClickListener(
                b_2(4, this@SolbeRioInsertCustomDomainFragment, this)
            )
        }

        // The rules are installed in this list order, and name and extension failures share one
        // message. Each view creation installs them again with strings from the current resources.
        getViewModel().domainValidator.setAllRules(
            listOf(
                validationRules().defaultRule,
                ValidationRule(
                    errorMessage = getString(R.string.validation_error_domain_name_invalid),
                    shouldError = DomainNameCheck,
                ),
                ValidationRule(
                    errorMessage = getString(R.string.validation_error_domain_name_invalid_character),
                    shouldError = DomainCharacterCheck,
                ),
                ValidationRule(
                    errorMessage = getString(R.string.validation_error_domain_name_invalid_length),
                    shouldError = DomainLengthCheck,
                ),
                ValidationRule(
                    errorMessage = getString(R.string.validation_error_domain_name_invalid),
                    shouldError = DomainExtensionCheck,
                ),
            )
        )

        // Both observers follow the view lifecycle, so they are detached before the binding is
        // cleared.
        getViewModel().mbRequestDomainState.observe(
            viewLifecycleOwner,
            Observer(CustomDomainStateObserver(this@SolbeRioInsertCustomDomainFragment)),
        )

        getViewModel().mbRequestDomainError.observe(
            viewLifecycleOwner,
            Observer(CustomDomainErrorHandler(this@SolbeRioInsertCustomDomainFragment)),
        )

        // A null saved state means first creation, so the screen view is tracked once and not
        // again after recreation.
        if (savedInstanceState == null) {
            PaymentTracker.trackEvent(
                paymentInfo = getViewModel().storePaymentData,
                leadingSection = AnalyticsEvents.Screen.SOLBERIO_VETRINA.toString(),
                trailingSection = AnalyticsEvents.Screen.SOLBERIO_DOMINIO_ESISTENTE.toString(),
                section = AnalyticsEvents.Section.LIBERO.toString(),
            )
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = AbstractCustomDomainBinding.inflate(inflater, container, false)

        binding!!.viewModel = getViewModel()

        // Lets LiveData bound in the layout update the views automatically.
        binding!!.lifecycleOwner = this

        return binding!!.root
    }
}
