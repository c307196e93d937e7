/*
 * Backs a screen for adding or editing a smart inbox category, chosen by whether the passed
 * category already has a non-blank name. The layout is bound to this fragment and its view model,
 * and a validation rule on the name drives the save button's enabled state through an observed
 * LiveData. Saving checks connectivity first, then hands the smart inbox, the category and the
 * typed name to the view model. The observed request status shows progress and returns to the
 * previous screen only on success.
 */
package it.iol.mail.ui.smartinbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.FragmentUiUtils.showNoConnectionAlert
import app.databinding.SmartInboxCategoryBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import transition.FadeTransition
import app.validation.ValidationRule

class SmartInboxAddOrEditCategoryFragment : IOLRestFragment() {

    override val viewModel: SmartInboxAddOrEditCategoryViewModel by viewModels { viewModelFactory }
    private val args: SmartInboxAddOrEditCategoryFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    lateinit var binding: SmartInboxCategoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmartInboxCategoryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Exposes the fragment to the layout's data binding alongside the view model.
        binding.fragment = this@SmartInboxAddOrEditCategoryFragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarBinding = binding.toolbar
        // A blank name, such as "" or "   ", means a new category; any other name gets the edit
        // title.
        toolbarBinding.title.text = if (args.category.name.isBlank())
            getString(R.string.smart_inbox_new_category_toolbar_title)
        else
            getString(R.string.smart_inbox_edit_category_toolbar_title)

        // Keep the toolbar content below the status bar
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { height ->
            toolbarBinding.container.setPadding(0, height, 0, 0)
        }

        toolbarBinding.icon.setOnClickListener { findNavController().navigateUp() }
        binding.saveButton.setOnClickListener {
            // The request is sent only when the alert helper returns null; any non-null result
            // skips saving.
            if (showNoConnectionAlert(
                    this@SmartInboxAddOrEditCategoryFragment,
                    getString(R.string.no_connection_smart_inbox_alert_message),
                    appReachability
                ) == null
            ) {
                // The category name comes from the dropdown's current text, not from
                // args.category.name.
                viewModel.putSmartInbox(
                    args.smartInbox,
                    args.category,
                    binding.categoryDropdown.text.toString()
                )
            }
        }

        // Seeds the form with the existing name before the rule and observers are attached.
        viewModel.initFormValues(args.category.name)
        setValidationRule()
        initView()

        setObservers()
    }

    /**
     * Function to initialise the view and layout components
     */
    private fun initView() {
        binding.toolbar.button.text = getString(R.string.smart_inbox_btn_cancel)
        binding.toolbar.button.visibility = View.VISIBLE
        // Cancel behaves like the toolbar icon: it leaves without saving.
        binding.toolbar.button.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The safe cast skips status bar styling when the host is not a BaseActivity.
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    private fun setObservers() {
        viewModel.categoryNameValidMediator.observe(viewLifecycleOwner) {
            // The save button tracks the name's validity, so an invalid name cannot be submitted.
            binding.saveButton.isEnabled = it
        }

        viewModel.putSmartInboxRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is RequestStatus.Loading -> {
                    showProgress()
                }
                is RequestStatus.Success -> {
                    dismissProgress()
                    findNavController().navigateUp()
                }
                is RequestStatus.Error -> {
                    // On error only the progress is dismissed; the user stays on the form to
                    // retry.
                    dismissProgress()
                }
                else -> {}
            }
        }
    }

    private fun setValidationRule() {
        // The lambda is true for null, empty or whitespace-only input like "  " and false for
        // "Work".
        viewModel.setValidationRule(ValidationRule("") { input: String? ->
            input == null || input.isBlank()
        })
    }
}
