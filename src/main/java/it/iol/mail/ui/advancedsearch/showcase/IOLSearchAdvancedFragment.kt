/*
 * Shows the advanced-search landing screen with three previews: recent mail, frequent recipients
 * and attachments, each opening a full tab or a detail view. Data flows one way: onViewCreated
 * wires clicks, registers LiveData observers on the view model and on mainViewModel, then starts
 * the requests on first creation only. Results come back through those observers, which fill
 * adapters and toggle empty, list and loading views through the nullable binding. On tablets,
 * details open in one of three side containers through showSlaveFragment instead of navigating.
 * Contact clicks pass a READ_CONTACTS permission gate first.
 */
package it.iol.mail.ui.advancedsearch.showcase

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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import databinding.FragmentIolSearchAdvancedBinding
import app.folder.FolderType
import folder.parseFolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.advancedsearch.TabType
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.listing.ListingMessages.MessageUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.net.ConnectivityEvent
import app.net.ConnectivityLiveData
import app.net.NetworkMonitor.hasConnectedState
import timber.log.Timber
import app.analytics.FragmentUiUtils.navigateIfCurrent
import app.analytics.FragmentUiUtils.showDialogWithButtons

/**
 * Acts as the click listener for all three preview adapters, so item taps come back to
 * onEmailClick, onContactClick and onAttachmentClick.
 */
