package it.iol.mail.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.databinding.ServicesProgressDialogBinding as MailProgressDialogBinding
import it.iol.mail.R

class MailProgressDialog {
    companion object {
        private var dialog: Dialog? = null

        /**
         * Built on the first call and cached, so later calls return the same instance whatever
         * context they pass, until the Activity it was built on is destroyed (e.g. recreated on
         * rotation): it is then released, so the destroyed Activity is not kept, and built anew on
         * the given one. The context must be an Activity or the cast throws.
         */
        fun getDialog(context: Context): Dialog? {
            if (dialog?.ownerActivity?.isDestroyed != false) {
                val binding = DataBindingUtil.inflate<MailProgressDialogBinding>(
                    (context as Activity).layoutInflater,
                    R.layout.mail_progress_dialog,
                    null,
                    false,
                    null
                )

                dialog = Dialog(context, R.style.Theme_IOLMail_ProgressDialogTheme).apply {
                    setOwnerActivity(context)
                    // Consume the system window insets so the dialog covers the whole screen
                    window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                        insets.consumeSystemWindowInsets()
                    }
                    setContentView(binding.root)
                    // Not cancelable, so the caller has to dismiss it.
                    setCancelable(false)
                }
                (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        dialog = null
                    }
                })
            }

            return dialog
        }
    }
}
