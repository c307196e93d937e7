/*
 * Runs a screen that creates a mail folder or, when the navigation args carry a folder server id,
 * updates or deletes that folder. onCreate copies the navigation flags into fields, and those
 * flags choose the transitions and what happens after a successful request. onViewCreated wires
 * the toolbar and save buttons to the view model's create, update and delete calls, then registers
 * validation rules and observers. The request status observer shows progress, an error dialog or
 * calls completeFolderCreate, which always leaves the screen. The parent folder is picked on the
 * folder list screen and comes back through a fragment result listener.
 */
package it.iol.mail.ui.addoreditfolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import app.databinding.AddOrEditFolderBinding
import app.folder.FolderType
import app.analytics.FragmentUiUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.IOLActionMove
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.main.MainActivity
import kotlin.properties.Delegates
import app.splitinstall.AppUtils
import transition.FadeDefaultTransition
import transition.FadeTransition
import app.validation.ValidationRule
import app.validation.ValidationRules

class AddOrEditFolderFragment : IOLRestFragment() {

    private lateinit var binding: AddOrEditFolderBinding

    private val args: AddOrEditFolderFragmentArgs by navArgs()

    override val viewModel: AddOrEditFolderViewModel by viewModels { viewModelFactory }

    lateinit var commonValidationRules: ValidationRules

    /**
     * These notNull delegates throw IllegalStateException if read before onCreate assigns them
     * from the args.
     */
    private var addOnLeft by Delegates.notNull<Boolean>()
    private var fromMailDetailFragment by Delegates.notNull<Boolean>()
    private var fromActionMove by Delegates.notNull<Boolean>()
    private var fromSelectFolder by Delegates.notNull<Boolean>()

    /**
     * Handles a successful create, update or delete. From a move action, the returned serverId
     * becomes the third argument of a pending IOLActionMove, and cascade navigate-up is requested;
     * if serverId is null, nothing is queued. Otherwise a snackbar names the finished operation.
     */
    private fun completeFolderCreate(result: FolderResult) {
        FragmentUiUtils.hideKeyboard(this)
        if (fromActionMove) {
            result.serverId?.let {
                // fromMailDetailFragment picks the detail variant of the pending move, which also
                // sets the action's own fromMailDetailFragment flag.
                if (fromMailDetailFragment) {
                    mainViewModel.updatePendingActionMoveDetail(
                        IOLActionMove(
                            FolderType.DEFAULT,
                            FolderServerId(""),
                            it,
                            FolderType.REGULAR,
                            null,
                            fromMailDetailFragment = true
                        )
                    )
                } else {
                    mainViewModel.updatePendingActionMove(
                        IOLActionMove(
                            FolderType.DEFAULT,
                            FolderServerId(""),
                            it,
                            FolderType.REGULAR,
                            null
                        )
                    )
                }
                mainViewModel.setCascadeNavigateUp(true)
            }
        } else {
            // Because the when expression is exhaustive over FolderResult.Operation, adding an
            // operation means adding a branch here.
            val resultMessage = when (result.operationType) {
                FolderResult.Operation.CREATE -> getString(R.string.add_folder_snackbar_folder_created)
                FolderResult.Operation.UPDATE -> getString(R.string.modify_folder_snackbar_folder_modified)
                FolderResult.Operation.DELETE -> getString(R.string.modify_folder_snackbar_folder_deleted)
            }

            showSnackbar(resultMessage)
        }

        // The back stack is popped in both branches, even when no move was queued because serverId
        // was null.
        AppUtils.getNavController(this).popBackStack()
    }

    private fun setObservers() {
        // The save button's enabled state follows the view model's combined validation result for
        // the form.
        viewModel.folderInsertCommonDataValidMediator.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = it
        }

