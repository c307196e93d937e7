/*
 * Base fragment for the mail screens. It shares the activity-scoped main, splash and header view
 * models and shows progress and error dialogs. It also turns the message moves and deletes that
 * mainViewModel publishes into a snackbar with an undo button. For IOL moves the server call goes
 * out at once, and undo sends a reverse move. For legacy moves nothing is sent until the snackbar
 * closes without undo. Each handler replaces the shared snackBar field. onAttach must have set
 * container, and a subclass must have set snackBarView, before a move arrives; otherwise errors
 * and snackbars are silently skipped.
 */
package it.iol.mail.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.analytics.FragmentUiUtils
import app.attachment.CauseException
import app.attachment.ContactImageLoader
import it.iol.mail.util.FolderNameFormatter
import app.databinding.ButtonTextBinding
import androidx.databinding.DataBindingUtil
import app.folder.FolderType
import folder.parseFolderType
import folder.toFolderName
import app.net.ConnectionChecker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import dagger.android.support.DaggerFragment
import it.iol.mail.R
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.MoveException
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.models.ActionMove
import it.iol.mail.models.IOLActionMove
import it.iol.mail.models.IOLVirtualActionMove
import it.iol.mail.models.LegacyActionMove
import it.iol.mail.models.LegacyVirtualActionMove
import it.iol.mail.models.OxException
import it.iol.mail.ui.dialog.MailProgressDialog
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity
import it.iol.mail.ui.splash.SplashViewModel
import javax.inject.Inject
import logging.Logger

abstract class IOLRestFragment : DaggerFragment() {

    /**
     * Assigned in onAttach by casting the host context. Before attach it is null, so every
     * container?.showError call becomes a no-op.
     */
    var container: BaseFragment.Container? = null

    @Inject
    lateinit var contactImageBuilder: ContactImageLoader

    @Inject
    lateinit var appReachability: ConnectionChecker

    /**
     * Filled by Dagger injection during DaggerFragment.onAttach. Reading the view-model delegates
     * below before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var folderNameFormatter: FolderNameFormatter

    private val LOG_TAG: String = "---***---"

    /**
     * ownerProducer returns the activity, so every fragment of the same activity receives the same
     * MainViewModel instance. The instance is created lazily on first access.
     */
    internal val mainViewModel: MainViewModel by viewModels(ownerProducer = { requireActivity() }) { viewModelFactory }

    internal val splashViewModel: SplashViewModel by viewModels(ownerProducer = { requireActivity() }) { viewModelFactory }

    internal val mailHeaderViewModel: MailHeaderViewModel by viewModels(ownerProducer = { requireActivity() }) { viewModelFactory }

    /**
     * Supplied by each subclass. onViewCreated observes its uncaughtException to close any
     * progress dialog.
     */
    abstract val viewModel: IOLBaseViewModel

    /**
     * Anchor for the move snackbars. When it is null, the handlers build no snackbar, so there is
     * no undo. In the legacy path no server call is made either, because those calls live only in
     * the snackbar's dismiss callback.
     */
    var snackBarView: View? = null
    /**
     * Holds only the most recent move snackbar; each move handler overwrites it and onDestroyView
     * clears it.
     */
    var snackBar: Snackbar? = null

    /**
     * Set by setDeleteStuff to the messages of the legacy move being shown, and exposed through
     * actionMove.
     */
    private val _actionMove = MutableLiveData<List<LocalMessage>>()
    val actionMove: MutableLiveData<List<LocalMessage>> get() = _actionMove

    private val _revertMoveMail = MutableLiveData<Unit>()
    val revertMoveMail: MutableLiveData<Unit> get() = _revertMoveMail

    /**
     * Looks up the shared progress dialog for this context and closes it if one exists.
     */
    fun dismissProgress() {
        val dialog = MailProgressDialog.getDialog(requireContext())
        dialog?.dismiss()
    }

