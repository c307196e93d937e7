/*
 * Lets the user rename or move a mail folder, or send it to trash, and reports the result. The
 * name typed here and the parent folder held in the activity-wide MainViewModel combine into a
 * destination path; Save or Delete starts a command on the mail engine and stores its id in the
 * screen's own ModifyFolderViewModel. The operation-result observer picks out the result carrying
 * that id and posts completion or an error into that view model, whose LiveData then shows a
 * snackbar and leaves the screen, or shows an error dialog. An error still waiting for its dialog
 * is kept in the saved state and shown again when the view is rebuilt.
 */
package it.iol.mail.ui.modifyfolder

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.melletix.k9.mail.FolderException
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialSharedAxis
import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.message.Utility
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.databinding.FragmentManageFolderBinding
import it.iol.mail.extension.createOneButtonDialog
import it.iol.mail.extension.hideKeyboard
import it.iol.mail.extension.navigateIfCurrent
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor
import it.iol.mail.ui.widget.ButtonCustomColor
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.util.FolderNameFormatter
import it.telberio.virgiliomailapp.R
import javax.inject.Inject
import timber.log.Timber

/**
 * Edits the folder whose full name arrives as the navigation argument; the Save and Delete actions
 * share one loading, error and completion flow.
 */
class ModifyFolderFragment : BaseFragment() {
    private val navArgs: ModifyFolderFragmentArgs by navArgs()

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    /**
     * Scoped to the activity's ViewModelStore, so editedFolderName, selectedParentFolder,
     * currentUser and statusBarHeight are shared with other screens of the same activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelProviderFactory)[MainViewModel::class.java]
    }

    private lateinit var binding: FragmentManageFolderBinding
    private lateinit var backButton: ImageButton
    private lateinit var saveButton: ButtonCustomColor
    private lateinit var deleteButton: ButtonCustomColor
    private lateinit var nameInput: AutoCompleteTextViewCustomColor
    private lateinit var nameLayout: TextInputLayout
    private lateinit var parentFolderView: TextView

    /**
     * Full name of the folder being edited; Save compares it with the new path and both commands
     * send it to the mail engine.
     */
    private lateinit var folderName: String

    /**
     * Error whose dialog has not been dismissed yet; each dialog's button callback clears it, and
     * onSaveInstanceState stores it so it can be shown again.
     */
    private var error: Exception? = null

