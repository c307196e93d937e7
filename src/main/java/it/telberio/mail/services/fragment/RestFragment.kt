/*
 * Base for fragments backed by a RestViewModel: it observes the view model's state with
 * RestStateObserver and offers dialog helpers for errors, images and button prompts, plus control
 * of the shared loading dialog from LoadingDialogs. Error dialogs first dismiss that loading
 * dialog, pick a message from the failure type and log through IOLLogger. Each alert dialog here
 * is non-cancelable, and store colors are applied through a show listener only when the library
 * configuration enables them.
 */
package it.telberio.mail.services.fragment

import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import cleanup.FragmentCleaner
import com.melrerel.sdk.R as MelrerelR
import com.google.android.gms.internal.ads.zzgjl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.telberio.iollogger.IOLLogger
import it.telberio.mail.services.data.rest.ClubNetworkResponseException
import it.telberio.mail.services.data.rest.NetworkResponse
import it.telberio.mail.services.data.rest.club.model.ApiClubErrorDTO
import it.telberio.mail.services.databinding.LayoutClubErrorDialogBinding
import it.telberio.mail.services.domain.model.ApiPremiumError
import it.telberio.virgiliomailapp.R
import loading.LoadingDialogs
import rest.fragment.dialog.ui.listener.ApiErrorRetryListener
import rest.fragment.dialog.ui.listener.DialogNegativeListener
import rest.fragment.dialog.ui.listener.DialogOkListener
import rest.fragment.dialog.ui.listener.DialogPositiveListener
import rest.fragment.dialog.ui.listener.DismissClickListener
import rest.fragment.dialog.ui.listener.ErrorDialogClickListener
import rest.fragment.dialog.ui.listener.RestStateObserver
import rest.fragment.dialog.ui.listener.StoreColorsOnShowListener
import viewmodel.RestViewModel

/**
 * Passed as the theme override to MaterialAlertDialogBuilder; zero means no override, so the
 * dialog theme comes from the context.
 */
private const val defaultFlags = 0

abstract class RestFragment : DaggerFragment() {
    protected abstract val viewModel: RestViewModel
    override fun onDestroy() {
        super.onDestroy()
        FragmentCleaner.clear(this)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed in
        // onDestroyView and not duplicated when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, RestStateObserver(this))
    }

    fun showErrorDialog(
        primaryText: String,
        secondaryText: String? = null,
        error: Throwable? = null,
        refreshCallback: (() -> Unit)? = null
    ) {
        // Any loading dialog is dismissed first so it does not stay over the error dialog.
        dismissDialog()
        // Club network failures get a custom layout with a retry and a dismiss button; every other
        // error uses a standard titled alert.
        if (error is ClubNetworkResponseException) {
            MaterialAlertDialogBuilder(requireContext(), defaultFlags)
                .create()
                .apply {
                    val binding = LayoutClubErrorDialogBinding.inflate(this@RestFragment.layoutInflater)
                    error?.let {
                        binding.messageView.setText(
                            when ((it as? ClubNetworkResponseException)?.response?.let { (it as? NetworkResponse.ApiError<*, *>)?.error as? ApiClubErrorDTO }?.code) {
                                ApiClubErrorDTO.Code.ProductNotFoundError -> R.string.club_error_dialog_product_not_found_error_message
                                ApiClubErrorDTO.Code.InvalidArticleError -> R.string.club_error_dialog_invalid_article_error_message
                                ApiClubErrorDTO.Code.InvalidCartRule -> R.string.club_error_dialog_invalid_cart_rule_message
                                ApiClubErrorDTO.Code.AnyArticleUnavaibleError -> R.string.club_error_dialog_any_article_unavaible_error_message
                                ApiClubErrorDTO.Code.NotAvaibleArticleError -> R.string.club_error_dialog_not_avaible_article_error_message
                                ApiClubErrorDTO.Code.NoMoreItemArticleCart -> R.string.club_error_dialog_no_more_item_article_cart_message
                                ApiClubErrorDTO.Code.NoCodeAvaibleError -> R.string.club_error_dialog_no_code_avaible_error_message
                                ApiClubErrorDTO.Code.StockNotEnough -> R.string.club_error_dialog_stock_not_enough_message
                                else -> R.string.club_error_dialog_default_message
                            }
                        )
                    }
                    binding.positiveButton.setOnClickListener(ApiErrorRetryListener(this@RestFragment, this))
                    binding.negativeButton.setOnClickListener(DismissClickListener(this))
                    setView(binding.root)
                    // Without cancel, the dialog closes only through its two buttons.
                    setCancelable(false)
                }
                .also { it.show() }
        } else {
            val dialog = MaterialAlertDialogBuilder(requireContext(), defaultFlags)
                .setCancelable(false)
                .setTitle(getString(R.string.error_dialog_default_title))
                .setMessage(
                    secondaryText ?: (zzgjl.a(error)?.let {
                        when (it.cod) {
                            ApiPremiumError.ErrorType.MAINTENANCE -> getString(R.string.maintenance_error)
                            else -> it.messageToUser
                        }
                    } ?: getString(R.string.error_dialog_default_message)).let {
                        StringBuilder().run {
                            // In debug builds the error's class name and localized message are
                            // appended below the text; in other builds the builder stays empty, so
                            // the message is unchanged.
                            if (buildConfigProvider.debug) {
                                append("\n - DEBUG INFO -\n\n")
                                append("* ${error?.javaClass?.simpleName}\n")
                                append("* ${error?.localizedMessage}\n")
                            }
                            it + toString()
                        }
                    }
                )
                .setPositiveButton(
                    android.R.string.ok,
                    ErrorDialogClickListener(error, this, refreshCallback)
                )
                .create()

            // The store-color listener runs on show, so it has to be set before show is called.
            applyStoreColors(dialog)

            dialog.show()
        }

        // Logging happens after both branches, sending the current account email, or null when no
        // account info is set.
        IOLLogger.sendLog(accountInfoHolder.accountInfo?.email, null)
    }