    /**
     * Dismisses before showing so a dialog that is already visible is simply re-shown. Any
     * exception from dismiss or show is printed, not propagated.
     */
    fun showProgress() {
        val dialog: Dialog? = MailProgressDialog.getDialog(requireContext())
        try {
            dialog?.dismiss()
            dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one move to the server straight away. A TRASH target becomes deleteMessages, except
     * TRASH to TRASH, which sends nothing here. Any other target becomes moveMessages(from, to).
     * Failures are logged, reported through container, and then passed to onError; successes pass
     * the returned ids and count to onSuccess.
     */
    private fun doActionMoveSync(move: ActionMove,
                                 messageIds: List<Long>,
                                 onSuccess: (List<Long>, Long) -> Unit,
                                 onError: (Exception) -> Unit) {
        if (move.toFolderType == FolderType.TRASH) {
            // Moving from trash to trash is a permanent delete, handled when the snackbar is dismissed
            if (move.fromFolderType != FolderType.TRASH) {
                // The first argument is true only when the move is a LegacyActionMove, since the
                // safe cast yields null for any other subtype.
                mainViewModel.deleteMessages(
                    move as? LegacyActionMove != null,
                        move.fromFolderServerId,
                    messageIds,
                    { error ->
                        Logger.error(error)
                        container?.showError(getString(R.string.mail_snackbar_generic_error))
                        onError(error)
                    },
                    { ids, count -> onSuccess(ids, count) }
                )
            }
        } else {
            mainViewModel.moveMessages(move as? LegacyActionMove != null,
                move.fromFolderServerId,
                    move.toFolderServerId,
                messageIds,
                {error ->
                    Logger.error(error)
                    container?.showError(getString(R.string.mail_snackbar_generic_error))
                    onError(error)
                        },
                { ids, count -> onSuccess(ids, count) }
            )
        }
    }

    /**
     * Maps the status code of an OxException to a message resource. A null throwable, a non-Ox
     * throwable or any other code (e.g. 500) gives the generic message; 404 gives
     * popup_404_error_message.
     */
    private fun getOxErrorMessage(throwable: Throwable?): Int {
        val statusCode = (throwable as? OxException)?.statusCode
        return when (statusCode) {
            400 -> R.string.popup_400_error_message
            404 -> R.string.popup_404_error_message
            else -> R.string.popup_generic_error_message
        }
    }

    /**
     * Error dialog for OxException causes, built from a custom layout. With a null throwable the
     * layout keeps its own message text. The throwable is wrapped in CauseException and sent to
     * Crashlytics; a failure while reporting is swallowed so the dialog still appears. It cannot
     * be cancelled, so only the confirm button closes it.
     */
    private fun showOxErrorDialog(throwable: Throwable? = null) {
        val dialog = MaterialAlertDialogBuilder(requireContext(), 0).create()
        val dialogBinding = DataBindingUtil.inflate<ButtonTextBinding>(layoutInflater, R.layout.layout_ox_error_dialog, null, false)
        if (throwable != null) {
            dialogBinding.messageView.setText(getOxErrorMessage(throwable))
        }
        dialogBinding.confirmButton.setOnClickListener { dialog.dismiss() }
        val exception = CauseException(throwable)
        try {
            Logger.warning("Send FirebaseException $exception")
            FirebaseCrashlytics.getInstance().recordException(exception)
        } catch (ignore: Exception) {
        }
        dialog.setView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Closes the progress dialog first. An OxException cause ignores title, message, confirmText
     * and action and goes to showOxErrorDialog. Otherwise title and message fall back to the
     * generic error strings. A Crashlytics report is sent only when no message was given. action
     * runs only when confirmText is set, just before the dialog is dismissed.
     */
    fun showDialog(title: String? = null, message: String? = null, cause: Throwable? = null, confirmText: String? = null, action: (() -> Unit)? = {}) {
        MailProgressDialog.getDialog(requireContext())?.dismiss()
        if (cause is OxException) {
            showOxErrorDialog(cause)
        } else {
            val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setTitle(title ?: getString(R.string.popup_generic_error_title))
            dialogBuilder.setMessage(message ?: getString(R.string.popup_generic_error_message))
            if (message == null) {
                val exception = CauseException(cause)
                try {
                    Logger.warning("Send FirebaseException $exception")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                } catch (ignore: Exception) {
                }
            }
            // setPositiveButton returns the non-null builder, so the elvis branch runs only when
            // confirmText is null. That case gets a plain OK button and never calls action.
            confirmText?.let {
                dialogBuilder.setPositiveButton(it) { dialog, _ ->
                    action?.invoke()
                    dialog.dismiss()
                }
            } ?: dialogBuilder.setPositiveButton(android.R.string.ok, DialogButtonClickListener(0))
            val alertDialog = dialogBuilder.create()
            alertDialog.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // BaseFragment.Container.
        container = context as BaseFragment.Container
    }

    internal fun setSuccessActionMove(messageIds: List<Long>, actionMove: ActionMove) {

    }

    /**
     * Undoes the unread-count change for a failed move. An UpdateDbException narrows the revert to
     * the ids it lists that also belong to the move. For example, move ids [1, 2, 3] with error
     * ids [2, 5] revert only [2]; any other exception reverts all of the move's ids.
     */
    internal fun setErrorActionMove(error: Exception, actionMove: ActionMove) {
        if (error is UpdateDbException) {
            val filteredList = actionMove.messagesIds.filter {
                error.messageIds.contains(it)
            }
            mainViewModel.revertUnreadCount(actionMove, filteredList, actionMove.messagesReadList)
        } else {
            mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
        }
    }

    /**
     * Legacy flow: the UI change is already applied locally, and this method only shows the
     * snackbar. Undo restores local state. Any other dismissal first triggers a pull-to-refresh,
     * then sends the real server call with the legacy flag true. TRASH to TRASH becomes
     * deleteMessagesPermanently, a TRASH target becomes deleteMessages, and anything else becomes
     * moveMessages.
     */
    private fun setDeleteStuff(actionMove: LegacyActionMove) {
        val messages = actionMove.messages
        val messageIds = messages.map { it.id }
        _actionMove.value = actionMove.messages
        var toastMessage: String?
        var undoMessage: String?
        when {
            actionMove.toFolderType == FolderType.TRASH -> {
                toastMessage = if (actionMove.messages.size > 1) {
                    getString(R.string.mail_listing_snackbar_deleteMany_message)
                } else getString(R.string.mail_listing_snackbar_deleteOne_message)
                undoMessage = getString(R.string.mail_listing_snackbar_undo_delete)
            }
            actionMove.toFolderType == FolderType.SPAM -> {
                toastMessage = MessagesManager.buildSpamMoveToastMessage(
                        requireContext(),
                        folderNameFormatter,
                        mainViewModel.minCurrentUser.getValue()!!,
                        actionMove)
                undoMessage = getString(R.string.mail_listing_snackbar_undo_spam)
            }
            else -> {
                toastMessage = if (actionMove.messages.size > 1)
                    getString(R.string.mail_listing_snackbar_moveMany_message)
                else
                    getString(R.string.mail_listing_snackbar_moveOne_message)

                // The quoted display name is appended to the end of the chosen move message.
                toastMessage += folderNameFormatter.quotedDisplayName(actionMove.toFolderServerId.rawValue, actionMove.toFolderType)
                undoMessage = getString(R.string.mail_listing_snackbar_undo_move)
            }
        }

        snackBar = snackBarView?.let { view ->
            Snackbar.make(view, (toastMessage ?: ""), Snackbar.LENGTH_LONG)
        }
        // Nothing was sent to the server yet, so undo only restores local state.
        snackBar?.setAction(undoMessage) { _ ->
            Logger.info("Aborted ${actionMove.toTypeString()} on ${actionMove.mailCount}")
            // Restores unread counts and signals the source listing through revertActionMove. A
            // permanent delete also needs revertDeletePermanently.
            revertActionMove(actionMove, messageIds)
            if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                mainViewModel.revertDeletePermanently(messageIds)
            }
        }
        snackBar?.addCallback(object : Snackbar.Callback() {

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // DISMISS_EVENT_ACTION means undo was pressed. Every other close commits the move,
                // including timeout, swipe, or being replaced by a newer snackbar
                // (DISMISS_EVENT_CONSECUTIVE).
                if (event != DISMISS_EVENT_ACTION) {
                    mainViewModel.doPullToRefreshAfterToast()
                    if (actionMove.toFolderType == FolderType.TRASH) {
                        if (actionMove.fromFolderType == FolderType.TRASH) {
                            mainViewModel.deleteMessagesPermanently(
                                true,
                                actionMove.fromFolderServerId,
                                messageIds,
                                { error -> setErrorActionMove(error, actionMove) },
                                { ids, _ -> setSuccessActionMove(ids, actionMove) })
                        } else {
                            mainViewModel.deleteMessages(
                                true,
                                actionMove.fromFolderServerId,
                                messageIds,
                                { error -> setErrorActionMove(error, actionMove) },
                                { ids, _ -> setSuccessActionMove(ids, actionMove) })
                        }
                    } else {
                        mainViewModel.moveMessages(
                            true,
                            actionMove.fromFolderServerId,
                            actionMove.toFolderServerId,
                            messageIds,
                            { error -> setErrorActionMove(error, actionMove) },
                            { ids, _ -> setSuccessActionMove(ids, actionMove) })
                    }
                }
            }
        })

        // The tag lets other code locate this snackbar view.
        snackBar?.view?.apply {
            tag = "TAG_SNACKBAR"
            setBackgroundResource(R.drawable.background_snackbar)
        }

        snackBar?.show()
    }

    /**
     * Sets the given view's height to the status-bar height, taken from the splash or main view
     * model depending on the host activity. It uses viewLifecycleOwner, so it must be called
     * between onCreateView and onDestroyView, and it keeps updating while the view lives.
     */
    fun setupHeaderHeight(view: View) {
        if (activity is SplashActivity) {
            splashViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
                view.layoutParams = view.layoutParams.apply { height = statusBarHeight }
            }
        } else {
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) { statusBarHeight ->
                view.layoutParams = view.layoutParams.apply { height = statusBarHeight }
            }
        }
    }

