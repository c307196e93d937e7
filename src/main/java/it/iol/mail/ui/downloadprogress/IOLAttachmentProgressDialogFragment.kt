/*
 * Shows a blocking dialog while a single attachment downloads, then hands the file on. The
 * attachment comes from the navigation arguments. The download is started through the fragment's
 * own view model, and its progress and request-status LiveData drive the bar and the percentage
 * text. A Success status ends the flow. On tablet layouts the result goes to the activity-scoped
 * MainViewModel; otherwise it navigates to the preview destination.
 */
package it.iol.mail.ui.downloadprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ProgressDetailBinding
import androidx.core.graphics.ColorUtils
import formatting.formatFileSize
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseDialogFragment
import it.iol.mail.ui.main.MainViewModel
import java.io.File
import app.analytics.FragmentUiUtils
import app.splitinstall.AppUtils

class IOLAttachmentProgressDialogFragment : BaseDialogFragment() {

    val viewModel by viewModels<IOLAttachmentProgressViewModel>(factoryProducer = { viewModelFactory })
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and can
     * see the completed download.
     */
    val masterSlaveViewModel by viewModels<MainViewModel>(ownerProducer = { requireActivity() }, factoryProducer = { viewModelFactory })
    private val args by navArgs<IOLAttachmentProgressDialogFragmentArgs>()
    private lateinit var binding: ProgressDetailBinding
    lateinit var messagesManager: MessagesManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressDetailBinding.inflate(
            inflater,
            null,
            false,
        )
        binding.lifecycleOwner = this
        dialog?.run {
            setCanceledOnTouchOutside(false)
        }
        // With the cancelable flags turned off, neither an outside tap nor back closes the dialog,
        // so the cancel label is the only way out.
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(null)
            isCancelable = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startText.text = getString(R.string.attachments_progress_label0)
        getString(R.string.attachments_progress_btn_cancel).let {
            binding.valueView.text = it
        }

        // BEGIN : select primary color
        val theme = Variables.getLastTheme(requireContext())
        // The !! throws if the saved theme has no accent entry in the map.
        val cPrimary = Themes.colorSolidAccent[theme]!!.toInt()
        val color = intArrayOf(cPrimary)
        binding.progressBar.apply {
            setIndicatorColor(*color)
            // An alpha of 24 out of 255 gives a faint track in the same hue as the indicator.
            trackColor = ColorUtils.setAlphaComponent(cPrimary, 24)
        }
        // END : select primary color

        binding.endText.text = formatFileSize(args.attachment.size)
        binding.labelView.text = args.attachment.filenameSanitized

        // The download is cancelled before the dialog is popped, so it does not keep running after
        // the user leaves.
        binding.valueView.setOnClickListener {
            viewModel.cancelDownload()
            AppUtils.getNavController(this).popBackStack()
        }
        // The download starts before observe() is called; LiveData still passes its latest value
        // to a new observer, so early progress is not lost.
        viewModel.downloadAttachment(requireContext(), args.attachment)
        observe()
    }

    private fun observe() {
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.progressBar.progress = it
            // A progress value of 42 is shown as "42 %".
            binding.subtitleView.text = "$it %"
        }
        // Only Success reacts; every other status leaves the dialog as it is.
        viewModel.downloadRequestStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is RequestStatus.Success -> {
                    openDetails(status.payload)
                }
                else -> {
                }
            }
        }
    }

    private fun openDetails(file: File?) {
        // If there is no container, the phone path is used.
        val isTablet = container?.isTablet() ?: false
        if (isTablet) {
            masterSlaveViewModel.downloadCompleted(AttachmentResult(file, args.attachment))
            AppUtils.getNavController(this).popBackStack()
        } else {
            // The AttachmentResult is passed as a navigation argument, so the preview gets both
            // the file and the attachment metadata.
            FragmentUiUtils.navigateIfCurrent(
                this,
                IOLAttachmentProgressDialogFragmentDirections
                    .actionNavIolAttachmentProgressToNavIolAttachmentPreview(
                        AttachmentResult(file, args.attachment),
                    ),
                null,
            )
        }
    }
}
