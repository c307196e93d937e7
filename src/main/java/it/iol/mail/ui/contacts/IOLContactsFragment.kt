package it.iol.mail.ui.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContactsListBinding as FragmentIolContactsBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.SnackbarBinding
import helpers.NavigationHelper.navigate
import app.analytics.FragmentUiUtils.showDialogWithButtons as showAlertDialog
import app.analytics.trackPageEvent
import it.iol.mail.R
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.repository.contacts.ContactsMultiSourceRepositoryImpl
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.telberio.mpa.tracker.Tracker
import logging.Logger
import app.splitinstall.AppUtils
import app.net.ConnectivityLiveData
import app.net.NetworkMonitor
import app.tracking2.PageName
import transition.FadeTransition

/**
 * Fragment that manages the contacts tab which present the list of all contacts
 * */
class IOLContactsFragment :
    IOLRestFragment(),
    IOLContactsAdapter.OnItemClickListener {

    /**
     * ViewModel of this fragment, obtained with the [viewModels] delegate
     * using the view model factory of the base fragment.
     */
    override val viewModel: IOLContactsViewModel by viewModels { viewModelFactory }

    /**
     * Flag that indicates whether a deletion notification toast should be displayed.
     * It is read from the "CONTACT DELETED" value of the fragment result.
     * */
    private var showToast = false

    /** A [ActivityResultLauncher] to make the permission call for [Manifest.permission.READ_CONTACTS] */
    private val checkContactPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        viewModel.hasContactsPermission = isGranted
        // hasContactsPermission is set before the reload so that getContacts sees the answer just
        // given. Contacts are reloaded whether the permission was granted or denied.
        viewModel.getContacts(requireContext().contentResolver)
    }

    /** A [ActivityResultLauncher] that opens the app settings and checks [Manifest.permission.READ_CONTACTS] again on return */
    private val checkContactPermissionRationale = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        handleContactPermissionResult(this, result)
    }

    lateinit var contactRepository: ContactRepository
    lateinit var tracker: Tracker

    /** Binding from fragment layout */
    private var _binding: FragmentIolContactsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * The binding needs to be cleared at destroy to avoid memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView(), so that the binding is released once the view is
        // gone.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)

        // Registered with this fragment as the lifecycle owner, so the result is delivered only
        // while the fragment is at least started.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST CONTACT DELETED",
            this,
        ) { _: String, bundle: Bundle ->
            showToast = bundle.getBoolean("CONTACT DELETED")
            if (showToast) {
                showSnackBarContactDeleted()
                // Reset right away, so the same snackbar is not shown twice.
                showToast = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_iol_contacts,
            container,
            false,
        )

        return binding.root
    }

    /**
     *
     * Initializes the fragment after its view has been created.
     *
     * This method sets up the UI components, retrieves necessary data, and manages
     * the permission handling for accessing contacts. It performs the following:
     * - Checks and requests necessary permissions to read contacts.
     * - Initializes the toolbar with a title and the back icon.
     * - Sets up the RecyclerView to display contacts.
     * - Observes changes in the contacts data and updates the UI accordingly.
     * - Tracks the page as part of user interactions for analytics purposes.
     *
     * @param view The view of the fragment once it has been created.
     * @param savedInstanceState A bundle containing the fragment's previously saved state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeded before the permission check because the rationale branch in
        // checkContactPermissionsAskIfNeed reads this flag.
        viewModel.hasContactsPermission = ContactsMultiSourceRepositoryImpl(
            requireContext(),
            contactRepository,
        ).hasContactPermission()

        // The callback runs only when the permission is already granted. On the other paths
        // initContactsPage is skipped, and contacts are loaded by the launcher callbacks instead,
        // with no offline handling.
        checkContactPermissionsAskIfNeed {
            initContactsPage(savedInstanceState)
        }

        with(binding.toolbarInclude) {
            title.text = getString(R.string.contacts_toolbar_title)
            setupHeaderHeight(container)
            icon.setOnClickListener { navigateBack(it) }
        }

        initRecyclerView()

        setObserve()

        // Tracked on every view creation, including when the fragment comes back from the back
        // stack.
        trackPage(PageName.PAGE_CONTACTS)
    }

    private fun navigateBack(view: View) {
        AppUtils.getNavController(this).navigateUp()
    }

    private fun initContactsPage(savedInstanceState: Bundle?) {
        // Offline, contacts are still read from the content resolver. The shimmer is hidden at
        // once and the empty message is shown, because no loading state should be waited for.
        val hasConnectivity = NetworkMonitor.hasConnectedState()
        when {
            !hasConnectivity -> {
                viewModel.isConnected = false
                viewModel.getContacts(requireContext().contentResolver)
                showSnackbarNoConnection()
                binding.emptyState.rootLayout.isVisible = false
                binding.listHeader.rootLayout.isVisible = true
            }
            // On a fresh start the list is always loaded. After a state restore the view model
            // may already hold the list.
            savedInstanceState == null -> {
                viewModel.getContacts(requireContext().contentResolver)
            }
            else -> {
                // contacts may already be loaded before the state was restored
                val contacts = viewModel.contactList.value
                // The shimmer is removed only for a non-empty list; a null or empty list is
                // loaded again.
                if (contacts.isNullOrEmpty()) {
                    viewModel.getContacts(requireContext().contentResolver)
                } else {
                    removeShimmer()
                }
            }
        }
    }

    /**
     * Initializes the RecyclerView for displaying contact items and sets up its layout and adapter.
     *
     * This method configures the RecyclerView with:
     * - A divider for separating items.
     * - A `LinearLayoutManager`.
     * - An adapter (`IOLContactsAdapter`) to bind contact data to the RecyclerView items.
     * - This fragment as listener for clicks on the list items.
     */
    private fun initRecyclerView() {
        val divider: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        val itemDecoration = DividerItemDecoration(
            requireContext(),
            linearLayoutManager.orientation,
        ).apply {
            // With a null drawable the default divider of DividerItemDecoration is kept.
            divider?.let { setDrawable(it) }
        }

        with(binding.recyclerView) {
            layoutManager = linearLayoutManager
            // The RecyclerView's own size does not depend on its content, so item changes do not
            // trigger a new layout of the view itself.
            setHasFixedSize(true)
            addItemDecoration(itemDecoration)
            adapter = IOLContactsAdapter(
                contactImageBuilder = contactImageBuilder,
                context = requireContext(),
                scope = lifecycleScope,
                items = listOf(),
                listener = this@IOLContactsFragment,
            )
        }
    }

    private fun removeShimmer() {
        binding.emptyState.rootLayout.isGone = true
    }

    /**
     * Handles the navigation to the contact detail screen when a contact item is clicked.
     *
     * It passes the clicked contact's data to the detail screen.
     *
     * @param item The clicked contact item, represented by a `IOLContactsAdapter.Field`.
     */
    override fun onFieldItemClick(item: IOLContactsAdapter.Field) {
        navigate(
            this, R.id.iolContactsFragment, R.id.nav_host_fragment_top,
            IOLContactsFragmentDirections.actionIolContactsFragmentToContactDetailFragment(item.contact),
            null,
        )
    }

    /**
     * Handles the action when a header item is clicked.
     *
     * This method is called when a user clicks on a header item in the contact list.
     * It tracks the "add contact" action by invoking the [trackPage] method with the appropriate event name,
     * and then opens a UI for adding a new contact.
     *
     * @param item The header item that was clicked. This is typically a [IOLContactsAdapter.Header] object.
     */
    override fun onHeaderItemClick(item: IOLContactsAdapter.Header) {
        trackPage(PageName.PAGE_CONTACTS_ACTION_ADD)
        // A null editContact opens the edit screen for a new contact.
        navigate(
            this, R.id.iolContactsFragment, R.id.nav_host_fragment_top,
            IOLContactsFragmentDirections.actionIolContactsFragmentToEditContactDetailFragment(
                contact = null,
            ),
            null,
        )
    }

    /**
     * Sets up observers for the fragment to monitor the status of requests, updates to the contact list,
     * and the connectivity status.
     *
     * This method is responsible for:
     * - Observing the status of the contact fetch request and handling various states such as success, error, and loading.
     * - Observing changes to the contact list and updating the UI with the latest contact data.
     * - Monitoring network connectivity and updating the UI or state when the connection status changes.
     */
    private fun setObserve() {
        with(viewModel) {
            getContactsRequestStatus.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is RequestStatus.Success -> {
                        removeShimmer()
                    }

                    is RequestStatus.Error -> {
                        Logger.i("Unable to fetch contacts, ${state.throwable}")
                        removeShimmer()
                        showEmptyContactsMessage(true)
                    }

                    is RequestStatus.Loading -> {
                        showShimmer()
                    }

                    else -> Unit
                }
            }
            contactList.observe(viewLifecycleOwner) { showContacts(it) }
        }
        ConnectivityLiveData.observe(viewLifecycleOwner) { network ->
            if (network.state != null && NetworkMonitor.hasConnectedState()) {
                binding.swipeLeftAction.snackbarView.isVisible = false
                viewModel.isConnected = true
            } else {
                // Each disconnected emission shows the snackbar again and schedules one more hide.
                showSnackbarNoConnection()
                viewModel.isConnected = false
            }
        }
    }

    private fun checkContactPermissionsAskIfNeed(onGranted: () -> Unit) {
        val result =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS,
            )

        when {
            result == PackageManager.PERMISSION_GRANTED -> {
                onGranted()
            }
            // The settings dialog is shown only when the system asks for a rationale and the flag
            // is also true. Otherwise the permission is requested directly.
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS,
            ) && viewModel.hasContactsPermission -> {
                showContactEmailPermissionDialog(checkContactPermissionRationale)
            }
            else -> {
                // The callback of this launcher stores the result and reloads the contacts.
                checkContactPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun showContactEmailPermissionDialog(activityResultLauncher: ActivityResultLauncher<Intent>) {
        showAlertDialog(
            this,
            getString(R.string.manage_filters_alert_request_permission_contact_title),
            getString(R.string.manage_filters_alert_request_permission_contact_message),
            getString(R.string.manage_filters_alert_request_permission_contact_ok),
            getString(R.string.manage_filters_alert_request_permission_contact_cancel),
        ) {
            val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A "package" URI with this app's package name opens this app's own details
                    // page in the system settings.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
            activityResultLauncher.launch(intent)
        }
    }

    private fun showContacts(contacts: List<OxContact>) {
        // A header is always the first item, so the list is never empty. With no contacts it holds
        // only the header, which is the "add contact" entry.
        val items =
            mutableListOf<IOLContactsAdapter.Item>().apply {
                // add headers
                if (!viewModel.showIolAccountHeader) {
                    add(
                        IOLContactsAdapter.Header(
                            description = getString(R.string.contacts_header_no_iol_description),
                        ),
                    )
                } else {
                    add(IOLContactsAdapter.Header(description = null))
                }
                // add items
                if (contacts.isNotEmpty()) {
                    addAll(contacts.map { IOLContactsAdapter.Field(contact = it) })
                    showEmptyContactsMessage(false)
                } else {
                    showEmptyContactsMessage(true)
                }
            }

        with(binding) {
            // The adapter is replaced on every emission of contactList instead of being updated.
            // The adapter set in initRecyclerView is only an empty placeholder.
            recyclerView.adapter =
                IOLContactsAdapter(
                    contactImageBuilder = contactImageBuilder,
                    context = requireContext(),
                    scope = lifecycleScope,
                    items = items,
                    listener = this@IOLContactsFragment,
                )
        }
    }

    private fun showEmptyContactsMessage(show: Boolean) {
        with(binding) {
            if (show) {
                listHeader.rootLayout.isVisible = true
            } else {
                listHeader.rootLayout.isVisible = false
            }
            // The list stays visible even when it has no contacts, so the header can still be
            // clicked.
            recyclerView.isVisible = true
        }
    }

    private fun showShimmer() {
        with(binding) {
            emptyState.rootLayout.isVisible = true
            listHeader.rootLayout.isVisible = false
            // The list is hidden here. On Error it is shown again by showEmptyContactsMessage;
            // otherwise only showContacts shows it again.
            recyclerView.isVisible = false
        }
    }

    private fun showSnackBarContactDeleted() {
        val snackbar = binding.swipeRightAction
        snackbar.snackbarMessage.text = getString(R.string.snackbar_contact_deleted)
        snackbar.snackbarIcon.isVisible = false
        val delay = ConfigImpl.getDelayUndoBtn(requireContext()).toLong()
        with(snackbar.snackbarView) {
            isVisible = true
            // The hide may run after the view is destroyed. That is why the companion helper
            // checks instance.view before touching the snackbar.
            postDelayed(
                { hideContactDeletedSnackbar(this@IOLContactsFragment, snackbar) },
                delay,
            )
        }
    }

    private fun showSnackbarNoConnection() {
        val snackbar = binding.swipeLeftAction
        val delay = ConfigImpl.getDelayUndoBtn(requireContext()).toLong()
        with(snackbar.snackbarView) {
            isVisible = true
            // Uses the same configured delay as the contact-deleted snackbar.
            postDelayed(
                { hideNoConnectionSnackbar(this@IOLContactsFragment, snackbar) },
                delay,
            )
        }
    }

    private fun trackPage(page: PageName) {
        tracker.trackPageEvent(page, null)
    }

    companion object {
        /**
         * Hides the no connection snackbar if the fragment still has a view.
         */
        @JvmStatic
        fun hideNoConnectionSnackbar(
            instance: IOLContactsFragment,
            snackbar: SnackbarBinding,
        ) {
            // view is null once onDestroyView has run, so a late callback does nothing.
            if (instance.view != null) {
                snackbar.snackbarView.isVisible = false
            }
        }

        /**
         * Hides the contact deleted snackbar if the fragment still has a view.
         */
        @JvmStatic
        fun hideContactDeletedSnackbar(
            instance: IOLContactsFragment,
            snackbar: SnackbarBinding,
        ) {
            if (instance.view != null) {
                snackbar.snackbarView.isVisible = false
            }
        }

        /**
         * Checks the contacts permission again after returning from the app settings and reloads the contacts.
         */
        @JvmStatic
        fun handleContactPermissionResult(
            instance: IOLContactsFragment,
            result: ActivityResult,
        ) {
            // The result code is ignored and the permission is read again directly. This is
            // because the settings screen is left with the back button, not with a result.
            val isGranted =
                ContextCompat.checkSelfPermission(
                    instance.requireContext(),
                    Manifest.permission.READ_CONTACTS,
                ) == PackageManager.PERMISSION_GRANTED

            instance.viewModel.hasContactsPermission = isGranted
            instance.viewModel.getContacts(instance.requireContext().contentResolver)
        }
    }
}
