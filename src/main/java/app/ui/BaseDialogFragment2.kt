/*
 * Provides a base fragment that shares one progress dialog across fragments and shows error,
 * message and image dialogs in a common style. The progress dialog lives in the private TimeSource
 * object and is rebuilt whenever its owning Activity differs from the current fragment's context.
 * So showProgress, dismissProgress, showErrorDialog and showMessageDialog first make sure the
 * dialog belongs to the current Activity, then dismiss or show it. onViewCreated routes each error
 * event from the subclass's viewModel to dismissProgress and showErrorDialog, while onDestroy
 * drops the dialog once its Activity is finishing or changing configuration. Most alert dialogs
 * pass through configureDialog before being shown, so popup colors can be applied.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.autocomplete.WindowInsetsConsumer
import it.telberio.mail.services.databinding.LayoutClubErrorDialogBinding
import app.databinding2.PlainRootBinding
import app.splitinstall.AppUtils
import app.util.codec.getPremiumError
import logging.Logger2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.iol.mail.ui.base.DialogButtonClickListener
import it.telberio.mail.services.R
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.model.ApiClubErrorDTO
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.mail.services.fragment.pay.DismissAction
import logging.AppLogger
import app.analytics.FragmentUiUtils
import viewmodel.BaseViewModel

abstract class BaseDialogFragment2 : BaseServicesFragment() {

    /**
     * Subclasses supply this; its errorEvent is read in onViewCreated, so it must be initialized
     * by the time the view is created.
     */
    abstract val viewModel: BaseViewModel

    fun showProgress() {
        val context = requireContext()
        // The shared progress dialog is created on first use, and again for each new Activity
        if (TimeSource.progressDialog?.ownerActivity != context) {
            // The cast requires requireContext to be an Activity. When the shared dialog is null,
            // null?.ownerActivity also differs from the context, so this branch runs; that is why
            // the !! below never sees null.
            val binding = DataBindingUtil.inflate<PlainRootBinding>(
                (context as Activity).layoutInflater,
                R.layout.services_progress_dialog,
                null,
                false,
                null,
            )
            val progressDialog = Dialog(context, R.style.ServicesProgressDialogTheme)
            progressDialog.ownerActivity = context
            progressDialog.window?.decorView?.setOnApplyWindowInsetsListener(WindowInsetsConsumer())
            progressDialog.setContentView(binding.root)
            // Not cancelable, so neither the back key nor an outside tap closes it; only a dismiss
            // call in code hides it.
            progressDialog.setCancelable(false)
            TimeSource.progressDialog = progressDialog
        }
        // The dialog is dismissed before being shown again, and any exception from either call is
        // printed and dropped, so showProgress does not throw from here.
        try {
            val dialog = TimeSource.progressDialog!!
            dialog.dismiss()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the dialog for this Activity if needed, even though it is only dismissed. Afterwards
     * TimeSource always holds a dialog owned by the current Activity.
     */
    fun dismissProgress() {
        val context = requireContext()
        if (TimeSource.progressDialog?.ownerActivity != context) {
            val binding = DataBindingUtil.inflate<PlainRootBinding>(
                (context as Activity).layoutInflater,
                R.layout.services_progress_dialog,
                null,
                false,
                null,
            )
            val progressDialog = Dialog(context, R.style.ServicesProgressDialogTheme)
            progressDialog.ownerActivity = context
            progressDialog.window?.decorView?.setOnApplyWindowInsetsListener(WindowInsetsConsumer())
            progressDialog.setContentView(binding.root)
            progressDialog.setCancelable(false)
            TimeSource.progressDialog = progressDialog
        }
        TimeSource.progressDialog!!.dismiss()
    }

    /**
     * Only installs a show listener, so it has an effect only when called before show; the generic
     * error, message and image dialogs call it just before dialog.show(). Without
     * storeColorsOnPopups the dialog keeps its default colors.
     */
    fun configureDialog(alertDialog: AlertDialog) {
        if (sessionStore.storeColorsOnPopups) {
            alertDialog.setOnShowListener(DialogColorListener(alertDialog, this))
        }
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        FragmentUiUtils.hideKeyboard(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = activity ?: return
        // Clears the shared reference only when its owner Activity is going away. A dialog
        // belonging to another Activity is left in place, and the object stops holding the
        // Activity being torn down.
        if ((activity.isFinishing || activity.isChangingConfigurations) &&
            TimeSource.progressDialog?.ownerActivity == activity
        ) {
            TimeSource.progressDialog?.dismiss()
            TimeSource.progressDialog = null
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each error event first hides the progress dialog, then shows the error dialog for this
        // fragment with default arguments: no message, no maintenance flag and no retry action.
        val uncaughtHandler: (Throwable) -> Unit = { throwable ->
            Logger2.i("Got an uncaughtException $throwable")
            dismissProgress()
            showErrorDialog(this, error = throwable)
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added anew with each new view.
        viewModel.errorEvent.observe(viewLifecycleOwner, uncaughtHandler)
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Picks one of three outcomes: maintenance navigation, a custom club error dialog, or a
         * generic alert. A non-null message replaces the derived text only in the generic alert.
         * retryAction is run by the club dialog's negative button and is passed to the generic
         * dialog's click listener.
         */
        fun showErrorDialog(
            fragment: BaseDialogFragment2,
            message: String? = null,
            error: Throwable? = null,
            maintenance: Boolean = false,
            retryAction: (() -> Unit)? = null,
        ) {
            val context = fragment.requireContext()
            if (TimeSource.progressDialog?.ownerActivity != context) {
                val binding = DataBindingUtil.inflate<PlainRootBinding>(
                    (context as Activity).layoutInflater,
                    R.layout.services_progress_dialog,
                    null,
                    false,
                    null,
                )
                val progressDialog = Dialog(context, R.style.ServicesProgressDialogTheme)
                progressDialog.ownerActivity = context
                progressDialog.window?.decorView?.setOnApplyWindowInsetsListener(WindowInsetsConsumer())
                progressDialog.setContentView(binding.root)
                progressDialog.setCancelable(false)
                TimeSource.progressDialog = progressDialog
            }
            // Any visible progress dialog is hidden before an outcome is chosen, on all three
            // paths.
            TimeSource.progressDialog!!.dismiss()
            val premiumError = getPremiumError(error)
            // A MAINTENANCE error shows no dialog. With maintenance false the app navigates to the
            // showcase screen flagged downForMaintenance; with maintenance true it pops the back
            // stack instead. The early return also skips the AppLogger.sendLog call at the end.
            if (premiumError != null && premiumError.cod == ApiPremiumError.ErrorType.MAINTENANCE) {
                if (maintenance != true) {
                    AppUtils.getNavController(fragment)
                        .navigate(
                            R.id.action_global_showcaseFragment,
                            bundleOf("downForMaintenance" to true),
                            null
                        )
                } else {
                    AppUtils.getNavController(fragment).popBackStack()
                }
                return
            } else if (error is ClubNetworkResponseException) {
                val alertDialog = MaterialAlertDialogBuilder(fragment.requireContext()).create()
                val layoutInflater = fragment.layoutInflater
                val clubErrorDialogBinder = DataBindingUtil.inflate<LayoutClubErrorDialogBinding>(
                    layoutInflater,
                    R.layout.layout_club_error_dialog,
                    null,
                    false,
                )
                error?.let {
                    // The club code is read only when the exception's response is a
                    // NetworkResponse.ApiError whose error is an ApiClubErrorDTO. Any other shape
                    // gives null, which falls to the default message.
                    val apiClubErrorDTO =
                        (error as? ClubNetworkResponseException)?.response.let { apiError ->
                            (apiError as? NetworkResponse.ApiError)?.error
                        } as? ApiClubErrorDTO
                    when (apiClubErrorDTO?.code) {
                        ApiClubErrorDTO.Code.AnyArticleUnavaibleError -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_any_article_unavaible_error_message)
                        }

                        ApiClubErrorDTO.Code.NoCodeAvaibleError -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_no_code_avaible_error_message)
                        }

                        ApiClubErrorDTO.Code.NotAvaibleArticleError -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_not_avaible_article_error_message)
                        }

                        ApiClubErrorDTO.Code.InvalidArticleError -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_invalid_article_error_message)
                        }

                        ApiClubErrorDTO.Code.NoMoreItemArticleCart -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_no_more_item_article_cart_message)
                        }

                        ApiClubErrorDTO.Code.InvalidCartRule -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_invalid_cart_rule_message)
                        }

                        ApiClubErrorDTO.Code.ProductNotFoundError -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_product_not_found_error_message)
                        }

                        ApiClubErrorDTO.Code.StockNotEnough -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_stock_not_enough_message)
                        }

                        else -> {
                            clubErrorDialogBinder.messageView
                                .setText(R.string.club_error_dialog_default_message)
                        }
                    }
                }

                // The positive button only closes the dialog; the negative button runs retryAction
                // first, then closes it.
                clubErrorDialogBinder.positiveButton.setOnClickListener { _ ->
                    alertDialog.dismiss()
                }
                clubErrorDialogBinder.negativeButton.setOnClickListener { _ ->
                    retryAction?.invoke()
                    alertDialog.dismiss()
                }

                // Unlike the generic alert below, this dialog is shown without going through
                // configureDialog.
                alertDialog.setCancelable(false)
                alertDialog.setView(clubErrorDialogBinder.root)
                alertDialog.show()
            } else {
                val builder = MaterialAlertDialogBuilder(fragment.requireContext())
                builder.setCancelable(false)
                builder.setTitle(fragment.getString(R.string.error_dialog_default_title))
                // A caller-supplied message is used verbatim, with no debug info. Otherwise the
                // text comes from the premium error: session-related codes map to session_error
                // and other codes use messageToUser. A null messageToUser, or no premium error at
                // all, falls back to error_dialog_default_message.
                val dialogMessage = if (message == null) {
                    val errorMessage = getPremiumError(error)?.run {
                        when (cod) {
                            ApiPremiumError.ErrorType.USER_NOT_LOGGED,
                            ApiPremiumError.ErrorType.WRONG_USERNAME_OR_DOMAIN,
                            ApiPremiumError.ErrorType.NO_SESSION,
                            ApiPremiumError.ErrorType.INVALID_SESSION,
                            ApiPremiumError.ErrorType.CART_UNAVAILABLE,
                                -> fragment.getString(R.string.session_error)

                            ApiPremiumError.ErrorType.MAINTENANCE -> fragment.getString(R.string.maintenance_error)
                            else -> messageToUser
                        } ?: fragment.getString(R.string.error_dialog_default_message)
                    } ?: fragment.getString(R.string.error_dialog_default_message)
                    // Debug details are appended only when configProvider.debug is true. For
                    // example, an IllegalStateException with message "bad state" adds "\n - DEBUG
                    // INFO -\n\n* IllegalStateException\n* bad state\n" after the text, and a null
                    // error prints null on both lines.
                    val errorDump = StringBuilder().apply {
                        if (fragment.configProvider.debug) {
                            append("\n - DEBUG INFO -\n\n")
                            append("* ${error?.javaClass?.simpleName}\n")
                            append("* ${error?.localizedMessage}\n")
                        }
                    }
                    "$errorMessage$errorDump"
                } else message
                builder.setMessage(dialogMessage)
                builder.setPositiveButton(
                    android.R.string.ok,
                    ErrorDialogClickListener(
                        error,
                        maintenance,
                        fragment,
                        retryAction
                    )
                )
                val dialog = builder.create()
                fragment.configureDialog(dialog)
                dialog.show()
            }
            // Reached after both the club and generic dialogs. It passes the account email, or
            // null when no account info is held.
            AppLogger.sendLog(fragment.accountInfoHolder.accountInfo?.email, null)
        }

        /**
         * Shows a simple alert after hiding the progress dialog; title and message are set only
         * when given. It is not cancelable, so it closes only through its buttons.
         */
        fun showMessageDialog(
            fragment: BaseDialogFragment2,
            title: String? = null,
            message: String? = null,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            action: (() -> Unit)? = null,
            dismissAction: DismissAction? = null,
        ) {
            val context = fragment.requireContext()
            if (TimeSource.progressDialog?.ownerActivity != context) {
                val binding = DataBindingUtil.inflate<PlainRootBinding>(
                    (context as Activity).layoutInflater,
                    R.layout.services_progress_dialog,
                    null,
                    false,
                    null,
                )
                val progressDialog = Dialog(context, R.style.ServicesProgressDialogTheme)
                progressDialog.ownerActivity = context
                progressDialog.window?.decorView?.setOnApplyWindowInsetsListener(WindowInsetsConsumer())
                progressDialog.setContentView(binding.root)
                progressDialog.setCancelable(false)
                TimeSource.progressDialog = progressDialog
            }
            TimeSource.progressDialog!!.dismiss()
            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
            builder.setCancelable(false)
            title?.let { builder.setTitle(it) }
            message?.let { builder.setMessage(it) }
            // The positive button always exists, labelled with Android's OK string when no text is
            // given, and hands action to DismissActionListener.
            builder.setPositiveButton(
                positiveButtonText ?: builder.context.getString(android.R.string.ok),
                DismissActionListener(action)
            )
            // A negative button appears only when both its text and dismissAction are given;
            // either one alone is ignored.
            if (dismissAction != null && negativeButtonText != null) {
                builder.setNegativeButton(
                    negativeButtonText,
                    DismissActionListener(dismissAction)
                )
            }
            val dialog = builder.create()
            fragment.configureDialog(dialog)
            dialog.show()
        }

        /**
         * @param iconRes optional: dialog icon
         * @param messageRes optional: dialog message
         * @param imageRes optional: image to show
         */
        fun showImageDialog(
            fragment: BaseDialogFragment2,
            @DrawableRes iconRes: Int? = null,
            @StringRes messageRes: Int? = null,
            @DrawableRes imageRes: Int? = null,
        ) {
            // Unlike the other helpers, this one leaves the progress dialog untouched.
            val builder = MaterialAlertDialogBuilder(fragment.requireContext())
            builder.setCancelable(false)
            builder.setPositiveButton(
                R.string.button_ok,
                DialogButtonClickListener(1)
            )

            iconRes?.let { builder.setIcon(it) }
            messageRes?.let { builder.setMessage(it) }
            val dialog = builder.create()
            // The image is shown through a custom view set after create but before show; without
            // imageRes only the icon and message appear.
            imageRes?.let {
                val view = fragment.layoutInflater.inflate(R.layout.image_dialog_layout, null)
                (view.findViewById(R.id.image) as ImageView).setImageResource(it)
                dialog.setView(view)
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            fragment.configureDialog(dialog)
            dialog.show()
        }
    }
}

/**
 * Holds the progress dialog shared by all service fragments.
 */
private object TimeSource {
    /**
     * Null until first needed, and set back to null by onDestroy when its owner Activity finishes
     * or changes configuration. Each creating path replaces it whenever its ownerActivity is not
     * the calling fragment's context.
     */
    var progressDialog: Dialog? = null
}
