/*
 * Shows one contact's details and lets the user call, e-mail, edit or delete it, toggle its
 * suggestion flag, edit its note and open its recent messages. onViewCreated asks the ViewModel
 * for the contact passed as a navigation argument, and LiveData observers then render it through
 * initViews, fill the recent-mail list, and switch the shimmer placeholder or error dialogs
 * according to each RequestStatus. Every click handler first records a tracker page event, then
 * either navigates or calls the ViewModel. A successful delete posts a fragment result and
 * navigates up. Opening a message either sets the shared mail detail directly on tablets or
 * fetches it first and navigates when brutalFetchResult reports back.
 */
package it.iol.mail.ui.contactdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.ContactImageLoader
import androidx.lifecycle.coroutineScope
import app.databinding.AbstractContactDetailBinding
import app.databinding.ComposeFormBinding as SectionContactDetailBinding
import app.databinding.SnackbarLayoutBinding
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.OxContact
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.MailNotFoundDialogUtils
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.dialog.IOLPopupDialog
import it.iol.mail.ui.listing.ListingMessages
import it.iol.mail.ui.mailnew.model.ConstantsMailNew
import it.telberio.mpa.tracker.Tracker
import javax.inject.Inject
import logging.Logger
import app.tracking2.MailParam
import app.tracking2.PageName
import transition.FadeTransition
import ui2.OperationResult
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent

class ContactDetailFragment : IOLRestFragment(), EmailsAdapter.OnEmailClickListener {
    private var _binding: AbstractContactDetailBinding? = null
    /**
     * Non-null accessor that is only valid between onCreateView and onDestroyView; any access
     * outside that window throws because _binding is null there.
     */
    private val binding get() = _binding!!

    private val args: ContactDetailFragmentArgs by navArgs()
    /**
     * Flag set from the "contact added" fragment result and cleared again right after the snackbar
     * is shown, so it is only true for the duration of that callback.
     */
    private var showToast = false
    /**
     * Latest contact rendered by initViews; the note focus handler saves against this field rather
     * than a captured contact.
     */
    private var displayedContact: OxContact? = null

    @Inject
    lateinit var messageUiModelMapper: MessageUiModelMapper

    @Inject
    lateinit var tracker: Tracker

    /**
     * Created through the viewModelFactory provided by the base fragment.
     */
    override val viewModel: ContactDetailViewModel by viewModels { viewModelFactory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)

        // Listens for the contact-added result on the parent manager with this fragment as
        // lifecycle owner, so the snackbar appears only when the bundle carries true under
        // "CONTACT ADDED".
        parentFragmentManager.setFragmentResultListener("REQUEST CONTACT ADDED", this) { _, bundle ->
            showToast = bundle.getBoolean("CONTACT ADDED")
            if (showToast) {
                showSnackBarContactAdded()
                showToast = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = AbstractContactDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setupHeaderHeight(container)
            // On tablets the back icon is hidden, although its click listener is still attached
            // below.
            val isTablet = (this@ContactDetailFragment.container?.isTablet() == true)
            if (isTablet) {
                icon.visibility = View.GONE
            }
            icon.setOnClickListener { onBackClick(this@ContactDetailFragment, it) }
        }
        setupObservers()
        // Observers are registered before the request so that the Loading status and the resulting
        // contact are rendered.
        viewModel.getContact(args.contact, requireContext().contentResolver)

        trackPage(PageName.PAGE_CONTACTS_DETAIL)
    }

