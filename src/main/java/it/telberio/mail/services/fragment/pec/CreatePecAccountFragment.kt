/*
 * Shows a form where the user chooses the name and domain of a PEC mailbox, checks it through the
 * view model, and moves to the cart summary once it is stored. The navigation arguments supply a
 * reserved address and a domain list. onViewCreated prefills the name, decides how the domain is
 * offered, wires the submit button and observes storePecDataEvents and errorLiveData. Both
 * observers pass failures through handlePecErrors, which puts server field errors on the view
 * model's inputs by name. The binding is usable only between createContentView and onDestroyView.
 */
package it.telberio.mail.services.fragment.pec

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding2.FormBaseBinding
import app.analytics.FragmentUiUtils
import app.pec.status.CreatePecAccountViewModel
import app.pec.status.runCheckCoroutine
import app.util.CursorColumnUtil
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForExistingPecArgs
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForNewPecArgs
import kotlinx.coroutines.launch
import app.shop.util.AnalyticsEvents
import base.BaseDialogFragment
import app.util.codec.getFieldErrors
import com.google.android.material.textfield.TextInputLayout
import it.telberio.mail.services.R
import it.telberio.mail.services.core.model.AccountType
import it.telberio.mail.services.ui.AppBar
import pec.ui.CreatePecAccountFragmentArgs
import pec.ui.PecDomainAdapter
import pec.ui.PecDomainItemClickListener
import pec.ui.PecDomainTextWatcher
import timber.log.Timber
import ui.PaymentTracker
import viewmodel.Resource

class CreatePecAccountFragment : BaseDialogFragment() {

    private val args: CreatePecAccountFragmentArgs by navArgs()

    override val viewModel by viewModels<CreatePecAccountViewModel> {
        viewModelFactory
    }

    /**
     * Set in createContentView and cleared in onDestroyView so the fragment keeps no views after
     * they are destroyed; reading binding outside that span throws through the !!.
     */
    private var _binding: FormBaseBinding? = null
    private val binding get() = _binding!!

