/*
 * Shows an email message that was opened as an attachment, together with its header and its own
 * attachments. The observer on the shared MainViewModel's current attachment passes the selection
 * to EmlViewerViewModel, which reads the attachment's content stream and publishes a header, a
 * message, a visibility flag and errors. The observers on those values fill the header views,
 * build the attachment list in a horizontal RecyclerView and pass the body to
 * MessageContainerView. Tapping an attachment stores it in MainViewModel and navigates either to
 * this screen again or to a preview, and download-all goes to the attachment progress screen. The
 * header views sit inside binding.mailDetail, so initialSetup must bind them after the container's
 * setup succeeds, and again after each error reset.
 */
package it.iol.mail.ui.emlviewer

import extensions.applyCustomColor
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.ui.maildetail.AttachmentProgressDialogFragment
import it.iol.mail.ui.widget.BottomNavigationCustomColor as BottomNavigationBar
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.internet.f0_2
import com.google.android.material.appbar.AppBarLayout
import app.databinding.MailDetailBinding
import app.databinding.MailItemBinding
import app.attachment.ContactImageLoader
import app.attachment.StoragePermissions.StoragePermissionChecks as StoragePermissions
import app.attachment.StyledText
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.AttachmentUiModelMapper
import it.iol.mail.models.MessageUiModel
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maildetail.AttachmentListAdapter
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment
import it.iol.mail.ui.maildetail.view.MailDetailLinkTrackingData
import it.iol.mail.ui.maildetail.view.MessageContainerView
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.widget.ButtonCustomColor
import it.iol.mail.ui.widget.CustomSnackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import it.iol.mail.backend.message.MessageLoader
import androidx.navigation.fragment.findNavController
import logging.Logger
import app.analytics.FragmentUiUtils
import network.NetworkUtils
import transition.FadeTransition
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo

/** Fragment that displays the contents of an eml attachment, with its header and its own attachments. */
class EmlViewerFragment : BaseFragment(), AttachmentListAdapter.AttachmentListener
{
    private lateinit var binding: MailDetailBinding

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var contactImageBuilder: ContactImageLoader

    @Inject
    lateinit var messageUiModelMapper: MessageUiModelMapper

    @Inject
    lateinit var attachmentUiModelMapper: AttachmentUiModelMapper

    @Inject
    lateinit var messageLoader: MessageLoader

    // Created in initialSetup, and created again each time initialSetup reruns after an error;
    // handleOpenAttachmentProgress reads its currentList, summary entries included, to collect
    // downloadable URIs.
    private lateinit var adapter: AttachmentListAdapter

    // Holds the result of the container's initialSetup; when it is false, onCreateView navigates
    // up and returns before any observer or most lateinit fields are set.
    private var isWebViewInitialized = false

    private lateinit var toolbar: Toolbar

