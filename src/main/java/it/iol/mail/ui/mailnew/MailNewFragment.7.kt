package it.iol.mail.ui.mailnew

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.o_2
import content.ColorResources
import app.databinding.WriteMailBinding
import dialogs.showDialogWithButtons
import graphics.DrawableTinting
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.adapter.SavedAccountsAdapter
import it.iol.mail.ui.widget.WriteMailEditText
import resources.ContextUtils
import app.tracking2.PageName

class MailNewFragment :
    BaseFragment(),
    OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener,
    WriteMailEditText.KeyImeChange,
    o_2 {
    private lateinit var binding: WriteMailBinding
    private lateinit var checkboxHighPriority: CheckBox
    private lateinit var checkboxLowPriority: CheckBox
    private lateinit var checkboxReqConfirmRead: CheckBox
    private var isShownContactEmailPermissionDialog: Boolean = false
    private lateinit var popupOtherView: View
    private lateinit var spinnerAdapter: SavedAccountsAdapter
    private var openContactToPermission: ActivityResultLauncher<Intent>? = null

    private fun setFocusOnClick(
        relative: ViewGroup?,
        edit: EditText,
        button: ImageButton?,
        requestPermissionCode: Int? = null,
    ) {
        // Tapping the surrounding container moves focus to the field.
        relative?.setOnClickListener { edit.requestFocus() }

        edit.setOnFocusChangeListener { _, hasFocus ->
            setAddButtonsVisibility(button)
            if (hasFocus) {
                when (edit.id) {
                    R.id.cc_edit -> trackPage(PageName.PAGE_WRITE_MAIL_CC)
                    R.id.ccn_edit -> trackPage(PageName.PAGE_WRITE_MAIL_CCN)
                    R.id.recipient_edit -> trackPage(PageName.PAGE_WRITE_MAIL_TO)
                }

                // The contacts permission check runs only for fields given a request code.
                if (requestPermissionCode != null) {
                    checkContactPermissionsAskIfNeed({ }, openContactToPermission, requestPermissionCode)
                }
            }
        }
    }

    /**
     * Hides all three add buttons, then shows only the one passed in; a null button leaves all
     * hidden.
     */
    private fun setAddButtonsVisibility(button: ImageButton?) {
        with(binding) {
            signatureView.addRecipientButton.visibility = View.INVISIBLE
            signatureView.addCcButton.visibility = View.INVISIBLE
            signatureView.addCcnButton.visibility = View.INVISIBLE

            button?.visibility = View.VISIBLE
        }
    }

    private fun setCustomBackground(model: CustomBackgroundModel?) {
        with(binding) {
            // The view model is only updated for a new, non-null model, so the same background is
            // not selected again.
            if (customBgViewModel.confirmedPreview != model && model != null) {
                customBgViewModel.setNewPreview(model)
                customBgViewModel.confirmSelection()
            }

            // 10dp margin around the body
            val layoutParam = bodyLayout.layoutParams as ViewGroup.MarginLayoutParams
            // Converts 10dp to pixels and truncates; at density 2.75 this gives 27px.
            val padding = (10 * requireContext().resources.displayMetrics.density).toInt()
            layoutParam.setMargins(padding, padding, padding, padding)
            bodyLayout.layoutParams = layoutParam
            val headerDrawable = model?.customBackgroundHeader?.let { ContextUtils.getDrawableCompat(requireContext(), it) }
            // A null model or header clears the icon, but the icon is still made visible.
            toIcon.setImageDrawable(headerDrawable)
            toIcon.visibility = View.VISIBLE
            val footerDrawable = model?.customBackgroundFooter?.let { ContextUtils.getDrawableCompat(requireContext(), it) }
            fromIcon.setImageDrawable(footerDrawable)
            fromIcon.visibility = View.VISIBLE

            model?.customBackgroundColor?.let {
                bodyLayout.setBackgroundColor(ColorResources.getColor(requireContext(), it))
            }

            bodyEdit.apply {
                // Body text is centered even when model is null.
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                model?.customBackgroundTextColor?.let {
                    setTextColor(ColorResources.getColor(requireContext(), it))
                }
            }
        }
    }

    /**
     * Priority levels are -1 (none), 0 (low) and 1 (high). The checked state is set at once, but
     * the styling is posted to run after the popup view's pending layout; each posted block checks
     * that the fragment still has a view, since it may be gone by the time it runs.
     */
    private fun setupFilterPopup(backupFilter: Pair<Int, Boolean>, reset: Boolean) {
        val priorityLevel = backupFilter.first
        when {
            // A level of -1 only clears the boxes when reset is true; otherwise the current
            // selection is kept.
            reset && priorityLevel == -1 -> {
                checkboxLowPriority.isChecked = false
                checkboxHighPriority.isChecked = false
                popupOtherView.post {
                    if (view != null) {
                        setEnableCheckboxPriority(high = false, low = false, none = true)
                        checkboxLowPriority.setTypeface(null, Typeface.NORMAL)
                        checkboxHighPriority.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            priorityLevel == 1 -> {
                // Only restyles when the boxes don't already show high alone, so reopening with
                // the same level does no work.
                if (!checkboxHighPriority.isChecked || checkboxLowPriority.isChecked) {
                    checkboxHighPriority.isChecked = true
                    checkboxLowPriority.isChecked = false
                    popupOtherView.post {
                        if (view != null) {
                            setSelectedCheckbox(checkboxHighPriority, isChecked = true, backupFilter.first)
                        }
                    }
                }
            }

            priorityLevel == 0 -> {
                if (!checkboxLowPriority.isChecked || checkboxHighPriority.isChecked) {
                    checkboxLowPriority.isChecked = true
                    checkboxHighPriority.isChecked = false
                    popupOtherView.post {
                        if (view != null) {
                            setSelectedCheckbox(checkboxLowPriority, isChecked = true, backupFilter.first)
                        }
                    }
                }
            }
        }

        // The read-confirmation box is set on every call, whatever the priority level.
        checkboxReqConfirmRead.isChecked = backupFilter.second
        checkboxReqConfirmRead.post {
            if (view != null) {
                setSelectedCheckbox(checkboxReqConfirmRead, backupFilter.second)
            }
        }
    }

    /**
     * Checked drawables take the accent color of the last used theme; unchecked ones take
     * notCheckedColor, or gray when it is null.
     */
    private fun setDrawableTintColor(drawable: Drawable?, checked: Boolean, notCheckedColor: Int? = null) {
        drawable?.let {
            val wrapped = DrawableTinting.wrap(it)
            if (checked) {
                DrawableTinting.Impl.setTint(wrapped, Themes.colorSolidAccent[Variables.getLastTheme(requireContext())].toInt())
            } else {
                DrawableTinting.Impl.setTint(wrapped, ColorResources.getColor(requireContext(), notCheckedColor ?: R.color.gray))
            }
        }
    }

    /**
     * With none true both boxes keep the standard text color. Otherwise the unselected one is
     * dimmed to gray30, in both its text and its left drawable.
     */
    private fun setEnableCheckboxPriority(high: Boolean, low: Boolean, none: Boolean) {
        setDrawableTintColor(checkboxHighPriority.compoundDrawables[0], high, if (none.not()) R.color.gray30 else null)
        checkboxHighPriority.setTextColor(ColorResources.getColor(requireContext(), if (high || none) R.color.text_color_standard else R.color.gray30))

        setDrawableTintColor(checkboxLowPriority.compoundDrawables[0], low, if (none.not()) R.color.gray30 else null)
        checkboxLowPriority.setTextColor(ColorResources.getColor(requireContext(), if (low || none) R.color.text_color_standard else R.color.gray30))
    }

    private fun showContactEmailPermissionDialog(activityResultLauncher: ActivityResultLauncher<Intent>?) {
        trackPage(PageName.PAGE_WRITE_MAIL_ALERT_OTHERS)
        val dialog = showDialogWithButtons(
            this,
            getString(R.string.mail_new_alert_request_permission_contact_title),
            getString(R.string.mail_new_alert_request_permission_contact_message),
            getString(R.string.mail_new_alert_request_permission_ok),
            getString(R.string.mail_new_alert_request_permission_cancel),
            {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri

                // Uses the launcher when there is one, so the result can be handled when the user
                // returns from settings.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent)
                } else {
                    startActivity(intent)
                }
            },
        )
        // The flag is set only when a dialog was actually shown.
        dialog?.let {
            isShownContactEmailPermissionDialog = true
        }
    }

    private fun sendMessage() {
        val spinnerAdapter = spinnerAdapter

        with(binding) {
            val user = spinnerAdapter.getUserFromEmail(signatureView.senderText.text.toString())
            val subject = subjectInput.text
            val toEmail = signatureView.recipientEdit
            val ccEmail = signatureView.ccEdit
            val bccEmail = signatureView.ccnEdit
            // Commits any typed but unfinished recipient text first, so the empty and format
            // checks below see it.
            toEmail.tryPerformCompletion()
            ccEmail.tryPerformCompletion()
            bccEmail.tryPerformCompletion()
            // With no account matching the sender text, nothing is sent and no error is raised.
            if (user != null) {
                // if no recipient
                if (toEmail.addresses.isEmpty() && ccEmail.addresses.isEmpty() && bccEmail.addresses.isEmpty()) {
                    viewModel.setProcessingError(NoReceiverException())
                    return
                }

                // no recipient with the proper format
                var errorsFound = toEmail.addresses.count { it?.address.orEmpty().isBlank() || Patterns.EMAIL_ADDRESS.matcher(it?.address.orEmpty()).matches().not() }
                errorsFound += ccEmail.addresses.count { it?.address.orEmpty().isBlank() || Patterns.EMAIL_ADDRESS.matcher(it?.address.orEmpty()).matches().not() }
                errorsFound += bccEmail.addresses.count { it?.address.orEmpty().isBlank() || Patterns.EMAIL_ADDRESS.matcher(it?.address.orEmpty()).matches().not() }

                if (errorsFound >= 1) {
                    viewModel.setProcessingError(RecipientNotValidException(errorsFound))
                    return
                }

                // check subject
                if (subject.isNullOrEmpty()) {
                    trackPage(PageName.PAGE_WRITE_MAIL_ALERT_SUBJECT)
                    // An empty subject only asks for confirmation; confirming still goes on to
                    // checkSizeOrSend.
                    showDialogWithButtons(
                        this@MailNewFragment,
                        getString(R.string.mail_new_alert_no_subject_title),
                        getString(R.string.mail_new_alert_no_subject_message),
                        getString(R.string.mail_new_alert_no_subject_ok),
                        getString(R.string.mail_new_alert_no_subject_cancel),
                        { checkSizeOrSend() },
                    )
                } else checkSizeOrSend()
            }
        }
    }

    /**
     * A non-null newLevelPriority restyles both priority boxes; otherwise only buttonView's left
     * drawable is tinted.
     */
    private fun setSelectedCheckbox(buttonView: CompoundButton, isChecked: Boolean, newLevelPriority: Int? = null) {
        // set high or low CheckBox properly
        if (newLevelPriority != null) {
            setEnableCheckboxPriority(high = newLevelPriority == 1, low = newLevelPriority == 0, none = newLevelPriority == -1)
        } else {
            setDrawableTintColor(buttonView.compoundDrawables[0], isChecked)
        }

        if (isChecked) {
            buttonView.setTypeface(null, Typeface.BOLD)
        } else {
            buttonView.setTypeface(null, Typeface.NORMAL)
        }
    }
}