    /**
     * Puts the field errors of the given failure on the matching form fields.
     * Returns true if at least one field was marked.
     */
    fun handlePecErrors(throwable: Throwable): Boolean {
        // Appended to each field message that lands on a matching input.
        val errorSuffix = navigationController.helperText
        val fieldErrors = getFieldErrors(throwable)
        var handled = false
        if (fieldErrors != null) {
            for (fieldError in fieldErrors) {
                // Errors whose fieldName has no entry in inputFieldsByName are skipped and don't
                // count. If none match, or getFieldErrors gives null, the result is false and
                // callers show the generic error dialog instead.
                val field = viewModel.inputFieldsByName[fieldError.fieldName]
                if (field != null) {
                    field.error.value = fieldError.message + errorSuffix
                    handled = true
                }
            }
        }
        return handled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            AppBar.setup(
                includedBinding.appBar,
                this@CreatePecAccountFragment,
                R.string.screen_name_createPecAccountFragment
            )

            passwordLayout.isVisible = false
            confirmLayout.isVisible = false

            val pecReserved = args.pecStatus.pecReserved
            // The text before the first '@' prefills the name; with no '@', the whole string is
            // used.
            this@CreatePecAccountFragment.viewModel.pecNameLiveData.value = pecReserved.split("@")[0]
            // indexOf gives -1 when there is no '@', and setSpan rejects that, so the length is
            // used and the whole text turns bold. For example, "box@domain" gives atIndex 3,
            // bolding "box".
            val atIndex = pecReserved.indexOf("@").let { if (it < 0) pecReserved.length else it }
            val spannable = SpannableString(pecReserved)
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, atIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            messageText.text = spannable

            this@CreatePecAccountFragment.viewModel.pecNameInput.setRules(listOf(navigationController.requiredRule))
            val domainList = args.pecStatus.domainList
            with(autoCompleteField) {
                with(emailLayout) {
                    // With no domains there is no dropdown and the suffix depends on the account
                    // type. With one domain, it becomes the fixed suffix. With more, a dropdown is
                    // wired to the binding and the default domain is shown.
                    if (domainList.isEmpty()) {
                        endIconMode = TextInputLayout.END_ICON_NONE
                        endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dropdown_placeholder)
                        // Any other account type, or a missing accountInfo, gets liberoDomain.
                        suffixText = if (accountInfoHolder.accountInfo?.accountType == AccountType.VIRGILIO) {
                            this@CreatePecAccountFragment.viewModel.virgilioDomain
                        } else {
                            this@CreatePecAccountFragment.viewModel.liberoDomain
                        }
                    } else if (domainList.size == 1) {
                        endIconMode = TextInputLayout.END_ICON_NONE
                        endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dropdown_placeholder)
                        suffixText = domainList.first().pecDomain
                    } else {
                        val domainNames = ArrayList(domainList.map { it.pecDomain })
                        val adapter = PecDomainAdapter(
                            requireContext(),
                            R.layout.pec_domain_list_item,
                            domainNames
                        )

                        // index ends at the position indexOf finds for the last domain flagged
                        // default. With none flagged it stays 0, so the first domain becomes the
                        // suffix.
                        var index = 0
                        for (domain in domainList) {
                            if (domain.default) {
                                index = domainList.indexOf(domain)
                            }
                        }

                        suffixText = domainList[index].pecDomain

                        setAdapter(adapter)
                        onItemClickListener = PecDomainItemClickListener(
                            adapter,
                            binding
                        )
                        addTextChangedListener(
                            PecDomainTextWatcher(
                                binding,
                                domainList
                            )
                        )
                    }
                }
                // Any edit clears the name error, so a message set by validation or by
                // handlePecErrors doesn't linger after the user changes the text.
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun afterTextChanged(pEditable: Editable?) {
                        this@CreatePecAccountFragment.viewModel.pecNameInput.error.value = null
                    }
                })
            }

            submitButton.setOnClickListener {
                // The name is checked (as a new PEC, or as the existing one of the arguments) with
                // the domain shown as the field's suffix, then stored; an invalid name keeps the focus.
                FragmentUiUtils.hideKeyboard(this@CreatePecAccountFragment)
                val viewModel = this@CreatePecAccountFragment.viewModel
                // Validates against the rules set on pecNameInput above, including requiredRule.
                if (viewModel.pecNameInput.isValid()) {
                    val name = autoCompleteField.text.toString()
                    // The domain is read back from the field's suffix with every '@' removed; a
                    // null suffix is read as empty text.
                    val domain = (emailLayout.suffixText ?: "").toString().replace("@", "")
                    // A null checkPecResult argument selects the new-PEC check; any other value
                    // checks the name as an existing PEC.
                    val checkArgs = if (args.checkPecResult == null) CheckPecStatusForNewPecArgs(name, domain)
                    else CheckPecStatusForExistingPecArgs(name, domain)
                    // Launched in viewModelScope with mainContext, so the check is not cancelled
                    // along with the view. Its outcome reaches this screen only through the
                    // observers below.
                    viewModel.viewModelScope.launch(viewModel.mainContext) { runCheckCoroutine(viewModel, checkArgs) }
                } else {
                    autoCompleteField.requestFocus()
                    CursorColumnUtil.showKeyboard(requireContext(), autoCompleteField)
                }
            }

            // Observed with viewLifecycleOwner, so events stop with the view. Loading shows
            // progress, and both Success and Error dismiss it first.
            this@CreatePecAccountFragment.viewModel.storePecDataEvents.observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Resource.Success -> {
                        dismissProgress()
                        findNavController().navigate(
                            R.id.action_createPecAccountFragment_to_cartSummaryFragment,
                            Bundle().apply {
                                // The summary screen receives explicit values for these keys, with
                                // the string stored as a null entry.
                                putString("mirilioResponse", null)
                                putBoolean("configureNewPaypal", false)
                                putBoolean("isClubCart", false)
                            },
                            null
                        )
                    }
                    is Resource.Error -> {
                        dismissProgress()

                        val throwable = status.throwable
                        Timber.i("Unable to store pecData, $throwable")
                        // If any field got an error, a generic field-error dialog sends the user
                        // back to the form; otherwise the full error dialog for the throwable is
                        // shown.
                        if (handlePecErrors(throwable)) {
                            showMessageDialog(
                                this@CreatePecAccountFragment,
                                getString(R.string.error_dialog_default_title),
                                getString(R.string.error_dialog_field_error)
                            )
                        }
                        else showErrorDialog(throwable = status.throwable)
                    }

                    Resource.Loading -> {
                        showProgress()
                    }
                    else -> {}
                }
            }

            // Failures of the check itself arrive here and get the same handling as store errors,
            // with progress dismissed first.
            this@CreatePecAccountFragment.viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
                dismissProgress()

                Timber.i("Unable to check pecData, $error")

                if (handlePecErrors(error)) {
                    showMessageDialog(
                        this@CreatePecAccountFragment,
                        getString(R.string.error_dialog_default_title),
                        getString(R.string.error_dialog_field_error)
                    )
                }
                else showErrorDialog(throwable = error)
            }
        }

        // Tracked only on first creation, not when the fragment is recreated from saved state, so
        // a rotation doesn't log the screen twice. payloadAction is the lowercased account type
        // name, or null without accountInfo.
        if (savedInstanceState == null) {
            PaymentTracker.trackEvent(viewModel.tracker,
                    screen = AnalyticsEvents.PecScreen.PEC_CREA_ACCOUNT.toString(),
                    payloadCategory = AnalyticsEvents.Section.PEC.toString(),
                    payloadAction = viewModel.accountInfoHolder.accountInfo?.accountType?.name?.lowercase()
                )
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The view model and lifecycle owner are set on the binding so layout expressions can read
        // the view model's LiveData and follow its updates.
        _binding = FormBaseBinding.inflate(inflater, container, false).apply {
            viewModel = this@CreatePecAccountFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }
}
