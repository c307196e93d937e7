/*
 * Provides the screen that creates or edits a mail filter rule: sender addresses as tokens, a
 * folder to move matching mail into, a mark-as-seen switch and an apply-now switch. onCreateView
 * wires every view, then waits for the current user from the activity-scoped MainViewModel before
 * it initializes ManageFilterViewModel and attaches the save and delete handlers. Every input
 * change runs checkEnableSubmit, which decides whether the toolbar button is usable from address
 * validity, destination-or-seen and the view model's isChanged flag. Add, update and delete
 * results arrive as LiveData; each handler closes the progress dialog, then either shows an alert
 * or shows a snackbar, forces a filter reload and pops back. Picking contacts goes through a
 * READ_CONTACTS permission flow, and addresses arriving on mainViewModel.newContactToInsert are
 * added as tokens.
 */
package it.iol.mail.ui.managefilter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ComposeHeaderBinding
import it.iol.mail.R
import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.Result
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.repository.contacts.ContactsMultiSourceRepositoryImpl
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.MailFilterApplyResponse
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.RecipientSelectView
import it.iol.mail.ui.widget.tokencompletetextview.TokenCompleteTextView
import transition.FadeTransition
import it.iol.mail.extension.hideKeyboard
import it.iol.mail.extension.navigateIfCurrent
import app.dialog.showAlertDialog
import app.analytics.FragmentUiUtils
import com.melletix.k9.mail.Address

/**
 * Edit mode versus create mode is decided only by whether args.filter is null, and that choice
 * selects which result LiveData is observed in onCreateView.
 */
class ManageFilterFragment : BaseFragment() {

    // contacts
    lateinit var contactRepository: ContactRepository

    /**
     * Assigned in onCreateView; onPause and onResume read it, so they rely on the view having been
     * inflated first.
     */
    lateinit var binding: ComposeHeaderBinding

    /**
     * filter is null when creating a new rule and holds the existing rule when editing it.
     */
    private val args by navArgs<ManageFilterFragmentArgs>()
    /**
     * Scoped to the activity, so its LiveData (folder choice, new contact, current user) is shared
     * with other fragments that request it from the same activity.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }
    /**
     * Scoped to this fragment rather than its view, so values such as isChanged and the chosen
     * folder survive a recreated view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ManageFilterViewModel::class.java]
    }

    /**
     * Closes the keyboard before leaving and passes this screen's id as currentId along with
     * FROM_CONTACT_CODE as the argument for the contacts destination.
     */
    private fun openContactsSelector() {
        hideKeyboard()
        navigateIfCurrent(
            directions = ManageFilterFragmentDirections.actionManageFilterFragmentToContactsFragment(
                FROM_CONTACT_CODE
            ),
            currentId = R.id.manageFilterFragment
        )
    }

    /**
     * The collapse is posted so it runs after the new tokens are laid out; the view check skips it
     * if the fragment's view was destroyed before the post ran.
     */
    private fun addFromAddresses(vararg recipients: RecipientSelectView.Recipient) {
        val recipientSelectView = binding.recipientSelect
        recipientSelectView.addRecipients(*recipients)

        recipientSelectView.post {
            if (view != null) {
                recipientSelectView.performCollapse(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    /**
     * Must be registered as a field, before the fragment starts, as the Activity Result API
     * requires; a denial does nothing.
     */
    private val checkContactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openContactsSelector()
            }
        }

    /**
     * Used after returning from the system app settings screen, which reports no permission
     * result, so the permission is checked again directly and the picker opens only if it was
     * granted there.
     */
    private val checkContactPermissionRationale = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            openContactsSelector()
        }
    }

    /**
     * The positive button opens this app's details page in system settings, and the launcher's
     * callback re-checks the permission on return.
     */
    private fun showContactEmailPermissionDialog(activityResultLauncher: ActivityResultLauncher<Intent>) {
        FragmentUiUtils.showDialogWithButtons(
            fragment = this,
            title = getString(R.string.manage_filters_alert_request_permission_contact_title),
            message = getString(R.string.manage_filters_alert_request_permission_contact_message),
            positiveButtonLabel = getString(R.string.manage_filters_alert_request_permission_contact_ok),
            negativeButtonLabel = getString(R.string.manage_filters_alert_request_permission_contact_cancel)
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Token additions, removals and ignored tokens all rerun checkEnableSubmit, just like typed
     * text does through the shared watcher.
     */
    private fun setupFromField(textWatcher: TextWatcher) {
        binding.headerLayout.setOnClickListener { binding.recipientSelect.requestFocus() }

        val listener = object : TokenCompleteTextView.TokenListener<RecipientSelectView.Recipient> {
            override fun onTokenAdded(token: RecipientSelectView.Recipient?) {
                checkEnableSubmit()
            }

            override fun onTokenIgnored(token: RecipientSelectView.Recipient?) {
                checkEnableSubmit()
            }

            override fun onTokenRemoved(token: RecipientSelectView.Recipient?) {
                checkEnableSubmit()
            }
        }
        binding.recipientSelect.setTokenListener(listener)

        binding.recipientSelect.addTextChangedListener(textWatcher)
        // Returning false leaves the default IME handling in place after focus is cleared.
        binding.recipientSelect.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.recipientSelect.clearFocus()
            }
            false
        }
        // Reads contactRepository, so that lateinit field must be set before the view is created.
        binding.recipientSelect.setContactsMultiSourceRepository(
            ContactsMultiSourceRepositoryImpl(
                context = requireContext(),
                contactRepository = contactRepository
            )
        )
        binding.imageButton.setOnClickListener {
            checkContactPermissionsAskIfNeed {
                openContactsSelector()
            }
        }
    }

