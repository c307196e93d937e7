/*
 * Base class for the app's Dagger-injected fragments. On attach it binds to the host activity as a
 * Container, and also as a MainContainer when the host implements that. It forwards UI requests
 * such as progress, errors, messages, status-bar colour and drawer setup to the host, and does
 * nothing once detached. It builds lazy ViewModel delegates from the injected factory, scoped
 * either to the fragment or to its activity. openSendSnackbar turns a SyncResult from sending mail
 * into a snackbar for Loading or Success, or an alert dialog for Error, and keeps references to
 * the shown snackbar and the generic error dialog.
 */
package it.iol.mail.ui.base

import android.content.Context
import android.view.View
import androidx.annotation.MainThread
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.showAlertDialog
import app.folder.FolderType
import com.melletix.k9.mail.InvalidAddressesSendException
import com.melletix.k9.mail.QuotaExceededSendException
import com.melletix.k9.mail.SendException
import com.melletix.k9.mail.UnknownSendException
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.android.support.DaggerFragment
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.defaultfragment.Drawer
import it.iol.mail.ui.widget.CustomSnackbar
import javax.inject.Inject
import ui2.SyncResult
import logging.Logger2

abstract class BaseFragment : DaggerFragment() {

    /**
     * Callbacks the host activity must implement; onAttach casts the context to this type without
     * a check, so attaching to an activity that lacks it throws ClassCastException.
     */
    interface Container {

        fun closeActivity()
        fun isSmartphonePort(): Boolean
        fun isTablet(): Boolean
        fun isTabletLand(): Boolean
        fun openLink(link: String)
        fun setupStatusBarLight(apply: Boolean)
        fun setCustomColor(resColor: Int)
        fun showError(message: String)
        fun showMessage(message: String, @BaseTransientBottomBar.Duration length: Int)
        fun showProgress(show: Boolean)
        fun showProgressDialog(show: Boolean, message: String? = null)
    }

    /**
     * Optional host callback, checked with is in onAttach, so a host may leave it out.
     */
    interface MainContainer {

        fun setupDrawer(drawer: Drawer?, drawerLayout: DrawerLayout?)
    }

    /**
     * Set in onAttach and cleared in onDetach; every forwarding method below uses a safe call, so
     * calls outside that window do nothing and the Boolean queries return false.
     */
    var container: Container? = null
    var mainContainer: MainContainer? = null

    /**
     * Holds the generic send-error dialog from openSendSnackbar while it is open, so a repeated
     * Error result does not open a second one; its onDismiss resets it to null.
     */
    var currentAlertDialog: AlertDialog? = null
    /**
     * Last snackbar shown by openSendSnackbar.
     */
    private var currentlyShownSnackbar: CustomSnackbar? = null

