package it.iol.mail.ui.mailnew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import app.databinding.WriteMailBinding
import app.splitinstall.AppUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maildetail.view.MessageContainerView
import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter
import it.iol.mail.ui.widget.CustomSnackbar
import it.iol.mail.ui.widget.RecipientSelectView
import it.iol.mail.ui.widget.WriteMailEditText
import it.iol.mail.ui.widget.tokencompletetextview.TokenCompleteTextView
import java.util.Timer
import java.util.TimerTask
import logging.AppLogger
import app.tracking2.PageName
import app.analytics.FragmentUiUtils

class MailNewFragment : BaseFragment(), OnSavedAccountsInterface,
    AttachmentListNewAdapter.AttachmentListener,
    WriteMailEditText.KeyImeChange, o_2 {

    companion object {
        /**
         * Milliseconds: 5 × 60 × 1000 = 300000.
         */
        const val TIME_5_MIN: Long = 300000
    }

    var argCode: Int? = null

    private var toolbar: Toolbar? = null
    private var isWebViewInitialized = false
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    private var adapter: AttachmentListNewAdapter? = null

    var binding: WriteMailBinding? = null
    var messageContainerView: MessageContainerView? = null

    private var attachmentList: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = WriteMailBinding.inflate(inflater, null, false)
        binding = dataBinding
        binding?.run {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@MailNewFragment
            viewModel = this@MailNewFragment.viewModel
            executePendingBindings()
        }

        // The fragment observes the activity's lifecycle, not its own.
        requireActivity().lifecycle.addObserver(this)
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In report mode back leaves directly. Every other mode goes through
                    // checkDraftEmail first.
                    if (argCode == 6) {
                        navigateUp()
                    } else checkDraftEmail()
                }
            })

        timer = Timer()
        timerTask = createTimerTask()
        // Both the delay and the period are TIME_5_MIN, so the first run comes 5 minutes after the
        // view is created and then every 5 minutes. TimerTask runs on the Timer's own thread, not
        // the main thread.
        timer?.scheduleAtFixedRate(timerTask, TIME_5_MIN, TIME_5_MIN)

        toolbar = binding?.toolbar
        mainViewModel
            .statusBarHeight
            .observe(viewLifecycleOwner) { currentStatusBarHeight: Int ->
                val layoutParams = toolbar?.layoutParams as AppBarLayout.LayoutParams
                layoutParams.setMargins(0, currentStatusBarHeight, 0, 0)
                toolbar?.layoutParams = layoutParams
            }

        messageContainerView = binding?.messageContainerMailNew
        // If the message view cannot be set up, the fragment navigates up and returns early. None
        // of the adapters, listeners or observers below are attached in that case, so anything
        // added to the else branch is skipped on failure.
        isWebViewInitialized =
            messageContainerView!!.initialSetup(
                requireContext().applicationContext,
                false,
                false
            )


        if (!isWebViewInitialized) {
            AppUtils.getNavController(this).navigateUp()

            // A View must still be returned here because onCreateView is declared to return a
            // non-null View, even though navigation is leaving this screen.
            return binding!!.root
        } else {
            attachmentList = binding?.attachmentList
            binding?.mailNewHeader?.mailNewSenderTextView?.text =
                getString(R.string.mail_new_sender)
            binding?.mailNewHeader?.mailNewReceiverTextView?.text =
                getString(R.string.mail_new_receiver)
            binding?.mailNewHeader?.writeMailCciOtherTextView?.text =
                getString(R.string.mail_new_cc_ccn)
            binding?.mailNewHeader?.writeMailCciTextView?.text = getString(R.string.mail_new_cc)
            binding?.mailNewHeader?.writeMailCcnTextView?.text = getString(R.string.mail_new_ccn)
            binding?.mailNewSubjectTextView?.text = getString(R.string.mail_new_subject)
            binding?.changeReplyTextView?.text = getString(R.string.mail_new_btn_change_reply)
            binding?.textEditMailNew?.hint = getString(R.string.mail_new_message_hint)

            // Attachments are shown as one horizontal strip.
            val mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            attachmentList?.layoutManager = mLayoutManager
            adapter = AttachmentListNewAdapter(this, attachmentUiModelMapper)
            attachmentList?.adapter = adapter

            initSpinner()
            initFocusOnClick()


            // argCode 6 switches the screen to the report layout. Sender, subject, Cc and spinner
            // rows are hidden, the subject is still prefilled, and the attachment option is shown.
            when (argCode) {
                6 -> {
                    binding?.toolbarTextTitle?.text = getString(R.string.toolbar_mail_new_title_report)
                    binding?.toolbarTextTitle?.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    binding?.mailNewHeader?.writeMailSenderLinearLayout?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailDividerSenderView?.visibility = View.GONE
                    binding?.mailNewHeader?.reportingErrorLayout?.visibility = View.GONE
                    binding?.mailNewHeader?.reportingErrorDividerView?.visibility = View.GONE
                    binding?.spinner?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailSubjectDividerView?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailSubjectLinearLayout?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailCcDividerView?.visibility = View.GONE
                    binding?.changeReplyDivider?.visibility = View.GONE
                    binding?.changeReplyLayout?.visibility = View.GONE
                    binding?.spinnerDivider?.visibility = View.GONE
                    binding?.mailNewHeader?.writeMailCcLinearLayout?.visibility = View.GONE
                    binding?.attachmentOptionLayout?.visibility = View.VISIBLE
                    binding?.attachmentOptionView?.visibility = View.VISIBLE
                    binding?.mailNewHeader?.mailReceiverLayout?.visibility = View.VISIBLE
                    binding?.writeMailSubjectEditText?.setText(getString(R.string.mail_new_subject_report))
                    binding?.textAttachment?.text = getString(R.string.mail_new_attach_log_system)
                    binding?.textVisualize?.text = getString(R.string.mail_new_visualize_log_system)
                    trackPage(PageName.PAGE_SEND_REPORT)
                }
                else -> {
                    binding?.toolbarTextTitle?.text = getString(R.string.toolbar_mail_new_title)
                    trackPage(PageName.PAGE_WRITE_MAIL)
                }
            }

            // The extras bundle is handed to the keyboard. Passing true creates it if it does not
            // exist yet.
            binding?.textEditMailNew?.getInputExtras(true)?.putBoolean("allowEmoji", true)

            // Tapping any header row or changing recipient tokens re-runs manageCcLayout.
            binding?.recyclerView?.setOnClickListener { manageCcLayout() }
            binding?.senderLayout?.setOnClickListener { manageCcLayout() }
            binding?.receiverLayout?.setOnClickListener { manageCcLayout() }
            binding?.cciLayout?.setOnClickListener { manageCcLayout() }
            binding?.ccnLayout?.setOnClickListener { manageCcLayout() }
            binding?.cciOtherLayout?.setOnClickListener { manageCcLayout() }
            binding?.subjectLayout?.setOnClickListener { manageCcLayout() }
            binding?.changeReplyTextView?.setOnClickListener { manageCcLayout() }

            // For argCode 1, 2 and 3 the toolbar title follows the subject as it is typed. This
            // watcher is in addition to the change watcher added later.
            if (argCode == 1 || argCode == 2 || argCode == 3) {
                binding?.writeMailSubjectEditText?.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        binding?.toolbarTextTitle?.text = s
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
            }

            binding?.textEditMailNew?.setOnClickListener {
                trackPage(PageName.PAGE_WRITE_MAIL)
            }

            // This runs on both gaining and losing focus.
            binding?.textEditMailNew?.setOnFocusChangeListener { _, _ ->
                initFocusOnClick()
            }

            binding?.textEditMailNew?.setKeyImeChangeListener(this@MailNewFragment)
            // Toggling the confirm button counts as a change, whatever its new state.
            binding?.confirmButton?.setOnCheckedChangeListener { _, _ ->
                viewModel.updateChangesMade()
            }

            val tokenListener =
                object : TokenCompleteTextView.TokenListener<RecipientSelectView.Recipient> {

                    override fun onTokenAdded(token: RecipientSelectView.Recipient) {
                        manageCcLayout()
                    }

                    override fun onTokenIgnored(token: RecipientSelectView.Recipient) {
                        manageCcLayout()
                    }

                    override fun onTokenRemoved(token: RecipientSelectView.Recipient) {
                        manageCcLayout()
                    }
                }

            // Every edit in the To, Cc, Ccn, subject and body fields marks the message as changed.
            val textWatcherToClearError = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.updateChangesMade()
                }

                override fun afterTextChanged(s: Editable) {}
            }

            with(binding!!.mailNewHeader.mailNewEditText) {
                setTokenListener(tokenListener)
                addTextChangedListener(textWatcherToClearError)
            }

            with(binding!!.mailNewHeader.writeMailTextViewCc) {
                setTokenListener(tokenListener)
                addTextChangedListener(textWatcherToClearError)
            }

            with(binding!!.mailNewHeader.writeMailTextViewCcn) {
                setTokenListener(tokenListener)
                addTextChangedListener(textWatcherToClearError)
            }

            binding?.writeMailSubjectEditText?.addTextChangedListener(textWatcherToClearError)
            binding?.textEditMailNew?.addTextChangedListener(textWatcherToClearError)

            binding?.mailNewHeader?.writeMailDividerSenderView?.setOnClickListener { manageCcLayout() }
            binding?.mailNewHeader?.writeMailCciDropdownImageView?.setOnClickListener { manageCcLayout() }
            binding?.mailNewHeader?.writeMailCciOtherDropdownImageView?.setOnClickListener { manageCcLayout() }
            binding?.mailNewHeader?.writeMailCcnDropdownImageView?.setOnClickListener { manageCcLayout() }

            val autocompleteAdapter = binding?.mailNewHeader!!

            autocompleteAdapter.mailNewEditText.setContacsImageBuilder(contactImageBuilder)
            autocompleteAdapter.writeMailTextViewCc.setContacsImageBuilder(contactImageBuilder)
            autocompleteAdapter.writeMailTextViewCcn.setContacsImageBuilder(contactImageBuilder)

            // Each recipient field gets the result of its own getSourceForSuggestions call. Only
            // the To field's result is kept in a local.
            val contactsRepository = viewModel.getSourceForSuggestions(requireContext().contentResolver)
            autocompleteAdapter.mailNewEditText.setContactsMultiSourceRepository(contactsRepository)
            autocompleteAdapter.writeMailTextViewCc.setContactsMultiSourceRepository(
                viewModel.getSourceForSuggestions(
                    requireContext().contentResolver
                )
            )
            autocompleteAdapter.writeMailTextViewCcn.setContactsMultiSourceRepository(
                viewModel.getSourceForSuggestions(
                    requireContext().contentResolver
                )
            )

            viewModel.showProgressDialog.observe(
                viewLifecycleOwner
            ) { show: Boolean ->
                showProgressDialog(show)
            }

            viewModel.currentAttachmentList.observe(
                viewLifecycleOwner,
                ::handleAttachmentList
            )

            // true hides the list, pads the body 20dp on all sides and shrinks the focus area to
            // its content. false pads the bottom 65dp and gives the focus area the remaining
            // height (height 0, weight 1).
            viewModel.showMessage.observe(
                viewLifecycleOwner
            ) { showMail: Boolean ->
                if (showMail) {
                    binding?.recyclerView?.visibility = View.GONE
                    binding?.textEditMailNew?.setPadding(
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources)
                    )
                    binding?.layoutMailNewFocus?.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding?.messageContainerMailNew?.visibility = View.VISIBLE
                } else {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.textEditMailNew?.setPadding(
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(20, binding?.textEditMailNew!!.resources),
                        FragmentUiUtils.dpToPx(65, binding?.textEditMailNew!!.resources)
                    )
                    binding?.layoutMailNewFocus?.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                    binding?.messageContainerMailNew?.visibility = View.GONE
                }
            }

            // first is passed through as given, and second is wrapped in a one-element array.
            mainViewModel.newContactToInsert.observe(viewLifecycleOwner) {
                addRecipients(it.first, arrayOf(it.second))
            }

            // When finishAfterDraftSaved is set, the delete-draft action is posted and the screen
            // closes. Otherwise the user stays and only a snackbar confirms the save.
            viewModel.saveDraft.observe(
                viewLifecycleOwner,
                { email ->
                    if (email.finishAfterDraftSaved) {
                        mainViewModel.setActionDeleteDraftEmail(email)
                        navigateUp()
                    } else {
                        CustomSnackbar.make(
                            binding?.llMailNew,
                            ConfigImpl.getDelayUndoBtn(context),
                            null,
                            getString(R.string.mail_new_snackbar_email_saved_draft)
                        )
                            ?.show()
                    }
                }
            )

            // first is true when sending succeeded. Otherwise second is passed on to decide about
            // the current draft.
            viewModel.sendEmail.observe(
                viewLifecycleOwner
            ) { deleteDraftResponse ->
                if (deleteDraftResponse.first) {
                    // In report mode a log goes out with the user's email and the config version,
                    // or an empty string when that is null. It is skipped when no user email is
                    // known.
                    if (argCode != null && argCode == 6) {
                        val email = mainViewModel.getCurrentUser().value?.email
                        if (email != null) {
                            AppLogger.sendLog(
                                email,
                                hashMapOf("configVersion" to (ConfigImpl.getVersion(context) ?: ""))
                            )
                        }
                    }
                    // The interstitial is requested before navigateUp, while requireActivity()
                    // still has this fragment attached.
                    viewModel.requestInterstitial(requireActivity())
                    navigateUp()
                } else {
                    viewModel.checkToDeleteCurrentDraft(deleteDraftResponse.second)
                }
            }

            // Any resize response, whatever its value, only hides the progress dialog.
            viewModel.resizeAttachmentsResponse.observe(
                viewLifecycleOwner
            ) {
                showProgressDialog(false)
            }
        }

        return binding!!.root
    }
}
