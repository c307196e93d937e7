/*
 * Collects a custom domain name and reports the results of validating and storing it through
 * observed view model events. createContentView inflates the layout and binds it to the view
 * model. onViewCreated then sets up the app bar, attaches the text watcher and proceed listener,
 * installs the validation rules and observes storeResult and domainCheckErrorEvent, while
 * onDestroyView clears the binding.
 */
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
import mail.business.ContainsAtSignCheck
import mail.business.DomainExtensionCheck
import mail.business.CustomDomainProceedListener
import mail.business.LengthOver63Check
import mail.business.ShortLengthCheck
import app.databinding2.AbstractCustomDomainBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel
import ui.PaymentTracker
import app.model.ValidationRule

class SolbeRioInsertCustomDomainFragment : BaseDialogFragment() {

    private val insertCustomDomainViewModel: SolbeRioInsertCustomDomainViewModel by viewModels { viewModelFactory }

    override val viewModel: SolbeRioInsertCustomDomainViewModel get() = insertCustomDomainViewModel

    /**
     * Set in createContentView and cleared in onDestroyView, so the !! reads in onViewCreated
     * depend on createContentView having run first.
     */
    private var binding: AbstractCustomDomainBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setup(
            binding!!.appBarBinding.appBar,
            this,
            R.string.screen_name_insertCustomDomainFragment,
        )

        // Inside apply, this is the binding, which is why the proceed listener receives both the
        // fragment and the binding.
        binding!!.apply {
            domainEditText.addTextChangedListener(
                CustomDomainClearErrorWatcher(this@SolbeRioInsertCustomDomainFragment)
            )
            proceedButton.setOnClickListener(
                CustomDomainProceedListener(this@SolbeRioInsertCustomDomainFragment, this)
            )
        }

        // The rules go in as one ordered list, with the required rule from navigationController
        // first; the length cap and the extension check share the same generic invalid message.
        viewModel.domainValidator.setRules(
            listOf(
                navigationController.requiredRule,
                ValidationRule(
                    errorMsg = getString(R.string.validation_error_domain_name_invalid),
                    predicate = LengthOver63Check,
                ),
                ValidationRule(
                    errorMsg = getString(R.string.validation_error_domain_name_invalid_character),
                    predicate = ContainsAtSignCheck,
                ),
                ValidationRule(
                    errorMsg = getString(R.string.validation_error_domain_name_invalid_length),
                    predicate = ShortLengthCheck,
                ),
                ValidationRule(
                    errorMsg = getString(R.string.validation_error_domain_name_invalid),
                    predicate = DomainExtensionCheck,
                ),
            )
        )

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and a
        // recreated view does not gain duplicate handlers.
        viewModel.storeResult.observe(
            viewLifecycleOwner,
            Observer(CustomDomainStateObserver(this@SolbeRioInsertCustomDomainFragment)),
        )

        viewModel.domainCheckErrorEvent.observe(
            viewLifecycleOwner,
            Observer(CustomDomainErrorHandler(this@SolbeRioInsertCustomDomainFragment)),
        )

        // A null savedInstanceState marks a first creation, so the screen event is tracked once
        // and not again when the fragment is restored.
        if (savedInstanceState == null) {
            PaymentTracker.trackEvent(
                tracker = tracker,
                screen = AnalyticsEvents.SolbeRioScreen.SOLBERIO_VETRINA.toString(),
                payloadCategory = AnalyticsEvents.SolbeRioScreen.SOLBERIO_DOMINIO_ESISTENTE.toString(),
                payloadAction = AnalyticsEvents.Section.LIBERO.toString(),
            )
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = AbstractCustomDomainBinding.inflate(inflater, container, false)

        // Giving the binding the view model and a lifecycle owner lets layout expressions read the
        // view model's LiveData and update as it changes.
        binding!!.viewModel = viewModel

        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }
}
