/*
 * Shows the polling frequency options as radio buttons and saves the chosen one when the user
 * leaves the screen. On first creation the view model is asked for the option list. Observers then
 * build one radio button per option, show or hide a shimmer placeholder based on the request
 * status, and check the button whose id matches the selected key. Leaving through the toolbar icon
 * or system back reads the checked button. It writes that button's key and label to the
 * preferences only if the key differs from the stored one, then navigates up.
 */
package it.iol.mail.ui.synchronization

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.RadioGroupBinding2 as FragmentSyncFrequencyBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.PollingConfig
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import transition.FadeTransition

class SyncFrequencyFragment : IOLRestFragment() {

    private var _binding: FragmentSyncFrequencyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Built with viewModelFactory and scoped to this fragment, so it outlives view recreation
     * while the fragment itself survives.
     */
    override val viewModel: SyncFrequencyViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(
            Variables.getLastDarkModeStatus(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSyncFrequencyBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbarInclude) {
            title.text = getString(R.string.synchronization_frequency_toolbar_title)
            // Pads the toolbar container's top by the reported status bar height so its content
            // sits below the status bar.
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                container.setPadding(0, it, 0, 0)
            }
            icon.setOnClickListener {
                updateGlobalPollingConfigAndGoBack(view)
            }
        }

        // Back press and the toolbar icon share the same save-and-leave path; tying the callback
        // to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    updateGlobalPollingConfigAndGoBack(view)
                }
            }
        )

        // Fetching only without saved state avoids a refetch on recreation; the observers
        // registered next receive whatever the view model already holds.
        if (savedInstanceState == null) {
            viewModel.fetchPollingConfigList()
        }
        setObserves()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later binding access
        // throws.
        _binding = null
    }

    /**
     * Adds one radio button per config entry, with the entry key as the button id and the value as
     * its label. This lets the key be read back later from checkedRadioButtonId. Buttons are
     * appended to whatever the group already contains.
     */
    private fun createRadioGroup(pollingConfig: List<PollingConfig>) {
        binding.radioGroup.dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_with_margins)
        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts the 8dp vertical and 20dp side margins to pixels for the current density; at
        // density 2.0 they become 16px and 40px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8F,
            requireContext().resources.displayMetrics
        ).toInt()
        val sideMargins = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20F,
            requireContext().resources.displayMetrics
        ).toInt()
        params.setMargins(sideMargins, margin, sideMargins, margin)
        pollingConfig.forEach {
            val rb = LayoutInflater.from(requireContext())
                .inflate(R.layout.polling_config_item, null, false)
                .findViewById<RadioButton>(R.id.polling)
            rb.layoutParams = params
            rb.text = it.value
            // toInt throws NumberFormatException for a non-numeric key; itemSelected is checked
            // against these same ids.
            rb.id = it.key.toInt()
            binding.radioGroup.addView(rb)
        }
    }

    private fun removeShimmer() {
        binding.sectionInclude.container.isVisible = false
    }

    private fun setObserves() {
        with(viewModel) {
            pollingConfigList.observe(viewLifecycleOwner) {
                // An empty list leaves the content container hidden and the group without buttons.
                if (it.isNotEmpty()) {
                    binding.container.isVisible = true
                    createRadioGroup(it)
                }
            }

            // Loading shows the shimmer placeholder; success and error both hide it, and error
            // also opens a dialog with the cause.
            getPollingConfigRequestStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is RequestStatus.Success -> {
                        Timber.d("$it")
                        removeShimmer()
                    }

                    is RequestStatus.Error -> {
                        Timber.e("Unable to fetch pollingConfigList, ${it.throwable}")
                        removeShimmer()
                        showDialog(cause = it.throwable)
                    }

                    is RequestStatus.Loading -> {
                        Timber.d("Loading..")
                        showShimmer()
                    }
                }
            }

            itemSelected.observe(viewLifecycleOwner) {
                // Uses the same key-to-Int mapping as createRadioGroup, so the matching button
                // becomes checked.
                binding.radioGroup.check(it.toInt())
            }
        }
    }

    private fun showShimmer() {
        binding.sectionInclude.container.isVisible = true
    }

    private fun updateGlobalPollingConfigAndGoBack(view: View) {
        // Read before launching so the views are touched on the main thread. With nothing checked
        // the id is -1, findViewById returns null, and nothing is saved.
        val selectedRadioId = binding.radioGroup.checkedRadioButtonId
        val selectedText = view.findViewById<RadioButton>(selectedRadioId)?.text?.toString()
        // Runs outside the fragment's lifecycle so the update survives navigating up
        GlobalScope.launch {
            selectedText?.let { text ->
                val code = selectedRadioId.toString()
                with(viewModel) {
                    // Writes when no preference is stored or when the stored code differs; for
                    // example, stored "30" with selected "60" writes, while stored "60" with
                    // selected "60" skips the write.
                    when (val current = getGlobalPollingConfigPreferences()) {
                        null -> {
                            updateGlobalPollingConfigPreferences(code, text)
                        }
                        else -> {
                            if (current != code) {
                                updateGlobalPollingConfigPreferences(code, text)
                            }
                        }
                    }
                }
            }
        }
        // Navigates immediately, without waiting for the launched preference update to finish.
        findNavController().navigateUp()
    }
}