    fun logLifecycleEvent(owner: Any, message: String) {
        // Only the description is built; no log line is written
        owner.toString()
    }

    /**
     * IOL flow: the server call is sent before the snackbar appears, except for TRASH to TRASH,
     * which doActionMoveSync skips. That permanent delete is sent only when the snackbar closes
     * without undo. Undo on a normal move sends the reverse move instead of restoring local state.
     */
    internal fun handleIOLActionMove(actionMove: IOLActionMove) {
        val messageIds = actionMove.messagesIds
        doActionMoveSync(actionMove, messageIds, { ids, _ -> setSuccessActionMove(ids, actionMove) }, { setErrorActionMove(it, actionMove) })
        val text = when {
            actionMove.toFolderType == FolderType.TRASH -> {
                if (actionMove.fromFolderType == FolderType.TRASH) {
                    if (actionMove.messages.size > 1)
                        getString(R.string.mail_listing_snackbar_deleteMany_message_permanently)
                    else getString(R.string.mail_listing_snackbar_deleteOne_message_permanently)
                } else {
                    if (actionMove.messages.size > 1)
                        getString(R.string.mail_listing_snackbar_deleteMany_message)
                    else getString(R.string.mail_listing_snackbar_deleteOne_message)
                }
            }
            actionMove.toFolderType == FolderType.SPAM -> MessagesManager.buildSpamMoveToastMessage(
                    requireContext(),
                    folderNameFormatter,
                    mainViewModel.minCurrentUser.getValue()!!,
                    actionMove)
            else -> {
                val base = if (actionMove.messages.size > 1)
                    getString(R.string.mail_listing_snackbar_moveMany_message)
                else getString(R.string.mail_listing_snackbar_moveOne_message)
                (base.format(folderNameFormatter.quotedDisplayName(actionMove.toFolderServerId.rawValue, actionMove.toFolderType)))
            }
        }
        // Undo label follows the target alone: TRASH gives undo_delete, SPAM gives undo_spam, and
        // anything else gives undo_move.
        val undoMessage = if (actionMove.toFolderType == FolderType.TRASH) {
            getString(R.string.mail_listing_snackbar_undo_delete)
        } else {
            if (actionMove.toFolderType == FolderType.SPAM) {
                getString(R.string.mail_listing_snackbar_undo_spam)
            } else {
                getString(R.string.mail_listing_snackbar_undo_move)
            }
        }

        snackBar = snackBarView?.let { view ->
            Snackbar.make(view, (text ?: ""), Snackbar.LENGTH_LONG)
        }
        @Suppress("SpellCheckingInspection")
        snackBar?.setAction(undoMessage) { view ->
            Logger.info("Aborted ${actionMove.toTypeString()} on ${actionMove.mailCount}")
            // A permanent delete has not reached the server yet, so undo only needs local
            // restoration.
            if (actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                revertActionMove(actionMove, messageIds)
                mainViewModel.revertDeletePermanently(messageIds)
            } else {
                // The reverse move swaps from and to and passes no-op callbacks, so a failure of
                // the undo itself is neither shown nor retried.
                mainViewModel.updateUnreadCountInverse(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
                mainViewModel.moveMessages(
                    false,
                    actionMove.toFolderServerId,
                    actionMove.fromFolderServerId,
                    messageIds,
                    {},
                    { _, _ -> }
                )
            }
        }
        snackBar?.addCallback(object : Snackbar.Callback() {

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Only TRASH to TRASH has work left at dismissal; every other IOL move was already
                // sent.
                if (event != DISMISS_EVENT_ACTION &&
                    actionMove.toFolderType == FolderType.TRASH && actionMove.fromFolderType == FolderType.TRASH) {
                    mainViewModel.deleteMessagesPermanently(
                        false,
                        actionMove.fromFolderServerId,
                        messageIds,
                        { error -> setErrorActionMove(error, actionMove) },
                        { ids, _ -> setSuccessActionMove(ids, actionMove) })
                }
            }
        })
        snackBar?.view?.apply {
            tag = "TAG_SNACKBAR"
        }
        snackBar?.show()
    }

