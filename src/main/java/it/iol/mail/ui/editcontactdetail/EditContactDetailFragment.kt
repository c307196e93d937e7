/*
 * Shows a contact form that starts empty, or prefilled from the contact in the navigation
 * arguments. onViewCreated sets up the toolbar, back handling, prefilled values and validation
 * rules, then attaches the save listener and two request-status observers. The save button
 * validates through the view model and calls saveContact only when the combined validity mediator
 * is true. The view model then reports progress through postContactRequestStatus or
 * putContactRequestStatus. Each success path sends a fragment result and leaves the screen.
 */
package it.iol.mail.ui.editcontactdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.SearchButtonBinding
import it.iol.mail.extension.hideKeyboard
import it.iol.mail.extension.navigateIfCurrent
import app.analytics.trackPageEvent
import it.iol.mail.R
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import app.splitinstall.AppUtils
import app.tracking2.PageName
import transition.FadeTransition
import app.validation.ValidationRules

class EditContactDetailFragment : IOLRestFragment() {
    companion object {
        /**
         * These are the request key and bundle key of the fragment result sent after a successful
         * save, and the bundle always carries true.
         */
        const val CONTACT_ADDED = "CONTACT ADDED"
        const val REQUEST_CONTACT_ADDED = "REQUEST CONTACT ADDED"
    }

    /**
     * This is assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: SearchButtonBinding

    private val args: EditContactDetailFragmentArgs by navArgs()

    override val viewModel: EditContactDetailViewModel by viewModels { viewModelFactory }

    @Inject lateinit var tracker: Tracker
    @Inject lateinit var commonValidationRules: ValidationRules

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchButtonBinding.inflate(inflater, container, false)
        _binding.searchButtonInclude.viewModel = viewModel
        _binding.lifecycleOwner = this
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.setupStatusBarLight(false)

        // toolbar
        _binding.toolbarInclude.apply {
            setupHeaderHeight(container)
            icon.setOnClickListener { manageBackButton() }

            // A null contact argument means a new contact, which selects the "new" title, and any
            // other value selects the "edit" title.
            title.text = if (args.contact == null) {
                requireContext().getString(R.string.edit_create_contact_new)
            } else {
                requireContext().getString(R.string.edit_create_contact_edit)
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view, and system
        // back runs the same logic as the toolbar icon.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = manageBackButton()
        })

        // Values are prefilled only when a contact was passed; otherwise the form keeps its empty
        // defaults.
        args.contact?.let(viewModel::initFormValues)

        setValidationRules()
        setListeners()
        setObservers()
    }

    /**
     * When editing on a phone, this navigates to the detail screen with the unchanged contact
     * instead of popping. On a tablet, or when there is no contact, it pops the back stack. A null
     * container counts as not a tablet.
     */
    private fun manageBackButton() {
        val contact = args.contact
        if (contact != null) {
            val isTablet = container?.isTablet() ?: false
            if (isTablet) {
                AppUtils.getNavController(this).popBackStack()
            } else {
                navigateIfCurrent(
                    EditContactDetailFragmentDirections.actionEditContactDetailFragmentToContactDetailFragment(
                        contact
                    ),
                    null
                )
            }
        } else {
            AppUtils.getNavController(this).popBackStack()
        }
    }

    private fun setListeners() {
        _binding.button.setOnClickListener {
            hideKeyboard()
            // validateForm runs first so the mediator read below reflects the current input, and a
            // null mediator value is treated as invalid.
            viewModel.validateForm()
            trackPage(PageName.PAGE_CONTACTS_SAVE)

            if (viewModel.contactInsertCommonDataValidMediator.value == true) {
                val form = _binding.searchButtonInclude
                // The id is null when there is no contact argument, and the source is always
                // CONTACT_ALL.
                viewModel.saveContact(
                    id = args.contact?.id,
                    name = form.nameInput.text.toString(),
                    company = form.companyInput.text.toString(),
                    phone = form.phoneInput.text.toString(),
                    surname = form.surnameInput.text.toString(),
                    email = form.emailInput.text.toString(),
                    contactSource = OxContact.ContactSource.CONTACT_ALL
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.postContactRequestStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                is RequestStatus.Loading -> {
                    showProgress()
                }
                is RequestStatus.Error -> {
                    dismissProgress()
                    trackPage(PageName.PAGE_CONTACTS_SAVE_ALERT)
                    showDialog(cause = status.throwable)
                }
                is RequestStatus.Success -> {
                    // The result is set on the parent fragment manager before navigating, so a
                    // listener registered there for REQUEST_CONTACT_ADDED receives true.
                    parentFragmentManager.setFragmentResult(
                        REQUEST_CONTACT_ADDED,
                        bundleOf(CONTACT_ADDED to true)
                    )
                    val isTablet = container?.isTablet() ?: false
                    if (isTablet) {
                        AppUtils.getNavController(this).popBackStack()
                    } else {
                        // On phones the detail screen opens with the contact returned in the
                        // success payload, not with the argument.
                        navigateIfCurrent(
                            EditContactDetailFragmentDirections.actionEditContactDetailFragmentToContactDetailFragment(
                                status.payload
                            ),
                            null
                        )
                    }
                    // Progress is dismissed only after the navigation call has been made.
                    dismissProgress()
                }
            }
        })
        viewModel.putContactRequestStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                is RequestStatus.Loading -> {
                    showProgress()
                }
                is RequestStatus.Error -> {
                    dismissProgress()
                    trackPage(PageName.PAGE_CONTACTS_SAVE_ALERT)
                    showDialog(cause = status.throwable)
                }
                is RequestStatus.Success -> {
                    // This only sends the result and navigates when a contact argument exists;
                    // otherwise success just dismisses progress. It navigates with the original
                    // argument, not with any payload.
                    args.contact?.let { contact ->
                        parentFragmentManager.setFragmentResult(
                            REQUEST_CONTACT_ADDED,
                            bundleOf(CONTACT_ADDED to true)
                        )
                        navigateIfCurrent(
                            EditContactDetailFragmentDirections.actionEditContactDetailFragmentToContactDetailFragment(
                                contact
                            ),
                            null
                        )
                    }
                    dismissProgress()
                }
            }
        })
    }

    private fun setValidationRules() {
        // The three rules are handed over before setListeners runs, so every click validates
        // against them.
        viewModel.setValidationRules(
            commonValidationRules.requiredRule,
            commonValidationRules.emailRule,
            commonValidationRules.phoneRule
        )
    }

    /**
     * Every page event is sent with null as the second argument.
     */
    private fun trackPage(pageName: PageName) = tracker.trackPageEvent(pageName, null)
}
