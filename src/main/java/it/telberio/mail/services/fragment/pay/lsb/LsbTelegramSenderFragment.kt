/*
 * Builds a screen of text inputs and two autocomplete dropdowns, with suggestions supplied by a
 * view model scoped to this fragment. The layout binding is created in createContentView, used in
 * onViewCreated and released in onDestroyView, so it is non-null only while the view exists.
 * onViewCreated sets up the app bar and shows the footer button. It connects each dropdown to an
 * adapter and an observer before requesting suggestions, gives every end icon and the footer
 * button a listener that holds this fragment, and then resets the view model's six choice lists.
 */
package it.telberio.mail.services.fragment.pay.lsb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import it.telberio.mail.services.databinding.FragmentLsbTelegramSenderBinding
import it.telberio.mail.services.fragment.RestFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.virgiliomailapp.R
import viewmodel.LsbTelegramAddContentViewModelProvider
import viewmodel.LsbTelegramSenderViewModel

internal class LsbTelegramSenderFragment : RestFragment() {

    private val showcaseViewModelLazy =
        activityViewModels<LsbTelegramAddContentViewModelProvider> { viewModelFactory }

    /**
     * Scoped to this fragment rather than the activity, so its state survives configuration
     * changes but is not shared with sibling fragments.
     */
    private val senderViewModelLazy =
        viewModels<LsbTelegramSenderViewModel> { viewModelFactory }

    /**
     * Nullable so the view hierarchy is not kept after onDestroyView; any code that reads it with
     * !! must run between createContentView and onDestroyView.
     */
    private var binding: FragmentLsbTelegramSenderBinding? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLsbTelegramSenderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val v = binding!!

        val toolbar = v.appBarBinding.toolbar
        AppBar.setup(toolbar, this, R.string.lsb_telegram_sender_toolbar_title)
        v.footerBinding.footerButton.visibility = View.VISIBLE

        val firstDropdownAdapter =
            ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        v.firstDropdown.run {
            setAdapter(firstDropdownAdapter)
            // With a threshold of 2, the dropdown offers suggestions only after the user has typed
            // at least two characters.
            threshold = 2
        }
        // The observer is registered before the suggestion request so the adapter receives the
        // result. Because it is bound to viewLifecycleOwner, it stops receiving updates once this
        // view is destroyed.
        getViewModel().firstSuggestions.observe(viewLifecycleOwner, FirstSuggestionsObserver(firstDropdownAdapter))
        getViewModel().firstSenderSuggestion()

        val secondDropdownAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1)
        v.secondDropdown.run {
            setAdapter(secondDropdownAdapter)
            threshold = 2
        }
        getViewModel().secondSuggestions.observe(viewLifecycleOwner, SecondSuggestionsObserver(secondDropdownAdapter))
        getViewModel().secondSenderSuggestion()

        v.fifthInputLayout.setEndIconOnClickListener(
            EndIconClickListener(this)
        )

        v.secondInputLayout.setEndIconOnClickListener(
            SecondEndIconClickListener(this)
        )

        v.firstDropdownLayout.setEndIconOnClickListener(
            ThirdEndIconClickListener(this)
        )

        v.secondDropdownLayout.setEndIconOnClickListener(
            FourthEndIconClickListener(this)
        )

        v.firstInputLayout.setEndIconOnClickListener(
            FifthEndIconClickListener(this)
        )

        v.fourthInputLayout.setEndIconOnClickListener(
            SixthEndIconClickListener(this)
        )

        v.thirdInputLayout.setEndIconOnClickListener(
            SeventhEndIconClickListener(this)
        )

        v.footerBinding.footerButton.setOnClickListener(
            ToolbarClickListener(this)
        )

        // Every choice list of the view model is reset to the single common default choice
        val defaultChoices = listOf(commonValidationRules.defaultChoice)
        listOf(
            getViewModel().firstChoiceList,
            getViewModel().secondChoiceList,
            getViewModel().thirdChoiceList,
            getViewModel().fourthChoiceList,
            getViewModel().fifthChoiceList,
            getViewModel().sixthChoiceList,
        ).forEach {
            // Clearing and refilling in place keeps each list's identity, so a list that held
            // three entries ends up holding exactly one. This runs on every view creation, so
            // choices made before a view recreation are dropped.
            it.choices.clear()
            it.choices.addAll(defaultChoices)
        }
    }

    override fun getViewModel(): LsbTelegramSenderViewModel = senderViewModelLazy.value

    companion object {
        const val STATE_NONE = 0
    }
}
