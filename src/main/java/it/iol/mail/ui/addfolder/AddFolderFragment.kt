/*
 * Lets the user create a mail folder under the currently selected folder, and optionally hands the
 * new folder on to a pending move action. A click on the create button builds the full path, asks
 * the view model's mail engine to create it and records the returned operation id. Results from
 * the engine's operation stream are matched against that id and copied into the view model's
 * loading, exception and folder-name state. Observers on that state then close the screen, raise a
 * move or show an error dialog. The last error is saved across recreation so its dialog can be
 * shown again.
 */
package it.iol.mail.ui.addfolder

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melletix.k9.mail.FolderException
import com.melletix.k9.mail.FolderType
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import it.telberio.virgiliomailapp.R
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.command.OperationResult
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.message.Utility
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.databinding.FragmentManageFolderBinding
import it.iol.mail.extension.createOneButtonDialog
import it.iol.mail.extension.hideKeyboard
import it.iol.mail.extension.navigateIfCurrent
import it.iol.mail.models.ActionMove
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.AutoCompleteTextViewCustomColor
import it.iol.mail.ui.widget.ButtonCustomColor
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.util.FolderNameFormatter
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber

class AddFolderFragment : BaseFragment() {

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter
    private lateinit var binding: FragmentManageFolderBinding

    private lateinit var backButton: ImageButton
    private lateinit var folderNameInput: AutoCompleteTextViewCustomColor
    private lateinit var createButton: ButtonCustomColor
    private lateinit var folderParent: TextView
    private lateinit var nameBox : TextInputLayout