        viewModel.folderOperationRequestStatus.observe(viewLifecycleOwner) { op ->
            when (op) {
                is RequestStatus.Loading -> {
                    showProgress()
                }

                is RequestStatus.Error -> {
                    dismissProgress()
                    FragmentUiUtils.showAlertDialog(
                        this,
                        getString(R.string.add_folder_alert_error_generic_title),
                        getString(R.string.add_folder_alert_error_generic_message),
                        getString(R.string.add_folder_alert_error_generic_ok)
                    )
                }

                is RequestStatus.Success -> {
                    dismissProgress()
                    completeFolderCreate(op.payload)
                }
            }
        }

        viewModel.pathLiveData.observe(viewLifecycleOwner) {
            binding.labelText.setText(it ?: "")
        }

        // The listener is registered on the activity's fragment manager with this fragment as
        // lifecycle owner, so it stops when the fragment is destroyed. The folder list screen
        // sends the chosen id under "FOLDER_ID". A missing or null id clears the parent through
        // setFolderParent(null).
        requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_FOLDER_SELECTED", this)
        { _, bundle ->

            val serverId = bundle.getSerializable("FOLDER_ID") as FolderServerId?
            viewModel.setFolderParent(serverId?.rawValue)
        }
    }

    /**
     * To set validation rules
     */
    private fun setValidationRules() {
        // Flags a null or blank name, so an untouched or whitespace-only field fails validation.
        val emptyNameRule = ValidationRule("") {
            return@ValidationRule it.isNullOrBlank()
        }
        val nameRule = ValidationRule(getString(R.string.add_folder_error_invalid_name)) {
            // Flags a name if any character is in CHAR_NOT_ALLOWED_REGEX, or if any character is a
            // UTF-16 surrogate or OTHER_SYMBOL. For example, "Work🙂" holds an emoji stored as a
            // surrogate pair, so it is rejected.
            return@ValidationRule it.toString().any { c ->
                Variables.CHAR_NOT_ALLOWED_REGEX.contains(c)
            } || it.toString().any { c: Char ->
                return@any (Character.getType(c) == Character.SURROGATE.toInt()
                        || Character.getType(c) == Character.OTHER_SYMBOL.toInt())
            }
        }

        // The view model receives both rules and evaluates them against the folder name input.
        viewModel.setValidationRules(
            emptyNameRule,
            nameRule
        )
    }

    private fun showSnackbar(message: String) {
        // Casting to MainActivity throws ClassCastException if the fragment is hosted by another
        // activity. The snackbar attaches to main_container so it stays visible after this
        // fragment is popped.
        val snackbar = Snackbar.make(
            (requireActivity() as MainActivity).findViewById(R.id.main_container),
            message, Snackbar.LENGTH_LONG
        )
        snackbar.view.apply {
            tag = "TAG_SNACKBAR"
            setBackgroundResource(R.drawable.background_snackbar)
        }

        // Anchoring to snackbar_bottom places the snackbar above that view instead of at the
        // screen edge.
        snackbar.setAnchorView((requireActivity() as MainActivity).findViewById(R.id.snackbar_bottom))
        snackbar.show()
    }

    /**
     * onActivityCreated runs after onViewCreated, so this dark-mode setting overrides the
     * setupStatusBarLight(false) call made there.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.let {
            val isDarkMode = Variables.getLastDarkModeStatus(requireContext())
            it.setupStatusBarLight(isDarkMode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnLeft = args.addOnLeft
        fromMailDetailFragment = args.fromMailDetailFragment
        fromActionMove = args.fromActionMove
        fromSelectFolder = args.fromSelectFolder

        // With addOnLeft, the screen enters with FadeTransition(true) and exits with
        // FadeTransition(false); otherwise it uses the default fade for both.
        if (addOnLeft) {
            enterTransition = FadeTransition(addOnLeft)
            exitTransition = FadeTransition(false)
        } else {
            enterTransition = FadeDefaultTransition()
            exitTransition = FadeDefaultTransition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment_manage_folder layout is inflated into the binding. Setting the lifecycle
        // owner lets view-model LiveData in the layout update the views.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_manage_folder, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard again in case the screen is destroyed without going through a button
        // handler.
        FragmentUiUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.setupStatusBarLight(false)

        binding.toolbarBinding.let {
            setupHeaderHeight(it.container)
        }

        // A null folderServerId means create mode, and this choice sets the title, toolbar button
        // visibility and save button role below.
        binding.toolbarBinding.title.text =
            getString(if (args.folderServerId == null) R.string.add_folder_label0 else R.string.modify_folder_label0)
        binding.helperText.text = getString(R.string.add_folder_label1)
        binding.errorText.text = getString(R.string.add_folder_label2)

        // In edit mode only, this toolbar button saves the current name and parent text through
        // updateFolder.
        binding.toolbarBinding.button.apply {
            visibility = if (args.folderServerId != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            text = getString(R.string.modify_folder_btn_save)
            setOnClickListener {
                FragmentUiUtils.hideKeyboard(this@AddOrEditFolderFragment)
                val alert = FragmentUiUtils.showNoConnectionAlert(
                    this@AddOrEditFolderFragment,
                    getString(R.string.no_connection_folder_alert_message),
                    appReachability
                )
                // showNoConnectionAlert returns null when no alert was shown, so the request runs
                // only in that case.
                if (alert == null) {
                    args.folderServerId?.let { folderServerId ->
                        viewModel.updateFolder(
                            binding.folderInput.text.toString(),
                            binding.labelText.text.toString(),
                            folderServerId
                        )
                    }
                }
            }
        }

        binding.toolbarBinding.icon.apply {
            setOnClickListener {
                FragmentUiUtils.hideKeyboard(this@AddOrEditFolderFragment)
                AppUtils.getNavController(this@AddOrEditFolderFragment).popBackStack()
            }
        }

        // The same button creates a folder in create mode and deletes one in edit mode. Deletion
        // runs only after the positive button of the confirmation dialog.
        binding.saveButton.apply {
            text = getString(
                if (args.folderServerId == null) R.string.add_folder_btn_create_folder else
                    R.string.modify_folder_btn_delete
            )
            setOnClickListener {
                FragmentUiUtils.hideKeyboard(this@AddOrEditFolderFragment)
                val alert = FragmentUiUtils.showNoConnectionAlert(
                    this@AddOrEditFolderFragment,
                    getString(R.string.no_connection_folder_alert_message),
                    appReachability
                )
                if (alert == null) {
                    if (args.folderServerId == null) {
                        viewModel.createFolder(
                            binding.folderInput.text.toString(),
                            binding.labelText.text.toString()
                        )
                    } else {
                        args.folderServerId?.let { folderServerId ->
                            FragmentUiUtils.showDialogWithButtons(
                                this@AddOrEditFolderFragment,
                                getString(R.string.modify_folder_delete_title_popup),
                                getString(R.string.modify_folder_delete_message_popup),
                                getString(R.string.modify_folder_delete_positive_btn_popup),
                                getString(R.string.modify_folder_delete_negative_btn_popup)
                            ) {
                                viewModel.deleteFolder(folderServerId)
                            }
                        }
                    }
                }
            }
        }

        // Tapping the parent field opens the folder list in selection-only mode, and the pick
        // returns through the result listener in setObservers.
        binding.labelText.apply {
            hint = getString(R.string.add_folder_hint_folder_parent)
            setOnClickListener {
                FragmentUiUtils.hideKeyboard(this@AddOrEditFolderFragment)
                FragmentUiUtils.navigateIfCurrent(
                    this@AddOrEditFolderFragment,
                    AddOrEditFolderFragmentDirections.actionNavAddFolderToNavFolderList(isSelectionOnly = true),
                    R.id.nav_add_folder
                )
            }
        }

        // Form values load from the server only on first creation, so a recreated view keeps
        // restored input instead of overwriting it.
        if (savedInstanceState == null) {
            args.folderServerId?.let {
                viewModel.initFormValues(it)
            }
        }
        // Validation rules are set before the observers start, so the first validity value the
        // save button sees comes from these rules.
        setValidationRules()
        setObservers()
    }
}