    /**
     * Three cases in order: already granted runs action; a rationale is due shows the settings
     * dialog; otherwise the system prompt is launched. Only the granted case calls action; the two
     * later routes call openContactsSelector themselves from their result callbacks.
     */
    private fun checkContactPermissionsAskIfNeed(action: () -> Unit) {
        val context = requireContext()
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED -> {
                action()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS) -> {
                showContactEmailPermissionDialog(checkContactPermissionRationale)
            }
            else -> {
                checkContactPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    /**
     * The folder label field gets the text watcher, so setting it from folderLabelActionMove also
     * reruns checkEnableSubmit after a folder is chosen.
     */
    private fun setupMoveInField(textWatcher: TextWatcher) {
        mainViewModel.folderParent.observe(viewLifecycleOwner) { selectedFolder ->
            viewModel.setFolderActionMove(selectedFolder)
        }
        binding.titleText.addTextChangedListener(textWatcher)
        binding.customContainer.setOnClickListener {
            navigateIfCurrent(
                directions = ManageFilterFragmentDirections.actionManageFilterFragmentToNavFolderList(),
                currentId = R.id.manageFilterFragment
            )
        }
    }

    private fun setupSetSeen() {
        binding.secondSwitch.setOnCheckedChangeListener { _, _ -> checkEnableSubmit() }
    }

    private fun checkEnableSubmit() : Boolean{
        val isFromValid = binding.recipientSelect.addresses.let {
            it.isNotEmpty() &&
                    it.all { s -> s?.address?.isNotBlank() == true && Patterns.EMAIL_ADDRESS.matcher(s.address).matches() }
        }
        val destination = viewModel.folderActionMove
        val isDestinationValid = destination != null || binding.secondSwitch.isChecked

        args.filter?.let {
            viewModel.checkChange(
                filterData = it,
                setSeenUpdated = binding.secondSwitch.isChecked,
                fromAddresses = binding.recipientSelect.addresses.mapNotNull { address -> address?.address }
            )
        }

        val isResultValid = isFromValid && isDestinationValid &&
                viewModel.isChanged == true
        setSaveEnable(isResultValid)
        return isResultValid
    }

    /**
     * Only text colour and clickability change; the click handler still reruns checkEnableSubmit
     * before saving.
     */
    private fun setSaveEnable(isEnabled: Boolean) {
        binding.toolbarBinding.button.run {
            if (isEnabled) {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_standard))
                this.isClickable = true

            } else {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                this.isClickable = false
            }
        }
    }

    /**
     * Observers here use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * attached again when it is recreated.
     */
    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeHeaderBinding.inflate(
            inflater,
            null, false
        )
        binding.lifecycleOwner = this

        val toolbarBinding = binding.toolbarBinding

