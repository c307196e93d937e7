/*
 * Shows a dialog where the user enters a domain name with a suffix, validates it, and then checks
 * or stores it through StoreDomainViewModel. createContentView inflates the binding, and
 * onViewCreated then sets up the app bar, the description, the suggestion list, the watchers, the
 * click handlers and the validation rules. LiveData results go to helper observers, each of which
 * is given this fragment. Those observers and the suggestion adapter call back into
 * showDomainSuffixes and onSuggestionClick, which change the input's suffix. The binding is shared
 * state that is valid only from createContentView until onDestroyView clears it.
 */
package it.telberio.mail.services.fragment.solberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.content.res.AppCompatResources
import mail.business.ContainsAtSignValidator
import mail.business.DomainCheckFailureHandler
import mail.business.DomainSuffixAdapter
import mail.business.DomainSuffixItemClickListener
import mail.business.DomainSuffixWatcher
import mail.business.LongNameValidator
import mail.business.SolbeRioInsertNewDomainFragmentArgs
import mail.business.NewDomainClearErrorWatcher
import mail.business.NewDomainListObserver
import mail.business.NewDomainStateObserver
import mail.business.ShortNameValidator
import app.shop.util.AnalyticsEvents
import app.model.ValidationRule
import app.solberio.viewmodel.StoreDomainViewModel
import suggestions.SuggestionsAdapter
import app.ui.BaseDialogFragment2
import app.databinding2.SuggestionBinding
import it.telberio.mail.services.ui.AppBar
import it.telberio.mail.services.R
import ui.PaymentTracker

class SolbeRioInsertNewDomainFragment : BaseDialogFragment2(), SuggestionsAdapter.OnSuggestionClickListener {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Assigned in createContentView and cleared in onDestroyView, so every binding!! access
     * assumes the view currently exists.
     */
    var binding: SuggestionBinding? = null

    override val viewModel: StoreDomainViewModel by viewModels { viewModelFactory }

    private val args: SolbeRioInsertNewDomainFragmentArgs by navArgs()

    /**
     * The suffix text prefers viewModel.domainSuffix when it is non-empty. Otherwise an empty list
     * falls back to default_suffix and any other list falls back to its first entry. For example,
     * ["a","b"] with an empty domainSuffix shows "a".
     */
    fun showDomainSuffixes(suffixes: List<String>) {
        if (suffixes.isEmpty()) {
            // Without suffixes there is no dropdown to open
            binding!!.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            binding!!.inputLayout.endIconDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.dropdown_placeholder)
            val domainSuffix = viewModel.domainSuffix
            binding!!.inputLayout.suffixText =
                if (domainSuffix.isEmpty()) getString(R.string.default_suffix) else domainSuffix
        } else if (suffixes.size == 1) {
            // A single suffix needs no dropdown either
            binding!!.inputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            binding!!.inputLayout.endIconDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.dropdown_placeholder)
            val domainSuffix = viewModel.domainSuffix
            binding!!.inputLayout.suffixText =
                if (domainSuffix.isEmpty()) suffixes.first() else domainSuffix
        } else {
            // Only with two or more suffixes does the input get a dropdown adapter, an item-click
            // listener and a text watcher, all built from this list and this fragment.
            val suffixAdapter = DomainSuffixAdapter(requireContext(), R.layout.list_item, suffixes)
            val domainSuffix = viewModel.domainSuffix
            binding!!.inputLayout.suffixText =
                if (domainSuffix.isEmpty()) suffixes.first() else domainSuffix
            binding!!.autoCompleteInput.apply {
                setAdapter(suffixAdapter)
                setOnItemClickListener(
                    DomainSuffixItemClickListener(suffixAdapter, this@SolbeRioInsertNewDomainFragment)
                )
                addTextChangedListener(DomainSuffixWatcher(this@SolbeRioInsertNewDomainFragment, suffixes))
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Giving the binding the view model and this lifecycle owner lets layout expressions read
        // and observe view model data.
        binding =
            SuggestionBinding.inflate(inflater, parent, false).also {
                it.viewModel = viewModel
                it.lifecycleOwner = this
            }
        return binding!!.root
    }

    /**
     * Puts the suggestion title in the input, moves focus there and places the cursor after the
     * last character. For example, title "shop" sets the selection to 4. The subtitle then
     * replaces the shown suffix.
     */
    override fun onSuggestionClick(item: SuggestionsAdapter.SubtitleItem) {
        binding!!.autoCompleteInput.apply {
            setText(item.title)
            requestFocus()
            setSelection(item.title.length)
        }
        binding!!.inputLayout.suffixText = item.subtitle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lifecycle owner is detached before the binding is dropped, so the layout stops
        // observing the view model. Any binding!! access after this point throws.
        binding?.lifecycleOwner = null
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setup(
            binding!!.bindingComponent.appBar,
            this,
            R.string.screen_name_insertNewDomainFragment
        )

        viewModel.loadSolbeRioListType()

        // A permalink containing either substring uses quantity 5 for the description plural;
        // every other permalink uses quantity 1.
        if (args.permalink.contains("mbusinessgo5") ||
            args.permalink.contains("mbusinessuite5")
        ) {
            binding!!.descriptionText.text =
                resources.getQuantityString(R.plurals.domain_business_new_domain_desc, 5)
        } else {
            binding!!.descriptionText.text =
                resources.getQuantityString(R.plurals.domain_business_new_domain_desc, 1)
        }

        val llm = LinearLayoutManager(requireContext())

        // The list starts empty, and its adapter reports taps back through onSuggestionClick.
        binding!!.suggestionList.apply {
            layoutManager = llm
            adapter = SuggestionsAdapter(emptyList(), this@SolbeRioInsertNewDomainFragment)
        }

        binding!!.autoCompleteInput.addTextChangedListener(NewDomainClearErrorWatcher(this))
        // Both handlers pass the binding and read viewModel.domainName at click time, not when the
        // listener is set. The title runs checkDomain and the submit button runs storeDomain.
        binding!!.titleText.setOnClickListener {
            viewModel.checkDomain(
                binding!!,
                viewModel.domainName
            )
        }
        binding!!.submitButton.setOnClickListener {
            viewModel.storeDomain(
                binding!!,
                viewModel.domainName
            )
        }

        // The required rule comes first, followed by the long-name, at-sign and short-name
        // validators, each paired with its own error message.
        viewModel.messageState.setRules(
            listOf(
                navigationController.requiredRule,
                ValidationRule(
                    getString(R.string.validation_error_domain_name_invalid),
                    LongNameValidator
                ),
                ValidationRule(
                    getString(R.string.validation_error_domain_name_invalid_character),
                    ContainsAtSignValidator
                ),
                ValidationRule(
                    getString(R.string.validation_error_domain_name_invalid_length),
                    ShortNameValidator
                )
            )
        )

        // The observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again each time the view is recreated.
        viewModel.domainListResult.observe(viewLifecycleOwner, NewDomainListObserver(this))
        viewModel.storeDomainResult.observe(viewLifecycleOwner, NewDomainStateObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, DomainCheckFailureHandler(this))

        // A null saved state means first creation, so the screen event is tracked once and not
        // again after a recreation that restores state.
        if (savedInstanceState == null) {
            PaymentTracker.trackEvent(viewModel.tracker,
                AnalyticsEvents.SolbeRioScreen.SOLBERIO_VETRINA.toString(), null,
                AnalyticsEvents.SolbeRioScreen.SOLBERIO_NUOVO_DOMINIO.toString(),
                AnalyticsEvents.Section.LIBERO.toString(), null
            )
            viewModel.loadSolbeRioListType()
        }


    }
}