    // Scoped to this fragment, so each instance of this screen has its own loaded message;
    // mainViewModel below is scoped to the activity and carries the selection between screens.
    private val viewModel: EmlViewerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EmlViewerViewModel::class.java]
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    // Assigned only after the container's setup succeeds, which is why onDestroyView checks
    // isInitialized before using it.
    private lateinit var messageContainerView: MessageContainerView

    private lateinit var bottomNavigation: BottomNavigationBar
    private lateinit var loader: View

    // Nullable backing field; the messageHeaderBox getter throws if it is read before initialSetup
    // has bound the header.
    private var _messageHeaderBox: MailItemBinding? = null
    private val messageHeaderBox get() = _messageHeaderBox!!

    // Filled by findViewById in initialSetup, so it stays null when the container has no ad_layout
    // view.
    private var _adLayout: RelativeLayout? = null
    private val adLayout get() = _adLayout

    private lateinit var imgThumbnail: ImageView
    private lateinit var textThumbnail: TextView
    private lateinit var from: TextView
    private lateinit var to: TextView
    private lateinit var recipient: TextView
    private lateinit var btnDropdown: ImageView
    private lateinit var date: TextView
    private lateinit var subject: TextView
    private lateinit var priority: ImageView
    private var favourite: ImageView? = null
    private lateinit var allEmail: TableLayout

    private lateinit var fromAllMail: TextView
    private lateinit var toAllMail: TextView
    private lateinit var ccAllMail: TextView
    private lateinit var ccnAllMail: TextView
    private lateinit var fromLabel: TextView
    private lateinit var toLabel: TextView
    private lateinit var ccLabel: TextView
    private lateinit var ccnLabel: TextView
    private lateinit var attachmentList: RecyclerView
    private lateinit var btnShowPictures: android.widget.Button
    private lateinit var showPicturesBox: LinearLayout
    // Set in onDestroyView; read by the observer on the shared current attachment so that it does
    // not push a selection after the view has been torn down.
    private var viewDestroyed = false

    // Entries whose content is not available are ignored. The others are published to the shared
    // view model first, because the destination screen reads the selection from there.
    override fun onClickAttachment(attachment: AttachmentViewInfo) {
        if (attachment.isContentAvailable) {
            mainViewModel.setCurrentAttachmentViewInfo(attachment)
            // The f0_2.k result chosen from mime type and display name decides between opening
            // another instance of this viewer and opening the generic attachment preview.
            if (f0_2.k(attachment.mimeType, attachment.displayName)) {
                FragmentUiUtils.navigateIfCurrentOnActivity(
                    this,
                    R.id.nav_eml_viewer,
                    R.id.nav_host_fragment_top,
                    EmlViewerFragmentDirections.actionNavEmlViewerToNavEmlViewer(),
                    null
                )
            } else {
                FragmentUiUtils.navigateIfCurrentOnActivity(
                    this,
                    R.id.nav_eml_viewer,
                    R.id.nav_host_fragment_top,
                    EmlViewerFragmentDirections.actionNavEmlViewerToNavAttachmentPreview(),
                    null,
                )
            }
        }
    }

    // Shown with the child fragment manager, which ties the dialog to this fragment rather than to
    // the activity.
    override fun onClickBtnOther() {
        val fragment = AttachmentsOtherDialogFragment()
        fragment.show(childFragmentManager, "attachmentsOtherDialogFragment")
    }

    // The download starts only when the permission check returns true. Otherwise this method does
    // nothing more.
    override fun onClickDownloadAll() {
        if (StoragePermissions.ensureStoragePermission(
                this,
                requireContext()
            )
        ) {
            downloadAll()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MailDetailBinding.inflate(inflater)
        binding.lifecycleOwner = this
        toolbar = binding.mailDetailToolbar
        binding.appBarLayout.visibility = View.VISIBLE

        // Prepares the message web container with the application context. The return value
        // decides whether the screen can be shown at all.
        isWebViewInitialized = binding.mailDetail.initialSetup(
            requireContext().applicationContext,
            true, true
        )
        // When this branch returns early, no observers are registered, and later callbacks must
        // not assume that the lateinit fields are set.
        if (isWebViewInitialized.not()) {
            findNavController().navigateUp()
            return binding.root
        }

        // Binds the header views and the adapter; it has to run before any observer below touches
        // them.
        initialSetup()

        binding.contentTop.visibility = View.GONE

        // Applies the status bar height as the toolbar's top margin, so the toolbar is laid out
        // below the status bar.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner, {
            val layoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
            layoutParams.setMargins(0, it, 0, 0)
            toolbar.layoutParams = layoutParams
        })

        messageContainerView = binding.mailDetail
        bottomNavigation = binding.bottomNavigation
        loader = binding.emptyLayout

        binding.emptyViewTxt.text = getString(R.string.mail_detail_no_message_selected)

        // Each attachment published by the local view model is opened as a stream and loaded, with
        // five localized labels for relative times. Any exception, including one from opening the
        // URI, is logged and turned into a generic error, which the error observer further down
        // handles.
        viewModel.currentAttachmentViewInfo.observe(viewLifecycleOwner) {
            try {
                val stream =
                    this.requireContext().contentResolver.openInputStream(it.internalUri)
                viewModel.loadMessage(
                    this.requireContext(),
                    it.part,
                    stream,
                    requireContext().getString(R.string.mail_detail_hour_ago_label),
                    requireContext().getString(R.string.mail_detail_hours_ago_label),
                    requireContext().getString(R.string.mail_detail_minute_ago_label),
                    requireContext().getString(R.string.mail_detail_minutes_ago_label),
                    requireContext().getString(R.string.mail_detail_now_label)
                )
            } catch (ex: Exception) {
                Logger.e("error on load message", ex)

                viewModel.setGenericError()
            }
        }

        // With a saved state the fragment-scoped view model already holds its selection, so only a
        // fresh creation copies the shared selection into it.
        mainViewModel.currentAttachmentViewInfo.observe(viewLifecycleOwner) {
            // Only on a fresh start and while the view is alive
            if (savedInstanceState == null && !viewDestroyed) {
                viewModel.setCurrentAttachment(it)
            }
        }

        // The header and the body are rendered only once a current user is known, because
        // setupHeader needs user.email to build the previews.
        mainViewModel.currentUser.observe(viewLifecycleOwner) { user ->
            viewModel.currentHeader.observe(viewLifecycleOwner) {
                val messageInfo: Message? = it.message
                // Headers without a parsed message are ignored, so the header box stays in its
                // previous visibility.
                if (messageInfo != null) {
                    messageHeaderBox.root.visibility = View.VISIBLE
                    setupHeader(it, messageInfo, user)
                }
            }

            // Image and link preferences are read at the moment each message arrives, not when the
            // observer is registered.
            viewModel.currentMessage.observe(viewLifecycleOwner) {
                showMessage(
                    it,
                    preferencesDataSource.imageDownloadMode,
                    preferencesDataSource.blockImagesUnsecured,
                    preferencesDataSource.openLinkInternally
                )
            }

            // Clearing the pending toast after showing it keeps the same text from being shown
            // again on the next emission.
            mainViewModel.pendingToast.observe(viewLifecycleOwner) { message ->
                if (message != null) {
                    showMessageToast(message)
                    mainViewModel.setPendingToast(null)
                }
            }
        }

        // The first change is applied without animation
        var init = true
        // Example: with the first value false, collapseAllEmail(true) sets the arrow rotation
        // directly, and every later toggle animates it.
        viewModel.visibilityAllMail.observe(viewLifecycleOwner, {
            if (it == false) {
                collapseAllEmail(init)
            } else {
                expandAllEmail(init)
            }

            if (init)
                init = false
        })

        // On error the attachment list is emptied and the container is reset. The callback then
        // binds the header views and adapter again, hides the loader and shows the error text.
        viewModel.error.observe(viewLifecycleOwner) { ex ->
            adapter.submitList(listOf())

            messageContainerView.resetView(
                requireContext().applicationContext,
                true,
                true
            ) {
                initialSetup()
                loader.visibility = View.GONE
                showError("errore nella visualizzazione del messaggio")
                Logger.e("Error on display message", ex)
            }
        }

        return binding.root
    }

    // The arrow's rotation property is set only on the first call. Later animations draw on top of
    // it, because a view animation with fillAfter changes the drawing and not the property.
    // Example: first state expanded sets rotation 180; a later collapse animates 0 to -180 (drawn
    // 0), and the next expand animates -180 to 0 (drawn 180).
    private fun expandAllEmail(init: Boolean) {
        allEmail.visibility = View.VISIBLE
        binding.root.requestLayout()
        val deg = if (btnDropdown.rotation.toInt() == 180) Pair(-180, 0) else Pair(0, 180)
        if (init) {
            btnDropdown.rotation = deg.second.toFloat()
        } else {
            val dropBtn = btnDropdown
            val rotate: RotateAnimation = rotateAnimation(deg.first, deg.second, dropBtn)
            dropBtn.startAnimation(rotate)
        }
    }

    // Mirrors expandAllEmail. Example: first state collapsed sets rotation 0; a later expand
    // animates 0 to 180, and the next collapse animates 180 to 0.
    private fun collapseAllEmail(init: Boolean) {
        allEmail.visibility = View.GONE
        binding.root.requestLayout()
        val deg = if (btnDropdown.rotation.toInt() == 180) Pair(0, -180) else Pair(180, 0)
        if (init) {
            btnDropdown.rotation = deg.second.toFloat()
        } else {
            val dropBtn = btnDropdown
            val rotate: RotateAnimation = rotateAnimation(deg.first, deg.second, dropBtn)
            dropBtn.startAnimation(rotate)
        }
    }

    // Rotates about the image's centre over 200 ms; fillAfter keeps the final angle drawn after
    // the animation ends.
    private fun rotateAnimation(first: Int, second: Int, dropBtn: ImageView) =
        RotateAnimation(
            first.toFloat(),
            second.toFloat(),
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 200
            fillAfter = true
        }

    // Fills the collapsed header (sender, recipients, date, priority, subject) and the four
    // expanded address rows, then wires the toggle for the expanded rows. It is called from the
    // contact image callback in setupHeader.
    fun setHeader(
        toLabel: String,
        message: MessageUiModel,
        previewToList: String?,
        previewSenderList: String?,
        fromAllString: String?,
        toAllString: String?,
        ccAllString: String?,
        ccnAllString: String?,
    ) {
        from.text = previewSenderList
        to.text = toLabel
        recipient.text = previewToList
        date.text = message.date
        if (message.hasPriority) {
            priority.visibility = View.VISIBLE
        } else {
            priority.visibility = View.GONE
        }

        // The sender takes at most half of the row
        val fromLayout = messageHeaderBox.fromBox
        // Posted so that it runs after layout, when fromBox has a measured width. Example: a 600
        // px row caps the sender at 300 px.
        fromLayout.post {
            from.maxWidth = fromLayout.measuredWidth / 2
        }

        // Example: three entries returned by Address.e for the To string give 2, shown as ", +2";
        // one or no entries hide the view.
        val otherRecipients = Address.e(toAllString).size - 1
        val otherRecipientsView = messageHeaderBox.numberAttachments
        if (otherRecipients > 0) {
            otherRecipientsView.visibility = View.VISIBLE
            messageHeaderBox.numberAttachments.text = ", +$otherRecipients"
        } else {
            otherRecipientsView.visibility = View.GONE
        }

        val subjectView = subject
        val subjectString = message.subject
        if (subjectString != null) {
            subjectView.visibility = View.VISIBLE
            subjectView.text = subjectString
        } else {
            subjectView.visibility = View.GONE
        }

        val grayColor = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray
            )
        )
        // Each row is hidden when its address string yields no entries, so empty Cc or Bcc rows
        // disappear.
        handleAllEmailList(fromAllMail, messageHeaderBox.senderNameAll, fromAllString, grayColor)
        handleAllEmailList(toAllMail, messageHeaderBox.to1, toAllString, grayColor)
        handleAllEmailList(ccAllMail, messageHeaderBox.cc1, ccAllString, grayColor)
        handleAllEmailList(ccnAllMail, messageHeaderBox.ccn1, ccnAllString, grayColor)

        messageHeaderBox.showAllBtn.setOnClickListener {
            viewModel.toggleVisibilityAllEmail()
        }
    }

    // Builds one display string for an address list and records the start offset of every piece as
    // a StyledText, then applies the spans. Example: a name of 3 characters followed by " <email>"
    // gives spans at 0 to 3 (standard color) and from 3 (gray), then ", " before the next entry.
    private fun handleAllEmailList(
        view: TextView,
        row: TableRow,
        addressesString: String?,
        grayColor: ForegroundColorSpan
    ) {
        val styledRecipients = mutableListOf<StyledText>()
        val displayStringBuilder = StringBuilder()
        val styledRecipientsAddresses = Address.e(addressesString)

        // An empty list hides the whole row and leaves the TextView's previous text untouched.
        if (styledRecipientsAddresses.isEmpty()) {
            row.visibility = View.GONE
            return
        }

        val color =
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_standard
            )

        styledRecipientsAddresses.forEachIndexed { recipientIndex, address ->
            val name = address.personal
            val email = address.address
            if (name != null) {
                styledRecipients.add(
                    StyledText(
                        displayStringBuilder.length,
                        name,
                        ForegroundColorSpan(color)
                    )
                )
                displayStringBuilder.append(name)
                // The bracketed email is appended only when it does not contain the name, ignoring
                // case, so a name that repeats the email is not shown twice.
                if (email != null && email.contains(address.personal, true).not()) {
                    val emailWithBrackets = " <$email>"
                    styledRecipients.add(
                        StyledText(
                            displayStringBuilder.length,
                            emailWithBrackets,
                            grayColor
                        )
                    )
                    displayStringBuilder.append(emailWithBrackets)
                }
            } else if (email != null) {
                styledRecipients.add(
                    StyledText(
                        displayStringBuilder.length,
                        email,
                        ForegroundColorSpan(color)
                    )
                )
                displayStringBuilder.append(email)
            }
            // A separator goes between entries but not after the last one.
            if (recipientIndex < styledRecipientsAddresses.size - 1) {
                styledRecipients.add(
                    StyledText(
                        displayStringBuilder.length,
                        ", ",
                        ForegroundColorSpan(color)
                    )
                )
                displayStringBuilder.append(", ")
            }
        }

        // Spans are applied only after the text is complete, because each StyledText offset refers
        // to the final string. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges from
        // taking on its color.
        val spannable = SpannableStringBuilder(displayStringBuilder.toString())

        styledRecipients.forEach { styledRecipient ->
            styledRecipient.spans.forEach { span ->
                spannable.setSpan(
                    span,
                    styledRecipient.start,
                    styledRecipient.start + styledRecipient.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        view.text = spannable
    }

    // Parses sender, To, Cc and Bcc from the message and sizes the preview views. It then starts
    // the contact image load, whose callback fills the header text through setHeader.
    private fun setupHeader(
        model: MessageUiModel,
        message: Message,
        user: User
    ) {
        val senderList = Address.a(message.from)
        val toList = Address.a(message.getRecipients(Message.RecipientType.TO))
        val ccList = Address.a(message.getRecipients(Message.RecipientType.CC))
        val bccList = Address.a(message.getRecipients(Message.RecipientType.BCC))
        val meLabel = getString(R.string.mail_detail_me_label)

        // Long previews take the constrained width, short ones wrap their content
        val previewToList = messageUiModelMapper.extractPreviewEmailList(user.email, toList, meLabel)
        previewToList?.let { preview ->
            val toLayout = messageHeaderBox.toWrapper
            toLayout.post {
                if (preview.length > 3) {
                    val layoutParams = toLayout.layoutParams
                    layoutParams.width = 0
                    toLayout.layoutParams = layoutParams
                } else {
                    val layoutParams = toLayout.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    toLayout.layoutParams = layoutParams
                }
            }
        }

        // The same length rule applied to the sender preview and the from view.
        val previewSenderList = messageUiModelMapper.extractPreviewEmailList(user.email, senderList, meLabel)
        previewSenderList?.let { preview ->
            from.post {
                if (preview.length > 3) {
                    val layoutParams = from.layoutParams
                    layoutParams.width = 0
                    from.layoutParams = layoutParams
                } else {
                    val layoutParams = from.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    from.layoutParams = layoutParams
                }
            }
        }

        // The coroutine runs in the fragment's lifecycle scope, not in the view lifecycle's.
        val scope = lifecycle.coroutineScope
        // The field is fixed to FROM_FIELD, so only the first branch of the when below runs; the
        // TO_FIELD branch keeps the when exhaustive.
        val field = ContactImageLoader.AddressField.FROM_FIELD
        // Falls back to the original model when the loader passes null, so the header text is
        // filled either way once the loader calls back.
        val onImageLoaded: (MessageUiModel?) -> Unit = { uiModel ->
            setHeader(
                getString(R.string.mail_detail_to_label0),
                uiModel ?: model,
                previewToList,
                previewSenderList,
                senderList,
                toList,
                ccList,
                bccList,
            )
        }
        val address: Address?
        val args: FetchContactImageUseCase.Args = when (field) {
            ContactImageLoader.AddressField.FROM_FIELD -> {
                address = message.from.firstOrNull()
                FetchContactImageUseCase.Args.FromMessage(address?.address, message)
            }
            ContactImageLoader.AddressField.TO_FIELD -> {
                address = message.getRecipients(Message.RecipientType.TO).firstOrNull()
                FetchContactImageUseCase.Args.FromEmailOnly(address?.address)
            }
        }
        // The loader fills the image or text thumbnail, uses the sender's personal name when there
        // is one, and finally calls onImageLoaded.
        scope.launch {
            ContactImageLoader.loadContactImage(
                imgThumbnail,
                textThumbnail,
                args,
                model,
                contactImageBuilder,
                address?.personal,
                onImageLoaded
            )
        }
    }

    // Binds the header views found inside the message container and creates a new adapter for the
    // attachment row. It runs after the first container setup and again after each error reset.
    private fun initialSetup() {
        _messageHeaderBox = MailItemBinding.bind(
            binding.mailDetail.findViewById<LinearLayout>(R.id.message_header_box)
        )
        _adLayout = binding.mailDetail.findViewById(R.id.ad_layout)

        imgThumbnail = messageHeaderBox.icon
        textThumbnail = messageHeaderBox.selectedIcon
        from = messageHeaderBox.senderPreview
        to = messageHeaderBox.toLabelPreview
        recipient = messageHeaderBox.toPreview
        btnDropdown = messageHeaderBox.showAllArrow
        date = messageHeaderBox.dateMessage
        subject = messageHeaderBox.subject
        priority = messageHeaderBox.priority
        favourite = messageHeaderBox.root.findViewById(R.id.favourite)
        allEmail = messageHeaderBox.all
        fromAllMail = messageHeaderBox.senderNameMessageAll
        toAllMail = messageHeaderBox.toMessageAll
        ccAllMail = messageHeaderBox.ccMessageAll
        ccnAllMail = messageHeaderBox.ccnMessageAll
        fromLabel = messageHeaderBox.fromLabel
        toLabel = messageHeaderBox.toLabel
        ccLabel = messageHeaderBox.ccLabel
        ccnLabel = messageHeaderBox.ccnLabel
        attachmentList = messageHeaderBox.attachments
        btnShowPictures = messageHeaderBox.btnPictures
        showPicturesBox = messageHeaderBox.errorDownloadInlineLayout

        val horizontalLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        attachmentList.layoutManager = horizontalLayoutManager
        adapter = AttachmentListAdapter(this, attachmentUiModelMapper)
        attachmentList.adapter = adapter
        fromLabel.text = getString(R.string.mail_detail_from_label)
        toLabel.text = getString(R.string.mail_detail_to_label1)
        ccLabel.text = getString(R.string.mail_detail_cc_label)
        ccnLabel.text = getString(R.string.mail_detail_ccn_label)
        btnShowPictures.text = getString(R.string.mail_detail_btn_show_pictures)
    }

    // Sets the fade enter and exit transitions before the view is created, so they apply to this
    // fragment's first appearance.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)

        setHasOptionsMenu(true)
    }

    // CustomSnackbar.make can return null, hence the safe call; the duration comes from
    // ConfigImpl's undo delay.
    private fun showMessageToast(message: String) {
        val snackbar = CustomSnackbar.make(
            binding.overlaySnakObj,
            ConfigImpl.getDelayUndoBtn(requireContext()),
            null, message
        )
        snackbar?.show()
    }

    private fun displayViewOnLoadFinished() {
        loader.visibility = View.GONE
    }

    // Maps the flags to a mode: isSV gives 1, otherwise save gives 2, otherwise 3.
    // onClickDownloadAll uses the defaults, so it always passes mode 3.
    private fun downloadAll(isSV: Boolean = false, save: Boolean = false) {
        handleOpenAttachmentProgress(null,
            if (isSV) 1
            else if (save) 2
            else 3
        )
    }

    // Does nothing without a current message. Otherwise it collects URIs of entries that have
    // content and a non-empty URI, which leaves out the summary entries built with Uri.EMPTY, and
    // publishes the message to the shared view model. That publishing happens even when there is
    // no local message and no navigation follows.
    private fun handleOpenAttachmentProgress(attachment: AttachmentViewInfo?, mode: Int) {
        val folderServerId = FolderServerId("")
        val messageViewInfo = viewModel.currentMessage.value ?: return
        val downloadableUris = adapter.currentList
            .filter { it.internalUri != Uri.EMPTY && it.isContentAvailable }
            .map { it.internalUri }
        messageViewInfo.attachmentUris = downloadableUris
        mainViewModel.setCurrentMessageViewInfo(messageViewInfo)
        val localMessage = messageViewInfo.localMessage ?: return
        // Modes 1 and 3 open the progress screen with CODE_SAVE_IN_DOWNLOAD, mode 2 with
        // CODE_SHARE; any other value does nothing.
        when (mode) {
            1 -> FragmentUiUtils.navigateIfCurrentOnActivity(
                this,
                R.id.nav_eml_viewer,
                R.id.nav_host_fragment_top,
                EmlViewerFragmentDirections.actionNavEmlViewerToNavAttachmentProgress(
                    folderServerId, localMessage, null, false, AttachmentProgressDialogFragment.CODE_SAVE_IN_DOWNLOAD
                ),
                null
            )
            2 -> FragmentUiUtils.navigateIfCurrentOnActivity(
                this,
                R.id.nav_eml_viewer,
                R.id.nav_host_fragment_top,
                EmlViewerFragmentDirections.actionNavEmlViewerToNavAttachmentProgress(
                    folderServerId, localMessage, null, false, AttachmentProgressDialogFragment.CODE_SHARE
                ),
                null
            )
            3 -> FragmentUiUtils.navigateIfCurrentOnActivity(
                this,
                R.id.nav_eml_viewer,
                R.id.nav_host_fragment_top,
                EmlViewerFragmentDirections.actionNavEmlViewerToNavAttachmentProgress(
                    folderServerId, localMessage, null, false, AttachmentProgressDialogFragment.CODE_SAVE_IN_DOWNLOAD
                ),
                null
            )
        }
    }

    // Sets up the show-pictures button, picks the image policy, builds the attachment list, and
    // only after the adapter has applied that list asks the container to render the body.
    fun showMessage(
        messageViewInfo: MessageViewInfo,
        imageDownloadMode: Int,
        blockImagesUnsecured: Boolean,
        openLinkInternally: Boolean
    ) {
        btnShowPictures.setOnClickListener {
            // Recording the click in the view model keeps onPicturesDetected from showing the box
            // again for this message.
            viewModel.showBtnPicturesClicked = true
            messageContainerView.showPictures()
            showPicturesBox.visibility = View.GONE
        }

        // Example: WIFI_ONLY on mobile data gives false, and WIFI_ONLY on a connected Wi-Fi gives
        // true; any mode other than ALWAYS or WIFI_ONLY gives false.
        val loadImages = imageDownloadMode == User.ImageDownloadMode.ALWAYS ||
            (imageDownloadMode == User.ImageDownloadMode.WIFI_ONLY && NetworkUtils.isWifiConnected(requireContext()))

        // Both lists drop entries flagged inlineAttachment, including those taken from
        // inlineAttachments; a null list counts as empty.
        val attachments = messageViewInfo.attachments?.filter { !it.inlineAttachment } ?: emptyList()
        val extraAttachments = messageViewInfo.inlineAttachments?.filter { !it.inlineAttachment } ?: emptyList()

        val linkTrackingData = MailDetailLinkTrackingData.create(
            mainViewModel.currentUser.value,
            openLinkInternally,
            messageViewInfo.rootPart
        )

        // Shows the box when the body reports external images or the view model already knows of
        // hidden ones, unless the user has already asked for pictures.
        val onPicturesDetected: (Boolean) -> Unit = { hasExternalImages ->
            if ((hasExternalImages || viewModel.hasHiddenExternalImages) &&
                !viewModel.showBtnPicturesClicked
            ) {
                showPicturesBox.visibility = View.VISIBLE
            }
        }

        // With nothing to list, the card is hidden and the body is rendered in the commit callback
        // of an empty submit.
        if (attachments.isEmpty() && extraAttachments.isEmpty()) {
            messageHeaderBox.attachmentCard.visibility = View.GONE
            adapter.submitList(emptyList()) {
                messageContainerView.displayMessageViewContainer(
                    messageViewInfo,
                    { displayViewOnLoadFinished() },
                    loadImages,
                    blockImagesUnsecured,
                    openLinkInternally,
                    onPicturesDetected,
                    linkTrackingData
                )
            }
        } else {
            val count = attachments.size + extraAttachments.size
            // Only several attachments get the download-all text; a single one gets the singular
            // label.
            if (count > 1) {
                adapter.setAttachmentText(getString(R.string.mail_detail_many_attachments_label))
                adapter.setdownloadAllText(getString(R.string.mail_detail_download_all))
            } else {
                adapter.setAttachmentText(getString(R.string.mail_detail_one_attachment_label))
            }
            // Example: two attachments of 100 and 250 bytes give count 2 and total 350. The list
            // becomes summary, first, second, summary, four entries in all.
            val allAttachments = ArrayList(attachments + extraAttachments)
            var totalSize = 0L
            attachments.forEach { totalSize += it.size }
            extraAttachments.forEach { totalSize += it.size }
            // Summary entries carrying count and total size: one at the start, one at the end when there are several
            allAttachments.add(0, AttachmentViewInfo(String(), count.toString(), totalSize, Uri.EMPTY, false, null, false))
            if (count > 1) {
                allAttachments.add(AttachmentViewInfo(String(), count.toString(), totalSize, Uri.EMPTY, true, null, false))
            }
            // The card is made visible and the body rendered only after the adapter has committed
            // the list.
            adapter.submitList(allAttachments.toList()) {
                messageHeaderBox.attachmentCard.visibility = View.VISIBLE
                messageContainerView.displayMessageViewContainer(
                    messageViewInfo,
                    { displayViewOnLoadFinished() },
                    loadImages,
                    blockImagesUnsecured,
                    openLinkInternally,
                    onPicturesDetected,
                    linkTrackingData
                )
            }
        }
    }

    // Makes the toolbar the support action bar and sets a tinted back arrow as the up indicator,
    // then hides the action bar.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupStatusBarLight(true)

        val activity = requireActivity() as AppCompatActivity

        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            val icon =
                ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_toolbar_arrow_left, null)
            // When the drawable is missing, null is passed on as the indicator.
            if (icon != null)
                icon.applyCustomColor(requireContext())
            actionBar.setHomeAsUpIndicator(icon)
        }
        activity.supportActionBar?.hide()
    }

    override fun onDestroyView() {
        // messageContainerView is unset when the web view setup failed, so the guard avoids an
        // exception on that path.
        if (::messageContainerView.isInitialized) {
            messageContainerView.removeRefs()
        }
        // Set before super.onDestroyView, so observers that still fire see the view as destroyed.
        viewDestroyed = true
        super.onDestroyView()
    }
}
