package it.iol.mail.ui.mailnew

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.melletix.k9.mail.Address
import app.attachment.ContactImageLoader
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WriteMailBinding
import graphics.DrawableTinter
import it.iol.mail.R
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.directcompose.ComposeActivity
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.mailnew.model.Attachment
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.WriteMailEditText
import it.telberio.mpa.tracker.Tracker
import java.util.Collections
import javax.inject.Inject
import lb.d_2
import app.tracking2.PageName
import app.analytics.FlagParser
import app.analytics.FragmentUiUtils
import app.analytics.TextStyleApplier
import app.analytics.TrackingEvents

@AndroidEntryPoint
class MailNewFragment:
    BaseFragment(),
    AttachmentListNewAdapter.AttachmentListener,
    WriteMailEditText.KeyImeChange,
    LifecycleObserver,
    OnSavedAccountsInterface {

    /**
     * Result launchers must be registered while the fragment is being constructed, before it
     * reaches STARTED. That is why this is a property initializer.
     */
    val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onTakePictureResult(this, success)
        }

    private var toolbar: Toolbar? = null
    var binding: WriteMailBinding? = null

    private var popupOther: PopupWindow? = null

    @Inject
    lateinit var contactImageBuilder: ContactImageLoader

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    @Inject
    lateinit var tracker: Tracker

    private var isWebViewInitialized: Boolean = true
    private var argIdentifier: MessageIdentifier? = null
    var isProcessed = false
    var isInitialized = false
    var argCode: Int? = null
    var argIsActionFromThread: Boolean = false
    private var currentSnackbar: CustomSnackbar? = null
    var argRecipients: Array<Address>? = null
    private var currentRelatedMessage: MessageIdentifier? = null
    private var shareIntent: Intent? = null
    /**
     * An image is attached only when the capture succeeded and the view model holds the target
     * URI. It is attached as a single image/jpg file.
     */
    private fun onTakePictureResult(fragment: MailNewFragment, success: Boolean) {
        if (success) {
            fragment.viewModel.savedFileUri?.let { uri ->
                fragment.addAttachments(Collections.singletonList(uri), "image/jpg", false, true)
            }
        }
    }
    private fun trackPage(pageName: PageName) {
        TrackingEvents.trackPageEvent(
            tracker,
            pageName,
            null
        )
    }
    override fun onAccountSelected(user: User) {
        // An argCode of 5 or 6 is treated as forward when swapping signatures.
        val isForward = argCode == 6 || argCode == 5
        // The body is read before the view model swaps signatures, so the old signature can be
        // found and removed from the current text.
        val oldSignature = binding!!.mailBody.text.toString()
        val fetchedNewPureSignature =
            user.getUserSignature(requireContext())
        val fetchedOldPureSignature = viewModel.lastSelectedUser?.getUserSignature(requireContext())
        val signatureWithoutOldSignature = viewModel.onSpinnerSelectedUser(
            user,
            isForward,
            oldSignature,
            fetchedNewPureSignature,
            fetchedOldPureSignature
        )

        // The new user's theme is stored before the colors below are applied.
        mainViewModel.setLastUserTheme(user.themeColor)

        // The body is rewritten only when the view model returns a result. A null result leaves
        // the user's text untouched.
        signatureWithoutOldSignature?.let { binding!!.mailBody.setText(it) }

        binding!!.headerBar.setChangeAutomatically(true)
        setCustomColor(user.themeColor)
        binding!!.headerBar.background =
            a1.a_2.getDrawable(requireContext(), R.drawable.background_header)
        // sincronizzo il dropdown con l'utente appena selezionato
        binding!!.recipientsHeader.senderDropdown.setText(user.email, false)
        binding!!.recipientsHeader.senderDropdown.dismissDropDown()

        // The same accent and highlight colors are applied to every editable field, so they all
        // match the selected account.
        val accentColor = Variables.fetchAccentColor(requireContext())
        val customSelectColor =
            Variables.retrieveHighlightColor(requireContext(), user.themeColor)

        binding!!.recipientsHeader.apply {
            toRecipients.apply {
                setCurrentUserEmail(user.email)
                TextStyleApplier.applyTextColor(this, accentColor)
                TextStyleApplier.applyCursorColor(this, accentColor)
                setHighlightColor(customSelectColor)
            }
            ccRecipients.apply {
                setCurrentUserEmail(user.email)
                TextStyleApplier.applyTextColor(this, accentColor)
                TextStyleApplier.applyCursorColor(this, accentColor)
                setHighlightColor(customSelectColor)
            }
            ccnRecipients.apply {
                setCurrentUserEmail(user.email)
                TextStyleApplier.applyTextColor(this, accentColor)
                TextStyleApplier.applyCursorColor(this, accentColor)
                setHighlightColor(customSelectColor)
            }
        }

        binding!!.subjectInput.apply {
            TextStyleApplier.applyTextColor(this, accentColor)
            TextStyleApplier.applyCursorColor(this, accentColor)
            setHighlightColor(customSelectColor)
        }
        binding!!.mailBody.apply {
            TextStyleApplier.applyTextColor(this, accentColor)
            TextStyleApplier.applyCursorColor(this, accentColor)
            setHighlightColor(customSelectColor)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupStatusBarLight(
            Variables.getLastTheme(requireContext()) != DefaultFragment.PEARL_GRAY_THEME
        )
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        actionBar?.apply {
            n(true)
            o()
            // An argCode of 6 gets a back arrow; every other code gets a close icon. Both are
            // tinted for the current theme.
            val drawable = if (argCode != 6) {
                b1.g.a_2.a(
                    requireContext().resources,
                    R.drawable.ic_toolbar_close,
                    null
                )?.also {
                    DrawableTinter.applyNavigationIconTint(
                        it,
                        requireContext()
                    )
                }
            } else {
                b1.g.a_2.a(
                    requireContext().resources,
                    R.drawable.ic_arrow_left_white,
                    null
                )?.also {
                    DrawableTinter.applyNavigationIconTint(
                        it,
                        requireContext()
                    )
                }
            }
            q(drawable)
        }

        viewModel.currentPriorityReadConfirm.e(
            viewLifecycleOwner,
            Observer { state ->
                binding!!.popupAnchor.post {
                    if (view != null) {
                        val width = binding!!.popupAnchor.measuredWidth
                        // The popup is built only once, on the first emission, using the anchor's
                        // measured width. Later states just refresh its items.
                        if (popupOther == null) {
                            createPopupMenu(width)
                            setupFilterPopup(state, true)
                        } else {
                            setupFilterPopup(state, false)
                        }
                    }
                }
            }
        )
        // The sender label shows the first user's email. With an empty list it is cleared to null.
        viewModel.users.e(viewLifecycleOwner, Observer { users ->
            binding!!.recipientsHeader.senderEmail.text = users.firstOrNull()?.email
        })
        // This only ever opens the Cc/Ccn fields. A false emission does not hide them again.
        viewModel.isCcCcnOpened.e(viewLifecycleOwner, Observer { isCcCcnOpened ->
            if (isCcCcnOpened) {
                binding!!.recipientsHeader.ccCcnButton.visibility = View.GONE
                binding!!.recipientsHeader.ccCcnIcon.visibility = View.GONE
                binding!!.recipientsHeader.ccContainer.visibility = View.VISIBLE
                binding!!.recipientsHeader.ccnContainer.visibility = View.VISIBLE
                binding!!.recipientsHeader.ccSeparator.visibility = View.VISIBLE
                binding!!.recipientsHeader.ccnSeparator.visibility = View.VISIBLE
            }
        })
        // This check runs after the observers above are registered but before the background
        // observer. When it fails, the compose task is finished and the background is never wired.
        if (!isWebViewInitialized) {
            (requireActivity() as? ComposeActivity)?.finishAndRemoveTask()
            return
        }

        customBgViewModel.wasPreviewConfirmed.e(viewLifecycleOwner) {
            if (it) {
                setCustomBackground(customBgViewModel.confirmedPreview)
            } else {
                // When the preview is not confirmed, the custom background is hidden. The body
                // margins and alignment are reset to the plain layout.
                binding!!.run {
                    customBackgroundImage.visibility = View.GONE
                    customBackgroundFrame.visibility = View.GONE
                    val layoutParams = mailBodyContainer.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    mailBodyContainer.layoutParams = layoutParams
                    mailBody.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        val sb = currentSnackbar

        // A snackbar shown less than 500 ms before the pause may not have been seen, so the
        // processing error is stashed to be shown again. Example: shown at 10 000 ms and paused at
        // 10 300 ms, 10 500 > 10 300, so it is stashed.
        if (
            sb != null &&
            sb.isShownOrQueued &&
            sb.onShownTimestamp + 500 > System.currentTimeMillis()
        ) {
            viewModel.setPendingExceptionSnackbar(viewModel.processingError.d())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Attachments are added only for OK results carrying data from one of the three picker
        // request codes. Anything else is ignored.
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == 1111 ||
                requestCode == 1113 ||
                requestCode == 1114) && data != null
        ) {
            addAttachmentsFromResultIntent(data)
        }
    }

    override fun onClickAttachment(attachment: Attachment) {
        attachment.toAttachmentViewInfo().apply {
            // Clicks on attachments that cannot be previewed do nothing.
            if (isPreviewable) {
                mainViewModel.setCurrentAttachmentViewInfo(this)
                // Navigation happens only if this fragment is still the current destination, which
                // guards against double taps.
                FragmentUiUtils.navigateIfCurrentOnActivity(
                    this@MailNewFragment,
                    R.id.mailNewFragment,
                    R.id.nav_host_fragment_top,
                    MailNewFragmentDirections.actionMailNewFragmentToNavAttachmentPreview(),
                    null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        enterTransition = d_2()
        exitTransition = d_2()

        with(args) {
            argIdentifier = identifier
            argCode = code
            argIsActionFromThread = isActionFromThread
            argRecipients = recipients?.let { FlagParser.parseRecipients(it) }
            this@MailNewFragment.shareIntent = args.shareIntent
        }

        // The related message comes from the nav args only on a fresh start. After recreation the
        // saved copy wins, even if it is null.
        currentRelatedMessage =
            if (savedInstanceState == null) {
                argIdentifier
            } else {
                savedInstanceState.getSerializable(KEY_RELATED_MESSAGE) as MessageIdentifier?
            }

        // These flags are restored only from saved state. On a fresh start they keep their default
        // of false.
        savedInstanceState?.also {
            isProcessed = it.getBoolean(IS_PROCESSED)
            isInitialized = it.getBoolean(IS_INITIALIZED)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_main_mail_new, menu)

        // This throws if the last theme has no entry in colorText.
        val color = ColorStateList.valueOf(
            Themes.colorText[Variables.getLastTheme(requireContext())]!!.toInt()
        )

        menu.findItem(R.id.other).apply {
            icon?.let { d1.a_2.b_2.h(it, color) }
            title = getString(R.string.toolbar_mail_new_other)
        }

        menu.findItem(R.id.send).apply {
            icon?.let { d1.a_2.b_2.h(it, color) }
            title = getString(R.string.toolbar_mail_new_send)
        }

        menu.findItem(R.id.required_read_email).apply {
            title = getString(R.string.toolbar_mail_new_req_read_email)
        }

        menu.findItem(R.id.save_draft).apply {
            title = getString(R.string.toolbar_mail_new_save_draft)
        }

        menu.findItem(R.id.priority_low).apply {
            title = getString(R.string.toolbar_mail_new_priority_low)
        }

        menu.findItem(R.id.priority_high).apply {
            title = getString(R.string.toolbar_mail_new_priority_high)
        }
    }

    companion object {
        /**
         * These are bundle keys for state saved across recreation. Changing them loses the state
         * that was already saved.
         */
        private const val KEY_RELATED_MESSAGE = "KEY_RELATED_MESSAGE"
        private const val IS_PROCESSED = "KEY_IS_PROCESSED"
        private const val IS_INITIALIZED = "KEY_IS_INITIALIZED"
    }
}