    fun showImageDialog(
        @StringRes title: Int? = null,
        @StringRes msg: Int? = null,
        @DrawableRes image: Int? = null
    ) {
        val dialog = MaterialAlertDialogBuilder(requireContext(), defaultFlags)
            .setCancelable(false)
            .setPositiveButton(MelrerelR.string.ok, DialogOkListener)

        title?.let(dialog::setTitle)
        msg?.let(dialog::setMessage)
        val alertDialog = dialog.create()
        // With an image, the inflated image layout becomes the dialog's content view.
        image?.let {
            val v = layoutInflater.inflate(R.layout.image_dialog_layout, null)
            val imageView = v.findViewById<ImageView>(MelrerelR.id.image)
            imageView.setImageResource(it)
            alertDialog.setView(v)
        }

        // FEATURE_NO_TITLE must be requested before the dialog is shown, because window features
        // cannot change once its content is set.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        applyStoreColors(alertDialog)

        alertDialog.show()
    }

    fun showButtonDialog(
        title: String? = null,
        msg: String? = null,
        positiveText: String? = null,
        extraText: String? = null,
        negativeText: String? = null,
        callback1: (() -> Unit)? = null,
        callback2: (() -> Unit)? = null,
        callback3: (() -> Unit)? = null
    ) {
        // Like showErrorDialog, this closes the loading dialog before showing its own.
        LoadingDialogs.dialogFor(requireContext()).dismiss()
        val dialog = MaterialAlertDialogBuilder(requireContext(), defaultFlags)
            .setCancelable(false)

        title?.let(dialog::setTitle)
        msg?.let(dialog::setMessage)
        // A positive button is always added, labelled with the system OK text when positiveText is
        // null, and it runs callback1.
        positiveText.let {
            dialog.setPositiveButton(it ?: dialog.context.getString(android.R.string.ok), DialogPositiveListener(callback1))
        }

        // The negative button appears only when both its label and callback3 are given.
        if (callback3 != null && negativeText != null) {
            dialog.setNegativeButton(negativeText, DialogNegativeListener(callback3))
        }

        val alertDialog = dialog.create()
        applyStoreColors(alertDialog)
        alertDialog.show()
    }

    fun dismissDialog() {
        LoadingDialogs
            .dialogFor(requireContext())
            .dismiss()
    }

    /**
     * Dismissing then showing brings the shared loading dialog back to the front; any exception
     * from dismiss or show is printed and swallowed so the fragment keeps running.
     */
    fun reshowDialog() {
        LoadingDialogs.dialogFor(requireContext()).apply {
            try {
                dismiss()
                show()
            } catch (E: Exception) {
                E.printStackTrace()
            }
        }
    }

    private fun applyStoreColors(alertDialog: AlertDialog) {
        if (servicesLibraryConfiguration.useStoreColorsOnPopups) {
            alertDialog.setOnShowListener(StoreColorsOnShowListener(alertDialog, this))
        }
    }
}