        // Pushes the toolbar below the status bar by the height reported by MainViewModel.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { height ->
            toolbarBinding.container.setPadding(0, height, 0, 0)
        }

        toolbarBinding.icon.setOnClickListener {
            findNavController().popBackStack()
        }

        val scrollView = binding.scrollView
        // canScrollVertically(-1) is true once content is scrolled away from the top, which
        // switches the toolbar container into its selected state.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val canScrollVertically = scrollView.canScrollVertically(-1)
            toolbarBinding.container.isSelected = canScrollVertically
        })

        val currentFilter = args.filter

        // A new filter always counts as changed
        if (currentFilter == null && viewModel.isChanged == null) {
            // Only set while still null, so a recreated view keeps a value the fragment-scoped
            // view model already holds.
            viewModel.isChanged = true
        }

        // Set toolbar and field labels
        toolbarBinding.title.text = getString(R.string.manage_filters_label0)
        // The same toolbar button reads as save when editing and as add when creating.
        val buttonName = if (currentFilter != null) getString(R.string.manage_filters_btn_save)
        else getString(R.string.manage_filters_btn_add)
        toolbarBinding.button.run {
            text = buttonName
            isVisible = true
        }
        binding.subjectText.text = getString(R.string.manage_filters_from)
        binding.labelText.text = getString(R.string.manage_filters_label1)
        binding.bccText.text = getString(R.string.manage_filters_label_move_in)
        binding.fromText.text = getString(R.string.manage_filters_label_set_seen)
        binding.ccText.text = getString(R.string.manage_filters_label_apply)
        binding.button.text = getString(R.string.manage_filters_btn_delete)

        // Shared by the recipient field and the folder label field so any text change re-evaluates
        // the submit state.
        val watcherTextFields = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkEnableSubmit()
            }
        }

        setupFromField(watcherTextFields)
        setupMoveInField(watcherTextFields)
        setupSetSeen()
        // Runs once before the user is known; in edit mode isChanged may still be null here, which
        // leaves the button disabled.
        checkEnableSubmit()

        // The click handlers are set inside this observer so they can use the user's id, and each
        // new user emission replaces them.
        mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { user ->
            binding.recipientSelect.setCurrentUserEmail(user.email)
            viewModel.initializeIfRequired(user.uuid, currentFilter)

            toolbarBinding.button.setOnClickListener {
                if (checkEnableSubmit()) {
                    // Passes a copy of the original filter and a new array of the current tokens,
                    // together with both switch states.
                    viewModel.saveOrUpdateFilter(
                        staredUserId = user.id,
                        initialFilterData = currentFilter?.copy(),
                        addresses = arrayOf<Address?>(*binding.recipientSelect.addresses),
                        setSeen = binding.secondSwitch.isChecked,
                        apply = binding.firstSwitch.isChecked
                    )
                }
            }

            binding.button.setOnClickListener {
                // Does nothing in create mode or when the existing filter has no id; otherwise
                // deletion runs only after the confirmation dialog.
                currentFilter?.id?.let { filterId ->
                    FragmentUiUtils.showDialogWithButtons(
                        fragment = this,
                        title = getString(R.string.manage_filters_alert_delete_confirm_title),
                        message = getString(R.string.manage_filters_alert_delete_confirm_message),
                        positiveButtonLabel = getString(R.string.manage_filters_alert_delete_confirm_ok),
                        negativeButtonLabel = getString(R.string.manage_filters_alert_delete_confirm_cancel)
                    ) {
                        viewModel.deleteFilter(user.id, filterId)
                    }
                }
            }
        }

        // Both selectFolder and folderParent feed setFolderActionMove, so either source can set
        // the move destination.
        mainViewModel.selectFolder.observe(viewLifecycleOwner) {
            viewModel.setFolderActionMove(it)
        }

        // The first component of the emitted value is ignored; only the address is added as a
        // token.
        mainViewModel.newContactToInsert.observe(viewLifecycleOwner) { (_, address) ->
            addFromAddresses(address)
        }

        if (currentFilter != null) {
            binding.container.isVisible = true

            // Each stored address string becomes a Recipient token; a null list adds nothing.
            viewModel.initialFromAddresses.observe(viewLifecycleOwner) { address ->
                addFromAddresses(
                    *address.orEmpty().map {
                        RecipientSelectView.Recipient(Address(it))
                    }.toTypedArray()
                )
            }
            viewModel.initialSetSeen.observe(viewLifecycleOwner) { binding.secondSwitch.isChecked = it }

            // A success whose data reports failure shows the generic error;
            // FilterUnsupportedException gets its own alert; any other Result case only closes the
            // progress dialog.
            viewModel.updateFilterResult.observe(viewLifecycleOwner) {
                showProgressDialog(false)

                when (val updateResult = it.updateResult) {
                    is Result.Success -> {
                        if (updateResult.data.isSuccessFul()) {
                            handleApplyResult(true, it.applyResult) {
                                showMessageOperationDone(getString(R.string.manage_filters_snackbar_filter_updated))
                                mainViewModel.forceReloadFiltersRule()
                                findNavController().popBackStack()
                            }
                        } else {
                            showGenericFilterError()
                        }
                    }
                    is Result.Error -> {
                        if (updateResult.exception is FilterRuleController.FilterUnsupportedException) {
                            showFilterUnsupportedError()
                        } else {
                            showGenericFilterError(updateResult.exception)
                        }
                    }
                    else -> {}
                }
            }

            // Anything other than a successful response shows the generic alert, passing the
            // exception when the result is an Error so a missing connection gets its own message.
            viewModel.deleteFilterResult.observe(viewLifecycleOwner) {
                showProgressDialog(false)

                when (it) {
                    is Result.Success -> {
                        if (it.data.isSuccessFul()) {
                            showMessageOperationDone(getString(R.string.manage_filters_snackbar_filter_deleted))
                            mainViewModel.forceReloadFiltersRule()
                            findNavController().popBackStack()
                        } else {
                            showGenericFilterError()
                        }
                    }
                    else -> {
                        showGenericFilterError((it as? Result.Error)?.exception)
                    }
                }
            }

        } else {
            // Create mode mirrors the update flow, but any non-success creation result goes to the
            // generic alert.
            viewModel.addFilterResult.observe(viewLifecycleOwner) {
                showProgressDialog(false)

                when (val creationResult = it.creationResult) {
                    is Result.Success -> {
                        if (creationResult.data.isSuccessful()) {
                            handleApplyResult(false, it.applyResult) {
                                showMessageOperationDone(getString(R.string.manage_filters_snackbar_filter_created))
                                mainViewModel.forceReloadFiltersRule()
                                findNavController().popBackStack()
                            }
                        } else {
                            showGenericFilterError()
                        }
                    }
                    else -> {
                        showGenericFilterError((creationResult as? Result.Error)?.exception)
                    }
                }
            }
        }

        // Setting this text fires the title field's TextWatcher, which is how a new folder choice
        // updates the submit state.
        viewModel.folderLabelActionMove.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            showProgressDialog(it)
        }
        (requireActivity() as BaseActivity).shouldHideKeyboardOnTouch = true

        return binding.root
    }

    /**
     * A null applyResult counts as success, so the screen closes normally. A failed response or
     * any non-Success result shows the apply alert instead, and onSuccess is not called, so the
     * screen stays open.
     */
    private fun handleApplyResult(isUpdate: Boolean, applyResult: Result<MailFilterApplyResponse>?, onSuccess: () -> Unit) {
        if (applyResult is Result.Success) {
            if (applyResult.data.isSuccessFul()) {
                onSuccess()
            } else {
                showApplyFilterError(isUpdate)
            }
        } else if (applyResult == null) {
            onSuccess()
        } else {
            showApplyFilterError(isUpdate)
        }
    }

    private fun showApplyFilterError(isUpdate: Boolean) {
        // The filter list is reloaded here as well, since this path skips the reload done in
        // onSuccess.
        mainViewModel.forceReloadFiltersRule()
        showAlertDialog(
            title = null,
            message = getString(R.string.manage_filters_error_apply_but_saved_message),
            positiveButtonText = getString(R.string.manage_filters_error_apply_but_saved_btn_title)
        )
    }

    private fun showFilterUnsupportedError() {
        showAlertDialog(
            title = null,
            message = getString(R.string.manage_filters_error_update_unsupported_message),
            positiveButtonText = getString(R.string.manage_filters_error_update_unsupported_btn_title)
        )
    }

    /**
     * Only NoConnectionException gets the connection message; a null or any other exception shows
     * the generic one.
     */
    private fun showGenericFilterError(exception: Exception? = null) {
        if (exception is NoConnectionException) {
            showAlertDialog(
                title = null,
                message = getString(R.string.manage_filters_error_no_connection_message),
                positiveButtonText = getString(R.string.manage_filters_error_no_connection_btn_title)
            )
        } else {
            showAlertDialog(
                title = null,
                message = getString(R.string.manage_filters_error_generic_message),
                positiveButtonText = getString(R.string.manage_filters_error_generic_btn_title)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Styles the status bar from the last stored dark mode state.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onDestroyView() {
        val activity = requireActivity()
        // When nothing has focus, a fresh View is used; its null window token still lets the hide
        // call run.
        val focusedView = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard before the view goes away, and the hide-on-touch flag set in
        // onCreateView is reset just after.
        imm.hideSoftInputFromWindow(focusedView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        (requireActivity() as BaseActivity).shouldHideKeyboardOnTouch = false
        super.onDestroyView()
    }

    override fun onPause() {
        // Forwards pause to the recipient view before the fragment itself pauses.
        binding.recipientSelect.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the recipient view only after the fragment has resumed.
        binding.recipientSelect.onResume()
    }

    /**
     * Needs MainActivity as host, because the snackbar is attached to its main_container with the
     * delay from ConfigImpl; it is shown only when make returns non-null.
     */
    private fun showMessageOperationDone(message: String) {
        val snackbar = CustomSnackbar.make(
            (requireActivity() as MainActivity).findViewById(R.id.main_container),
            ConfigImpl.getDelayUndoBtn(requireContext()),
            null,
            message = message
        )

        snackbar?.show()
    }

    companion object {
        /**
         * Passed as the argument to the contacts destination when it is opened from this screen.
         */
        const val FROM_CONTACT_CODE = 0
    }

}