    /**
     * Read inside the lazy delegates built by viewModels and viewModelsLight, so a delegate must
     * not be resolved before injection has filled this in.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val LOG_TAG = "---***---"
    /**
     * Passed as the first argument to every Logger2.log call in this class.
     */
    private val traceEnable = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        container = context as Container
        // Only MainActivity provides a drawer. Under any other host setupDrawer does nothing
        // (BaseActivity's own setupDrawer is empty).
        if (context is MainContainer) mainContainer = context
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing both references stops the detached fragment from holding the activity and turns
        // later forwarding calls into no-ops.
        container = null
        mainContainer = null
    }

    override fun onPause() {
        super.onPause()
        // Only the reference is dropped here; the snackbar itself is not dismissed.
        currentlyShownSnackbar = null
    }

    /**
     * With fromActivity true, the ViewModel is scoped to the activity, so fragments of the same
     * activity share one instance. Otherwise (the default) it lives as long as this fragment. It is created on
     * first access, which must come after onAttach, or requireActivity throws.
     */
    inline fun <reified VM : BaseViewModel> viewModels(
        fromActivity: Boolean = false,
    ): Lazy<VM> {
        return if (fromActivity) {
            lazy { ViewModelProvider(requireActivity(), viewModelFactory)[VM::class.java] }
        } else {
            lazy { ViewModelProvider(this, viewModelFactory)[VM::class.java] }
        }
    }

    /**
     * Same lazy scoping as viewModels, but it accepts any ViewModel rather than only BaseViewModel
     * subclasses, and fromActivity has no default.
     */
    @MainThread
    inline fun <reified VM : ViewModel> viewModelsLight(
        fromActivity: Boolean,
    ): Lazy<VM> {
        return if (fromActivity) {
            lazy { ViewModelProvider(requireActivity(), viewModelFactory)[VM::class.java] }
        } else {
            lazy { ViewModelProvider(this, viewModelFactory)[VM::class.java] }
        }
    }

    /**
     * Forwards only when the host is a MainContainer; otherwise mainContainer is null and the call
     * does nothing.
     */
    open fun setupDrawer(drawer: Drawer?, drawerLayout: DrawerLayout?) {
        mainContainer?.setupDrawer(drawer, drawerLayout)
    }

    open fun openLink(link: String) {
        container?.openLink(link)
    }

    /**
     * Loading and Success each show a snackbar anchored to anchorView, built with
     * ConfigImpl.getDelayUndoBtn, and register callback on it when one is given. Error opens an
     * alert chosen by the exception type. requireContext and getString mean this must run while
     * the fragment is attached.
     */
    fun openSendSnackbar(
        result: SyncResult,
        anchorView: View,
        folderType: FolderType,
        callback: BaseTransientBottomBar.BaseCallback<CustomSnackbar>? = null
    ) {
        when (result) {
            is SyncResult.Success -> {
                Logger2.log(traceEnable, LOG_TAG, "result is SyncResult.Success")
                val snackbar = CustomSnackbar.make(
                    anchorView,
                    ConfigImpl.getDelayUndoBtn(requireContext()),
                    null,
                    message = getString(R.string.mail_listing_snackbar_mail_sent)
                )
                // make returns a nullable snackbar: when it is null, the callback and show are
                // skipped and currentlyShownSnackbar becomes null.
                callback?.let { snackbar?.addCallback(it) }
                snackbar?.show()
                currentlyShownSnackbar = snackbar
            }

            is SyncResult.Loading -> {
                Logger2.log(traceEnable, LOG_TAG, "result is SyncResult.Loading")
                val snackbar = CustomSnackbar.make(
                    anchorView,
                    ConfigImpl.getDelayUndoBtn(requireContext()),
                    null,
                    message = getString(R.string.mail_listing_snackbar_mail_sending)
                )
                callback?.let { snackbar?.addCallback(it) }
                snackbar?.show()
                currentlyShownSnackbar = snackbar
            }

            is SyncResult.Error -> {
                // SendException subtypes get their own dialogs; any other exception falls to the
                // generic dialog below.
                when (val e = result.exception) {
                    is SendException -> {
                        // Extra text is appended to each SendException dialog unless folderType is
                        // OUTBOX. For OUTBOX this is null, and the ?: "" below turns it into an
                        // empty suffix.
                        val additionalInfo = if (folderType != FolderType.OUTBOX) {
                            getString(R.string.mail_listing_alert_mail_not_sent_outbox_additional_info)
                        } else null
                        when (e) {
                            is InvalidAddressesSendException -> {
                                // Message, address list and extra text are joined with no
                                // separator; each rejected address appears as [address], one per
                                // line.
                                showAlertDialog(
                                    title = getString(R.string.mail_listing_alert_mail_not_sent_invalid_addresses_title),
                                    message = "%s%s%s".format(
                                        getString(R.string.mail_listing_alert_mail_not_sent_invalid_addresses_message),
                                        e.addresses.map { "[$it]" }
                                            .joinToString(separator = "\n"),
                                        additionalInfo ?: ""
                                    ),
                                    positiveButtonText =
                                    getString(R.string.mail_listing_alert_mail_not_sent_invalid_addresses_ok)

                                )
                            }

                            is QuotaExceededSendException -> {
                                // Same layout as the invalid-address dialog, but each line also
                                // carries a fixed quota-exceeded status text that includes the
                                // bare address.
                                showAlertDialog(
                                    title = getString(R.string.mail_listing_alert_mail_not_sent_quota_exceeded_title),
                                    message = "%s%s%s".format(
                                        getString(R.string.mail_listing_alert_mail_not_sent_quota_exceeded_message),
                                        e.addresses.map { "[$it] (550 - 550 <${it.address}> user quota exceeded)" }
                                            .joinToString(separator = "\n"),
                                        additionalInfo ?: ""
                                    ),
                                    positiveButtonText =
                                    getString(R.string.mail_listing_alert_mail_not_sent_quota_exceeded_ok)
                                )
                            }

                            is UnknownSendException -> {
                                // Uses the exception's own message; when that is null, format
                                // writes the text null in its place.
                                showAlertDialog(
                                    title = getString(R.string.mail_listing_alert_mail_not_sent_unknown_error_title),
                                    message = "%s%s".format(e.message, additionalInfo ?: ""),
                                    positiveButtonText =
                                    getString(R.string.mail_listing_alert_mail_not_sent_unknown_error_ok)
                                )
                            }

                            else -> {}
                        }
                    }

                    else -> {
                        // Only this generic dialog is tracked. While it is open, further generic
                        // errors show nothing, and onDismiss clears the field so the next one can
                        // appear. The SendException dialogs above are shown on every call.
                        if (currentAlertDialog == null) currentAlertDialog = showAlertDialog(
                            title = getString(R.string.mail_listing_alert_mail_not_sent_title),
                            message = getString(R.string.mail_listing_alert_mail_not_sent_message),
                            positiveButtonText = getString(R.string.mail_listing_alert_mail_not_sent_ok),
                            onDismiss = {
                                currentAlertDialog = null
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs "invoker: method" under the same traceEnable flag; invoker is rendered through its
     * toString.
     */
    fun logLifecycleEvent(invoker: Any, method: String) {
        Logger2.log(traceEnable, "$invoker: $method")
    }

    open fun showProgress(show: Boolean) {
        container?.showProgress(show)
    }

    open fun closeActivity() {
        container?.closeActivity()
    }

    /**
     * This and the next two queries return false when no container is attached.
     */
    open fun isSmartphonePort() = container?.isSmartphonePort() ?: false

    open fun isTablet() = container?.isTablet() ?: false

    open fun isTabletLand() = container?.isTabletLand() ?: false

    open fun showProgressDialog(show: Boolean, message: String? = null) {
        container?.showProgressDialog(show, message)
    }

    open fun showError(message: String) {
        container?.showError(message)
    }

    open fun showMessage(message: String, @BaseTransientBottomBar.Duration length: Int) {
        container?.showMessage(message, length)
    }

    /**
     * colorId is handed to the container as its resColor.
     */
    open fun setCustomColor(colorId: Int) {
        container?.setCustomColor(colorId)
    }

    open fun setupStatusBarLight(apply: Boolean) {
        container?.setupStatusBarLight(apply)
    }
}