    /**
     * Reverts unread counts for all of the move's ids, then posts a MoveException with the given
     * ids. It goes to the home LiveData when the source is INBOX and to the folder LiveData
     * otherwise.
     */
    private fun revertActionMove(actionMove: ActionMove, messageIds: List<Long>) {
        mainViewModel.revertUnreadCount(actionMove, actionMove.messagesIds, actionMove.messagesReadList)
        if (actionMove.fromFolderType == FolderType.INBOX) {
            mainViewModel.setHomeErrorActionMove(MoveException(messagesIdsInError = messageIds))
        } else {
            mainViewModel.setFolderErrorActionMove(MoveException(messagesIdsInError = messageIds))
        }
    }

    /**
     * Splits a virtual move into per-key IOL moves. TRASH-to-TRASH parts go into deletePermanently
     * and wait for the snackbar to close. All other parts are sent at once. For example, a map
     * with one TRASH-to-TRASH entry and one INBOX-to-TRASH entry defers the first and calls
     * deleteMessages for the second now.
     */
    private fun handleIOLVirtualActionMove(virtualActionMove: IOLVirtualActionMove) {
        val movesMap = virtualActionMove.toSimpleActionMove()
        // Removal happens on this copy while movesMap is iterated; removing from the map being
        // iterated would throw ConcurrentModificationException.
        val lazyMoves = movesMap.toMutableMap()
        val deletePermanently = mutableMapOf<Any?, IOLActionMove>()
        movesMap.forEach { (key, move) ->
            if (move.toFolderType == FolderType.TRASH && move.fromFolderType == FolderType.TRASH) {
                lazyMoves.remove(key)
                deletePermanently[key] = move
            }
        }
        val messageIds = mutableListOf<Long>()
        lazyMoves.forEach { (_, move) ->
            val moveIds: List<Long> = move.messages.map { it.id }
            doActionMoveSync(move, moveIds, { ids, _ ->
                messageIds.addAll(ids)
                setSuccessActionMove(ids, move)
            }, { setErrorActionMove(it, move) })
        }
        val text = when {
            // Here toFolderType holds a folder name, so it is compared with the name form of each
            // FolderType.
            virtualActionMove.toFolderType == FolderType.TRASH.toFolderName() -> {
                if (virtualActionMove.messages.size > 1)
                    getString(R.string.mail_listing_snackbar_deleteMany_message)
                else getString(R.string.mail_listing_snackbar_deleteOne_message)
            }
            virtualActionMove.toFolderType == FolderType.SPAM.toFolderName() -> MessagesManager.buildSpamMoveToastMessage(
                requireContext(),
                folderNameFormatter,
                mainViewModel.minCurrentUser.getValue()!!,
                virtualActionMove)
            else -> {
                val base = if (virtualActionMove.messages.size > 1)
                    getString(R.string.mail_listing_snackbar_moveMany_message)
                else getString(R.string.mail_listing_snackbar_moveOne_message)
                (base.format(folderNameFormatter.quotedDisplayName(virtualActionMove.toFolderId, virtualActionMove.toFolderType.parseFolderType())))
            }
        }
        val undoMessage = when {
            virtualActionMove.toFolderType == FolderType.TRASH.toFolderName() -> getString(R.string.mail_listing_snackbar_undo_delete)
            virtualActionMove.toFolderType == FolderType.SPAM.toFolderName() -> getString(R.string.mail_listing_snackbar_undo_spam)
            else -> getString(R.string.mail_listing_snackbar_undo_move)
        }
        snackBar = snackBarView?.let { view ->
            Snackbar.make(view, (text ?: ""), Snackbar.LENGTH_LONG)
        }
        @Suppress("SpellCheckingInspection")
        snackBar?.setAction(undoMessage) { view ->
            Logger.info("Aborted ${virtualActionMove.toTypeString()} on ${virtualActionMove.mailCount}")
            // Deferred permanent deletes only need local restoration. Moves already sent are
            // reversed with an inverse unread update and a swapped-folder move.
            deletePermanently.values.forEach { move ->
                revertActionMove(move, move.messagesIds)
            }
            lazyMoves.values.forEach { move ->
                val moveIds = move.messages.map { it.id }
                mainViewModel.updateUnreadCountInverse(
                        move,
                        move.messagesIds,
                        move.messagesReadList)
                mainViewModel.moveMessages(
                        false,
                        move.toFolderServerId,
                        move.fromFolderServerId,
                        moveIds,
                        {},
                        { _, _ -> })
            }
        }
        // On any close except undo, each deferred TRASH-to-TRASH group is deleted permanently,
        // with its own error and success callbacks.
        snackBar?.addCallback(object : Snackbar.Callback() {

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                if (event != DISMISS_EVENT_ACTION) {
                    deletePermanently.values.forEach { move ->
                        mainViewModel.deleteMessagesPermanently(
                            false,
                            move.fromFolderServerId,
                            move.messagesIds,
                            { error -> setErrorActionMove(error, move) },
                            { ids, _ -> setSuccessActionMove(ids, move) })
                    }
                }
            }
        })
        snackBar?.view?.apply {
            tag = "TAG_SNACKBAR"
        }
        snackBar?.show()
    }

    /**
     * Move observers are registered only inside MainActivity. Phones react to lastItemActionMove.
     * Tablets also react to currentActionMove and currentVirtualActionMove, where legacy virtual
     * moves are ignored. container is set in onAttach, so isTablet can be read here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uncaughtException.observe(viewLifecycleOwner) { throwable ->
            Logger.warning("Got an uncaughtException $throwable")
            dismissProgress()
        }
        if (activity is MainActivity) {
            mainViewModel.lastItemActionMove.observe(viewLifecycleOwner) { actionMove ->
                when (actionMove) {
                    is IOLActionMove -> handleIOLActionMove(actionMove)
                    is LegacyActionMove -> setDeleteStuff(actionMove)
                }
            }

            if (container?.isTablet() == true) {
                mainViewModel.currentActionMove.observe(viewLifecycleOwner) { actionMove ->
                    when (actionMove) {
                        is IOLActionMove -> handleIOLActionMove(actionMove)
                        is LegacyActionMove -> setDeleteStuff(actionMove)
                    }
                }
                mainViewModel.currentVirtualActionMove.observe(viewLifecycleOwner) { virtualActionMove ->
                    when (virtualActionMove) {
                        is IOLVirtualActionMove -> handleIOLVirtualActionMove(virtualActionMove)
                        is LegacyVirtualActionMove -> {}
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        FragmentUiUtils.hideKeyboard(this)
    }

    companion object {
        /** The OK button of showDialog's error dialog: it only closes the dialog. */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Drops the snackbar reference together with the view; the next move handler creates a new
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackBar = null
    }
}