    /**
     * Scoped to this fragment's own store, so the pending id and name live only as long as this
     * screen.
     */
    private val addFolderViewModel: AddFolderViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[AddFolderViewModel::class.java]
    }

    /**
     * Scoped to the activity's store, so current folder, user and move actions are shared with the
     * screens around this one.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)[MainViewModel::class.java]
    }

    private val navArgs: AddFolderFragmentArgs by navArgs()
    /**
     * Set in onCreate from the navigation arguments; reading any of these three before then throws
     * IllegalStateException.
     */
    private var addOnLeft by Delegates.notNull<Boolean>()
    private var fromMailDetailFragment by Delegates.notNull<Boolean>()
    private var fromActionMove by Delegates.notNull<Boolean>()
    /**
     * Kept in the saved state and cleared when the user dismisses the error dialog, so a dialog
     * still open at recreation is shown again.
     */
    private var lastException: Exception? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val config = Variables.getConfig(requireContext())
        setConfig(config)
    }

    /**
     * Only a result whose operationId equals pendingFolderId is handled; results for other
     * operations are ignored.
     */
    private val viewModelResultObserver = Observer<OperationResult> {
        when (it) {
            is OperationResult.Error -> {
                if (it.operationId == addFolderViewModel.pendingFolderId) {
                    addFolderViewModel.isLoading.value = false
                    addFolderViewModel.exceptionEvent.value = it.exception
                    // Clears the pending state so a failed creation leaves nothing to report on a
                    // later result.
                    addFolderViewModel.pendingFolderId = 0L
                    addFolderViewModel.pendingFolderName = null
                    addFolderViewModel.mutableFolderName.value = null
                }
            }

            is OperationResult.Success -> {
                if (it.operationId == addFolderViewModel.pendingFolderId) {
                    addFolderViewModel.isLoading.value = false

                    // Passes on the full path stored at click time, such as "Inbox/Taxes", not the
                    // bare name typed.
                    addFolderViewModel.mutableFolderName.value =
                        addFolderViewModel.pendingFolderName
                    addFolderViewModel.pendingFolderId = 0L
                }
            }

            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addOnLeft = navArgs.addOnLeft
        fromMailDetailFragment = navArgs.fromMailDetailFragment
        fromActionMove = navArgs.fromActionMove
        if (addOnLeft) {
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        } else {
            enterTransition = MaterialFadeThrough()
            returnTransition = MaterialFadeThrough()
        }
        // Restores an error saved by onSaveInstanceState; it is null on a first start.
        lastException = savedInstanceState?.getSerializable(KEY_EXCEPTION_ERROR) as Exception?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_manage_folder,
            null,
            false
        )

        binding.lifecycleOwner = this


        binding.setEditable(!addOnLeft)

        val toolbar = binding.toolbar

        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
            toolbar.rootLayout.setPadding(0, statusBarHeight, 0, 0)
        }

        toolbar.titleLabel.text = fragmentContainer?.getText("add_folder.label0")
        binding.parentLabel.text = fragmentContainer?.getText("add_folder.label1")
        binding.nameLabel.text = fragmentContainer?.getText("add_folder.label2")

        toolbar.btnSecondary.visibility = View.GONE

        folderNameInput = binding.nameInput
        nameBox = binding.nameBox
        folderParent = binding.folderParent
        createButton = binding.btnActionFolder
        backButton = toolbar.btnBack

        createButton.text = fragmentContainer?.getText("add_folder.btn_create_folder")

        // plus appends to the filters already set, so any existing filter still applies and input
        // is capped at Variables.folderNameMaxLength characters.
        val filters = folderNameInput.filters.plus(
            InputFilter.LengthFilter(
                Variables.folderNameMaxLength
            )
        )
        folderNameInput.filters = filters

        // Shows again the dialog that was open before recreation.
        lastException?.let {
            showProblemDialog(it)
        }

        // Marks the toolbar as selected while the content is scrolled away from the top, that is,
        // while it can still scroll up.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            toolbar.rootLayout.isSelected = binding.scrollView.canScrollVertically(-1)
        })

        backButton.setOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        createButton.setOnClickListener {
            this.hideKeyboard()
            val currentFolder = mainViewModel.currentFolder.value

            val parentName = currentFolder?.name

            val folderName = folderNameInput.text.trim().toString()

            // Disabled at once to block duplicate requests; the exception observer or a null
            // folder name enables it again.
            createButton.isEnabled = false

            // The new folder is created below the current folder, if any
            val folderPath = if (parentName != null) "$parentName/$folderName" else folderName
            addFolderViewModel.isLoading.postValue(true)
            if (ConnectivityStateHolder.isConnected) {
                try {
                    // The id returned here is what viewModelResultObserver compares incoming
                    // results against.
                    addFolderViewModel.pendingFolderId = addFolderViewModel.mailEngine.createFolder(folderPath)
                    addFolderViewModel.pendingCommandsController.processPendingCommands()
                    addFolderViewModel.pendingFolderName = folderPath
                } catch (e: Exception) {
                    addFolderViewModel.exceptionEvent.postValue(e)
                    addFolderViewModel.isLoading.postValue(false)
                    addFolderViewModel.pendingFolderName = null
                }
            } else {
                // Offline, no request is made and the error dialog for a missing connection is
                // raised instead.
                addFolderViewModel.exceptionEvent.postValue(NoConnectionException())
                addFolderViewModel.isLoading.postValue(false)
                addFolderViewModel.pendingFolderName = null
            }
        }

        // A non-null name means creation succeeded; null means the pending state was cleared after
        // an error, so the button is offered again.
        addFolderViewModel.folderName.observe(viewLifecycleOwner) { folderName ->
            if (folderName != null) {
                hideKeyboard()
                if (fromActionMove) {
                    // The same ActionMove with the new folder as target and the regular folder
                    // type is posted to one of two shared fields, chosen by whether the move
                    // started from the mail detail screen.
                    if (fromMailDetailFragment) {
                        mainViewModel.actionMoveFromMail.value = ActionMove(
                            String(),
                            String(),
                            folderName,
                            FolderTypeConverter.toDatabaseValue(FolderType.REGULAR),
                            emptyList(),
                            null,
                            fromFromMailDetail = fromMailDetailFragment
                        )
                    } else {
                        mainViewModel.actionMove.value = ActionMove(
                            String(),
                            String(),
                            folderName,
                            FolderTypeConverter.toDatabaseValue(FolderType.REGULAR),
                            emptyList(),
                            null,
                            fromFromMailDetail = fromMailDetailFragment
                        )
                    }
                    // Reset so this success is not handled again the next time the view observes
                    // the name.
                    addFolderViewModel.mutableFolderName.value = null
                    mainViewModel.setNavigationEnabled(true)
                } else {
                    // Shown on the activity's container so the snackbar stays visible after
                    // navigateUp removes this screen.
                    val mainContainer = (requireActivity() as MainActivity).findViewById<View>(R.id.main_container)
                    CustomSnackbar.make(
                        mainContainer,
                        0,
                        null,
                        fragmentContainer?.getText("add_folder.snackbar.folder_created")
                    )?.show()
                }
                findNavController().navigateUp()
            } else {
                createButton.isEnabled = true
            }
        }

        // Each error is also stored in lastException so the dialog can be restored after
        // recreation.
        addFolderViewModel.exception.observe(viewLifecycleOwner) { exception ->
            Timber.d(exception)
            lastException = exception
            createButton.isEnabled = true
            showProblemDialog(exception)
        }

        addFolderViewModel.loading.observe(viewLifecycleOwner) {
            setLoading(it)
        }

        folderParent.hint = fragmentContainer?.getText("add_folder.hint_folder_parent")

        // Sets the initial button state: disabled when the name is blank or invalid, or when no
        // parent is shown.
        val isEmpty = folderNameInput.text.trim().isEmpty()
        val isValidPath = isValidFolderName(folderNameInput.text.trim().toString())
        if (isEmpty || !isValidPath) {
            createButton.isEnabled = false
        } else if (folderParent.text.isEmpty()) {
            createButton.isEnabled = false
        }

        folderNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Enables the button only when the trimmed name is non-blank, valid and a parent is
            // shown; each validity check also updates the error shown under the field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isNotEmpty = folderNameInput.text.trim().isNotEmpty()
                val isValidPath = isValidFolderName(folderNameInput.text.trim().toString())
                if (isNotEmpty && isValidPath && folderParent.text.isNotEmpty()) {
                    createButton.isEnabled = true
                    return
                }

                val isEmpty = folderNameInput.text.trim().isEmpty()
                val isNotValidPath = isValidFolderName(folderNameInput.text.trim().toString())
                if (isEmpty || !isNotValidPath) {
                    createButton.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // When the parent text changes, the button is enabled if the name is also ready; it is
        // disabled only when the parent is empty and otherwise keeps its state.
        folderParent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (
                    folderParent.text.isNotEmpty() &&
                    (folderNameInput.text.trim().isNotEmpty() and
                    isValidFolderName(folderNameInput.text.trim().toString()))
                ) {
                    createButton.isEnabled = true
                    return
                }
                if (folderParent.text.isEmpty()) {
                    createButton.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // With no current folder the parent label shows the user's name; otherwise it shows the
        // formatted folder name.
        mainViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            mainViewModel.currentFolder.observe(viewLifecycleOwner) { folder ->
                if (folder == null) {
                    folderParent.text = user.name
                } else {
                    folderParent.text = folderNameFormatter.getDisplayName(folder)
                }
            }
        }

        // Opens the parent folder picker with a null argument.
        folderParent.setOnClickListener {
            hideKeyboard()
            navigateIfCurrent(
                this,
                AddFolderFragmentDirections.actionNavAddFolderToNavFolderParent(null),
                R.id.nav_add_folder
            )
        }

        // Tracking
        IOLMailApplication().trackScreen(requireContext(), "add_folder")

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Throwable is Serializable, so the exception can go into the bundle; null is stored when
        // no error is pending.
        outState.putSerializable(KEY_EXCEPTION_ERROR, lastException)
    }

    /**
     * Picks one of three dialogs by exception type; each button callback clears lastException so a
     * dismissed error is not shown again after recreation.
     */
    private fun showProblemDialog(exception: Exception) {
        when (exception) {
            is NoConnectionException -> {
                createOneButtonDialog(
                    this,
                    title = fragmentContainer?.getString("add_folder.alert.error_no_connection_title"),
                    message = fragmentContainer?.getString("add_folder.alert.error_no_connection_message"),
                    textClickButtonPositive = fragmentContainer?.getString("add_folder.alert.error_no_connection_ok")
                ){
                    lastException = null
                }
            }

            is FolderException -> {
                // Keeps only the text after the last '/', so "Work/Invoices" becomes "Invoices"; a
                // value with no '/' is kept whole.
                val folderName = exception.a.substringAfterLast('/')
                createOneButtonDialog(
                    this,
                    title = fragmentContainer?.getString("add_folder.alert.error_folder_exists_title"),
                    message = fragmentContainer?.getString("add_folder.alert.error_folder_exists_message0") + folderName + fragmentContainer?.getString("add_folder.alert.error_folder_exists_message1"),
                    textClickButtonPositive = fragmentContainer?.getString("add_folder.alert.error_folder_exists_ok")
                ){
                    lastException = null
                }
            }

            else -> createOneButtonDialog(
                this,
                title = fragmentContainer?.getString("add_folder.alert.error_generic_title"),
                message = fragmentContainer?.getString("add_folder.alert.error_generic_message"),
                textClickButtonPositive = fragmentContainer?.getString("add_folder.alert.error_generic_ok")
            ){
                lastException = null
            }
        }
    }

    /**
     * Rejects a name containing any character from Variables.invalidFolderNameChars or any
     * surrogate or private-use character; as a side effect it sets or clears the error on nameBox.
     */
    private fun isValidFolderName(folderName: String): Boolean {
        if (folderName.any {
                it in (Variables.invalidFolderNameChars)
            } || Utility.hasSurrogateOrPrivateChars(folderName)
        ) {
            nameBox.error = fragmentContainer?.getString("add_folder.error_invalid_name")
            return false
        }

        nameBox.error = null
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        addFolderViewModel.mailEngine.operationResults.observe(
            viewLifecycleOwner,
            viewModelResultObserver
        )
    }

    override fun initObservers() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Bundle key for lastException.
         */
        const val KEY_EXCEPTION_ERROR = "KEY_EXCEPTION_ERROR"
    }

}