    /**
     * Scoped to this fragment's own store, so the pending command id and operation type are lost
     * when the fragment is gone.
     */
    private val modifyFolderViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelProviderFactory)[ModifyFolderViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setViewModelFactory(Variables.getViewModelFactory(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // Restores an error saved by onSaveInstanceState; onCreateView shows it again.
        error = savedInstanceState?.getSerializable("KEY_EXCEPTION_ERROR") as Exception?
        folderName = navArgs.folder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentManageFolderBinding.inflate(inflater)

        binding.lifecycleOwner = this

        val toolbar = binding.toolbar

        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            toolbar.toolbarParent.setPadding(0, it, 0, 0)
        }

        toolbar.titleLabel.text = labels?.getLabel("modify_folder.label0")
        binding.parentLabel.text = labels?.getLabel("modify_folder.label1")
        binding.nameLabel.text = labels?.getLabel("modify_folder.label2")

        saveButton = toolbar.saveButton
        saveButton.text = labels?.getLabel("modify_folder.btn_save")
        saveButton.visibility = View.VISIBLE

        nameInput = binding.nameInput
        nameLayout = binding.nameBox

        parentFolderView = binding.folderParent
        backButton = toolbar.backButton

        deleteButton = binding.deleteButton
        deleteButton.text = labels?.getLabel("modify_folder.btn_delete")

        // Appends a length limit to the filters already on the field instead of replacing them.
        nameInput.filters += InputFilter.LengthFilter(Variables.FOLDER_NAME_MAX_LENGTH)

        backButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left,))

        // Shows again an error that was still waiting when the fragment was recreated.
        error?.let {
            showErrorDialog(it)
        }

        // The toolbar is marked selected whenever the content can still scroll up, that is,
        // whenever it is not at the top.
        binding.folderParentScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                toolbar.toolbarParent.isSelected =
                    binding.folderParentScrollView.canScrollVertically(-1)
            },
        )

        backButton.setOnClickListener {
            hideKeyboard()
            NavHostFragment.findNavController(this).navigateUp()
        }

        saveButton.setOnClickListener {
            hideKeyboard()
            val selectedFolder = mainViewModel.selectedParentFolder.value
            val folder = selectedFolder?.fullName
            // Surrounding spaces are dropped, so "  Reports " is used as "Reports".
            val newName = nameInput.text.trim().toString()
            val folderSelect = mainViewModel.selectedParentFolder.value
            // With a parent whose fullName is "Work" and the name "Reports", dest is
            // "Work/Reports"; with no parent it is just "Reports".
            val dest = if (folder != null) "$folder/$newName" else newName
            // Delete stays disabled while the save runs; it is enabled again only by an error or a
            // failed completion.
            deleteButton.isEnabled = false
            // If the path is unchanged, nothing is sent and the screen simply closes.
            if (dest != folderName) {
                val viewModel = modifyFolderViewModel
                // 1 = move operation
                viewModel.operationType = 1
                viewModel.mutableLoading.value = true
                if (ConnectivityStateHolder.isConnected()) {
                    try {
                        // The returned id is what operationResultObserver later matches against;
                        // runPendingCommands then runs the queued commands.
                        viewModel.pendingCommandId = viewModel.mailEngine.moveFolderSync(folderName, dest)
                        viewModel.pendingCommandsController.runPendingCommands()
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to move folder")
                        viewModel.mutableError.value = e
                        viewModel.mutableLoading.value = false
                    }
                } else {
                    viewModel.mutableError.value = NoConnectionException()
                    viewModel.mutableLoading.value = false
                }
            } else {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }

        deleteButton.setOnClickListener {
            hideKeyboard()
            deleteButton.isEnabled = false
            val viewModel = modifyFolderViewModel
            // 0 = delete operation
            viewModel.operationType = 0
            viewModel.mutableLoading.value = true
            if (ConnectivityStateHolder.isConnected()) {
                try {
                    // The delete goes through moveFolderToTrashSync, and its id is kept the same
                    // way as for a move.
                    viewModel.pendingCommandId = viewModel.mailEngine.moveFolderToTrashSync(folderName)
                    viewModel.pendingCommandsController.runPendingCommands()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to delete folder")
                    viewModel.mutableError.value = e
                    viewModel.mutableLoading.value = false
                }
            } else {
                viewModel.mutableError.value = NoConnectionException()
                viewModel.mutableLoading.value = false
            }
        }

        // The Pair holds the operation type set by the click handler and whether it succeeded.
        modifyFolderViewModel.operationCompleted.observe(viewLifecycleOwner) { (type, operationSuccess) ->
            if (operationSuccess) {
                val snackMessage =
                    when (type) {
                        0 -> labels?.getLabel("modify_folder.snackbar.folder_deleted")
                        1 -> labels?.getLabel("modify_folder.snackbar.folder_modified")
                        else -> return@observe
                    }

                // The snackbar is attached to the activity's main container rather than to this
                // fragment's view, so it stays visible after navigateUp.
                val snackbar =
                    CustomSnackbar.make(
                        (requireActivity() as MainActivity).findViewById<View>(R.id.main_container),
                        0,
                        null,
                        snackMessage,
                    )

                snackbar?.show()
                hideKeyboard()
                NavHostFragment.findNavController(this).navigateUp()
            } else {
                // On failure only Delete is enabled again; the user stays on the screen.
                deleteButton.isEnabled = true
            }
        }

        // Keeps the error in the field so a recreated fragment shows it again, and enables Delete
        // again.
        modifyFolderViewModel.error.observe(viewLifecycleOwner) { folderError ->
            Timber.d(folderError)
            error = folderError
            deleteButton.isEnabled = true
            showErrorDialog(folderError)
        }

        modifyFolderViewModel.loading.observe(viewLifecycleOwner) { loading ->
            showLoading(loading)
        }

        // Sets the starting state: Save is disabled if the name is empty, is invalid or there is
        // no parent text. Since `or` evaluates both sides, isValidName always runs here and sets
        // the field's error text.
        if (nameInput.text.trim().isEmpty() or !isValidName(nameInput.text.trim().toString())) {
            setSaveButtonEnabled(false)
        } else {
            if (parentFolderView.text.isEmpty()) {
                setSaveButtonEnabled(false)
            }
        }

        nameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Save is enabled only when the name is valid and a parent is shown; a valid
                    // name with an empty parent leaves the state to the parent watcher.
                    if (nameInput.text
                            .trim()
                            .isNotEmpty() and isValidName(nameInput.text.trim().toString())
                    ) {
                        if (parentFolderView.text.isNotEmpty()) {
                            setSaveButtonEnabled(true)
                            return
                        }
                    }
                    // Any empty or invalid name disables Save and, through isValidName, shows the
                    // error under the field.
                    if (nameInput.text.trim().isEmpty() or !isValidName(nameInput.text.trim().toString())) {
                        setSaveButtonEnabled(false)
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            },
        )

        parentFolderView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Mirrors the name watcher: enables Save only when a parent is shown and the
                    // name is valid.
                    if (parentFolderView.text.isNotEmpty()) {
                        if (nameInput.text
                                .trim()
                                .isNotEmpty() and isValidName(nameInput.text.trim().toString())
                        ) {
                            setSaveButtonEnabled(true)
                            return
                        }
                    }
                    // An emptied parent field disables Save whatever the name holds.
                    if (parentFolderView.text.isEmpty()) {
                        setSaveButtonEnabled(false)
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            },
        )

        // Each value from the shared view model replaces the text in the name field, which in turn
        // runs the name watcher.
        mainViewModel.editedFolderName.observe(viewLifecycleOwner) {
            nameInput.setText(it)
        }
        // Each user emission first removes the old parent observer, so only one stays and it
        // captures the latest user.
        mainViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            mainViewModel.selectedParentFolder.removeObservers(viewLifecycleOwner)
            mainViewModel.selectedParentFolder.observe(viewLifecycleOwner) { folderParent ->
                if (folderParent == null) {
                    // A null parent means the top level, shown as the account name.
                    parentFolderView.text = user.accountName
                } else {
                    parentFolderView.text = folderNameFormatter.getDisplayName(folderParent)
                }
            }
        }

        // The picked parent is shown from mainViewModel.selectedParentFolder, which is shared at
        // activity scope.
        parentFolderView.setOnClickListener {
            hideKeyboard()
            navigateIfCurrent(
                ModifyFolderFragmentDirections.navModifyFolderToNavFolderParent(folderName), R.id.nav_modify_folder,
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so results are handled only while the view exists; results
        // for other commands arrive here too and are filtered by the observer.
        modifyFolderViewModel.mailEngine.operationResults.observe(
            viewLifecycleOwner,
            operationResultObserver
        )
    }

    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Save is turned off by making it unclickable and gray, not through isEnabled, so the click
     * handler never runs while it is off.
     */
    private fun setSaveButtonEnabled(
        enable: Boolean,
    ) {
        if (enable) {
            saveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_standard,))
            saveButton.isClickable = true
        } else {
            saveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray,))
            saveButton.isClickable = false
        }
    }

    /**
     * Picks the dialog from the error type: no connection, FolderException with a value in e.a, or
     * a generic message for everything else. Each OK callback clears error so the dialog is not
     * shown again.
     */
    private fun showErrorDialog(e: Exception) {
        if (e is NoConnectionException) {
            val errorTitle =
                labels?.getText("modify_folder.alert.error_no_connection_title")
            val errorMessage =
                labels?.getText("modify_folder.alert.error_no_connection_message")
            createOneButtonDialog(
                errorTitle,
                errorMessage,
                labels
                    ?.getText("modify_folder.alert.error_no_connection_ok"),
                { error = null },
            )
        } else if (e is FolderException) {
            // With a value present, the dialog shows the "folder exists" text; without one, the
            // run block below shows the generic dialog.
            e.a?.let {
                // Only the part after the last slash goes into the message, so "Work/Reports"
                // appears as "Reports".
                val folderName = it.substringAfterLast('/')
                val errorTitle =
                    labels?.getText("modify_folder.alert.error_folder_exists_title")
                val errorMessage = labels?.getText("modify_folder.alert.error_folder_exists_message0")
                    .plus(folderName).plus(labels?.getText("modify_folder.alert.error_folder_exists_message1")
                        )
                createOneButtonDialog(
                    errorTitle,
                    errorMessage,
                    labels?.getText("modify_folder.alert.error_folder_exists_ok"),
                    { error = null },
                )
            } ?: run {
                val errorTitle =
                    labels?.getText("modify_folder.alert.error_generic_title")
                val errorMessage =
                    labels?.getText("modify_folder.alert.error_generic_message")
                createOneButtonDialog(
                    errorTitle,
                    errorMessage,
                    labels?.getText("modify_folder.alert.error_generic_ok"),
                    { error = null },
                )
            }
        } else {
            val errorTitle = labels?.getText("modify_folder.alert.error_generic_title")
            val errorMessage = labels?.getText("modify_folder.alert.error_generic_message")
            createOneButtonDialog(
                errorTitle,
                errorMessage,
                labels?.getText("modify_folder.alert.error_generic_ok"),
                { error = null },
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also hides the keyboard when the fragment itself is destroyed, not only when a button is
        // tapped.
        hideKeyboard()
    }

    /**
     * Besides returning the result, sets or clears the error text under the name field, so every
     * validity check also updates what the user sees.
     */
    private fun isValidName(name: String): Boolean {
        // A name fails if it holds any character from Variables.FORBIDDEN_FOLDER_CHARS, or if
        // Utility reports surrogate or private-use characters.
        val hasInvalidChars = name.any { it in Variables.FORBIDDEN_FOLDER_CHARS }
        return if (!hasInvalidChars &&
            !Utility.hasSurrogateOrPrivateChars(name)
        ) {
            nameLayout.error = null
            true
        } else {
            nameLayout.error =
                labels?.getText("add_folder.error_invalid_name")
            false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The stored exception is written with putSerializable and read back in onCreate with a
        // cast to Exception?.
        outState.putSerializable("KEY_EXCEPTION_ERROR", error)
    }

    /**
     * Converts engine results into this screen's LiveData: loading is turned off, then either
     * completion with the current operation type or the exception is posted. postValue queues each
     * update for the main thread.
     */
    private val operationResultObserver = Observer<OperationResult> { result ->
        val viewModel = modifyFolderViewModel
        // Only the result of the command started here is handled
        if (result is OperationResult.Success) {
            // Results from any other command are ignored, so they cannot close this screen or show
            // its dialogs.
            if (result.commandId == viewModel.pendingCommandId) {
                viewModel.mutableLoading.postValue(false)
                viewModel.mutableOperationCompleted.postValue(Pair(viewModel.operationType, true))
                // Clearing the pending id makes each command's result handled once.
                viewModel.pendingCommandId = 0L
            }
        } else if (result is OperationResult.Error) {
            if (result.commandId == viewModel.pendingCommandId) {
                // The exception from the result goes to the error observer, which keeps it and
                // shows the dialog.
                viewModel.mutableLoading.postValue(false)
                viewModel.mutableError.postValue(result.exception)
                viewModel.pendingCommandId = 0L
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