class IOLSearchAdvancedFragment :
	IOLRestFragment(),
	SearchAdvancedEmailsAdapter.OnEmailClickListener,
	SearchAdvancedContactsAdapter.OnContactClickListener,
	SearchAdvancedAttachmentsAdapter.OnAttachmentClickListener {

	/**
	 * Scoped to this fragment via viewModels, so it survives configuration changes; that is why
	 * onViewCreated skips the initial requests when restoring state.
	 */
	override val viewModel: IOLSearchAdvancedViewModel by viewModels { viewModelFactory }

	private var _binding: FragmentIolSearchAdvancedBinding? = null
	/**
	 * Holds the running recipient extraction so a newer message list can cancel it and only the
	 * latest list is processed.
	 */
	private var extractRecipientsJob: Job? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView; observers and callbacks use
	 * _binding with safe calls instead, so they become no-ops once the view is gone.
	 */
	private val binding: FragmentIolSearchAdvancedBinding
		get() = _binding!!

	/**
	 * Launchers must be registered before the fragment starts, which field initialisation
	 * guarantees. This one receives the return from the app settings page and only re-checks and
	 * logs the permission.
	 */
	private var checkContactPermissionRationale = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.READ_CONTACTS
			) == PackageManager.PERMISSION_GRANTED
		) {
			Timber.d("Contacts permission granted")
		}
	}

	private val checkContactPermission = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { isGranted ->
		if (isGranted) {
			Timber.d("Contacts permission granted")
		}
	}

	/**
	 * The action runs only when READ_CONTACTS is already held at click time; both launchers only
	 * log a grant. The settings dialog is offered only when the system says a rationale should be
	 * shown and the view model's hasContactsPermission flag is also true; every other case goes to
	 * the system permission request.
	 */
	private fun checkContactPermissionsAskIfNeed(action: () -> Unit) {
		Timber.d("Checking label permission")
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.READ_CONTACTS
			) == PackageManager.PERMISSION_GRANTED
		) {
			action.invoke()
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

	private fun setObservers() {
		// Adapters are rebuilt on each call, which happens once per view creation, so a recreated
		// view never keeps adapters bound to a destroyed one.
		val emailAdapter = SearchAdvancedEmailsAdapter(
			contactImageBuilder, lifecycle.coroutineScope, this
		)

		val recipientAdapter = SearchAdvancedContactsAdapter(
			contactImageBuilder, lifecycle.coroutineScope, this
		)
		_binding?.toolbarBinding?.headerBar?.recyclerView?.adapter =
			recipientAdapter
		_binding?.toolbarBinding?.footerBar?.recyclerView?.adapter = emailAdapter

		// Drops from the full list every message whose id matches any moved entry.
		actionMove.observe(viewLifecycleOwner) { movedMessages ->
			val movedIds = movedMessages.map { it.id.toString() }.toSet()
			val newList =
				viewModel._fullMessagesList.filter { msg ->
					msg.completeIOLMessage.messageId !in movedIds
				}

			// Only the view model's stored list is replaced; the email adapter is refilled only
			// when messages emits again.
			viewModel._fullMessagesList = newList
		}

		revertMoveMail.observe(viewLifecycleOwner) {
			Timber.d("restore sent all")
			// Re-issues the same mail request that first creation issues.
			viewModel.sentMail()
		}

		/**
		 * --- mail response
		 */
		viewModel.getMessagesRequestStatus.observe(viewLifecycleOwner) { status ->
			if (status is RequestStatus.Success) {
				// Success only hides the loading indicators; list and empty-state visibility is
				// then decided by the messages and recipientList observers.
				_binding?.toolbarBinding?.apply {
					footerBar.toolbarLayout.backButton.visibility = View.GONE
					headerBar.emptyStateInclude.backButton.visibility = View.GONE
				}
				Timber.d("GetMessage OK $status")
			} else if (status is RequestStatus.Error) {
				Timber.i("Unable to fetch contacts, ${status.throwable}")
				_binding?.toolbarBinding?.apply {
					footerBar.toolbarLayout.backButton.visibility = View.GONE
					footerBar.emptyState.visibility = View.VISIBLE
					headerBar.emptyStateInclude.backButton.visibility = View.GONE
					headerBar.emptyState.visibility = View.VISIBLE
				}
			} else if (status is RequestStatus.Loading) {
				Timber.d("GetMessage LOADING")
				// While loading, both lists are hidden so stale rows do not show beside the
				// indicator.
				_binding?.toolbarBinding?.apply {
					footerBar.toolbarLayout.backButton.visibility = View.VISIBLE
					footerBar.recyclerView.visibility = View.GONE
					headerBar.emptyStateInclude.backButton.visibility = View.VISIBLE
					headerBar.recyclerView.visibility = View.GONE
				}
			}
		}
		/**
		 * --- attachment response
		 */
		viewModel.getAttachmentAllRequestStatus.observe(viewLifecycleOwner) { status ->
			if (status is RequestStatus.Success) {
				_binding?.toolbarBinding?.apply {
					cardView.emptyStateInclude.backButton.visibility = View.GONE
				}
				Timber.d("All GetAttachment OK $status")
			} else if (status is RequestStatus.Error) {
				Timber.i("Unable to fetch Attachment, ${status.throwable}")
				_binding?.toolbarBinding?.apply {
					cardView.emptyStateInclude.backButton.visibility = View.GONE
					cardView.emptyState.visibility = View.VISIBLE
				}
			} else if (status is RequestStatus.Loading) {
				_binding?.toolbarBinding?.apply {
					cardView.emptyStateInclude.backButton.visibility = View.VISIBLE
				}
				Timber.d("All GetAttachment LOADING")

			}
		}
		//get Message
		viewModel.messages.observe(viewLifecycleOwner) { contacts ->
			val list = contacts.filter {
				// A null folderType skips parsing and compares null with TRASH, so such messages
				// are kept.
				it.folderType?.parseFolderType() != FolderType.TRASH
			}
			emailAdapter.setItems(list)

			extractRecipientsJob?.cancel()
			// Runs off the main thread in the view lifecycle scope, so it is also cancelled when
			// the view is destroyed.
			extractRecipientsJob = viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Default) {
				viewModel.extractRecipients(list.map { it.completeIOLMessage })
			}

			_binding?.toolbarBinding?.apply {
				// Visibility follows the filtered list, so it reflects whether any listed message
				// remains once trashed ones are excluded.
				footerBar.emptyState.visibility =
					if (list.isNotEmpty()) View.GONE else View.VISIBLE
				footerBar.recyclerView.visibility =
					if (list.isNotEmpty()) View.VISIBLE else View.GONE
			}
		}
		//get Contact List
		viewModel.recipientList.observe(viewLifecycleOwner) { contacts ->
			val items: List<OxContact> = if (contacts.size > 19) {
				contacts.subList(0, 20)
			} else {
				contacts
			}
			recipientAdapter.setItems(items)
			_binding?.toolbarBinding?.headerBar?.apply {
				recyclerView.visibility = if (contacts.isNotEmpty()) View.VISIBLE else View.GONE
				emptyState.visibility =
					if (contacts.isNotEmpty()) View.GONE else View.VISIBLE
			}
		}

		viewModel.isIOLAccount().observe(viewLifecycleOwner) {
			if (it) {
				_binding?.toolbarBinding?.apply {
					// A null container makes the comparison false, so the recipient preview is
					// shown only for an IOL account on a device known not to be a tablet.
					headerBar.container.visibility =
						if (container?.isTablet() == false) View.VISIBLE else View.GONE
				}
			} else {
				_binding?.toolbarBinding?.headerBar?.container?.visibility = View.GONE
			}

			_binding?.toolbarBinding?.apply {
				// The attachment preview and the IOL hint text both depend solely on the account
				// type.
				cardView.container.visibility =
					if (it) View.VISIBLE else View.GONE
				titleText.text =
					if (it) {
						requireContext().getString(R.string.search_advanced_fake_hint_iol)
					} else {
						requireContext().getString(R.string.search_advanced_fake_hint_no_iol)
					}
			}
		}
		//get Attachments
		viewModel.attachmentList.observe(viewLifecycleOwner) { attachmentContentList ->
			if (attachmentContentList.isNotEmpty()) {
				// Caps the preview at 19: a list of 25 gives subList(0, 19), a list of 19 is used
				// whole.
				val items: List<OxAttachment> = if (attachmentContentList.size > 19) {
					attachmentContentList.subList(0, 19)
				} else {
					attachmentContentList
				}
				// A new adapter is attached on each non-empty emission; on an empty list the
				// previous adapter stays, but the recycler is hidden below.
				val recipientAttachmentAdapter = SearchAdvancedAttachmentsAdapter(this)
				recipientAttachmentAdapter.setItems(items)
				_binding?.toolbarBinding?.cardView?.recyclerView?.adapter =
					recipientAttachmentAdapter
			}
			_binding?.toolbarBinding?.apply {
				cardView.emptyState.visibility =
					if (attachmentContentList.isNotEmpty()) View.GONE else View.VISIBLE
				cardView.recyclerView.visibility =
					if (attachmentContentList.isNotEmpty()) View.VISIBLE else View.GONE
			}
		}

		viewModel.attachmentFile.observe(viewLifecycleOwner) {
			// A non-null file means the download finished and the preview can open; otherwise the
			// progress screen is opened with the attachment info.
			if (it.file != null) {
				Timber.d("Download complited")
				if (container?.isTablet() == true) {
					showSlaveFragment(firstVisible = false, secondVisible = true)
					mainViewModel.setCurrentAttachment(it)
				} else {
					navigateIfCurrent(
						this,
						IOLSearchAdvancedFragmentDirections
							.actionIOLSearchAdvancedFragmentToNavIolAttachmentPreview(it),
						null
					)
				}
			} else {
				Timber.d("Download attachment")
				navigateIfCurrent(
					this,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToNavIolAttachmentProgress(it.info),
					null
				)
			}
		}

		ConnectivityLiveData.observe(viewLifecycleOwner) { connectivityEvent: ConnectivityEvent ->
			Timber.d("[IOLMsgListFragment.setObservers]::networkConnectivity")
			// A missing state counts as disconnected, as does a false result from
			// hasConnectedState().
			if (connectivityEvent.state == null || !hasConnectedState()) {
				showSnackBarNoConnection()
			} else {
				_binding?.toolbarBinding?.snackbar?.snackbarView?.visibility = View.GONE
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Not attached to the parent, since the fragment manager inserts the returned root itself.
		_binding = FragmentIolSearchAdvancedBinding.inflate(
			inflater,
			container,
			false
		)

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view references after the view is destroyed, so later safe-call updates do
		// nothing.
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		_binding?.toolbarBinding?.apply {
			backButton.setOnClickListener {
				activity?.onBackPressed()
			}
			setupHeaderHeight(footerLayout)

			// The mail footer and the search bar both open the tabs screen on the mail tab; the
			// other footers pick the contacts or attachments tab.
			footerBar.footer.setOnClickListener {
				navigateIfCurrent(
					this@IOLSearchAdvancedFragment,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(
							TabType.MAILS
						),
					null
				)
			}

			searchBar.setOnClickListener {
				navigateIfCurrent(
					this@IOLSearchAdvancedFragment,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(
							TabType.MAILS
						),
					null
				)
			}

			headerBar.footer.setOnClickListener {
				navigateIfCurrent(
					this@IOLSearchAdvancedFragment,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(
							TabType.CONTACTS
						),
					null
				)
			}

			cardView.footer.setOnClickListener {
				navigateIfCurrent(
					this@IOLSearchAdvancedFragment,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToIOLSearchAdvancedTabsFragment(
							TabType.ATTACHMENTS
						),
					null
				)
			}

			// Opens contact editing with a null argument.
			headerBar.container.setOnClickListener {
				navigateIfCurrent(
					this@IOLSearchAdvancedFragment,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToEditContactDetailFragment(null),
					null
				)
			}

			snackBarView = recyclerView

			// Clears all three detail selections and shows only the first container, so a fresh
			// tablet screen starts without a stale detail; the tablet observers below skip null
			// values.
			if (container?.isTablet() == true) {
				mainViewModel.setCurrentContactDetail(null)
				mainViewModel.setCurrentAttachment(null)
				mainViewModel.setCurrentMailDetail(null)
				showSlaveFragment(true, false, false)
			}
		}

		if (container?.isTablet() == true) {
			// Posted so the height is read after the app bar has been laid out; before layout it
			// would be zero.
			binding.toolbarBinding.appBar.post {
				mainViewModel.updateAppBarLayoutHeight(binding.toolbarBinding.appBar.height)
			}
		}

		setObservers()
		setObserverIsTabletSide()

		// A null bundle means first creation, so the data requests run; on restore the view model
		// already holds results and only the loading indicators are hidden.
		if (savedInstanceState == null) {
			viewModel.sentMail()
			viewModel.getAccountInfo()
			viewModel.getAllAttachments()
		} else {
			_binding?.toolbarBinding?.apply {
				footerBar.toolbarLayout.backButton.visibility = View.GONE
				headerBar.emptyStateInclude.backButton.visibility = View.GONE
				cardView.emptyStateInclude.backButton.visibility = View.GONE
			}
		}
	}
	/**
	 * --- handle 3 slave fragment
	 */
	private fun setObserverIsTabletSide() {
		// Each non-null selection shows its own container and hides the other two.
		mainViewModel.currentMailDetail.observe(viewLifecycleOwner) {
			if (it != null) {
				showSlaveFragment(true, false, false)
			}
		}

		mainViewModel.attachmentResult.observe(viewLifecycleOwner) {
			if (it != null) {
				showSlaveFragment(false, true, false)
			}
		}

		mainViewModel.currentContact.observe(viewLifecycleOwner) {
			if (it != null) {
				showSlaveFragment(false, false, true)
			}
		}
	}
	/**
	 * --- Recycler Mail Item Click Dispatcher
	 */
	override fun onEmailClick(message: MessageUI) {
		// Identifies the message by folder and message id, which both the tablet detail and the
		// phone navigation need.
		val messageIdentifier = MessageIdentifier(
			message.completeIOLMessage.folderId,
			message.completeIOLMessage.id
		)
		if (container?.isTablet() == true) {
			mainViewModel.setCurrentMailDetail(messageIdentifier)
			showSlaveFragment(firstVisible = true, secondVisible = false)
		} else {
			navigateIfCurrent(
				this,
				IOLSearchAdvancedFragmentDirections.actionIOLSearchAdvancedFragmentToNavMailDetail(
					identifier = messageIdentifier,
					isFromDeferredSearch = true,
				),
				null
			)
		}
	}
	/**
	 * --- on Contact Click
	 */
	override fun onContactClick(contact: OxContact) {
		// Detail opens only if READ_CONTACTS is already granted at this moment.
		checkContactPermissionsAskIfNeed {
			showContactDetail(contact)
		}
	}
	/**
	 * --- on Attachment Click
	 */
	override fun onAttachmentClick(attachment: OxAttachment) {
		// The download result arrives later through the attachmentFile observer, which decides
		// between preview and progress screen.
		viewModel.getAttachment(requireContext(),attachment)
	}

	private fun showContactEmailPermissionDialog(launcher: ActivityResultLauncher<Intent>) {
		Timber.d("Opening contact permission dialog check")
		showDialogWithButtons(
			this,
			getString(R.string.manage_filters_alert_request_permission_contact_title),
			getString(R.string.manage_filters_alert_request_permission_contact_message),
			getString(R.string.manage_filters_alert_request_permission_contact_ok),
			getString(R.string.manage_filters_alert_request_permission_contact_cancel)
		) {
			// Opens this app's system settings page; the launcher's callback re-checks the
			// permission on return.
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
			intent.data = uri
			launcher.launch(intent)
		}
	}
	private fun showContactDetail(contact: OxContact) {
		// Uses the fragment lifecycle scope, so the lookup outlives view-only scopes; when
		// searchRecipient returns null the clicked contact itself is shown.
		lifecycle.coroutineScope.launch {
			val detailContact = viewModel.searchRecipient(contact.email)

			if (container?.isTablet() == true) {
				mainViewModel.setCurrentContactDetail(detailContact ?: contact)
				showSlaveFragment(firstVisible = false, secondVisible = false, thirdVisible = true)
			} else {
				navigateIfCurrent(
					this@IOLSearchAdvancedFragment,
					IOLSearchAdvancedFragmentDirections
						.actionIOLSearchAdvancedFragmentToContactDetailFragment(detailContact ?: contact),
					null
				)
			}
		}
	}

	/**
	 * Every flag defaults to false, so a call that names only some flags hides the rest:
	 * showSlaveFragment(firstVisible = true, secondVisible = false) also hides the third
	 * container.
	 */
	private fun showSlaveFragment(
		firstVisible: Boolean = false,
		secondVisible: Boolean = false,
		thirdVisible: Boolean = false
	) {
		_binding?.firstContainer?.isVisible = firstVisible
		_binding?.secondContainer?.isVisible = secondVisible
		_binding?.thirdContainer?.isVisible = thirdVisible
	}

	private fun showSnackBarNoConnection() {
		_binding?.toolbarBinding?.snackbar?.let {
			it.snackbarView.visibility = View.VISIBLE
			// Hides the bar again after the configured undo delay, but only while the fragment
			// still has a view.
			it.snackbarView.postDelayed({
				if (view != null) {
					it.snackbarView.visibility = View.GONE
				}
			}, ConfigImpl.getDelayUndoBtn(requireContext()).toLong())
		}
	}
}
