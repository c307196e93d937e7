/*
 * Shows a non-cancelable popup that lists the smart inbox categories passed in the navigation args
 * and moves the given mail ids into the category the user taps. A tap opens a confirm dialog whose
 * two buttons choose between moving the whole sender or only the selected mails. Either choice
 * first checks connectivity and then starts a request on the fragment's view model. Two LiveData
 * observers follow those requests: they toggle a progress dialog, and on success they notify the
 * activity-scoped main and header view models and dismiss. On error they show an alert and report
 * the throwable.
 */
package it.iol.mail.ui.smartinboxmove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.CauseException as ReportedException
import app.crash.CrashReporter
import app.databinding.ContentListBinding as DialogFragmentSmartinboxMoveBinding
import it.iol.mail.extension.navigateIfCurrent as navigateSafely
import app.dialog.showAlertDialog
import extensions.showConfirmDialog
import extensions.showOfflineAlertIfNeeded
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseDialogFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import it.iol.mail.ui.main.MainViewModel
import javax.inject.Inject
import logging.Logger
import androidx.navigation.fragment.findNavController
import app.net.ConnectionChecker

/**
 * Acts as the adapter's click listener, so every category tap arrives in onItemClicked.
 */
class SmartInboxMoveDialogFragment :
    BaseDialogFragment(),
    SmartInboxMoveCategoriesAdapter.OnCategoryClickListener {

    private val args: SmartInboxMoveDialogFragmentArgs by navArgs()
    /**
     * Created in initRecyclerView and filled once from the args; it is never refreshed afterwards.
     */
    private var itemsAdapter: SmartInboxMoveCategoriesAdapter? = null
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentSmartinboxMoveBinding

    @Inject
    lateinit var appReachability: ConnectionChecker

    @Inject
    lateinit var messagesManager: MessagesManager

    /**
     * Scoped to the activity, so the flags set here reach other screens in that activity; lazy
     * defers requireActivity until the fragment is attached.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Also activity-scoped, so setSelectedMode(false) clears the selection held for the mail
     * listing.
     */
    private val mailHeaderViewModel: MailHeaderViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Fragment-scoped, so a request and its status survive configuration changes.
     */
    val viewModel: SmartInboxMoveViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogBinding = DialogFragmentSmartinboxMoveBinding.inflate(inflater)
        dialogBinding.lifecycleOwner = this
        dialogBinding.also { binding = it }
        // The window requestFeature call must come before content is set, which is why it runs
        // here rather than in onViewCreated.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let { win ->
            win.requestFeature(Window.FEATURE_NO_TITLE)
            // A null background leaves the inflated layout to draw the whole popup.
            win.setBackgroundDrawable(null)
            // This is set inside the window block, so it takes effect only when the dialog has a
            // window; the back key then cannot close the popup.
            isCancelable = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // With cancelling disabled, the cancel button (the binding's titleView) is one of the
            // ways to close the popup; its move-to-folder button (contentLayout) opens the folders.
            titleView.setOnClickListener {
                this@SmartInboxMoveDialogFragment.findNavController().navigateUp()
            }

            contentLayout.setOnClickListener {
                // The flag is raised before navigating so the main view model already knows the
                // detail screen was acted on.
                if (args.fromMailDetailFragment)
                    mainViewModel.setDidActionOnMailDetail(true)
                val direction =
                    SmartInboxMoveDialogFragmentDirections.actionNavPopupSmartinboxMoveToNavPopupMove(
                        args.fromMailDetailFragment
                    )
                this@SmartInboxMoveDialogFragment.navigateSafely(direction, null)
                // Closes this popup after handing over to the folder popup, so only one of the two
                // stays on screen.
                dismiss()
            }

            initRecyclerView()
            initObservers()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        itemsAdapter = SmartInboxMoveCategoriesAdapter(this)
        // A null category list becomes an empty list, which leaves the popup with only its two
        // buttons.
        itemsAdapter?.setItems(args.oxSmartinbox.categories?.list.orEmpty())
        binding.recyclerView.adapter = itemsAdapter
    }

    override fun onItemClicked(category: OxSmartInbox.Categories.Category) {
        // The positive button moves the sender, the negative one only the selected mails
        showConfirmDialog(
            getString(R.string.smart_inbox_move_confirm_title_popup),
            getString(R.string.smart_inbox_move_confirm_popup, category.name),
            getString(R.string.smart_inbox_move_confirm_positive_btn_popup),
            getString(R.string.smart_inbox_move_confirm_negative_btn_popup),
            {
                // The request is started only when this call returns null; any other result means
                // nothing is requested.
                if (showOfflineAlertIfNeeded(
                        getString(R.string.smart_inbox_move_offline_popup),
                        appReachability
                    ) == null
                ) {
                    // Both branches pass the same ids and category id; they differ only in the
                    // view model method called.
                    viewModel.moveSenderToCategory(category.id, args.ids.toList())
                }
            },
            {
                if (showOfflineAlertIfNeeded(
                        getString(R.string.smart_inbox_move_offline_popup),
                        appReachability
                    ) == null
                ) {
                    viewModel.moveMailToCategory(category.id, args.ids.toList())
                }
            }
        )
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // cannot touch a dead binding.
        viewModel.moveMailsRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> showProgressDialog(true)
                is RequestStatus.Success -> {
                    showProgressDialog(false)
                    // The shared flags are set before dismiss, since the refresh and flag handling
                    // must not depend on this fragment staying alive.
                    mainViewModel.setDidActionOnMailDetailAfterToast(true)
                    mainViewModel.doPullToRefreshAfterToast()
                    mailHeaderViewModel.setSelectedMode(false)
                    dismiss()
                }
                is RequestStatus.Error -> {
                    showProgressDialog(false)
                    showAlertDialog(
                        getString(R.string.smart_inbox_move_error_title_popup),
                        getString(R.string.smart_inbox_move_error_popup),
                        getString(R.string.login_alert_error_generic_ok)
                    )
                    // Wraps the request's throwable so the crash reporter receives it as a
                    // reported exception rather than an uncaught one.
                    val exception = ReportedException(requestStatus.throwable)
                    // Reporting is wrapped so that a failure in the reporter cannot crash the
                    // screen after the alert is already showing.
                    try {
                        Logger.i("Send FirebaseException $exception")
                        CrashReporter.getInstance().recordException(exception)
                    } catch (e: Exception) {
                        // Failures while reporting are ignored
                    }
                }
            }
        }

        // Handles sender moves exactly like mail moves; only the observed LiveData differs, so a
        // change to one block likely belongs in both.
        viewModel.moveSendersRequestStatus.observe(viewLifecycleOwner) { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> showProgressDialog(true)
                is RequestStatus.Success -> {
                    showProgressDialog(false)
                    mainViewModel.setDidActionOnMailDetailAfterToast(true)
                    mainViewModel.doPullToRefreshAfterToast()
                    mailHeaderViewModel.setSelectedMode(false)
                    dismiss()
                }
                is RequestStatus.Error -> {
                    showProgressDialog(false)
                    showAlertDialog(
                        getString(R.string.smart_inbox_move_error_title_popup),
                        getString(R.string.smart_inbox_move_error_popup),
                        getString(R.string.login_alert_error_generic_ok)
                    )
                    val exception = ReportedException(requestStatus.throwable)
                    try {
                        Logger.i("Send FirebaseException $exception")
                        CrashReporter.getInstance().recordException(exception)
                    } catch (e: Exception) {
                        // Failures while reporting are ignored
                    }
                }
            }
        }
    }
}