    private fun setupObservers() {
        viewModel.contact.observe(viewLifecycleOwner) { contact ->
            Logger.e("Contact: $contact")
            // A null contact leaves the current screen untouched, including the shimmer.
            contact?.let {
                removeShimmer()
                initViews(contact)
            }
        }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            val adapter = EmailsAdapter(this, messageUiModelMapper, contactImageBuilder, lifecycle.coroutineScope)
            adapter.setItems(messages)
            // The "last e-mails" title is shown only when there is at least one message.
            binding.sectionDetail.tvLastEmailsTitle.visibility =
                if (messages.isNotEmpty()) View.VISIBLE else View.GONE
            val manager = LinearLayoutManager(requireContext())
            binding.sectionDetail.rvLastEmails.layoutManager = manager
            // Item decorations survive adapter and layout manager replacement, so the divider is
            // added only once; otherwise each emission would stack another divider.
            if (binding.sectionDetail.rvLastEmails.itemDecorationCount == 0) {
                binding.sectionDetail.rvLastEmails.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(), manager.orientation
                    )
                )
            }
            binding.sectionDetail.rvLastEmails.adapter = adapter
        }
        viewModel.getContactRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> {
                    showShimmer()
                }
                is RequestStatus.Error -> {
                    // An error keeps the shimmer visible and shows the base fragment dialog with
                    // the cause.
                    showDialog(cause = requestStatus.throwable)
                }
                is RequestStatus.Success -> {
                    removeShimmer()
                }
            }
        }
        // Only failures of the suggestion save are surfaced; Loading and Success are intentionally
        // silent.
        viewModel.getContactSuggestionRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> {
                }
                is RequestStatus.Error -> showDialog(cause = requestStatus.throwable)
                is RequestStatus.Success -> {
                }
            }
        }
        viewModel.deleteContactRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> {
                }
                is RequestStatus.Error -> {
                    showDialog(cause = requestStatus.throwable)
                }
                is RequestStatus.Success -> {
                    // The result is set before navigating up so the previous screen can read
                    // CONTACT_DELETED under REQUEST_CONTACT_DELETED.
                    parentFragmentManager.setFragmentResult(
                        REQUEST_CONTACT_DELETED, bundleOf(CONTACT_DELETED to true)
                    )
                    findNavController().navigateUp()
                }
            }
        }
        // The "show more" link is visible only after the last-mails request succeeds and is hidden
        // again on error.
        viewModel.getLastMailsRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> {
                }
                is RequestStatus.Error -> {
                    binding.sectionDetail.tvShowMoreMessages.visibility = View.GONE
                    Logger.w("RequestStatus: getLastMailsRequestStatus error")
                }
                is RequestStatus.Success -> {
                    binding.sectionDetail.tvShowMoreMessages.visibility = View.VISIBLE
                }
            }
        }
        // Whenever the shared current contact changes to a non-null value, the contact is reloaded
        // from it, replacing the navigation argument.
        mainViewModel.currentContact.observe(viewLifecycleOwner) {
            if (it != null) viewModel.getContact(it, requireContext().contentResolver)
        }
        // Result of fetchMessage started from onEmailClick on non-tablet layouts.
        viewModel.brutalFetchResult.observe(viewLifecycleOwner) {
            when (it) {
                is OperationResult.SuccessResult -> {
                    val messageId = it.messageId
                    val messageIdentifier =
                        viewModel.inboxFolder?.let { folder -> MessageIdentifier(folder.id, messageId) }
                    if (messageIdentifier != null) {
                        openDeeplinkMailDetail(messageIdentifier)
                    }
                }
                is OperationResult.ErrorResult -> {
                    // Failures show a "message not found" alert whose body is derived from the
                    // exception.
                    FragmentUiUtils.showAlertDialog(
                        this,
                        getString(R.string.notification_message_not_found_title),
                        MailNotFoundDialogUtils.getMessageBody(requireContext(), it.exception),
                        getString(R.string.notification_message_not_found_ok)
                    )
                }
            }
        }
    }

    private fun initViews(contact: OxContact) {
        // Recorded first so that note saves triggered later target the contact currently
        // displayed.
        displayedContact = contact
        with(binding.sectionDetail) {
            // The extra options block is shown only for contacts where isContactAll() is true.
            llContactAllOptions.isGone = !contact.isContactAll()
            with(binding.toolbar.button) {
                text = this@ContactDetailFragment.resources.getString(R.string.contact_detail_edit)
                // The toolbar edit button appears only when isIOLAccount() returns true.
                isVisible = viewModel.isIOLAccount()
                setOnClickListener {
                    onEditClick(this@ContactDetailFragment, contact, it)
                }
            }
            // Loads the avatar from the contact's e-mail and display name into ivAvatar, with
            // tvInitials as the alternative view, on the fragment's lifecycle coroutine scope.
            this@ContactDetailFragment.contactImageBuilder.launchLoad(
                this@ContactDetailFragment.lifecycle.coroutineScope,
                contact.email,
                contact.displayName,
                ivAvatar,
                tvInitials,
            )
            tvDetailName.text = contact.displayName

            // A non-null phone enables all three call views and binds the number; a null phone
            // disables them and leaves no listener attached.
            contact.phone?.run {
                callBtnEnabled(true)
                btnCall.setOnClickListener {
                    onCallClick(this@ContactDetailFragment, this, it)
                }
            } ?: run {
                callBtnEnabled(false)
            }
            btnEmail.setOnClickListener {
                onSendEmailClick(this@ContactDetailFragment, contact, it)
            }
            tvDetailEmail.text = contact.email
            llDetailPhone.isVisible = !contact.phone.isNullOrBlank()
            tvDetailPhone.text = contact.phone
            llDetailCompany.isVisible = !contact.company.isNullOrBlank()
            tvDetailCompany.text = contact.company
            swCutSuggestion.apply {
                // The listener is removed before isChecked is assigned so that rendering the
                // stored value does not trigger a save; it is re-attached afterwards.
                setOnCheckedChangeListener(null)
                isChecked = contact.suggestion
                setOnCheckedChangeListener { view, isChecked ->
                    if (view.isPressed) {
                        if (isChecked) trackPage(PageName.PAGE_CONTACTS_SUGGESTION, MailParam.PARAM_ON)
                        else trackPage(PageName.PAGE_CONTACTS_SUGGESTION, MailParam.PARAM_OFF)
                    }
                    // The save uses the contact shown on screen.
                    contact.save(isChecked)
                }
            }
            etNote.apply {
                setText(contact.note)
                // The focus listener receives the focus state; losing focus is what triggers the
                // note save.
                setOnFocusChangeListener { view, isChecked ->
                    onNoteFocusChanged(this@ContactDetailFragment, binding.sectionDetail, view, isChecked)
                }
            }
            // Title uses the full name when available, otherwise falls back to the e-mail address
            val lastEmailsName =
                if (contact.name.isBlank() && contact.surname.isNullOrBlank()) {
                    contact.email
                } else {
                    // For example, name "Anna" with surname "Rossi" gives "Anna Rossi", a null
                    // surname gives "Anna", and a blank name with no surname falls back to the
                    // e-mail above.
                    contact.surname?.let { "${contact.name} $it" } ?: contact.name
                }
            // The chosen name is substituted into the localized title format.
            tvLastEmailsTitle.text = String.format(
                getString(R.string.contact_detail_last_email_title),
                lastEmailsName
            )
            btnDelete.setOnClickListener { view ->
                onDeleteClick(this@ContactDetailFragment, contact, this, view)
            }
        }
    }

    /**
     * Toggles the label, button and icon together so the call row looks uniformly enabled or
     * disabled.
     */
    private fun callBtnEnabled(enabled: Boolean) {
        with(binding.sectionDetail) {
            tvCallContact.isEnabled = enabled
            btnCall.isEnabled = enabled
            ivCallContact.isEnabled = enabled
        }
    }

    private fun showSnackBarContactAdded() {
        with(binding.snackbarLayout) {
            snackbarMessage.text = getString(R.string.snackbar_contact_added)
            snackbarIcon.visibility = View.GONE
            snackbarView.visibility = View.VISIBLE
            // The in-layout snackbar is hidden after the undo-button delay read from ConfigImpl,
            // in milliseconds.
            snackbarView.postDelayed(
                { hideContactAddedSnackBar(this@ContactDetailFragment, this) },
                ConfigImpl.getDelayUndoBtn(requireContext()).toLong()
            )
        }
    }

    /**
     * Swaps the detail content for the shimmer placeholder; removeShimmer below does the reverse.
     */
    private fun showShimmer() {
        with(binding) {
            sectionDetail.clDetailContent.visibility = View.GONE
            sectionShimmer.shimmerLayout.visibility = View.VISIBLE
        }
    }

    private fun removeShimmer() {
        with(binding) {
            sectionDetail.clDetailContent.visibility = View.VISIBLE
            sectionShimmer.shimmerLayout.visibility = View.GONE
        }
    }

    private fun startCall(contactPhone: String) {
        // ACTION_DIAL opens the dialer with the number prefilled without placing the call, so no
        // call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$contactPhone")
        }
        startActivity(callIntent)
    }

    private fun trackPage(pageName: PageName, pageParam: MailParam? = null) {
        tracker.trackPageEvent(pageName, pageParam)
    }

    /**
     * Boolean overload that saves the suggestion flag; the String overload further down saves the
     * note instead.
     */
    private fun OxContact.save(isSuggestion: Boolean) {
        viewModel.saveSuggestion(this@save, isSuggestion)
    }

    private fun onSendEmailClick(
        fragment: ContactDetailFragment,
        contact: OxContact,
        view: View,
    ) {
        fragment.trackPage(PageName.PAGE_CONTACTS_SEND)
        // Opens the new-mail screen with the contact's e-mail as the only recipient, passing the
        // create-mail code.
        FragmentUiUtils.navigateIfCurrent(
            fragment, ActionGlobalToMailNewFragment(null, ConstantsMailNew.CREATE_MAIL_CODE, null, false, arrayOf(contact.email)), null
        )
    }

    private fun onCallClick(
        fragment: ContactDetailFragment,
        number: String,
        view: View,
    ) {
        fragment.trackPage(PageName.PAGE_CONTACTS_CALL)
        fragment.startCall(number)
    }

    private fun onBackClick(fragment: ContactDetailFragment, view: View) {
        fragment.findNavController().navigateUp()
    }

    fun onNoteFocusChanged(
        fragment: ContactDetailFragment,
        binding: SectionContactDetailBinding,
        view: View,
        hasFocus: Boolean,
    ) {
        // On blur the activity is told to hide the keyboard on touch, and the note text is saved
        // for displayedContact; on focus only a tracking event is sent.
        if (!hasFocus) {
            (fragment.requireActivity() as BaseActivity).shouldHideKeyboardOnTouch = true
            fragment.displayedContact.save(binding.etNote.text.toString())
        } else {
            fragment.trackPage(PageName.PAGE_CONTACTS_NOTE)
        }
    }

    private fun onEditClick(
        fragment: ContactDetailFragment,
        contact: OxContact,
        view: View,
    ) {
        fragment.trackPage(PageName.PAGE_CONTACTS_EDIT)
        // Tablets use the global edit action, while other layouts use this fragment's own
        // direction; both pass the same contact.
        if (fragment.container?.isTablet() == true) {
            FragmentUiUtils.navigateIfCurrent(
                fragment,
                ActionGlobalToEditContactDetailFragment(contact),
                null
            )

        } else {
            FragmentUiUtils.navigateIfCurrent(
                fragment,
                ContactDetailFragmentDirections.actionContactDetailFragmentToEditContactDetailFragment(
                    contact
                ),
                null
            )
        }
    }

    private fun onDeleteClick(
        fragment: ContactDetailFragment,
        contact: OxContact,
        binding: SectionContactDetailBinding,
        view: View,
    ) {
        fragment.trackPage(PageName.PAGE_CONTACTS_DELETE)
        // Only CONTACT_ALL contacts can actually be deleted, after confirmation. IMAP, COLLECTED
        // and PHONE sources only get an explanatory dialog, and a null source does nothing beyond
        // the first tracking event.
        when (contact.contactSource) {
            null -> {
            }
            OxContact.ContactSource.CONTACT_ALL -> {
                fragment.trackPage(PageName.PAGE_CONTACTS_DELETE_CONFIRM)
                // The deletion runs in onFirstClick, the positive button, and the primary click
                // has no action.
                IOLPopupDialog.showIOLDialog(
                    fragment.requireContext(),
                    R.string.contact_detail_iol_delete_title_popup,
                    R.string.contact_detail_iol_delete_positive_popup,
                    R.string.contact_detail_iol_delete_negative_popup,
                    onFirstClick = {
                        contact.delete()
                    },
                    onPrimaryClick = null
                )
            }

            OxContact.ContactSource.IMAP, OxContact.ContactSource.COLLECTED -> {
                fragment.trackPage(PageName.PAGE_CONTACTS_DELETE_OUTBOX)
                fragment.showDialog(
                    title = fragment.getString(R.string.contact_detail_no_iol_delete_title_popup),
                    message = fragment.getString(R.string.contact_detail_no_iol_delete_message_popup),
                    confirmText = fragment.getString(R.string.contact_detail_no_iol_delete_positive_popup)
                )
            }

            OxContact.ContactSource.PHONE -> {
                fragment.trackPage(PageName.PAGE_CONTACTS_DELETE_DEVICE)
                fragment.showDialog(
                    title = fragment.getString(R.string.contact_detail_no_iol_delete_title_popup),
                    message = fragment.getString(R.string.contact_detail_phone_delete_message_popup),
                    confirmText = fragment.getString(R.string.contact_detail_no_iol_delete_positive_popup)
                )
            }
        }
    }

    /**
     * With a null contact or id, nothing is sent and only an info log is written.
     */
    private fun OxContact?.delete() {
        this?.id?.let { viewModel.deleteContact(it) }
            ?: Logger.i("Trying to delete contact with id == null")
    }

    private fun OxContact?.save(note: String) {
        this?.id?.let { viewModel.saveContactNote(it, note) }
            ?: Logger.i("Trying to save note for contact with id == null")
    }

    /**
     * On tablets the identifier is published straight to the shared detail. Elsewhere the message
     * is fetched first, and opening continues in the brutalFetchResult observer through
     * openDeeplinkMailDetail.
     */
    override fun onEmailClick(message: ListingMessages.MessageUI) {
        trackPage(PageName.PAGE_CONTACTS_MAIL)
        val messageIdentifier =
            MessageIdentifier(message.completeIOLMessage.folderId, message.completeIOLMessage.id)
        if (container?.isTablet() == true) {
            mainViewModel.setCurrentMailDetail(messageIdentifier)
        } else {
            viewModel.fetchMessage(message.completeIOLMessage)
        }
    }

    private fun openDeeplinkMailDetail(messageIdentifier: MessageIdentifier) {
        // The shared detail is always set. Navigation happens only when a container exists and is
        // not a landscape tablet, and in that case the drawer is disabled before navigating.
        mainViewModel.setCurrentMailDetail(messageIdentifier)
        container?.run {
            if (!isTabletLand()) {
                mailHeaderViewModel.setEnableDrawer(false)
                FragmentUiUtils.navigateIfCurrent(
                    this@ContactDetailFragment,
                    ContactDetailFragmentDirections.actionContactDetailFragmentToNavMailDetail(
                        isNotificationDetail = true,
                        identifier = messageIdentifier
                    ),
                    null
                )
            }
        }
    }

    private fun hideContactAddedSnackBar(
        fragment: ContactDetailFragment,
        binding: SnackbarLayoutBinding,
    ) {
        // The delayed callback can run after the view is destroyed; checking fragment.view skips
        // hiding in that case.
        fragment.view?.let {
            binding.snackbarView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Bundle key and request key read by the screen that receives the deletion result.
         */
        const val CONTACT_DELETED = "CONTACT DELETED"
        const val REQUEST_CONTACT_DELETED = "REQUEST CONTACT DELETED"
    }
}
