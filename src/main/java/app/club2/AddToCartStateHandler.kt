/*
 * Turns Resource states from an add-to-cart request into UI on the product detail fragment.
 * Loading shows the progress indicator. Error logs the throwable and opens the shared error
 * dialog. Success opens a custom popup offering to keep shopping or open the cart. The Error and
 * Success branches end by dismissing the progress indicator.
 */
package app.club2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.databinding2.ErrorDialogBinding
import androidx.databinding.DataBindingUtil
import app.ui.BaseDialogFragment2
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import timber.log.Timber
import viewmodel.Resource

class AddToCartStateHandler(val fragment: LiberoClubProductDetailFragment) :
    Function1<Resource<*>?, Unit> {
    override fun invoke(state: Resource<*>?) {
        when (state) {
            is Resource.Loading -> {
                fragment.showProgress()
                Timber.d("loading")
            }
            is Resource.Error -> {
                Timber.d("error: ${state.throwable}")
                // The retry action given to the error dialog only dismisses progress; it does not
                // resend the request.
                BaseDialogFragment2.showErrorDialog(
                    fragment,
                    error = state.throwable,
                    retryAction = { fragment.dismissProgress() }
                )
                fragment.dismissProgress()
            }
            is Resource.Success<*> -> {
                Timber.d("ok")
                val context = fragment.requireContext()
                // buttonB runs this empty action, so tapping it only closes the popup and keeps
                // the detail screen in place.
                val positiveAction: () -> Unit = { }
                // buttonA runs this action with the fragment before the popup is dismissed.
                val negativeAction = OpenCartSummaryAction(fragment)
                val dialog = Dialog(context)
                // Inflated with no parent because setContentView attaches the root to the dialog
                // below.
                val binding = DataBindingUtil.inflate<ErrorDialogBinding>(LayoutInflater.from(context), R.layout.layout_dialog_libero_club_popup, null, false)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A non-cancelable dialog cannot be closed with back or an outside tap, only
                // through buttonA or buttonB.
                dialog.setCancelable(false)
                dialog.setContentView(binding.root)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding.messageText.text = context.getString(R.string.club_talrovo_detail_successfully_added_to_cart)
                binding.buttonB.text = context.getString(R.string.club_talrovo_detail_go_to_shopping)
                binding.buttonB.setOnClickListener {
                    positiveAction()
                    dialog.dismiss()
                }
                binding.buttonA.text = context.getString(R.string.club_talrovo_detail_go_to_cart)
                binding.buttonA.setOnClickListener {
                    negativeAction()
                    dialog.dismiss()
                }
                dialog.show()
                fragment.dismissProgress()
            }
            // A null state does nothing, so progress and dialogs stay as they were.
            null -> {}
        }
    }
}
