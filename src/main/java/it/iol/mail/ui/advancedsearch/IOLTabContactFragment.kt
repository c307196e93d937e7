/*
 * Runs the contacts tab of the advanced search. When the parent's submitted query changes, it
 * makes sure READ_CONTACTS is granted, or asks for it, and then has the tab view model search
 * contacts; the content resolver is passed only when contacts may be read. The contact list the
 * view model publishes is turned into adapter rows, and the request status switches the emptyState
 * layout against the list. Both view models belong to the parent fragment, so the query and
 * results outlive this tab's view. Row clicks open a new mail, a contact detail or a new-contact
 * editor, and tablets show a side pane for details instead of navigating.
 */
package it.iol.mail.ui.advancedsearch

import timber.log.Timber
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import app.databinding.RecyclerListBinding3 as FragmentContactSearchAdvancedBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.tracking2.PageName
import it.iol.mail.R
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.repository.contacts.ContactsMultiSourceRepositoryImpl
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject

class IOLTabContactFragment :
    IOLRestFragment(),
    ContactsTabAdapter.OnItemClickListener {

    /**
     * Used when the user comes back from the app settings screen. The result code is ignored: the
     * permission is checked again and the search reruns for the current query, with null instead
     * of the resolver if access is still denied.
     */
    private var checkContactPermissionRationale: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val hasPermission =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            viewModel.searchContacts(
                advancedViewModel.queryContactSubmitted.value,
                if (hasPermission == PackageManager.PERMISSION_GRANTED) requireContext().contentResolver else null
            )
        }

    /**
     * The callback reruns the search whether or not the user granted access; only the resolver
     * argument depends on the answer.
     */
    private val checkContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { hasPermission ->
            viewModel.searchContacts(
                advancedViewModel.queryContactSubmitted.value,
                if (hasPermission) requireContext().contentResolver else null
            )
        }

    /**
     * Owned by the parent fragment, so sibling fragments of the same parent get this same instance
     * and it survives onDestroyView of this tab.
     */
    override val viewModel: IOLTabContactsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )
    private val advancedViewModel: IOLSearchAdvancedTabsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var tracker: Tracker

    /**
     * Set in initRecyclerView; while it is null, the list observer's setItems call does nothing.
     */
    private var itemsAdapter: ContactsTabAdapter? = null

    private var _binding: FragmentContactSearchAdvancedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Three cases. If access is granted, onGranted runs at once. If the system wants a rationale
     * and viewModel.hasContactsPermission is true, a dialog leads to app settings, and
     * checkContactPermissionRationale reruns the search. Otherwise the system permission prompt is
     * launched.
     */
    private fun checkContactPermissionsAskIfNeed(onGranted: () -> Unit) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) &&
            viewModel.hasContactsPermission
        ) {
            showContactEmailPermissionDialog(checkContactPermissionRationale)
        } else {
            checkContactPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_search_advanced, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before setObserve registers the observers, because the query observer can fire at
        // once and checkContactPermissionsAskIfNeed reads this flag.
        viewModel.hasContactsPermission =
            ContactsMultiSourceRepositoryImpl(requireContext(), contactRepository).hasContactPermission()

        initRecyclerView()
        setObserve()

        // Results kept in the parent-scoped view model from an earlier view are shown at once,
        // without waiting for a new request status.
        if (viewModel.contactList.value?.isNotEmpty() == true) {
            removeShimmer()
        }
    }

    private fun setObserve() {
        // LiveData replays its latest value when an observer is added, so a recreated view checks
        // the permission again and repeats the search for the last submitted query.
        advancedViewModel.queryContactSubmitted.observe(viewLifecycleOwner) { token ->
            checkContactPermissionsAskIfNeed {
                viewModel.searchContacts(token, requireContext().contentResolver)
            }
        }

        // Example: an IOL account with two contacts gives three rows, a header and then two
        // fields. A non-IOL account with an empty list gives no rows and shows the empty-contacts
        // message.
        viewModel.contactList.observe(viewLifecycleOwner) { list ->
            val items = buildList {
                if (viewModel.isIOLAccount) {
                    add(ContactsTabAdapter.Header(getString(R.string.contacts_header_text)))
                }
                if (list.isNotEmpty()) {
                    addAll(list.map { ContactsTabAdapter.Field(it) })
                    showEmptyContactsMessage(false)
                    // The emptyState layout is hidden in both branches, so a new list always ends
                    // the loading state.
                    binding.emptyState.rootLayout.visibility = View.GONE
                } else {
                    showEmptyContactsMessage(true)
                    binding.emptyState.rootLayout.visibility = View.GONE
                }
            }
            itemsAdapter?.setItems(items)
        }

        // Only an Error also shows the empty-contacts message; a Success just swaps the loading
        // layout for the list.
        viewModel.getContactsRequestStatus.observe(viewLifecycleOwner) { contactRequestStatus ->
            when (contactRequestStatus) {
                is RequestStatus.Success -> {
                    removeShimmer()
                }

                is RequestStatus.Error -> {
                    Timber.i("Unable to fetch contacts, ${contactRequestStatus.throwable}")
                    removeShimmer()
                    showEmptyContactsMessage(true)
                }

                is RequestStatus.Loading -> {
                    showShimmer()
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Recycler view
        itemsAdapter = ContactsTabAdapter(contactImageBuilder, lifecycle.coroutineScope, this)

        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            // Row changes must not resize the RecyclerView itself, which lets layout passes be
            // skipped.
            setHasFixedSize(true)

            addItemDecoration(
                DividerItemDecoration(requireContext(), linearLayoutManager.orientation).apply {
                    // The default divider is kept if the custom drawable cannot be resolved.
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
                        setDrawable(drawable)
                    }
                },
            )

            adapter = itemsAdapter
        }
    }

    /**
     * listContent is left alone here, so the empty message stays under the control of the
     * contactList observer and the Error branch.
     */
    private fun removeShimmer() {
        with(binding) {
            emptyState.rootLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * listContent is hidden too, so an empty message from an earlier result does not stay visible
     * while loading.
     */
    private fun showShimmer() {
        with(binding) {
            emptyState.rootLayout.visibility = View.VISIBLE
            listContent.rootLayout.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Only the positive button does something: it opens this app's details page in system
     * settings, and the passed launcher gets control back when the user returns.
     */
    private fun showContactEmailPermissionDialog(permissionLauncher: ActivityResultLauncher<Intent>) {
        FragmentUiUtils.showDialogWithButtons(
            this@IOLTabContactFragment,
            title = getString(
                R.string.manage_filters_alert_request_permission_contact_title,
            ),
            message = getString(
                R.string.manage_filters_alert_request_permission_contact_message,
            ),
            positiveButtonLabel = getString(
                R.string.manage_filters_alert_request_permission_contact_ok,
            ),
            negativeButtonLabel = getString(
                R.string.manage_filters_alert_request_permission_contact_cancel,
            ),
            onPositiveButtonTap = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                permissionLauncher.launch(intent)
            },
        )
    }

    private fun showEmptyContactsMessage(show: Boolean) {
        binding.listContent.rootLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views of a destroyed hierarchy; binding
        // must not be used after this point.
        _binding = null
    }

    /**
     * Each flag controls one pane: showFirst the secondary pane, showSecond the primary pane and
     * showThird the tertiary pane. Any flag left false hides its pane, and nothing happens while
     * bindingForTabs is null.
     */
    private fun showSlaveFragment(
        showFirst: Boolean = false,
        showSecond: Boolean = false,
        showThird: Boolean = false,
    ) {
        advancedViewModel.bindingForTabs?.secondaryFragment?.visibility =
            if (showFirst) View.VISIBLE else View.GONE
        advancedViewModel.bindingForTabs?.primaryFragment?.visibility =
            if (showSecond) View.VISIBLE else View.GONE
        advancedViewModel.bindingForTabs?.tertiaryFragment?.visibility =
            if (showThird) View.VISIBLE else View.GONE
    }

    /**
     * The page event is tracked before navigating. The phone route passes the contact's email as
     * the only recipient, while the tablet route uses the global new-mail action.
     */
    override fun onFieldComposeItemClick(field: ContactsTabAdapter.Field) {
        trackPage(PageName.PAGE_CONTACTS_SEARCH_SEND)
        if (container?.isTablet() == true) {
            FragmentUiUtils.navigateIfCurrent(
                this,
                ActionGlobalToMailNewFragment(null, ConstantsMailNew.CREATE_MAIL_CODE, null, false, null),
                null,
            )
        } else {
            FragmentUiUtils.navigateIfCurrent(
                this,
                IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToMailNewFragment(
                    null,
                    ConstantsMailNew.CREATE_MAIL_CODE,
                    null,
                    recipients = arrayOf(field.contact.email),
                ),
                null,
            )
        }
    }

    /**
     * Opens the contact editor with a null argument.
     */
    override fun onHeaderItemClick(header: ContactsTabAdapter.Header) {
        trackPage(PageName.PAGE_CONTACTS_SEARCH_ADD)
        FragmentUiUtils.navigateIfCurrent(
            this,
            IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToEditContactDetailFragment(
                null,
            ),
            null,
        )
    }

    /**
     * On tablets, the selected contact is published through mainViewModel and only the tertiary
     * pane is left visible. Phones navigate to a detail screen that takes the contact as its
     * argument.
     */
    override fun onFieldItemClick(field: ContactsTabAdapter.Field) {
        if (container?.isTablet() == true) {
            mainViewModel.setCurrentContactDetail(field.contact)
            showSlaveFragment(showThird = true)
        } else {
            FragmentUiUtils.navigateIfCurrent(
                this,
                IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToContactDetailFragment(
                    field.contact,
                ),
                null,
            )
        }
    }

    // region analytics

    private fun trackPage(pageName: PageName) {
        // The event is sent with a null second argument; only the page name is reported.
        tracker.trackPageEvent(pageName, null)
    }
    // endregion
}
